/*
 * Renders a row of channel titles whose look comes only from each item's isSelect flag. Selected
 * titles are bold, 16sp and opaque black; the rest are normal, 14sp and half-transparent black.
 * The adapter never changes that flag itself: a tap on a row's root just hands its position to the
 * listener set through setOnClickListenerL.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;

import com.dalnora.pack.bean.ChannelBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ItemChannelLayoutBinding;

import java.util.List;

public class ChannelAdapter extends DataBoundAdapter<ItemChannelLayoutBinding> {

    private List<ChannelBean.DataDTO.DataChannel> mList;
    ChannelItemClickListener iOnClickListener;


    public ChannelAdapter(List<ChannelBean.DataDTO.DataChannel> mList) {
        super(R.layout.item_channel_layout);
        this.mList=mList;
    }

    public void setOnClickListenerL(ChannelItemClickListener iOnClickListener) {
        this.iOnClickListener=iOnClickListener;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemChannelLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getName());
        // The tab image is hidden on every row, whichever state the row is in.
        holder.binding.imageTab.setVisibility(View.GONE);


        if(mList.get(position).isSelect()){
            holder.binding.textTitle.setTextColor(Color.parseColor("#000000"));
            holder.binding.textTitle.setTextSize(16);
            holder.binding.textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));


        }else{
            // #80000000 is black with alpha 0x80, roughly half opacity.
            holder.binding.textTitle.setTextColor(Color.parseColor("#80000000"));
            holder.binding.textTitle.setTextSize(14);
            holder.binding.textTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }


        // Passes the position captured at bind time, not a fresh adapter position.
        holder.binding.layoutRoot.setOnClickListener(v -> {
            iOnClickListener.onClick(position);

        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public interface ChannelItemClickListener {
        void onClick(int position);
    }



}
