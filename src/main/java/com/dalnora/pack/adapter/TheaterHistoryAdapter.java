/*
 * Binds watch-history entries to item_theater_top_history_layout rows, showing cover, the last
 * episode watched, title and a red-packet line. The count in that line is styled through one
 * shared FormatTextBuilder. The red-packet block is hidden or shown by AppConfig.redPacketSwitch.
 * Card taps call onItemClick and the more card calls onMoreClick, both on one listener set through
 * setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ItemTheaterTopHistoryLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;
import formattext.FormatTextBean;
import formattext.FormatTextBuilder;
import image.ImageLoader;

/**
 * 历史记录
 */
public class TheaterHistoryAdapter extends DataBoundAdapter<ItemTheaterTopHistoryLayoutBinding> {

    private List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();
    HistoryClickListener iClickService;
    /**
     * One builder serves every bind. Each bind sets colour, bold and text on it again before
     * handing it over.
     */
    private final FormatTextBuilder formatText = new FormatTextBuilder();

    public TheaterHistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> data) {
        super(R.layout.item_theater_top_history_layout);
        mList=data;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemTheaterTopHistoryLayoutBinding> holder, int position) {
        ImageLoader.loadImage(holder.binding.imageTehater.getContext(), mList.get(position).getCover_image(), holder.binding.imageTehater, -1, -1);
        // With a play_count of 5 this reads "观看至5集".
        holder.binding.textLooktonum.setText("观看至" + mList.get(position).getPlay_count() + "集");
        holder.binding.textTitle.setText(mList.get(position).getTitle());

        // Both branches set the visibility, so a recycled row follows the current switch value.
        // Only the value 1 hides the block.
        if (AppConfig.redPacketSwitch == 1) {//为1时隐藏红包相关视图
            holder.binding.redCl.setVisibility(View.GONE);
        }else{
            holder.binding.redCl.setVisibility(View.VISIBLE);
        }
        // The %1$s slot takes the count styled in color_DC2200 and bold, so a count of 3 reads
        // "还有3个红包待领取" with the 3 highlighted.
        holder.binding.textRedPac.setFormatTextBean("还有%1$s个红包待领取", new FormatTextBean[]{
                formatText.setColor(R.color.color_DC2200).setBold(true).setText(mList.get(position).getRed_count() + "")
        });
        // The listener must be set before a tap, because both lambdas call it without a null
        // check.
        holder.binding.cardRoot.setOnClickListener(view -> iClickService.onItemClick(mList.get(position)));
        holder.binding.cardMore.setOnClickListener(view -> iClickService.onMoreClick());
        // The more card is hidden on every bind, after its click listener is attached.
        holder.binding.cardMore.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return mList==null ? 0 : mList.size();
    }

    public interface HistoryClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item);

        void onMoreClick();
    }

    public void setOnClickListener(HistoryClickListener iClickService) {
        this.iClickService=iClickService;
    }
}
