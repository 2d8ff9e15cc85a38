/*
 * Binds one VideoPlayData to a feed card that shows the episode label, title, description and a
 * red-packet counter, and lets the user open the full show. As in TVItemHolder, a looping
 * single-source player is set up only when the URL differs from currentUrl, but this holder never
 * starts playback itself. Each bind replaces three click listeners. The red-packet view reads and
 * clears the redPacketAvailable flag kept on the player. The play view and the next_video button
 * both post event 32, log b_next_video and open PlayVideoActivity for the bound tv id.
 */
package com.dalnora.pack.video.itemholder;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.video.PlayVideoActivity;
import com.dalnora.pack.video.VideoPlayerFind;
import com.dalnora.pack.video.entity.TVEntity;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.view.CenterTextView;
import com.lansatra.sjsq.R;

import java.util.LinkedHashMap;
import java.util.List;

import bus.EventBusHelper;

import statistics.StatisticsUtils;

import image.ImageLoader;

public class TVItemHolderFind extends BaseViewHolder<TVEntity> {
    private static final String TAG = "TVItemHolderFind";
    /**
     * 视频播放器
     */
    public VideoPlayerFind videoLayout;
    /**
     * 根布局
     */
    public RelativeLayout rootView;




    public Button next_video;

    public TextView next_video_tv;


    public TextView content_tv;

    public TextView tv_title;
    public TextView title_num;

    public CenterTextView lock_btn_ad;

    public TextView red_count_tv;

    /**
     * URL the player was last set up with; it is empty at first, so the first real URL triggers
     * setUp.
     */
    private String currentUrl = "";
    private Context mContext;

    public TVItemHolderFind(View itemView) {
        super(itemView);
        this.videoLayout = itemView.findViewById(R.id.video_layout);
        this.rootView = itemView.findViewById(R.id.root_view);


        this.tv_title = itemView.findViewById(R.id.tv_title);

        this.title_num = itemView.findViewById(R.id.title_num);


        this.red_count_tv = itemView.findViewById(R.id.red_count_tv);


        this.content_tv = itemView.findViewById(R.id.content_tv);
        this.next_video = itemView.findViewById(R.id.next_video);

        this.lock_btn_ad = itemView.findViewById(R.id.lock_btn_ad);


        this.next_video_tv = itemView.findViewById(R.id.next_video_tv);


    }

    public void setData(final VideoPlayData data, final Context context, final int position, List<VideoPlayData> videoPlayDataList, boolean isshowRedPacket) {
        this.mContext = context;

        // The episode label is built from the play count, e.g. play_count 5 shows 第5集.
        title_num.setText("第" + data.getPlay_count() + "集");

        next_video_tv.setText("点击查看：" + data.getTitle() + "完整版");
        tv_title.setText(data.getTitle());

        content_tv.setText(data.getDesc());

        // Html.fromHtml colours part of the text red, e.g. red_count 3 renders 本剧还有3个红包待领取 with
        // 3个红包 in red.
        red_count_tv.setText(Html.fromHtml("本剧还有<font color = '#FF0000'>" + data.getRed_count()+"个红包</font>待领取"));

        ImageView posterView = videoLayout.findViewById(R.id.poster);
        JZIjkMediaPlayer.setType(1);
        ImageLoader.loadImage(posterView.getContext(), data.getCover_image(), posterView, -1, -1);

        final String url_prefix = data.getUrl_prefix();
        videoLayout.setRedStatus(data.getStatus());

        // A new URL swaps in a looping data source with one 高清 entry; no position starts it
        // playing here.
        if (!currentUrl.equals(url_prefix)) {
            currentUrl = url_prefix;
            LinkedHashMap map = new LinkedHashMap();
            map.put("高清", url_prefix);
            JZDataSource jzDataSource = new JZDataSource(map, "");
            jzDataSource.looping=true;
            this.videoLayout.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
            getAdapterPosition();
        }

        // Listeners are set again on every bind, so each one captures this row's data and context
        // rather than those of a row the view showed before.
        videoLayout.redPacketView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Claiming clears the player's flag before anything else, so a second tap in the
                // same state shows the toast instead of posting again.
                if(videoLayout.redPacketAvailable) {
                    //红包还能看,领取红包
                    videoLayout.redPacketAvailable = false;
                    // INVISIBLE keeps the view's layout space, so the controls around it do not
                    // shift.
                    videoLayout.redPacketView.setVisibility(View.INVISIBLE);

                    MessageEvent messageEvent = new MessageEvent(233);
                    EventBusHelper.getInstance().post(messageEvent);

                }else {
                    Toast.makeText(mContext, "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();

                }
            }
        });

        // Tapping the video does the same as next_video below: it posts event 32, logs the
        // b_next_video statistic, then opens PlayVideoActivity with this item's tv id and
        // isShowGuide set to false.
        videoLayout.playView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MessageEvent messageEvent = new MessageEvent(32);
                EventBusHelper.getInstance().post(messageEvent);

                StatisticsUtils.onEvent("b_next_video",null);
                Intent intent = new Intent(context,
                        PlayVideoActivity.class);
                intent.putExtra("video_id", data.getTv_id());
                intent.putExtra("isShowGuide", false);
                context.startActivity(intent);
            }
        });

        next_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                MessageEvent messageEvent = new MessageEvent(32);
                EventBusHelper.getInstance().post(messageEvent);

                StatisticsUtils.onEvent("b_next_video",null);
                Intent intent = new Intent(context,
                        PlayVideoActivity.class);
                intent.putExtra("video_id", data.getTv_id());
                intent.putExtra("isShowGuide", false);
                context.startActivity(intent);
            }
        });


    }

    @Override
    public void setUpView(TVEntity model, int position, RecyclerView.Adapter adapter) {

    }


}
