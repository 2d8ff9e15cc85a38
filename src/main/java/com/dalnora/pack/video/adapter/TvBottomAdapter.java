/*
 * Lists a drama's episodes as numbered cells. Each cell's number comes from the item's position
 * field, not from its row index. That number is compared with the one fixed at construction to
 * mark the selected cell, and a tap hands the item and that same number to the listener set with
 * setOnItemClickListener.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.lansatra.sjsq.databinding.ItemTvBottomBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The episodes of a drama to pick from: the current one selected, a red dot on those whose red
 * packet is still there. A pick reports the episode number (1-based).
 */
public class TvBottomAdapter extends RecyclerView.Adapter<TvBottomAdapter.Holder> {
    private final Context context;
    /**
     * An episode number matched against getPosition() of each item. It is final, so the selected
     * cell never moves for the life of this adapter.
     */
    private final int current;
    private final List<VideoPlayData> data = new ArrayList<>();
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(VideoPlayData data, int pos);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemTvBottomBinding binding;

        Holder(ItemTvBottomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public TvBottomAdapter(Context context, int current) {
        this.context = context;
        this.current = current;
    }

    public void setData(List<? extends VideoPlayData> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemTvBottomBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        VideoPlayData item = data.get(position);
        int episode = item.getPosition();
        holder.binding.textNum.setText(String.valueOf(episode));
        // For example, with current 3 and items numbered 1 to 10, only the cell showing 3 is
        // selected, wherever it sits in the list. Both the root and the text get the state, so
        // both can restyle.
        holder.binding.getRoot().setSelected(episode == current);
        holder.binding.textNum.setSelected(episode == current);
        // The dot shows for any status other than 1, including 0.
        holder.binding.imageRed.setVisibility(item.getStatus() == 1 ? View.GONE : View.VISIBLE);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The listener is read at tap time, so one set after binding still receives taps; with
            // none set, a tap does nothing.
            if (listener != null) {
                listener.onItemClick(item, episode);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
