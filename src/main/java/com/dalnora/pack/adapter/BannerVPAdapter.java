/*
 * Supplies pages for an endlessly scrolling banner. It reports Integer.MAX_VALUE rows for any
 * non-empty list and maps each row back onto the list by remainder, so the same items repeat. Each
 * page loads its item's text_image into the image view, and tapping the page opens
 * PlayVideoActivity with that item's tv_id. The view holder looks up the container and image views
 * once, when the page layout is inflated, and every bind reuses them.
 */
package com.dalnora.pack.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.bean.BannerRecommendBean;
import com.dalnora.pack.video.PlayVideoActivity;
import com.lansatra.sjsq.R;

import java.util.List;

import image.ImageLoader;

public class BannerVPAdapter extends RecyclerView.Adapter<BannerVPAdapter.BannerViewHolder> {

    private List<Integer> colors;
    private List<BannerRecommendBean.DataDTO.RecommendSkitsDTO> mList;


    public BannerVPAdapter(List<BannerRecommendBean.DataDTO.RecommendSkitsDTO> mList) {
        this.mList = mList;
    }

    /**
     * ViewHolder
     */
    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without attaching (false) so the parent only supplies layout params; the
        // RecyclerView adds the view itself.
        return new BannerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_viewpager_layout, viewGroup, false));
    }


    /**
     * 数据绑定
     */
    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder bannerViewHolder, int i) {
        // Wraps the endless position onto the list: with 3 items, position 7 shows item 1. An
        // empty list has no items to bind (getItemCount is 0).
        final int index = i % mList.size();
        ImageLoader.loadImage(bannerViewHolder.bannerImage.getContext(),mList.get(index).getText_image(), bannerViewHolder.bannerImage, -1,-1);
        // The listener captures index from this bind, so a tap opens the item shown on this page.
        bannerViewHolder.containerLayout.setOnClickListener(v -> {
            PlayVideoActivity.startAction(bannerViewHolder.bannerImage.getContext(),mList.get(index).getTv_id());
        });

    }

    /**
     * Returning 0 for an empty list means onBindViewHolder never runs, so its remainder never
     * divides by zero.
     */
    @Override
    public int getItemCount() {
        //无限多个item，相当于无限个轮播效果
        return mList.isEmpty() ? 0 : Integer.MAX_VALUE;
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView bannerImage;
        public RelativeLayout containerLayout;

        public BannerViewHolder(@NonNull View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.container);
            bannerImage = itemView.findViewById(R.id.image);
        }
    }
}
