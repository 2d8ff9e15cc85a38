/*
 * Fills each watch-history row from one history item: cover image, title, episode line,
 * description, play time and a styled count of red packets left. The play-time label works as a
 * group header, shown on the first row and wherever a row's time differs from the one above it.
 * The red-packet block follows the global AppConfig.redPacketSwitch rather than the item. The
 * watch-now button hands the row's item to the listener set through setOnClickListener.
 */
package com.dalnora.pack.adapter;

import android.view.View;

import com.dalnora.pack.bean.TheaterTopHistoryBean;
import com.dalnora.pack.view.databound.DataBoundAdapter;
import com.dalnora.pack.view.databound.DataBoundViewHolder;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ItemHistoryBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import config.AppConfig;
import formattext.FormatTextBean;
import formattext.FormatTextBuilder;
import image.ImageLoader;

public class HistoryAdapter extends DataBoundAdapter<ItemHistoryBinding> {
    public List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();
    HistoryItemClickListener iClickService;
    /**
     * One builder is shared by every bind; each row sets color, bold and text on it again before
     * passing it on.
     */
    private final FormatTextBuilder formatText = new FormatTextBuilder();


    public HistoryAdapter(List<TheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList) {
        super(R.layout.item_history);
        this.mList=mList;
    }

    @Override
    public void bindItem(DataBoundViewHolder<ItemHistoryBinding> holder, int position) {
        // Any exception here is swallowed, so the steps after the failing one are skipped and
        // those views keep their previous content.
        try {
            ImageLoader.loadImage(holder.binding.videoImg.getContext(),mList.get(position).getCover_image(), holder.binding.videoImg,-1,-1);
            holder.binding.btnVideoNow.setOnClickListener(v -> iClickService.onItemClick(mList.get(position)));
            holder.binding.videoTitle.setText(mList.get(position).getTitle());
            // With total 20 and play_count 5 this reads "20集全 | 观看至5集".
            holder.binding.videoTips.setText(mList.get(position).getTotal()+"集全 | 观看至"+mList.get(position).getPlay_count()+"集");
            // Concatenating with "" turns a null description into the text "null".
            holder.binding.videoDes.setText(""+mList.get(position).getDesc());
            holder.binding.textTime.setText(mList.get(position).getPlay_time());
            // %1$s is filled by the single bean, which shows red_count bold in the
            // history_red_count color.
            holder.binding.redTv.setFormatTextBean("还有%1$s个红包待领取",
                    new FormatTextBean[]{formatText.setColor(R.color.history_red_count).setBold(true).setText(""+mList.get(position).getRed_count())}
            );

        } catch (Exception ignored) {
        }
        try {
            // The first row always shows its time. Later rows show it only when it differs from
            // the row above (a missing time included).
            if(position==0){
                holder.binding.textTime.setVisibility(View.VISIBLE);
            }else if(position>0&&position<mList.size()){
                // Objects.equals treats two null times as equal, so a run of missing times shares
                // one label.
                if(!Objects.equals(mList.get(position-1).getPlay_time(), mList.get(position).getPlay_time())){
                    holder.binding.textTime.setVisibility(View.VISIBLE);
                }else{
                    holder.binding.textTime.setVisibility(View.GONE);
                }
            }
        } catch (Exception ignored) {
        }
        // The red-packet block is hidden only when redPacketSwitch is 1; any other value shows it.
        if(AppConfig.redPacketSwitch==1){
            holder.binding.redCl.setVisibility(View.GONE);
        }else{
            holder.binding.redCl.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(HistoryItemClickListener iClickService) {
        this.iClickService=iClickService;
    }

    public interface HistoryItemClickListener {
        void onItemClick(TheaterTopHistoryBean.DataDTO.HistorySkitsDTO item);
    }


}
