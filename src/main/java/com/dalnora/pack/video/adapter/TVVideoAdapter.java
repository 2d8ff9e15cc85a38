/*
 * Keeps its own copy of the episode list, filled by setData, and binds each row through
 * TVItemHolder.setData. It then wires the holder's isShowVideo and xuanji views to the
 * OnRedClickListener. The listener receives the item together with item.getPosition() rather than
 * the adapter position, so the episode number comes from the data.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolder;
import com.lansatra.sjsq.databinding.ItemViewPagerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The episodes of a drama, one full-screen row each. A tap on the episode picker or on the red
 * packet reports the episode (1-based).
 */
public class TVVideoAdapter extends RecyclerView.Adapter<TVItemHolder> {
    private final Context context;
    /**
     * A private copy, so later changes to the caller's list do not reach the adapter until setData
     * is called again.
     */
    private final List<VideoPlayData> data = new ArrayList<>();
    private OnRedClickListener redClickListener;
    private ItemListener itemListener;

    /** What a row may report besides the red packet and the picker. */
    public interface ItemListener {
    }

    public interface OnRedClickListener {
        void onItemClick(VideoPlayData videoPlayData, int position);

        void onRedClick(VideoPlayData videoPlayData, int position);
    }

    public TVVideoAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VideoPlayData> list) {
        // The list is cleared before it is filled, so each call replaces the episodes; a null list
        // throws at addAll after the clear, which leaves the adapter empty.
        data.clear();
        data.addAll(list);
        // Rebinds every row, which also replaces the click listeners on the rows on screen.
        notifyDataSetChanged();
    }

    public void setOnRedClickListener(OnRedClickListener listener) {
        this.redClickListener = listener;
    }

    @NonNull
    @Override
    public TVItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching gives the row the parent's layout
        // params, as RecyclerView requires.
        return new TVItemHolder(ItemViewPagerBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull TVItemHolder holder, int position) {
        VideoPlayData item = data.get(position);
        holder.setData(item, context, position, data, itemListener);
        // Visibility is set on every bind because holders are reused; without it a recycled row
        // would keep the previous episode's packet state.
        holder.isShowVideo.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);
        // The listeners capture this bind's item, and rebinding replaces them, so a recycled row
        // never reports an old episode; with no listener set, the taps do nothing.
        holder.isShowVideo.setOnClickListener(v -> {
            if (redClickListener != null) {
                redClickListener.onRedClick(item, item.getPosition());
            }
        });
        holder.xuanji.setOnClickListener(v -> {
            if (redClickListener != null) {
                redClickListener.onItemClick(item, item.getPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
