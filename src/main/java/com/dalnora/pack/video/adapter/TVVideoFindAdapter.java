/*
 * Backs a full-screen paging list of discover previews. setData replaces the whole list and
 * redraws every row. Each bind hands the holder its item, its index, the entire list and a flag,
 * so all per-row work lives in TVItemHolderFind.
 */
package com.dalnora.pack.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.itemholder.TVItemHolderFind;
import com.lansatra.sjsq.databinding.ItemViewPagerFindBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The discover feed: one full-screen preview per drama.
 */
public class TVVideoFindAdapter extends RecyclerView.Adapter<TVItemHolderFind> {
    private final Context context;
    /**
     * The adapter owns this list: setData copies the caller's items in, so later changes to the
     * caller's list do not reach it.
     */
    private final List<VideoPlayData> data = new ArrayList<>();

    public TVVideoFindAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<VideoPlayData> list) {
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TVItemHolderFind onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TVItemHolderFind(ItemViewPagerFindBinding.inflate(LayoutInflater.from(context), parent, false).getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull TVItemHolderFind holder, int position) {
        VideoPlayData item = data.get(position);
        // The last argument is true unless the item's status is 1; for example, status 0 gives
        // true.
        holder.setData(item, context, position, data, item.getStatus() != 1);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
