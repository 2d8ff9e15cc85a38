/*
 * Binds sign-in reward entries to item_sign_in_layout rows and styles each row by the entry's
 * status code. The constructor keeps the caller's list. bindItem reads the entry at the bound
 * position for its title, time range and reward, then one of four status branches sets text,
 * colours, background, icon and visibility. A tap on a row passes that row's entry to the listener
 * given through setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ItemSignInLayoutBinding;

import java.util.ArrayList;
import java.util.List;

public class TaskSignAdapter extends DataBoundAdapter<ItemSignInLayoutBinding> {

    public View view;

    /**
     * The constructor replaces this empty list with the caller's list. A null argument therefore
     * leaves it null, and getItemCount then reports zero rows.
     */
    public List<SignBean.DataDTO.LimitRewardInfoDTO> mList = new ArrayList<>();
    /**
     * Must be set through setOnClickListener before any row is tapped, because the row click
     * lambda calls it without a null check.
     */
    SignItemClickListener iClickService;

    public TaskSignAdapter(List<SignBean.DataDTO.LimitRewardInfoDTO> data) {
        super(R.layout.item_sign_in_layout);
        mList=data;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemSignInLayoutBinding> holder, int position) {
        holder.binding.textTitle.setText(mList.get(position).getTitle());
        // The time range is begin and end joined by a hyphen, so "09:00" and "10:00" show as
        // "09:00-10:00".
        holder.binding.textTime.setText(mList.get(position).getBegin_time()+"-"+mList.get(position).getEnd_time());
        // Hidden on every bind and shown again only in branches 2 and 3, so a recycled row that
        // last showed status 2 or 3 does not keep it visible.
        holder.binding.viewZuigao.setVisibility(View.GONE);
        // Each branch sets the views it styles. A status outside 1 to 4 matches no case, so text,
        // colours and background stay as the recycled row last had them.
        switch (mList.get(position).getStatus()) {
            case 1://"已领取"
                holder.binding.textMoeny.setText("已领取");
                holder.binding.textTitle.setTextColor(Color.parseColor("#DC2200"));//标题颜色
                holder.binding.textTime.setTextColor(Color.parseColor("#80DC2200"));//时间
                holder.binding.bgMain.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.task_bg_left));
                holder.binding.textMoeny.setTextColor(Color.parseColor("#DC2200"));
                holder.binding.imageRed.setImageResource(R.drawable.task_bg_sign_red2);
                holder.binding.textMoenyYuan.setVisibility(View.GONE);
                holder.binding.textMoeny.setTextSize(14);
                break;
            case 2:  //可领取
                // The reward is concatenated with an empty string to make text, so a reward of 5
                // shows "5", and the separate yuan label is made visible beside it.
                holder.binding.textMoeny.setText(mList.get(position).getShow_reward() + "");
                holder.binding.bgMain.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.task_bg_left));
                holder.binding.textMoeny.setTextColor(Color.parseColor("#DC2200"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#DC2200"));//标题颜色
                holder.binding.textTime.setTextColor(Color.parseColor("#80DC2200"));//时间颜色
                holder.binding.imageRed.setImageResource(R.drawable.task_bg_sign_red);
                holder.binding.textMoenyYuan.setVisibility(View.VISIBLE);
                holder.binding.viewZuigao.setVisibility(View.VISIBLE);
                // Status 2 uses the largest money text of the four branches (16, against 14 for
                // statuses 1 and 4 and 12 for status 3).
                holder.binding.textMoeny.setTextSize(16);
                break;
            case 3://"领取x元"
                holder.binding.bgMain.setBackground(holder.binding.textMoeny.getResources().getDrawable(R.drawable.task_bg_right));
                // Here the unit is part of the text, so a reward of 2 gives "领取2元", and the
                // separate yuan label is hidden.
                holder.binding.textMoeny.setText("领取" + mList.get(position).getShow_reward() + "元");
                holder.binding.textMoeny.setTextColor(Color.parseColor("#FFFFFF"));
                holder.binding.textMoeny.setTextSize(12);
                holder.binding.textTitle.setTextColor(Color.parseColor("#DC2200"));//标题颜色
                holder.binding.textTime.setTextColor(Color.parseColor("#80DC2200"));//时间

                holder.binding.imageRed.setImageResource(R.drawable.task_bg_sign_red);
                holder.binding.textMoenyYuan.setVisibility(View.GONE);
                holder.binding.viewZuigao.setVisibility(View.VISIBLE);
                break;
            case 4://已超时
                holder.binding.textMoeny.setText("已超时");
                holder.binding.textMoeny.setTextSize(14);
                // Only status 4 turns all three texts grey and uses the disabled background.
                holder.binding.bgMain.setBackground(holder.binding.textMoeny1.getResources().getDrawable(R.drawable.task_bg_left_disable2));
                holder.binding.textMoeny.setTextColor(Color.parseColor("#A1A1A1"));
                holder.binding.textTitle.setTextColor(Color.parseColor("#A1A1A1"));//标题颜色
                holder.binding.textTime.setTextColor(Color.parseColor("#A1A1A1"));//时间
                holder.binding.imageRed.setImageResource(R.drawable.task_bg_sign_red4);
                holder.binding.textMoenyYuan.setVisibility(View.GONE);
                break;
        }

        // The lambda captures the position passed to this bind and looks the entry up in mList
        // when the row is clicked.
        holder.binding.getRoot().setOnClickListener(v -> iClickService.onItemClick(mList.get(position)));
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mList==null ? 0 : mList.size();
    }

    public void setOnClickListener(SignItemClickListener iClickService) {
        this.iClickService=iClickService;
    }

    /**
     * Receives the tapped row's entry. It is the only way a click leaves this adapter.
     */
    public interface SignItemClickListener {
        void onItemClick(SignBean.DataDTO.LimitRewardInfoDTO item);
    }

}
