/*
 * Binds one VideoPlayData episode to a feed row: it writes the title, episode counter, description
 * and total count, loads the poster, and gives the VideoPlayer a looping single-source data
 * source. The player is set up again only when the episode URL differs from the one cached in
 * currentUrl, so rebinding the holder with the same data leaves the current clip alone. Only the
 * holder at adapter position 0 starts playing by itself, and only the row passed position 0 shows
 * its description for five seconds.
 */
package com.dalnora.pack.video.itemholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.video.VideoPlayer;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.lansatra.sjsq.R;

import java.util.LinkedHashMap;
import java.util.List;

import image.ImageLoader;

public class TVItemHolder extends BaseViewHolder<TVEntity> {
    private static final String TAG = "TVItemHolder";
    /**
     * 视频播放器
     */
    public VideoPlayer videoLayout;
    /**
     * 根布局
     */
    public RelativeLayout rootView;

    public RelativeLayout bottom_rl;

    public TextView next_video;

    public TextView next_video_tv;

    public TextView xuanji;

    public TextView content_tv;

    public ImageView isShowVideo;

    public ImageView isShowVideoTitle;

    public TextView tv_title;
    public TextView title_num;

    public ImageView title_img;

    /**
     * URL the player was last set up with; it starts empty, so the first bind with a real URL runs
     * setUp.
     */
    private String currentUrl = "";
    private Context mContext;

    public TVItemHolder(View itemView) {
        super(itemView);
        this.videoLayout = itemView.findViewById(R.id.video_layout);
        this.rootView = itemView.findViewById(R.id.root_view);
        this.isShowVideo = itemView.findViewById(R.id.is_show_video);
        this.isShowVideoTitle = itemView.findViewById(R.id.is_show_video_title);

        this.tv_title = itemView.findViewById(R.id.tv_title);

        this.title_num = itemView.findViewById(R.id.title_num);

        this.title_img = itemView.findViewById(R.id.title_img);

        this.xuanji = itemView.findViewById(R.id.xuanji);

        this.content_tv = itemView.findViewById(R.id.content_tv);
        this.next_video = itemView.findViewById(R.id.next_video);

        this.next_video_tv = itemView.findViewById(R.id.next_video_tv);

        this.bottom_rl = itemView.findViewById(R.id.bottomRl);
    }

    /**
     * Fills the views from data, e.g. total 30 and position 2 give title_num "30集已完结 | 当前2集" and
     * next_video "共30集", then sets up the player only if the URL changed.
     */
    public void setData(final VideoPlayData data, Context context, final int position, List<VideoPlayData> videoPlayDataList, TVVideoAdapter.ItemListener mItemListener) {
        this.mContext = context;

        //已完结 | 当前1集
        title_num.setText(data.getTotal() + "集已完结" + " | 当前" + data.getPosition() + "集");
        tv_title.setText(data.getTitle());
        // Title plus episode number, e.g. title X and position 2 give "X 第2集".
        next_video_tv.setText(data.getTitle() + " " + "第" + data.getPosition() + "集");
        // Only the row bound at position 0 shows the description, and a delayed task hides it
        // again after 5000 ms.
        if (position == 0) {
            content_tv.setVisibility(View.VISIBLE);

            content_tv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    content_tv.setVisibility(View.GONE);

                }
            }, 5000);
        } else {
            // Other rows hide it at once, so a recycled view that was showing it is reset.
            content_tv.setVisibility(View.GONE);
        }
        content_tv.setText(data.getDesc());
        next_video.setText("共" + data.getTotal() + "集");
        ImageView posterView = videoLayout.findViewById(R.id.poster);
        // The player type is set to 1 on every bind, before setUp below uses JZIjkMediaPlayer.
        JZIjkMediaPlayer.setType(1);
        ImageLoader.loadImage(posterView.getContext(), data.getCover_image(), posterView, -1, -1);

        final String url_prefix = data.getUrl_prefix();
        videoLayout.setRedStatus(data.getStatus());

        // Skipping setUp for an unchanged URL avoids reloading a clip that is already bound to
        // this player.
        if (!currentUrl.equals(url_prefix)) {
            currentUrl = url_prefix;
            // A single quality entry, labelled 高清, mapped to the episode URL.
            LinkedHashMap map = new LinkedHashMap();
            map.put("高清", url_prefix);
            JZDataSource jzDataSource = new JZDataSource(map, "");
            // Looping makes the clip replay when it ends instead of stopping.
            jzDataSource.looping=true;
            this.videoLayout.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
            // Autoplay uses the holder's live adapter position, not the position argument, and
            // only runs right after a new URL was set up.
            if (getAdapterPosition() == 0) {
                this.videoLayout.startVideo();
            }
        }
    }

    @Override
    public void setUpView(TVEntity model, int position, RecyclerView.Adapter adapter) {

    }


}
