/*
 * Plays a series episode by episode in a vertical, page-snapping list and ties playback to
 * rewards. getContentData loads the series, setData expands it into one VideoPlayData per episode,
 * and loadVideoData scrolls to and starts the last-watched episode. Page changes, completion
 * events from the event bus and red-packet taps call getRed. Its RedRewardCallBack may open a
 * dialog that leads to lookAd or getRedOnly, and ad rewards return through AdCallBack and
 * AdRewardCallBack. Those classes read and write current_order, tempVideoAdList, videoView and
 * isCanGetRed directly. Side features are a sign-in badge, a repeating lucky-bag timer and
 * first-run guides.
 */
package com.dalnora.pack.video;

import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.Jzvd;

import com.app.hubert.guide.model.HighLight;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.BarUtils;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.HandGuideUtils;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.video.adapter.TVVideoAdapter;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoContentData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ActivityPlayVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;

import bus.EventBusHelper;

import config.AppConfig;

import guidelistener.GuideLayoutListener;
import guidelistener.GuideStateListener;

import helper.DialogHelper;

import lucky.LuckyUtils;

import luckyview.LuckyAnimator;

import network.NetworkUtils;

import newbie.GuideLauncher;

import pager.OnViewPagerListener;

import popup.PopupHelper;

import sign.SignTimer;

import statistics.StatisticsUtils;

import com.gyf.immersionbar.ImmersionBar;

import common.ToastHelper;

import tools.ClickUtils;
import tools.LogUtils;
import tools.SpUtils;

import user.UserManager;

public class PlayVideoActivity extends AppBaseActivity implements UserManager.AccountListener {
    private static final String TAG = "PlayVideoActivityTAG";
    /**
     * Inflated in onCreate. The reward callbacks in this package reach its title view directly.
     */
    ActivityPlayVideoBinding binding;
    private ViewPagerLayoutManager mLayoutManager;
    private TVVideoAdapter mVideoAdapter;
    /**
     * The player inside the item that playVideo last started. It stays null until the first
     * delayed start finds its item view, so most users check it for null.
     */
    VideoPlayer videoView;
    private String video_id;
    /**
     * Set to 1 when an episode is treated as finished (events 17 and 22) and reset to 0 by
     * playVideo. It is sent with the end-of-play statistic.
     */
    private int isPlayCompletion = 0;
    private int bag_interval_time;
    /**
     * Wall-clock time of the last playVideo start. onPageSelected reports now minus this as
     * play_time, so pauses are included.
     */
    private long lastPlayVideoTime = 0L;
    private com.app.hubert.guide.core.Controller guideController, guideController2;
    private int video_level_cash = 0;
    private int red_count = 0;
    /**
     * Direction of the last page release. onPageSelected reads it to tell a forward swipe from a
     * backward one.
     */
    private boolean mIsNext = false;
    private BasePopupView popLuck;

    /**
     * One entry per episode, where index i holds episode i + 1. initVideoView replaces it with an
     * empty list and setData fills it.
     */
    List<VideoPlayData> tempVideoAdList = new ArrayList<>();

    private Handler handler = new Handler(
            Looper.getMainLooper());

    private Handler mHandler = new Handler(Looper.getMainLooper());

    private OnViewPagerListener onViewPagerListener;
    /**
     * Raised by event 175 and cleared by getRed. Together with videoView.canGetRed, it decides
     * whether a forward swipe claims a red packet.
     */
    boolean isCanGetRed = false;
    /**
     * The 1-based number of the current episode, so its list index is current_order - 1. The
     * server reply, page changes, jump events and completion events all rewrite it.
     */
    int current_order = 1;
    /**
     * Must run after initVideoView, because it hands the page listener to mLayoutManager, which
     * that method creates.
     */
    private void addListener() {
        binding.networkErrorLayout.setRefreshListener(new NoNetFrameLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the list already held rather than asking the server again.
                loadVideoData(current_order);
            }
        });

        binding.videoAnswerRecyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                return false;
            }
        });


        onViewPagerListener = new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                LogUtils.d(TAG," onInitComplete:");
            }

            @Override
            public void onPageRelease(boolean isNext, int lastPosition) {
                mIsNext = isNext;
                new StringBuilder().append(current_order).append(" 释放位置:").append(lastPosition).append(" 下一页:").append(isNext);
                if (tempVideoAdList != null && videoView != null && tempVideoAdList.size() != 0
                        && lastPosition < tempVideoAdList.size()) {
                    // Stores the outgoing player's duration on the released episode. mLastPosition
                    // keeps the release only when it is the second-to-last episode on a forward
                    // swipe. Because 0 also means "none", a two-episode series (second-to-last is
                    // index 0) never records it, and onPageSelected then takes its second branch.
                    tempVideoAdList.get(lastPosition).setVideoDuration(videoView.getDuration());
                    if (lastPosition == tempVideoAdList.size() - 2 && isNext) {
                        mLastPosition = lastPosition;
                    } else {
                        mLastPosition = 0;
                    }
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                new StringBuilder().append(current_order).append(" 选中位置:").append(position).append(" 下一页:").append(mIsNext);

                // Computed before current_order changes, so it describes the episode being left,
                // not the one selected.
                boolean isLastEpisode = current_order==tempVideoAdList.size();

                HashMap<String,String> map = new HashMap<>();
                map.put("video_id",tempVideoAdList.get(current_order-1).getTv_id()+"");
                map.put("video_name",tempVideoAdList.get(current_order-1).getTitle());
                map.put("play_count",current_order+"");
                map.put("isPlayCompletion",isPlayCompletion+"");
                // Measured from the last playVideo start of the episode being left. The statistic
                // still uses the old current_order.
                map.put("play_time",(System.currentTimeMillis()-lastPlayVideoTime)+"");
                map.put("page_id","p_video");
                StatisticsUtils.onEvent("b_play_end_report",map);
                // Redraws the newly selected item before current_order moves to position + 1.
                mVideoAdapter.notifyItemChanged(position);
                current_order = position+1;
                // Layout style 1 skips every red-packet check and simply starts the selected
                // episode.
                if (AppConfig.layoutStyle==1){
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(position);
                }else {
                    // A forward swipe off the second-to-last episode, with a red packet claimable,
                    // claims it for the episode just left (index position - 1). isRefreshList true
                    // makes the reply refresh unlock states through getCurrentVideo. No playVideo
                    // runs here, so the reply's own path decides what plays.
                    if (mLastPosition != 0 && mIsNext && (isCanGetRed || (videoView != null && videoView.canGetRed))) {
                        mLastPosition = 0;
                        getRed(position-1,true);
                    } else if (videoView != null && mIsNext && (isCanGetRed || videoView.canGetRed)) {
                        mLastPosition = 0;
                        if (position==tempVideoAdList.size()-1){
                            videoView.finishCurrent();
                            getRed(position,true);
                        }else {
                            getRed(position-1,true);
                        }
                    } else {
                        // With nothing to claim, a forward swipe past an episode whose status is 0
                        // shows a hint to watch a full episode. The hint is skipped when the
                        // episode being left was the last one. Playback then starts normally.
                        if(position != 0 && tempVideoAdList.get(position-1).getStatus() == 0 && mIsNext && !isLastEpisode){
                            DialogHelper.showCenterTextToast("", "完整观看一集\n可领取大额奖励", 0);
                        }
                        binding.titleViewTop.reset();
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(position);
                    }
                }
                // Every selection reports the new episode with is_record 0; by now current_order
                // already points at it.
                reportPlayVideo(tempVideoAdList.get(position).getTv_id(),0);
                if(isBottom) {
                    //滑到最后一集
                    Toast.makeText(PlayVideoActivity.this,"当前为最后一集", Toast.LENGTH_SHORT).show();
                }
            }

        };
        mLayoutManager.setOnViewPagerListener(onViewPagerListener);
        // The episode-count button leaves the page. It pauses playback and posts event 28 with the
        // series id and red count, the same as onBackPressed.
        binding.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Jzvd.goOnPlayOnPause();
                    EventBusHelper.getInstance().post(new MessageEvent(28, String.valueOf(video_id),String.valueOf(red_count)));

                }catch (Exception e){

                }
                finish();
            }
        });
    }

    int mLastPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        video_id = getIntent().getStringExtra("video_id");
        isShowGuide = getIntent().getBooleanExtra("isShowGuide", false);
        // initView and initVideoView must run before getContentData, whose asynchronous reply
        // fills the adapter. They must also run before addListener, which needs mLayoutManager.
        initView();
        initVideoView();
        getContentData(video_id);
        addListener();
        UserManager.getInstance().addAccountListener(this);
        // Registering activates both @Subscribe onMessageEvent methods; onDestroy unregisters
        // them.
        EventBusHelper.getInstance().register(this);
        updateAccountInfo();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.tvNum);
        binding.titleViewTop.setFromPage("b_click_video");
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.layoutSignTime);

        try {
            // After a 10 ms delay on the main handler, sets the sign progress maximum from
            // SignTimer and pushes the sign badge below the status bar.
            handler.postDelayed(() -> {
                binding.includeSignTime.taskProgress.setMax(SignTimer.getMax());
                BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.getRoot());
            }, 10);
        }catch (Exception e){

        }
        // Cancels any lucky timer still held under KEY_LUCKY_PLAY before onResume starts the next
        // one.
        getLuckyUtils().cancel(KEY_LUCKY_PLAY);
    }

    /**
     * Claims the lucky bag without an ad. It posts an empty parameter map and, on code 1,
     * refreshes the user and posts event 9 with only_bag_reward for the bag animation. An absent
     * data object makes optDouble throw, and the empty catch swallows it.
     */
    private void checkLuckyOnly() {
        HashMap<String, Object> map = new HashMap<>();
        // Shared request pattern: the parameter map is serialized with Gson and, when
        // AppConfig.encryptEnabled is set, encrypted with AesUtils before being sent as
        // business_data.
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward");
        request.params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.i(TAG,"checkLuckyOnly onSuccess= "+s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        double bubbleReward = data.optDouble("only_bag_reward");
                        String text = data.optString("cash_balance");
                        UserManager.getInstance().refresh(null);
                        EventBusHelper.getInstance().post(new LottieRedMessageEvent(9,bubbleReward));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.i(TAG,"checkLuckyOnly onError= "+e.getMessage());
            }
        });

    }

    /**
     * Creates the vertical page layout manager and the adapter and wires pull-to-refresh and item
     * taps. The adapter receives its data later through loadVideoData.
     */
    private void initVideoView() {

        mLayoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        binding.videoAnswerRecyclerview.setLayoutManager(mLayoutManager);
        // A fresh empty list that setData fills once the series arrives.
        tempVideoAdList = new ArrayList<>();
        mVideoAdapter = new TVVideoAdapter(this);
        binding.videoAnswerRecyclerview.setAdapter(mVideoAdapter);
        mLayoutManager.scrollToPositionWithOffset(0,0);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-down only fires at the top of the list, so it is treated as reaching
                // episode 1. The spinner stops at once, current_order becomes 1 and episode 1 is
                // reported.
                Toast.makeText(PlayVideoActivity.this,"已经是第一集了",Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);

                if (tempVideoAdList!=null&&tempVideoAdList.size()>0){
                    current_order = 1;
                    reportPlayVideo(tempVideoAdList.get(0).getTv_id(),0);
                }
            }
        });
        binding.videoAnswerRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        //看箭头或领取红包回调
        mVideoAdapter.setOnRedClickListener(new TVVideoAdapter.OnRedClickListener() {

            @Override
            public void onItemClick(VideoPlayData videoPlayData, int position) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // The adapter's position is 1-based here: only 1 through size is accepted, mapping
                // to list index position - 1. A fetch with isRefresh false ends in the
                // episode-list bottom dialog.
                if (position>=1&&position<tempVideoAdList.size()+1){
                    getCurrentVideo(false,tempVideoAdList.get(position-1).getTv_id());
                }
            }

            @Override
            public void onRedClick(VideoPlayData videoPlayData, int position) {
                // Red taps also use 1-based positions. isRefreshList false makes RedRewardCallBack
                // mark the last episode as claimed instead of refreshing the list.
                getRed(position-1,false);
            }
        });
    }
    private void initView() {
        WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        // Layout style 1 hides the title bar. The same flag also disables reward animations and
        // red-packet checks elsewhere in this class.
        if (AppConfig.layoutStyle==1){
            binding.titleViewTop.setVisibility(View.GONE);
        }else binding.titleViewTop.setVisibility(View.VISIBLE);
        binding.titleViewTop.setFromPage("b_click_play");
        binding.bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // Opens the episode list for the current episode only when current_order is a
                // valid 1-based number.
                if (current_order>=1&&current_order<tempVideoAdList.size()+1){
                    getCurrentVideo(false,tempVideoAdList.get(current_order-1).getTv_id());
                }
            }
        });
        binding.titleViewTop.reset();
    }

    /**
     * position is a 1-based episode number. The adapter receives the whole list, and index
     * position - 1 is scrolled to and started.
     */
    private void loadVideoData(int position) {
        mVideoAdapter.setData(tempVideoAdList);
        handleDataList(position);
    }

    private void handleDataList(int position) {
        try{
            binding.videoAnswerRecyclerview.scrollToPosition(position - 1);
            Jzvd.SAVE_PROGRESS = false;
            playVideo(position - 1);
        }catch (Exception e){
            LogUtils.d(TAG,"handleDataList error:"+e.getMessage());
        }
    }

    /**
     * index is 0-based. The 100 ms delay lets a just-requested scroll lay the item out; if the
     * item view is still absent, the call does nothing and is not retried.
     */
    final void playVideo(int index) {
        LogUtils.d(TAG,"playVideo:");
        binding.layoutNetEmpty.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View itemView = binding.videoAnswerRecyclerview.getLayoutManager().findViewByPosition(index);
                if (itemView == null) {
                    return;
                }
                FrameLayout view = itemView.findViewById(R.id.video_layout);
                // Only a VideoPlayer becomes videoView. Before it starts, its red state is copied
                // from the episode's status, and the completion flag and play timer restart.
                if (view != null && view instanceof VideoPlayer) {
                    videoView = (VideoPlayer) view;
                    isPlayCompletion = 0;
                    lastPlayVideoTime = System.currentTimeMillis();
                    videoView.setRedStatus(tempVideoAdList.get(index).getStatus());
                    videoView.startVideo();

                    // The preference flag is cleared on the first start, so showThreeStep runs
                    // only once while the stored flag remains.
                    if (SpUtils.getBoolean("is_first_enter_video", true)){
                        SpUtils.putBoolean("is_first_enter_video", false);
                        showThreeStep();
                    }
                }
            }

        }, 100);

    }

    /**
     * Highlights the current player's video area with guide_3, in a rectangle rounded by 8 dp;
     * tapping the highlight removes it. The guide is built inside videoArea.post so the area has
     * been laid out. Any exception is swallowed, so a failed guide does not reach the caller.
     */
    private void showThreeStep() {
        // Needs a started player; without one, no guide appears and no statistic is logged.
        if (videoView == null) {
            return;
        }

        HashMap<String,String> map = new HashMap<>();
        map.put("index", "5");
        StatisticsUtils.onEvent("u_show_new_guid", map);
        videoView.videoArea.post(new Runnable() {
            @Override
            public void run() {
                try{
                int[] viewRect = new int[2];
                com.app.hubert.guide.model.HighlightOptions overlayView =
                        new com.app.hubert.guide.model.HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (guideController  != null) {
                                    guideController .remove();
                                }
                            }
                        }).build();

                com.app.hubert.guide.model.GuidePage page = com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(videoView.videoArea, HighLight.Shape.RECTANGLE, DensityUtils.dp2px(PlayVideoActivity.this, 8.0F), 0, overlayView);
                page.setEverywhereCancelable(true);
                page.setLayoutRes(R.layout.guide_3);
                videoView.videoArea.getLocationOnScreen(viewRect);
                page.setOnLayoutInflatedListener(new GuideLayoutListener() {
                    @Override
                    public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {

                    }
                });
                guideController = GuideLauncher.with(PlayVideoActivity.this)
                        .setLabel("grid_view_guide_3")
                        .alwaysShow(false)
                        .addGuidePage(page)
                        .setOnGuideChangedListener(new GuideStateListener() {
                            @Override
                            public void onRemoved(com.app.hubert.guide.core.Controller controller) {

                            }

                            @Override
                            public void onShowed(com.app.hubert.guide.core.Controller controller) {

                            }
                        })
                        .show();
                }catch (Exception e){

                }
            }
        });

    }

    /**
     * Resumes playback, then after 1500 ms highlights the left cash area of the title bar with
     * guide_2. Removing that guide, by tapping the highlight or anywhere else, opens
     * WithDrawActivity. Runs when a reward reply carries gte_guid.
     */
    final void showForeStep() {
        Jzvd.goOnPlayOnResume();

        binding.titleViewTop.titleBinding.titleLeftRl.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {

                HashMap<String,String> map = new HashMap<>();
                map.put("index","1");
                StatisticsUtils.onEvent("u_first_guide_red",map);
                com.app.hubert.guide.model.HighlightOptions overlayView =
                        new com.app.hubert.guide.model.HighlightOptions.Builder().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (guideController2 != null) {

                                    guideController2.remove();
                                }


                            }
                        }).build();

                com.app.hubert.guide.model.GuidePage page = com.app.hubert.guide.model.GuidePage.newInstance()
                        .addHighLight(binding.titleViewTop.titleBinding.titleLeftRl,
                                HighLight.Shape.ROUND_RECTANGLE,DensityUtils.dp2px(PlayVideoActivity.this, 0.0F), 0, overlayView);
                page.setEverywhereCancelable(true);
                page.setLayoutRes(R.layout.guide_2);


                page.setOnLayoutInflatedListener(new GuideLayoutListener() {
                    @Override
                    public void onLayoutInflated(View view, com.app.hubert.guide.core.Controller controller) {

                    }
                });

                guideController2 = GuideLauncher.with(PlayVideoActivity.this)
                        .setLabel("grid_view_guide_4")
                        .alwaysShow(false)
                        .addGuidePage(page)
                        .setOnGuideChangedListener(new GuideStateListener() {
                            @Override
                            public void onRemoved(com.app.hubert.guide.core.Controller controller) {
                                WithDrawActivity.startAction(PlayVideoActivity.this, 1, 1, true);
                            }

                            @Override
                            public void onShowed(com.app.hubert.guide.core.Controller controller) {

                            }
                        })
                        .show();
            }catch (Exception e){

            }
            }
        },1500);
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG,"onPause current_order " + current_order);
        // Pauses playback and unregisters the connectivity receiver that onResume registers. Then
        // stops the sign timer. Exceptions in these steps are swallowed, and the lucky timer is
        // paused afterwards regardless.
        try{
            Jzvd.goOnPlayOnPause();

            if (netReceiver!=null){
                unregisterReceiver(netReceiver);
            }
            SignTimer.stop();
        }catch (Exception e){
        }
        stopLuckyShowTime();
    }


    /**
     * Tells the server which episode is playing. count is always current_order, whatever skit_id
     * names. is_record is 0 for ordinary selections, 1 when RedRewardCallBack opens the big red
     * dialog, and 2 from onDestroy. With 0 it also logs b_play_report by indexing tempVideoAdList
     * with current_order - 1, so that index must be valid or the call throws before any request.
     */
    final void reportPlayVideo(String skit_id,int is_record){
        LogUtils.i(TAG,"reportPlayVideo>>>current_order " + current_order);
        if (is_record == 0){
            HashMap<String,String> map = new HashMap<>();
            map.put("video_id",tempVideoAdList.get(current_order-1).getTv_id()+"");
            map.put("video_name",tempVideoAdList.get(current_order-1).getTitle()+"");
            map.put("play_count",current_order+"");
            map.put("page_id","p_video");
            StatisticsUtils.onEvent("b_play_report",map);

        }


        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", skit_id+ "");
        map.put("count", current_order);
        map.put("is_record", is_record);
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest request = RetrofitHttpManager.post("http://api.example/video/play_video");
        request.params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (s!=null){
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.getInt("code");
                        // On code 1, the server's tab_msg is broadcast as event 24. An absent
                        // field throws JSONException, which is ignored.
                        if (code==1){
                            JSONObject data = jsonObject.getJSONObject("data");
                            String content = data.getString("tab_msg");
                            EventBusHelper.getInstance().post(new MessageEvent(24, content));
                        }
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.i(TAG,"loadData onError= "+e.getMessage());
            }
        });
    }

    /**
     * Paired with the unregister in onPause; each onResume registers the receiver again.
     */
    private void registerNetworkStatus() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, intentFilter);
    }

    /**
     * On a connectivity change, an available network hides the empty-network layout and resumes
     * playback. A known but unavailable network shows the layout, and no active network at all
     * changes nothing.
     */
    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            try {
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo activeNetInfo = mConnectivityManager.getActiveNetworkInfo();
                    if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                        LogUtils.d(TAG,"netReceiver 1:");
                        binding.layoutNetEmpty.setVisibility(View.GONE);
                        Jzvd.goOnPlayOnResume();
                    }else if (activeNetInfo != null && !activeNetInfo.isAvailable()) {// 网络不可用
                        LogUtils.d(TAG,"netReceiver 2:");
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);
                    }
                }
            }catch (Exception e){
                LogUtils.d(TAG,"netReceiver error:"+e.getMessage());
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG,"onResume ");
        initImmersionBar();
        try{
            // Resumes the player paused in onPause or by an ad, and clears the isLookAd flag that
            // lookAd set.
            Jzvd.goOnPlayOnResume();
            if (isLookAd) {
                isLookAd = false;
            }
        }catch (Exception e){
        }
        // Re-registers the receiver, refreshes the sign badge and restarts the lucky timer,
        // undoing what onPause stopped.
        registerNetworkStatus();
        requestSign();
        startLuckyShowTime();

    }

    @Override
    public String getPageId() {
        return "p_video";
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.i(TAG,"onStop");
    }

    /**
     * Set by lookAd and cleared on the next onResume.
     */
    private boolean isLookAd = false;
    public boolean signStatusTask = false;//任务完成待领取
    public boolean signStatusTime = false;//福利时间段


    @Override
    public void accountStateChange() {
    }

    @Override
    public void addMoneyListener() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * Expands the single series record into getTotal() per-episode entries, appended to
     * tempVideoAdList without clearing it first. Each copy gets its 1-based position and the URL
     * with %% replaced by that number. Example: total 3, unlock_list [1, 3] and prefix v/%%.mp4
     * give episodes 1, 2 and 3 with URLs v/1.mp4, v/2.mp4 and v/3.mp4 and statuses 1, 0 and 1.
     */
    private void setData(VideoPlayData videoPlayData) {
        for (int i = 1; i < videoPlayData.getTotal() + 1; i++) {
            VideoPlayData videoPlayData1 = new VideoPlayData();
            videoPlayData1.setPlay_count(videoPlayData.getPlay_count());
            videoPlayData1.setCover_image(videoPlayData.getCover_image());
            videoPlayData1.setTitle(videoPlayData.getTitle());
            videoPlayData1.setRed_count(videoPlayData.getRed_count());
            videoPlayData1.setTv_id(videoPlayData.getTv_id());
            videoPlayData1.setTv_type(videoPlayData.getTv_type());
            videoPlayData1.setTotal(videoPlayData.getTotal());
            videoPlayData1.setDesc(videoPlayData.getDesc());
            videoPlayData1.setPosition(i);
            videoPlayData1.setVideo_level_cash(video_level_cash);
            videoPlayData1.setUnlock_list(videoPlayData.getUnlock_list());
            videoPlayData1.setUrl_prefix(videoPlayData.getUrl_prefix().replace("%%", "" + i));
            // Status becomes 1 when the episode number appears in unlock_list and 0 otherwise. An
            // empty unlock_list never enters the loop, so status is left unset.
            for (int j = 0; j < videoPlayData.getUnlock_list().size(); j++) {
                if (i == videoPlayData.getUnlock_list().get(j)) {
                    videoPlayData1.setStatus(1);
                    break;
                } else
                    videoPlayData1.setStatus(0);
            }
            tempVideoAdList.add(videoPlayData1);
        }

    }

    /**
     * The latest sign data from requestSign, read by the badge click listener and by
     * startSignTime's finish handler.
     */
    private SignBean.DataDTO mSignBean;
    /**
     * Event labels passed to burialPoint as the type of b_task_guidance statistics.
     */
    public String noCanSignShow = "noCanSignShow";
    public String noCanSignClick = "noCanSignClick";

    public String canSignShow = "canSignShow";
    public String canSignClick = "canSignClick";

    public String signTimeFrameShow = "signTimeFrameShow";
    public String signTimeFrameClick = "signTimeFrameClick";

    public String signTaskShow = "signTaskShow";
    public String signTaskClick = "signTaskClick";
    /**
     * Guards requestSign so that an onResume during a pending request does not send a second one;
     * both callbacks clear it.
     */
    public boolean isSignRequesting = false;

    private void requestSign() {

        if (isSignRequesting) {
            LogUtils.w("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        HashMap<String, Object> map = new HashMap<>();
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest post = RetrofitHttpManager.post("http://api.example/behaviors/check_task_info");
        post.params("business_data", businessData)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtils.i("requestSign=onError=", e.getMessage());
                        isSignRequesting = false;
                    }

                    @Override
                    public void onSuccess(String signInfoBean) {
                        super.onSuccess(signInfoBean);
                        LogUtils.i("requestSign=onSuccess", signInfoBean);
                        isSignRequesting = false;
                        if (signInfoBean != null) {
                            SignBean mSignEntity = (SignBean) GsonUtils.fromJson(signInfoBean, new TypeToken<SignBean>() {
                            }.getType());
                            if (mSignEntity.getCode() == 1) {
                                if (mSignEntity.getData() != null) {
                                    mSignBean = mSignEntity.getData();
                                    SignBean.DataDTO data = mSignEntity.getData();

                                    // When signed in, the timer progress is saved and shown, then
                                    // the badge label is chosen. A limit reward with status 3 wins
                                    // and shows 福利. Otherwise the first task with status 1 shows
                                    // 任务, and if neither exists the badge returns to its idle
                                    // look.
                                    if (data.isIs_sign_in()) {
                                        SignTimer.saveProgress(SignTimer.getProgress());
                                        SignTimer.setTimeRecorded(true);
                                        binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                                        binding.includeSignTime.taskProgress.setProgress(SignTimer.getProgress());
                                        List<SignBean.DataDTO.LimitRewardInfoDTO> limitRewardList = mSignBean.getLimit_reward_info();
                                        List<SignBean.DataDTO.TaskListDTO> taskList = mSignBean.getTask_list();
                                        //判断时间的
                                        signStatusTime = false;
                                        for (int i = 0; i < limitRewardList.size(); i++) {
                                            boolean rewardToday = limitRewardList.get(i).getStatus() == 3;
                                            if (rewardToday) {
                                                binding.includeSignTime.imageSign.setVisibility(View.GONE);
                                                binding.includeSignTime.textSign.setText("福利");
                                                signStatusTime = true;
                                                burialPoint(signTimeFrameShow);
                                                break;
                                            }
                                        }
                                        if (!signStatusTime) {
                                            //判断任务的
                                            signStatusTask = false;
                                            for (int i = 0; i < taskList.size(); i++) {
                                                boolean taskReward = taskList.get(i).getStatus() == 1;

                                                if (taskReward) {
                                                    binding.includeSignTime.imageSign.setVisibility(View.GONE);
                                                    binding.includeSignTime.textSign.setText("任务");
                                                    signStatusTask = true;
                                                    break;
                                                }
                                            }
                                            if (!signStatusTask) {
                                                signStatusTask = false;
                                                clearSignAnimator();
                                            }
                                            // Logged whenever the time-reward check fails, whether
                                            // or not a task was found.
                                            burialPoint(signTaskShow);
                                        }
                                    } else {
                                        // When not signed in, only a statistic is logged, and only
                                        // when SignTimer reports no reward available.
                                        if (!SignTimer.isRewardAvailable()) {
                                            burialPoint(noCanSignShow);
                                        }
                                    }
                                }

                                // Installed on every code-1 reply, even when data was null. It
                                // reads mSignBean at tap time.
                                binding.includeSignTime.layoutSignTime.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Outside the reward window, the user sees the remaining
                                        // watch time. Inside it, an unsigned user goes to
                                        // TaskActivity with argument 2. A signed user goes there
                                        // only with a pending time or task reward, and otherwise
                                        // gets a toast.
                                        if (SignTimer.isRewardAvailable()) {//是在领取时间内
                                            if (mSignBean.isIs_sign_in()) {
                                                if (signStatusTime || signStatusTask) {//福利领取或任务完成领取
                                                    TaskActivity.startAction(PlayVideoActivity.this, 2);
                                                    if (signStatusTime) {
                                                        burialPoint(signTimeFrameClick);
                                                    }

                                                    if (signStatusTask) {
                                                        burialPoint(signTaskClick);
                                                    }
                                                } else {//还未领取
                                                    ToastUtils.showShort("暂无可领取奖励");
                                                    burialPoint(signTaskClick);
                                                }
                                            } else {
                                                //未签到
                                                burialPoint(canSignClick);
                                                TaskActivity.startAction(PlayVideoActivity.this, 2);
                                            }
                                        } else {
                                            //时间范围外
                                            burialPoint(noCanSignClick);
                                            ToastUtils.showShort("再看" + SignTimer.getRemainText() + "可领取奖励");
                                        }
                                    }
                                });
                            } else {
                                ToastHelper.show(PlayVideoActivity.this, mSignEntity.getMessage(), Toast.LENGTH_SHORT);
                            }

                        }
                    }
                });
    }

    /**
     * Returns the sign badge to its idle state: icon visible, 无任务 text, claim view hidden and any
     * running view animation cleared.
     */
    private void clearSignAnimator() {
        binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
        binding.includeSignTime.textSign.setText("无任务");
        binding.includeSignTime.signGet.setVisibility(View.GONE);
        if (binding.includeSignTime.getRoot().getAnimation() != null) {
            binding.includeSignTime.getRoot().clearAnimation();
        }
    }

    /**
     * Logs a b_task_guidance event whose type is one of the label fields above; any failure is
     * ignored.
     */
    public void burialPoint(String type) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            // 统计点击事件
            StatisticsUtils.onEvent("b_task_guidance", map);
        }catch (Exception e) {

        }

    }
    /**
     * Allows one retry of getContentData, shared by all its failure paths; once it is used, no
     * further retries happen.
     */
    private boolean retryRequest = true;
    /**
     * Loads the series and starts the episode the server reports as last played; without network
     * it only shows a toast. Example: play_count 4 and total 10 build ten entries, then scroll to
     * and play index 3 and report episode 4.
     */
    public void getContentData(String skit_id) {
        if (!NetworkUtils.isConnected(this)){
            ToastUtils.showShort("网络不可用,请退出重试");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", skit_id);

        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/video");
        postRequest.params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                if (retryRequest){
                    // Retries use the activity's video_id rather than the skit_id argument;
                    // onCreate passes the same value.
                    getContentData(video_id);
                    retryRequest = false;
                }
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        VideoContentData videoContentData = GsonUtils.getGson().fromJson(s, VideoContentData.class);

                        if (videoContentData.getData()!=null){
                            // current_order must be set before reportPlayVideo, which indexes
                            // tempVideoAdList with it.
                            current_order = videoContentData.getData().getRes_data().getPlay_count();
                            red_count = videoContentData.getData().getRes_data().getRed_count();
                            setData(videoContentData.getData().getRes_data());
                            loadVideoData(videoContentData.getData().getRes_data().getPlay_count());
                            reportPlayVideo(tempVideoAdList.get(current_order-1).getTv_id(),0);
                            binding.titleBottom.setText("已完结 | 共" + videoContentData.getData().getRes_data().getTotal() + "集");
                        }else {
                            if (retryRequest){
                                getContentData(video_id);
                                retryRequest = false;
                            }
                        }
                    }else {
                        if (retryRequest){
                            getContentData(video_id);
                            retryRequest = false;
                        }
                    }
                } catch (Exception e) {
                    // On any parse or build failure, the list already held is loaded at
                    // current_order, which is still 1 if the reply never set it.
                    loadVideoData(current_order);
                }
            }
        });
    }


    /**
     * Refetches the series to refresh red_count, current_order and, in place, every episode's type
     * description, unlock list and status. isRefresh false then opens the episode-list bottom
     * dialog; true only hands the updated list back to the adapter. Without network or on error,
     * nothing happens.
     */
    public void getCurrentVideo(boolean isRefresh,String tv_id) {
        if (!NetworkUtils.isConnected(this)){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", tv_id);

        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/video");
        postRequest.params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try{
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    // An absent data object makes this line throw, and the empty catch below drops
                    // the whole reply.
                    JSONObject res_data = data.optJSONObject("res_data");
                    if (code == 1) {
                        red_count = res_data.optInt("red_count");
                        current_order = res_data.optInt("play_count");
                        VideoContentData videoPlayDataCur = GsonUtils.getGson().fromJson(s, VideoContentData.class);
                        for (int i = 1; i < tempVideoAdList.size() + 1; i++) {
                            tempVideoAdList.get(i-1).setTv_type_desc(videoPlayDataCur.getData().getRes_data().getTv_type_desc());
                            tempVideoAdList.get(i-1).setUnlock_list(videoPlayDataCur.getData().getRes_data().getUnlock_list());
                            // Same status rule as setData, with i as the 1-based episode number.
                            for (int j = 0; j < videoPlayDataCur.getData().getRes_data().getUnlock_list().size(); j++) {
                                if (i == videoPlayDataCur.getData().getRes_data().getUnlock_list().get(j)) {
                                    tempVideoAdList.get(i-1).setStatus(1);
                                    break;
                                } else
                                    tempVideoAdList.get(i-1).setStatus(0);
                            }
                        }

                        if (!isRefresh){
                            DialogHelper.showTvListBottomDialog(PlayVideoActivity.this, tempVideoAdList, current_order,red_count,res_data.optString("desc"));
                        }else {
                            mVideoAdapter.setData(tempVideoAdList);
                        }
                    }
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Shows +money元 and slides the text up 150 px over one second, then hides it. Zero or negative
     * amounts show nothing.
     */
    final void setTextAnim(final double money, final TextView text) {
        if (money > 0) {
            text.setText("+" + money + "元");
            text.setVisibility(View.VISIBLE);
            Animation transform = new TranslateAnimation(0, 0, 150, 0);
            transform.setDuration(1000);
            text.startAnimation(transform);
            transform.setAnimationListener(new Animation.AnimationListener() {

                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    text.setVisibility(View.GONE);
                }
            });
        }
    }
    private LuckyUtils luckyUtils;

    /**
     * Created lazily, so onCreate, the lucky timer methods and onDestroy share one instance.
     */
    public LuckyUtils getLuckyUtils() {
        if (luckyUtils == null) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Dispatches bus events by messageCode on the main thread. Only case 16 catches its own
        // index and parse errors.
        switch (event.messageCode) {
            case 175:
                // Marks a red packet as claimable for the next forward swipe in onPageSelected.
                isCanGetRed = true;
                break;
            case 16:
                try{
                    // value is a 1-based episode number: the list scrolls to it, the episode is
                    // reported and started, and the whole adapter is redrawn. A non-numeric or
                    // out-of-range value is only logged.
                    current_order = Integer.parseInt(event.value);
                    LogUtils.i(TAG,"JUMP_TV_NUM current_order " + current_order);
                    binding.videoAnswerRecyclerview.scrollToPosition(current_order - 1);
                    reportPlayVideo(tempVideoAdList.get(current_order-1).getTv_id(),0);
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(current_order - 1);
                    binding.videoAnswerRecyclerview.getAdapter().notifyDataSetChanged();
                }catch (Exception e){
                    LogUtils.i(TAG,"JUMP_TV_NUM e " + e);
                }
                break;
            case 178:
                // param1 is the money amount and param2 a percentage, sent as position for the
                // current episode. Malformed numbers are not caught here.
                double money = Double.parseDouble(event.param1);
                int percent = Integer.parseInt(event.param2);
                requestGoldReward(current_order,money,percent);
                break;
            case 22:
                // value is the current playback position. When the episode has a known duration
                // and fewer than 300 units remain, it is handled like event 17. Example: duration
                // 60000 and position 59800 leave 200, so the episode counts as finished.
                long current_position = Integer.parseInt(event.value);
                if (videoView == null) {
                    return;
                }
                if (current_order-1 < tempVideoAdList.size()) {
                    long video_duration = videoView.getDuration();
                    if (video_duration > 0 && video_duration - current_position < 300) {
                        isPlayCompletion = 1;
                        tempVideoAdList.get(current_order - 1).setVideoDuration(videoView.getDuration());

                        // On the last episode, the red packet is claimed if the player allows it;
                        // otherwise the episode starts again. Elsewhere, current_order advances
                        // and the smooth scroll below triggers onPageSelected for the next
                        // episode.
                        if (current_order == tempVideoAdList.size()) {
                            if (videoView!=null&&videoView.canGetRed){
                                mLastPosition = 0;
                                getRed(current_order-1,true);
                            }else {
                                Jzvd.SAVE_PROGRESS = false;
                                playVideo(current_order - 1);
                            }

                        } else {
                            current_order = current_order + 1;
                        }
                        // On the last episode current_order is unchanged, so this scroll targets
                        // the item already shown.
                        if (current_order - 1 < tempVideoAdList.size()) {
                            binding.videoAnswerRecyclerview.smoothScrollToPosition(current_order - 1);
                        }
                    }
                }
                break;
            case 31:
                String value = event.value;
                if (!TextUtils.isEmpty(value)){
                    // Values 100 and 104 stop the sign timer and 101 starts it; any other value is
                    // ignored.
                    switch (value) {
                        case "100":
                        case "104":
                            SignTimer.stop();
                            break;
                        case "101":
                            startSignTime();
                            break;
                    }
                }
                break;
            case 19:
                binding.ivGuide.setVisibility(View.VISIBLE);
                // location stays at zero, so the guide's Y is simply 80 dp.
                int[] location = new int[2];
                binding.ivGuide.setY(location[1] + DensityUtils.dp2px(this, 80.0F));
                HandGuideUtils.startHandAnimation(binding.ivGuide,false);
                binding.ivGuide.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.ivGuide.setVisibility(View.GONE);
                    }
                });
                break;
            case 17://播放完成
                // The episode finished: records the duration on the current entry, then follows
                // the same last-episode and advance rules as event 22, without the remaining-time
                // check.
                isPlayCompletion = 1;
                if (videoView!=null){
                    tempVideoAdList.get(current_order-1).setVideoDuration(videoView.getDuration());
                }
                if (current_order == tempVideoAdList.size()) {
                    if (videoView!=null&&videoView.canGetRed){
                        mLastPosition = 0;
                        getRed(current_order-1,true);
                    }else {
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(current_order - 1);
                    }

                } else {
                    current_order = current_order + 1;
                }
                if (current_order - 1 < tempVideoAdList.size()) {
                    binding.videoAnswerRecyclerview.smoothScrollToPosition(current_order - 1);
                }
                break;
        }
    }

    /**
     * count is the 1-based episode number. Its skit_id, the count and the percentage named
     * position are posted, and GoldRewardCallBack updates the title bar.
     */
    private void requestGoldReward(int count,double money,int position) {
        LogUtils.i(TAG,"requestGoldReward=count="+count);
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", tempVideoAdList.get(count - 1).getTv_id());
        map.put("count", count);
        map.put("position", position);
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest post = RetrofitHttpManager.post("http://api.example/video/gold_reward");
        post.params("business_data", businessData).execute(new GoldRewardCallBack(this,money));
    }

    /**
     * Claims the red packet of the episode at list index position, sending that entry's 1-based
     * position as count. isCanGetRed is cleared before the network check, so an offline attempt
     * still consumes the flag. RedRewardCallBack decides what plays next from isRefreshList.
     */
    public void getRed(int position,boolean isRefreshList) {
        isCanGetRed = false;
        if (!NetworkUtils.isConnected(this)){
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("skit_id", tempVideoAdList.get(position).getTv_id() + "");
        map.put("count", tempVideoAdList.get(position).getPosition());

        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/win_reward");
        postRequest.params("business_data", businessData).execute(new RedRewardCallBack(this,isRefreshList,position));

    }

    /**
     * Shows a rewarded ad through AdManager; showForceVideo selects the force ad id instead of the
     * normal one. adType and play_now travel inside the AdCallBack to AdRewardCallBack, which uses
     * them to choose the reward animation and whether to restart or resume the episode.
     */
    public void lookAd(String adType, boolean play_now, boolean showForceVideo) {
        isLookAd = true;
        AdManager.getInstance().showRewardAd(new AdCallBack(this,adType,play_now),showForceVideo?AdManager.getForceAdId():AdManager.getNormalAdId(),showForceVideo,null);
    }

    public static void startAction(Context context, boolean isShowGuide, String id) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", id);
        bundle.putBoolean("isShowGuide", isShowGuide);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Both overloads put the series id under video_id, which onCreate reads. This one leaves
     * isShowGuide at its false default.
     */
    public static void startAction(Context context, String id) {
        Intent intent = new Intent(context, PlayVideoActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("video_id", id);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }
    private boolean isShowGuide = false;
    @Override
    public void onBackPressed() {
        try{
            // Posts event 28 with the series id and the latest red_count before closing. A failure
            // to post does not stop the back action.
            EventBusHelper.getInstance().post(new MessageEvent(28, String.valueOf(video_id),String.valueOf(red_count)));

        }catch (Exception e){

        }
        super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        // In layout style 1, no reward animation is shown at all.
        if (AppConfig.layoutStyle==1){
            return;
        }
        double gold = event.cash;
        switch (event.messageCode) {
            // Event 9, from a bag_reward ad or checkLuckyOnly, shows a cash-only toast titled 福袋奖励
            // and flies coins into the cash icon. Event 6 shows both cash and gold and flies both
            // into the title bar's money area.
            case 9:
                AdRewardUtils.playCoinAnim(this,binding.rewardCashToast.ivCashIcon, binding.rlCashAnim,1,true,1);
                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.tvToastCash.setText("" + MoneyFormatUtils.format(event.cash,true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playCombinedAnim(this,binding.rlCashAnim,null,binding.titleViewTop.titleBinding.cashImg, null, binding.rewardCashToast.getRoot(),binding.titleViewTop.titleBinding.titleLeftRl,1,0.0,true,null);
                break;
            case 6://看视频奖励
                AdRewardUtils.playCoinAnim(this,binding.rewardCashToast2.ivCashIcon, binding.rlCashAnim,1,true,1);
                AdRewardUtils.playCoinAnim(this,binding.rewardCashToast2.ivGoldIcon, binding.rlGoldAnim,1,true,2);
                binding.rewardCashToast2.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast2.tvToastCash.setText("" + MoneyFormatUtils.format(event.cash,true));
                binding.rewardCashToast2.tvToastGold.setText("" + MoneyFormatUtils.format(event.gold,true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playCombinedAnim(this,binding.rlCashAnim, binding.rlGoldAnim,binding.titleViewTop.titleBinding.cashImg,binding.titleViewTop.titleBinding.imageGold, binding.rewardCashToast2.getRoot(),binding.titleViewTop.titleBinding.layoutMoney1,1,0.0,true,null);
                break;
        }
    }

    /**
     * Claims the red packet without an ad. On code 1 it refreshes the user and posts event 19 when
     * guide is set. It then either forces an ad when redData asks for one, or continues playback
     * itself and posts the event-6 animation. gte_guid opens the withdraw guide, and tab_msg goes
     * out as event 24.
     */
    public void getRedOnly(RedData redData,boolean isRefreshList) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("discover_page", 1);
        String businessData = AppConfig.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest post = RetrofitHttpManager.post("http://api.example/video/win_submit");
        post.params("business_data", businessData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                LogUtils.i(TAG,"task rewardCoin= ApiException "+e);
            }

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                LogUtils.i(TAG,"task rewardCoin="+s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        boolean needBuildCard = data.optBoolean("guide");
                        double cash_balance = data.optDouble("cash_balance");
                        double cash_reward = data.optDouble("cash_reward");
                        double gold_reward = data.optDouble("gold_reward");
                        boolean gteGuide = data.optBoolean("gte_guid");

                        UserManager.getInstance().refresh(null);
                        if (needBuildCard) {
                            EventBusHelper.getInstance().post(new MessageEvent(19));
                        }
                        // With show_force_video, the ad path takes over and its AdRewardCallBack
                        // handles playback and the animation, so neither happens here.
                        if (redData!=null&&redData.getData().isShow_force_video()){
                            lookAd("force_round",isRefreshList,true);
                        }else {
                            // isRefreshList true restarts the current episode. False sets Jzvd's
                            // remembered pre-pause state to playing, resumes the player and marks
                            // the episode as claimed. In both cases only the last episode's item
                            // is redrawn.
                            if (isRefreshList){
                                if (tempVideoAdList.size()>0){
                                    LogUtils.i(TAG,"onPageSelected playVideo current_order " + current_order);
                                    Jzvd.SAVE_PROGRESS = false;
                                    playVideo(current_order - 1);
                                    if (current_order == tempVideoAdList.size()) {
                                        mVideoAdapter.notifyItemChanged(current_order - 1);
                                    }
                                }
                            }else {
                                LogUtils.i(TAG,"onPageSelected playVideo goOnPlayOnResume Jzvd "+videoView.state +" "+Jzvd.ON_PLAY_PAUSE_TMP_STATE);
                                Jzvd.ON_PLAY_PAUSE_TMP_STATE = Jzvd.STATE_PLAYING;
                                Jzvd.goOnPlayOnResume();
                                tempVideoAdList.get(current_order - 1).setStatus(1);
                                if (current_order == tempVideoAdList.size()) {
                                    mVideoAdapter.notifyItemChanged(current_order - 1);
                                }
                                if (videoView!=null)
                                    videoView.setRedStatus(1);
                            }
                            EventBusHelper.getInstance().post(new LottieRedMessageEvent(6,cash_reward,gold_reward));

                        }
                        if (gteGuide){
                            showForeStep();
                        }
                        try {
                            EventBusHelper.getInstance().post(new MessageEvent(24, data.optString("tab_msg")));
                        }catch (Exception e){
                            LogUtils.i(TAG,"Exception Jzvd "+e);
                        }
                    }
                } catch (Exception e) {
                    LogUtils.i(TAG,"task rewardCoin= Exception "+e);
                }
            }
        });
    }

    /**
     * Starts SignTimer with a listener that drives the badge. Each tick shows progress and the
     * signing icon. On finish it shows the claim view with a label chosen the way requestSign
     * chooses it, or 可领取 when the user is not signed in.
     */
    private void startSignTime() {
        SignTimer.start(new SignTimer.SignTimerListener() {
            @Override
            public void onFinish() {
                binding.includeSignTime.imageSign.setVisibility(View.GONE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress(SignTimer.getProgress());
                binding.includeSignTime.signGet.setVisibility(View.VISIBLE);
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    if (signStatusTime) {
                        binding.includeSignTime.textSign.setText("福利");
                    } else if (signStatusTask) {
                        binding.includeSignTime.textSign.setText("任务");
                    } else {
                        binding.includeSignTime.signGet.setVisibility(View.GONE);
                        clearSignAnimator();
                    }
                } else {
                    binding.includeSignTime.textSign.setText("可领取");
                    burialPoint(canSignShow);
                }
            }

            @Override
            public void onTick(int progress) {
                binding.includeSignTime.taskProgress.setProgress(progress);
                binding.includeSignTime.imageSign.setImageResource(R.drawable.signing);
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.signGet.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Reports the current episode with is_record 2 while the list still exists. Then it
     * unregisters from the bus and the account manager and pauses the sign claim animation.
     * Finally it stops and hides the lucky timer and views, and most of these steps swallow their
     * own exceptions.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG,"onDestroy ");
        if (tempVideoAdList!=null&&tempVideoAdList.size()>0){
            reportPlayVideo(tempVideoAdList.get(current_order-1).getTv_id(),2);
        }
        try {
            EventBusHelper.getInstance().unregister(this);
        } catch (Exception e) {

        }
        UserManager.getInstance().removeAccountListener(this);

        try{
            if (binding.includeSignTime.signGet.isAnimating() && binding.includeSignTime.signGet.getVisibility() == View.VISIBLE) {
                binding.includeSignTime.signGet.pauseAnimation();
            }
        }catch (Exception e){

        }
        try{
            getLuckyUtils().cancel(KEY_LUCKY_PLAY);
            LuckyAnimator.getInstance().hide(binding.layoutLucky);
            LuckyAnimator.getInstance().hide(binding.textLuckyTip);
            LuckyAnimator.getInstance().stop();
            binding.titleViewTop.release();
        }catch (Exception e){

        }
    }

    /**
     * The key under which LuckyUtils keeps this page's timer; onCreate and onDestroy cancel the
     * same key.
     */
    private static final String KEY_LUCKY_PLAY = "KEY_LUKCY_PLAY";

    /**
     * Starts the lucky timer. When it finishes, the lucky views are shown and the timer starts
     * again for the next round, even if showing failed. Called through startLuckyShowTime, so the
     * root tap listener is reassigned on every round.
     */
    private void initLucky(){
        try {
            LuckyUtils luckyUtils = getLuckyUtils();
            luckyUtils.start(KEY_LUCKY_PLAY, new LuckyUtils.Callback() {
                @Override
                public void onTick(int second) {

                }

                @Override
                public void onFinish() {
                    try{
                        stopLuckyShowTime();
                        LuckyAnimator.getInstance().show(PlayVideoActivity.this, binding.layoutLucky, binding.textLuckyTip, binding.layoutRootLucky);
                        StatisticsUtils.onEvent("b_lucky_show", new HashMap<>());
                    }catch (Exception e){

                    }
                    //防止上面出错，继续下一轮
                    startLuckyShowTime();
                }
            });
        }catch (Exception e){

        }

        // Tapping the shown lucky view stops the timer, hides the views and opens the lucky popup.
        binding.layoutRootLucky.setOnClickListener(view -> {
            try{
                stopLuckyShowTime();
                LuckyAnimator.getInstance().hide(binding.layoutLucky);
                LuckyAnimator.getInstance().hide(binding.textLuckyTip);
                LuckyAnimator.getInstance().stop();
                popLucky();
                StatisticsUtils.onEvent("b_lucky_click", new HashMap<>());
            }catch (Exception e){

            }
        });
    }

    public void startLuckyShowTime() {
        initLucky();
    }

    /**
     * Pauses the timer kept under KEY_LUCKY_PLAY. It is called from onPause, when a round finishes
     * and when the lucky view is tapped.
     */
    public void stopLuckyShowTime() {
        getLuckyUtils().pause();
    }

    /**
     * Pauses playback and shows the lucky popup. Watching the ad calls lookAd with bag_reward, so
     * AdRewardCallBack later posts event 9; claiming directly calls checkLuckyOnly. Both choices
     * then run closePop, which restarts the timer, dismisses the popup and resumes playback.
     */
    private void popLucky() {
        try {
            Jzvd.goOnPlayOnPause();
        }catch (Exception e){

        }
        HashMap<String,String> map = new HashMap<>();
        StatisticsUtils.onEvent("b_lucky_settle_show",map);
        popLuck = PopupHelper.showLuckyPop(this, new PopLuckyView.LuckyListener() {
                    @Override
                    public void onWatchVideo() {
                        lookAd("bag_reward",false,false);
                        closePop();
                        StatisticsUtils.onEvent("b_lucky_settle_go_video",map);
                    }

                    @Override
                    public void onOnlyClaim() {
                        checkLuckyOnly();
                        closePop();
                        StatisticsUtils.onEvent("b_lucky_settle_only",map);
                    }

                    public void closePop() {
                        startLuckyShowTime();
                        popLuck.dismiss();
                        try {
                            Jzvd.goOnPlayOnResume();
                        }catch (Exception e){

                        }
                    }
                });
    }

    @Override
    public void onStart() {
        super.onStart();

    }
}
