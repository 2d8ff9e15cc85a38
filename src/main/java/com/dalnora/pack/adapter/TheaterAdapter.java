/*
 * Binds short-drama entries to item_theater_layout rows, showing cover, title, episode total and
 * red-packet count. The red-packet views are hidden when AppConfig.redPacketSwitch is 1. While
 * binding position 0 the adapter records that row's cover view, which getView returns. getDrama
 * and getDramaId expose the first entry and its tv_id. Row taps go to the listener set through
 * setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.bean.TheaterBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ItemTheaterLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import image.ImageLoader;

/**
 * 短剧列表
 */
public class TheaterAdapter extends DataBoundAdapter<ItemTheaterLayoutBinding> {
    /**
     * Holds the cover image view of the row bound at position 0. It stays null until that row is
     * bound and is replaced each time position 0 is bound again.
     */
    public View view;

    /**
     * The constructor swaps this empty list for the caller's list, so a null argument makes
     * getItemCount return zero.
     */
    public List<TheaterBean.DataDTO.ChoiceSkitsDTO> mList = new ArrayList<>();
    TheaterItemClickListener iClickService;

    public TheaterAdapter(List<TheaterBean.DataDTO.ChoiceSkitsDTO> data) {
        super(R.layout.item_theater_layout);
        mList=data;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterLayoutBinding> holder, int position) {
        ImageLoader.loadImage(holder.binding.imageTehater.getContext(), mList.get(position).getCover_image(), holder.binding.imageTehater, -1, -1);
        // The listener must be set before a row is tapped, because the lambda calls it without a
        // null check.
        holder.binding.getRoot().setOnClickListener(view -> iClickService.onItemClick(mList.get(position)));
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // With a total of 80 this reads "已完结 | 共80集".
        holder.binding.textTotal.setText("已完结 | " + "共" + mList.get(position).getTotal() + "集");
        holder.binding.textRedPac2.setText(String.valueOf(mList.get(position).getRed_count()));
        // Any value other than 1, including 0, shows the views. Both branches set all four views,
        // so a recycled row always matches the current switch.
        if (AppConfig.redPacketSwitch == 1) {//为1时隐藏红包相关视图
            holder.binding.viewBottom.setVisibility(View.GONE);
            holder.binding.viewHongbao.setVisibility(View.GONE);
            holder.binding.textRedPac2.setVisibility(View.GONE);
            holder.binding.textRedPac3.setVisibility(View.GONE);
        } else {
            holder.binding.viewBottom.setVisibility(View.VISIBLE);
            holder.binding.viewHongbao.setVisibility(View.VISIBLE);
            holder.binding.textRedPac2.setVisibility(View.VISIBLE);
            holder.binding.textRedPac3.setVisibility(View.VISIBLE);

        }
        // Only position 0 updates the stored view. Binding any other position leaves it unchanged.
        if(position==0){
            view=holder.binding.imageTehater;
        }
    }

    public View getView() {
        return view;
    }

    @Override
    public int getItemCount() {
        return mList==null ? 0 : mList.size();
    }

    public void setOnClickListener(TheaterItemClickListener  iClickService) {
        this.iClickService=iClickService;
    }

    public interface TheaterItemClickListener {
        void onItemClick(TheaterBean.DataDTO.ChoiceSkitsDTO item);
    }

    /**
     * Returns null for an empty list, so callers must check before use.
     */
    public TheaterBean.DataDTO.ChoiceSkitsDTO getDrama() {
        if (mList.size() > 0) {
            return mList.get(0);
        }
        return null;
    }
    /**
     * Returns an empty string rather than null for an empty list.
     */
    public String getDramaId() {
        if (mList.size() > 0) {
            return mList.get(0).getTv_id();
        }
        return "";
    }

}
