/*
 * Plays one drama episode at a time in either a KsTubePage content page (channelType "ks") or a
 * DPSdk drama-detail widget, and lays per-episode reward markers, a sign-in timer badge and a
 * lucky-bag countdown over it. requestData must succeed first: it fills mDetailBean, which
 * initTheaterInfo turns into the per-episode list and then uses to create exactly one player. Both
 * players' callbacks feed videoPlayStart, videoPlayPause and videoPlayContinue. These keep
 * pause-adjusted play time and drive ProgressTracker, whose onProgress ticks move the markers.
 * Claims go to the server, and reward animations come back through EventBus events this activity
 * posts to itself.
 */
package com.dalnora.pack.fragment.dphome;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.GoldRewardBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.fragment.withdraw.entry.ScrollData;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.HandGuideUtils;
import com.dalnora.pack.utils.KsSceneConfig;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.MoneyListFetcher;
import com.dalnora.pack.utils.SdkInitializer;
import com.dalnora.pack.utils.TickTimer;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.view.CenterTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xj.marqueeview.MarqueeView;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsContentPage;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeChannelData;
import com.kwad.sdk.api.tube.KSTubeParam;
import com.kwad.sdk.api.tube.request.KSTubeLoadListener;
import com.kwad.sdk.api.tube.request.KSTubeResult;
import com.lxj.xpopup.core.BasePopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.ActivityPlayVideoDpBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;
import click.DebounceClickListener;
import click.PopGate;
import tools.ClickUtils;
import tools.LogUtils;
import tools.SpUtils;
import common.ToastHelper;
import config.AppConfig;
import helper.DialogHelper;
import com.dalnora.pack.dialog.BaseDialog;
import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;
import guidelistener.GuideStateListener;
import guidelistener.GuideLayoutListener;
import com.gyf.immersionbar.ImmersionBar;
import kstube.KsTubeProvider;
import luckyview.LuckyAnimator;
import lucky.LuckyUtils;
import newbie.GuideLauncher;
import popup.PopupHelper;
import progress.ProgressListener;
import progress.ProgressTracker;
import sign.SignTimer;
import statistics.StatisticsUtils;
import toast.Toaster;
import user.UserManager;

/**
 * Registers itself as a UserManager account listener and an EventBus subscriber in onCreate and
 * removes both in onDestroy; the overridden account callbacks shown below are empty. Most fields
 * are mutable state shared between the player callbacks, the progress ticks and asynchronous
 * network callbacks, so their order of updates matters.
 */
public class DPPlayVideoKSActivity extends AppBaseActivity implements UserManager.AccountListener {

    private static final String TAG = "DPPlayVideoKSActivity";

    /**
     * Bundle keys shared by the startAction overloads and onCreate; ISSHOWGUIDE must keep the same
     * value as the literal read with getBooleanExtra in onCreate, and "tabName" is written as a
     * literal in both places.
     */
    private static String DRAMA_ID = "dramaId";
    private static String ISSHOWGUIDE = "isShowGuide";
    private static String CHANNELTYPE = "channelType";
    private static String INNERDATASTR = "innerDataStr";

    private ActivityPlayVideoDpBinding binding;

    /**
     * DPSdk drama-detail widget; created once by initWidget and left null when the KS content page
     * is used. onDestroy destroys it only when mFragment is set, which initWidget does in the same
     * step.
     */
    private IDPWidget mIDPWidget;

    /**
     * Content page and tube page for the "ks" channel, created once by showContentPage;
     * mKSTubePage also serves episode jumps from MessageEvent 16 and the paging in requestAllData.
     */
    public KsContentPage mKsContentPage;
    private KsTubePage mKSTubePage;
    private KSTubeParam mKSTubeParam;

    /**
     * At most one of these fragments is set, depending on the player initTheaterInfo chose, so
     * pause and resume paths test both. mFragment is driven through its lifecycle methods and
     * user-visible hint; the KS player is driven through the static KsAdSDK pause and resume
     * calls.
     */
    private Fragment mFragment;
    private Fragment ksFragment;

    /**
     * Set before the sign-status request is sent and cleared in both of its callbacks, so onResume
     * calls that arrive while one is in flight are dropped rather than queued.
     */
    public boolean isSignRequesting = false; //是否在请求接口

    private Handler handler = new Handler(Looper.getMainLooper());

    private String dramaId = "";
    private String innerDataStr = "";
    private String channelType = "";
    private String tabName = "";
    private boolean isShowGuide;


    /**
     * Drama detail from the last successful requestData; null until then, and initTheaterInfo
     * returns early while it is null. initWidget and showContentPage read its play_count to pick
     * the starting episode, so they must only run after it is set.
     */
    private DPTheaterDetailsBean.DataDTO.ResDataDTO mDetailBean = null;

    /**
     * One entry per episode, index i holding episode i+1. Status 0 means the episode's reward is
     * still open and drives the marker UI; status 1 means it is unlocked or already claimed.
     * Rebuilt from scratch on every successful requestData.
     */
    private List<VideoPlayDataDP> tempVideoAdList = new ArrayList<>();

    /**
     * 1-based episode number; the list is read at current_order - 1. Set from the server's
     * play_count on the first load, then from each play-start index and from MessageEvent 16.
     */
    private int current_order = 1;//当前第几集
    /**
     * Taken from the drama detail; sent with MessageEvent 28 on the way out, and decides in
     * showBackDialog whether leaving needs a dialog.
     */
    private int red_count = 0;//当前红包数量

    /**
     * Wall-clock start of the current episode. playCurTime is now minus this minus playPauseTime,
     * so it counts only time spent playing. Example: started at t=0, paused for 5 s, a tick at
     * t=30 s gives 25000 ms.
     */
    private long playStartTime = 0;//播放开始时间
    /**
     * Separate start time for the end-of-play report; it is not moved after an automatic claim,
     * and the reported play_time includes pauses. It stays 0 until the first play start, which
     * suppresses the report before anything has played.
     */
    private long playStartTimeReport = 0;//播放开始时间 上报
    /**
     * Becomes 1 when either player reports completion and is reset to 0 at each play start; sent
     * in the end-of-play report.
     */
    private int isPlayCompletion = 0;//播放完成 上报
    private long playCurTime = 0;

    /**
     * Counters behind the amount shown in cashCountTv; playAddAnim combines bottomCount and
     * progressCount into count, capped at 100.
     */
    private int bottomCount;
    private ProgressTracker progressUtils;
    /**
     * Unlock progress on a 0 to 10000 scale, computed by setRedProgress from playCurTime.
     */
    private long redProgressCur = 0;
    private int video_level_cash = 100;

    /**
     * Compared with STATE_PLAYING in redAnimProgress: markers 1 to 3 can only fire while it equals
     * STATE_PLAYING, which videoPlayStart and videoPlayContinue set.
     */
    public int state = 1;

    public static final int STATE_PLAYING = 5;
    public static final int STATE_PAUSE = 6;
    private LuckyUtils luckyUtils;

    /**
     * Marker states used by redAnimProgress for the three markers (red1 to red3): 0 pending, 1
     * fired inside its window while playing, 2 window passed without firing. resetData returns all
     * three to 0 for each episode that is still open.
     */
    public int red1 = 0;
    private int progressCount;
    public int red2 = 0;
    public int red3 = 0;
    public int red4 = 0;
    public int red5 = 0;
    public String drama_id = "";
    /**
     * Armed by finishRedStatus once the episode has been watched long enough; consumed by a tap on
     * the third marker, or by the next play start, which claims automatically.
     */
    private boolean isCanGetRed = false;//看完可以拆开
    /**
     * True from an automatic claim at play start until the next LottieRedMessageEvent; getRed uses
     * it to pick which list entry to mark, and the event handler uses it to restart play timing.
     */
    private boolean isAutoGetRed = false;//看完自动领取
    /**
     * Set by initTheaterInfo for a still-open episode after a list refresh; if the next episode
     * starts before a claim, videoPlayStart shows a hint once and clears it.
     */
    private boolean noGetRed = false;//当前需手动拆开
    /**
     * Snapshot of count taken when the reward is armed; passed to the round reward dialog.
     */
    private int maxMoney = 0;
    /**
     * Drama id captured when the reward is armed; getRed sends this rather than drama_id, so a
     * claim made after the next episode has started still names the drama that earned it.
     */
    public String lastDramaId = "";

    private int count = 0;
    private int progressCash = 0;
    /**
     * playPauseTime accumulates the paused milliseconds of the current episode and
     * playPauseCurrentTime holds the wall-clock moment of the last pause. playTimeBefore90 is
     * playCurTime at the last tick below 90, the base for interpolation in setRedProgress.
     */
    private long playPauseTime = 0;
    private long playPauseCurrentTime = 0;
    private long playTimeBefore90 = 0;
    /**
     * Reward labels from the drama detail; goldReward1 and goldReward2 label markers 1 and 2 when
     * they become active.
     */
    private String goldReward1;
    private String goldReward2;
    private String goldReward3;
    /**
     * Kept so each highlight's click listener can remove its own guide.
     */
    private Controller guideController;
    private Controller guideController2;
    /**
     * Dismissed by its own listener right after a claim.
     */
    private BasePopupView pop7dayView;
    /**
     * onResume checks both of these before resuming the player, so returning to the activity with
     * either one open leaves the video paused until its own close path resumes it.
     */
    private BasePopupView popLuck;
    private Dialog redRewardDialog2;

    private MarqueeView marqueeView;

    private List<ScrollData.DataBeans.MoneyListBeans> mMoneyListBeans;
    private TickTimer timer;
    /**
     * Latest sign-in status from requestSign; pop7day does nothing while it is null, and the sign
     * timer's finish handler reads it to choose the badge icon.
     */
    private SignBean.DataDTO mSignBean;
    private int bag_interval_time;
    /**
     * Progress cut-off used by setRedProgress; at 90 it equals the lower bound of the middle band,
     * and raising it makes progress between 90 and it pin at 10000.
     */
    private int thresholdInt = 90;
    private int smallRedCount = 8;
    public int ceshi = 1;
    public int testFlag = 1;


    @Override
    public void initImmersionBar() {

        // Dark status-bar icons; onResume applies this again each time the activity comes back.
        ImmersionBar.with(this).statusBarDarkFont(true).init();

    }

    @Override
    public String getPageId() {
        // The same value is sent as page_id in this activity's analytics events.
        return "p_video";
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later method reads views through binding, so it is inflated before anything else.
        binding = ActivityPlayVideoDpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Both registrations are undone in onDestroy; events posted before this line do not reach
        // this activity.
        UserManager.getInstance().addAccountListener(this);
        EventBusHelper.getInstance().register(this);
        updateAccountInfo();
        // Extras come from the startAction overloads; the two-argument overload sets only the
        // drama id, so channelType stays null and initTheaterInfo then picks the DPSdk widget.
        Bundle extras = getIntent().getExtras();
        dramaId = extras.getString(DRAMA_ID);
        channelType = extras.getString(CHANNELTYPE);
        innerDataStr = extras.getString(INNERDATASTR);
        tabName = extras.getString("tabName");
        isShowGuide = getIntent().getBooleanExtra("isShowGuide", false);


        // When the AppConfig mode flag is 1, the title bar and all reward views are hidden, and
        // the progress, list-building and reward-event paths also skip their reward handling.
        if (AppConfig.reviewMode == 1) {
            binding.titleViewTop.setVisibility(View.GONE);
            binding.bottomRed.setVisibility(View.GONE);
            binding.redViewRl.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }

        // The bottom-reward guide shows when the caller asked for it or the user's guide step is
        // 1, but never while the mode flag is 1.
        if ((isShowGuide || UserManager.getInstance().guideStep == 1) && AppConfig.reviewMode != 1) {
            showThreeStep();
        }


        // Repeated taps are dropped by isFastClick. The dialog gets the live episode list, so
        // statuses changed by claims show up; this activity switches episode when it receives
        // MessageEvent 16.
        binding.tvNumSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ClickUtils.isFastClick()) return;
                LogUtils.i(TAG, " setOnClickListener current_order " + current_order);
                DialogHelper.showEpisodeListDialog(
                        DPPlayVideoKSActivity.this,
                        tempVideoAdList,
                        current_order,
                        red_count);
            }
        });

        // Posts MessageEvent 28 with the drama id and reward count before finishing, like
        // onBackPressed, so subscribers get the count on either way out. A failing post is ignored
        // so finish still runs.
        binding.backTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i(TAG, " setOnClickListener red_count " + red_count);
                try {
                    EventBusHelper.getInstance().post(new MessageEvent(28, String.valueOf(dramaId), String.valueOf(red_count)));

                } catch (Exception e) {
                }
                finish();
            }
        });

        // The third marker doubles as the manual claim button: once the reward is armed, a tap
        // hides the bottom bar and claims for current_order with isAutoGetRed left false, so
        // getRed marks the current episode.
        binding.red3.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isCanGetRed) {
                    binding.bottomRed.setVisibility(View.GONE);
                    noGetRed = false;
                    getRed(current_order);
                } else {
                    ToastUtils.showShort("观看精彩内容即可领取大额红包");
                }
            }
        });

        // Tick callback of the progress bar. Reward logic runs only while current_order lies
        // inside the list, its entry still has status 0 and the mode flag is not 1; otherwise
        // every tick hides the reward views. Example: with 10 episodes and current_order 11 the
        // bounds test fails and the views are hidden.
        progressUtils = new ProgressTracker(binding.seekBar, new ProgressListener() {
            @Override
            public void onProgress(int current, long total, long currentMs) {
                if (tempVideoAdList.size() > 0 && current_order < (tempVideoAdList.size() + 1) && tempVideoAdList.get(current_order - 1).getStatus() == 0 && AppConfig.reviewMode != 1) {
                    // total comes in seconds, since videoPlayStart hands the tracker
                    // video_duration in seconds, so it is scaled to ms. playCurTime is refreshed
                    // on every tick so both calls below see the pause-adjusted play time.
                    long totalMs = total * 1000;
                    playCurTime = System.currentTimeMillis() - playStartTime - playPauseTime;
                    redAnimProgress(totalMs, current);
                    // The same progress value current feeds both calls; 20 * 1000 is the real play
                    // time in ms required before the reward can be armed.
                    setRedProgress(20 * 1000, current, totalMs, currentMs * 1000);
                } else {
                    hideRedView();
                }
            }

            // Seeking from the bar only reaches the DPSdk widget; in the KS path initTheaterInfo
            // disables the bar.
            @Override
            public void onSeek(int currentMs) {
                if (mIDPWidget != null) {
                    mIDPWidget.seekTo(currentMs);
                }
            }

            @Override
            public void onDuration(long durationMs) {

            }

            @Override
            public void onFinish() {

            }
        });
        binding.titleViewTop.setFromPage("b_click_video");
        // First load: on success it sets current_order from the server and lets initTheaterInfo
        // create the one player.
        requestData(true);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);
        BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.layoutSignTime);
        // The sign badge and its progress stay hidden until the first play start calls
        // startSignTime.
        binding.includeSignTime.imageSign.setVisibility(View.GONE);
        binding.includeSignTime.taskProgress.setVisibility(View.GONE);
        try {
            // Errors from SignTimer.getMax are swallowed, leaving the bar's default maximum.
            binding.includeSignTime.taskProgress.setMax(SignTimer.getMax());
        } catch (Exception e) {
            //
        }
        // Clears any countdown left under this key before onResume starts a fresh one.
        getLuckyUtils().cancel("KEY_LUKCY_PLAY");
        initView();
    }

    private void initView() {
        // Restyles the shared title bar for this page with gold backgrounds and white text, then
        // refreshes it.
        binding.titleViewTop.titleBinding.textGold.setBackgroundResource(R.drawable.shape_rectangle_gold_2);
        binding.titleViewTop.titleBinding.textGold.setTextColor(Color.parseColor("#FFFFFF"));
        binding.titleViewTop.titleBinding.bgRed.setBackgroundResource(R.drawable.shape_rectangle_gold_2);
        binding.titleViewTop.titleBinding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));
        binding.titleViewTop.titleBinding.tvCashUnit.setTextColor(Color.parseColor("#FFFFFF"));
        binding.titleViewTop.refresh();
    }

    /**
     * Arms the reward: hides the progress visuals, freezes count into maxMoney and drama_id into
     * lastDramaId, then sets isCanGetRed. Nothing is sent here; the claim happens later through
     * getRed.
     */
    private void finishRedStatus() {
        binding.redGet.setVisibility(View.GONE);
        binding.redProgress.setVisibility(View.GONE);
        maxMoney = count;
        lastDramaId = drama_id;
        isCanGetRed = true;
    }

    /**
     * Shows the progress view with redGet invisible (still taking space), then updates the amount.
     */
    private void playAniming(long totalMs, long currentMs) {
        binding.redGet.setVisibility(View.INVISIBLE);
        binding.redProgress.setVisibility(View.VISIBLE);
        playAddAnim(totalMs, currentMs);

    }

    private void playAddAnim(long totalMs, long currentMs) {
        binding.redGet.setVisibility(View.INVISIBLE);
        // A zero duration means nothing is known about the episode yet, so the counters are left
        // untouched.
        if (totalMs == 0) {
            return;
        }
        int todayRemain = video_level_cash / 2;
        count = 0;
        // progressCount grows by one per call up to 50. A pending progressCash is folded into
        // bottomCount once and zeroed; otherwise, while under 50, a +1 label slides up on
        // redTvCash.
        if (progressCount < 50) {
            progressCount = progressCount + 1;
        }
        if (progressCash > 0) {
            bottomCount += progressCash;
            progressCash = 0;
        } else {
            if (progressCount < 50) {
                int cash = Integer.parseInt(binding.cashCountTv.getText().toString());
                setTextAnim(1, binding.redTvCash);
            }
        }
        // Example: bottomCount 60 and progressCount 45 give 105, which is capped to 100.
        count = bottomCount + progressCount;
        if (count > 100) {
            count = 100;
        }
        binding.cashCountTv.setText("" + count);
    }

    private void redAnimProgress(long totalMs, long currentMs) {

        // Guards for ticks that arrive once the views are gone; only a missing title binding also
        // stops the tracker, and exceptions from the checks are ignored so processing goes on.
        try {
            if (binding == null) {
                LogUtils.d("出异常了呀呀呀2", "2222");
                return;
            }
            if (binding.titleViewTop == null) {
                LogUtils.d("出异常了呀呀呀3", "3333");
                return;
            }
            if (binding.titleViewTop.titleBinding == null) {
                LogUtils.d("出异常了呀呀呀4", "4444");
                progressUtils.stop();
                return;
            }
        } catch (Exception e) {
            //
        }
        // At progress 1, marker 1 gets its reward label if PopGate allows it.
        if (currentMs == 1 && PopGate.isAllowed()) {
            setRedStatusPop(binding.red1.getRoot(), goldReward1);
        }
        // Each marker fires once, only while playing and only inside its window: marker 1 at 6 to
        // 9, marker 2 at 30 to 32, marker 3 at 89 to 91 and only after 20 s of real play. Markers
        // 1 and 2 fly a coin to the gold icon and ask the server for the gold reward with position
        // 1 or 2; marker 1 also activates marker 2's label. Marker 3 only becomes claimable.
        if (state == STATE_PLAYING && currentMs >= 6 && currentMs < 10 && red1 == 0) {
            redAnim(binding.red1.redTvv, binding.titleViewTop.titleBinding.imageGold);
            red1 = 1;
            setRedStatusGet(binding.red1.getRoot());
            //第一个变第二个状态
            setRedStatusPop(binding.red2.getRoot(), goldReward2);
            requestGoldReward(current_order, 1);
        }
        if (state == STATE_PLAYING && currentMs >= 30 && currentMs < 33 && red2 == 0) {
            redAnim(binding.red2.redTvv, binding.titleViewTop.titleBinding.imageGold);
            red2 = 1;
            setRedStatusGet(binding.red2.getRoot());
            requestGoldReward(current_order, 2);
        }
        // Example: seeking to 90 after 10 s of play leaves playCurTime below 20000, so marker 3
        // does not fire and expires once progress passes 92.
        if (state == STATE_PLAYING && currentMs >= 89 && currentMs < 92 && red3 == 0 && playCurTime >= 20 * 1000) {
            red3 = 1;
            setRedStatusGet3(binding.red3.getRoot());
        }


        // Expiry checks run after the firing checks in the same call, so a marker fired here is
        // already 1. Marker 1 expires from 6 on, so a tick at 6 to 9 while state is not
        // STATE_PLAYING expires it at once; marker 2 expires only above 33 and marker 3 above 92,
        // so ticks at exactly 33 or 92 neither fire nor expire them. Expiring marker 1 still
        // activates marker 2's label.
        if (currentMs > 5 && red1 == 0) {
            red1 = 2;
            setRedStatusNo(binding.red1.getRoot());
            setRedStatusPop(binding.red2.getRoot(), goldReward2);
            //过
        }
        if (currentMs > 33 && red2 == 0) {
            red2 = 2;
            setRedStatusNo(binding.red2.getRoot());
            //过

        }
        if (currentMs > 92 && red3 == 0) {
            red3 = 2;
            setRedStatusNo3(binding.red3.getRoot());
            //过
        }
    }

    //处理设置未领取状态 本地
    private void setRedStatusPop(LinearLayout redView, String reward) {
        // Active look for markers 1 and 2: filled circle, bomb icon and a filled label showing the
        // reward text from the drama detail followed by the currency unit.
        CenterTextView text = redView.findViewById(R.id.cash_count_tv);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        Drawable bomb = getResources().getDrawable(R.drawable.bomb);
        ivBg.setBackgroundResource(R.drawable.circle_2);
        text.setCompoundDrawablesWithIntrinsicBounds(bomb, null, null, null);
        //
        text.setBackgroundResource(R.drawable.red_no_get_shixin);
        text.setText(" +" + reward + "元");
    }


    //处理设置未领取状态 本地
    private void setRedStatusPop3(LinearLayout redView) {
        // Active look for marker 3, which shows an image instead of a text label.
        LottieAnimationView proImage = redView.findViewById(R.id.red_img);
        proImage.setImageResource(R.drawable.bomb_green);
        proImage.setVisibility(View.VISIBLE);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        ivBg.setBackgroundResource(R.drawable.circle_2);
    }

    //处理设置过期状态
    private void setRedStatusNo(LinearLayout redView) {
        // Expired look for markers 1 and 2: frame background and crossed-out icon, with the
        // label's background and text cleared.
        CenterTextView text = redView.findViewById(R.id.cash_count_tv);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        Drawable bombremove = getResources().getDrawable(R.drawable.bomb_remove);
        ivBg.setBackgroundResource(R.drawable.red_frame);
        text.setCompoundDrawablesWithIntrinsicBounds(bombremove, null, null, null);
        //
        text.setBackgroundResource(0);
        text.setText("");
    }

    //处理设置过期状态
    private void setRedStatusNo3(LinearLayout redView) {
        // Expired look for marker 3: static crossed-out image shown and the looping animation
        // hidden.
        ImageView proImage = redView.findViewById(R.id.red_img);
        proImage.setImageResource(R.drawable.bomb_remove_green);
        proImage.setVisibility(View.VISIBLE);
        LottieAnimationView proImage2 = redView.findViewById(R.id.red_img_anim);
        proImage2.setVisibility(View.GONE);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        ivBg.setBackgroundResource(R.drawable.red_frame);
        LottieAnimationView proImage3 = redView.findViewById(R.id.red_img_anim);
        proImage3.setVisibility(View.GONE);
    }

    //处理设置领取状态
    private void setRedStatusGet(LinearLayout redView) {
        // Collected look for markers 1 and 2: highlighted background, plain icon, empty label.
        Drawable bomb = getResources().getDrawable(R.drawable.bomb);
        CenterTextView text = redView.findViewById(R.id.cash_count_tv);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        ivBg.setBackgroundResource(R.drawable.red_get);
        text.setCompoundDrawablesWithIntrinsicBounds(bomb, null, null, null);
        //
        text.setBackgroundResource(0);
        text.setText("");
    }


    //处理设置领取状态3
    private void setRedStatusGet3(LinearLayout redView) {
        // Claimable look for marker 3: the static image is swapped for a looping Lottie animation
        // loaded from the red_finish_2 assets, which runs until expiry or resetData hides it.
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        ivBg.setBackgroundResource(R.drawable.red_get);
        ImageView proImage = redView.findViewById(R.id.red_img);
        proImage.setVisibility(View.GONE);
        LottieAnimationView proImage2 = redView.findViewById(R.id.red_img_anim);
        proImage2.setVisibility(View.VISIBLE);
        proImage2.setImageAssetsFolder("red_finish_2/images");
        proImage2.setAnimation("red_finish_2/data.json");
        proImage2.setRepeatCount(LottieDrawable.INFINITE);
        proImage2.playAnimation();

    }

    //重置
    private void resetData() {
        // Clears per-episode timing and arming state and restores the initial look of all three
        // markers. count, bottomCount and progressCount are left alone; initTheaterInfo zeroes
        // those itself before calling this.
        binding.redGet.setVisibility(View.GONE);
        playTimeBefore90 = 0;
        playPauseCurrentTime = 0;
        playPauseTime = 0;
        redProgressCur = 0;
        progressCash = 0;
        playCurTime = 0;
        isCanGetRed = false;
        red1 = 0;
        red2 = 0;
        red3 = 0;
        setRedStatus(binding.red1.getRoot());
        setRedStatus(binding.red2.getRoot());
        setRedStatus3(binding.red3.getRoot());
    }

    //处理设置初始状态
    private void setRedStatus(LinearLayout redView) {
        // Initial look of markers 1 and 2: plain circle, bomb icon, empty label.
        TextView text = redView.findViewById(R.id.cash_count_tv);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        Drawable bomb = getResources().getDrawable(R.drawable.bomb);
        ivBg.setBackgroundResource(R.drawable.circle_2);
        text.setCompoundDrawablesWithIntrinsicBounds(bomb, null, null, null);
        //
        text.setBackgroundResource(0);
        text.setText("");
    }

    //处理设置初始状态
    private void setRedStatus3(LinearLayout redView) {
        // Initial look of marker 3: static green image shown, animation hidden.
        ImageView proImage = redView.findViewById(R.id.red_img);
        proImage.setImageResource(R.drawable.bomb_green);
        proImage.setVisibility(View.VISIBLE);
        ImageView ivBg = redView.findViewById(R.id.rl_Bg);
        ivBg.setBackgroundResource(R.drawable.circle_2);
        LottieAnimationView proImage3 = redView.findViewById(R.id.red_img_anim);
        proImage3.setVisibility(View.GONE);
    }

    /**
     * Computes redProgressCur and decides when to arm the reward. start is the required real play
     * time in ms (20000 from onProgress), current the progress value, totalMs and currentMs the
     * scaled duration and position.
     */
    private void setRedProgress(int start, int current, long totalMs, long currentMs) {

        if (current > 0) {
            if (currentMs > 0) {
                // Below 90 the progress compares real play time with position: 10000 * playCurTime
                // * 100 / (90 * currentMs). Example: 4500 ms played at position 10000 gives 5000.
                // The product is worked out in long because playCurTime is long, so it cannot
                // overflow int before the cast.
                if (current < 90) {
                    redProgressCur = (int) (10000 * playCurTime * 100 / (90 * currentMs));
                    // Remembered as the starting point for the interpolation once progress reaches
                    // the threshold.
                    playTimeBefore90 = playCurTime;
                } else if (current >= 90 && current < thresholdInt) {

                    redProgressCur = 10000;

                } else if (current >= thresholdInt) {
                    // From the threshold on, progress moves linearly from its last value to 10000
                    // as playCurTime goes from playTimeBefore90 to start. Example: 6000 reached at
                    // 12000 ms, now 16000 ms, start 20000 gives 6000 + 4000 * 4000 / 8000 = 8000.
                    // A zero divisor throws ArithmeticException and the catch pins progress at
                    // 10000.
                    if (playCurTime < start) {
                        try {
                            redProgressCur = (int) (redProgressCur + (playCurTime - playTimeBefore90) * (10000 - redProgressCur) / (start - playTimeBefore90));
                        } catch (Exception e) {
                            redProgressCur = 10000;
                        }
                    } else {
                        redProgressCur = 10000;
                    }
                }
            }

        }


        // Arming needs position and real play time both at or past start, a duration of at least
        // start, and totalMs * 100 / currentMs above thresholdInt; it is skipped while redGet is
        // animating. Example: totalMs 60000 and currentMs 50000 give 120, above 90.
        if (currentMs >= start) {
            if (playCurTime >= start && totalMs >= start && (totalMs * 100 / currentMs) > thresholdInt) {
                if (!binding.redGet.isAnimating()) {
                    finishRedStatus();
                }
            }
        } else {
            // Before start, arming happens only while redGet is animating and the same ratio is
            // above thresholdInt; currentMs > 0 keeps the division defined.
            if (currentMs > 0) {
                if ((totalMs * 100 / currentMs) > thresholdInt) {
                    if (binding.redGet.isAnimating()) {
                        finishRedStatus();
                    }
                }
            }
        }
    }


    /**
     * Two-stage coin effect: coins burst from the given label into rlCashAnim, then fly from there
     * to the given icon.
     */
    private void redAnim(TextView redTv, ImageView ivCashIcon) {
        AdRewardUtils.playCoinAnim(this, redTv, binding.rlCashAnim, 2, false, 2);
        AdRewardUtils.playTargetAnim(this, binding.rlCashAnim, ivCashIcon, 1);
    }

    /**
     * 创建带有 Content Page 的 Fragment。
     */
    private void showContentPage() {
        // Builds the KS content page once; a second call returns at once. It reads mDetailBean, so
        // it must only run after requestData has stored it.
        if (mKSTubePage != null) {
            return;
        }
        KsScene mContentPageScene = new KsScene.Builder(KsSceneConfig.getSceneId())
                .build();
        // The -1 episode counts and the hidden SDK bars, descriptions and dialogs leave title,
        // seek bar and reward UI to this activity's own views.
        mKSTubeParam = KSTubeParam.obtain()
                .setFreeEpisodeCount(-1)
                .setUnlockEpisodeCount(-1)

                .setShowTitleBar(false)
                .setHideDetailPlaySeekbar(true)
                .setHideDetailBottomDesc(true)
                .setHideDetailBottomTitle(true)
                .setHideDetailTitleBar(true)
                .setDisableUnLockTipDialog(true)//隐藏解锁弹窗
                .setDisableAutoOpenPlayPage(true)//禁止自动进入播放页
                .setDisableShowTubePanelEntry(true)
        ;

        mKSTubePage = KsTubeProvider.getInstance()
                .loadTubePage(mContentPageScene, mKSTubeParam);

        KSTubeChannelData mKSTubeChannelData = KSTubeChannelData.obtain();
        mKSTubeChannelData.setInnerDataStr(innerDataStr);
        // Starts at the server's last watched episode, or episode 1 when play_count is 0.
        mKSTubeChannelData.setWatchEpisodeNum(mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1); // 传入观看集数
        // A dramaId that does not parse as a long is ignored, leaving the tube id unset.
        try {
            mKSTubeChannelData.setTubeId(Long.parseLong(dramaId));
        } catch (Exception e) {

        }
        mKsContentPage = mKSTubePage.loadTubeContentPage(mKSTubeChannelData);
        ksFragment = mKsContentPage.getFragment(); // 获取 Content Page 的 Fragment 对象并展示
        // commitAllowingStateLoss lets the swap go through even when it runs from a network
        // callback after the activity's state was saved.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, ksFragment)
                .commitAllowingStateLoss();
        initContentPageListener();
    }

    /**
     * Content Page 的各种监听器
     */
    private void initContentPageListener() {

        // 页面事件监听器
        mKSTubePage.setPageListener(getPageListener());

        // 播放事件监听器
        mKSTubePage.setVideoListener(getVideoListener());

        // 交互事件监听器
        mKSTubePage.setPageInteractListener(new KsTubePage.InteractListener() {
            // The reward callback is only stored in mCallback; isNeedBlock returning false means
            // no episode is blocked, so playback never waits on it.
            @Override
            public void showAdIfNeeded(Activity activity, KsContentPage.ContentItem contentItem, KsTubePage.RewardCallback callback) {
                mCallback = callback;
            }

            @Override
            public boolean isNeedBlock(KsContentPage.ContentItem contentItem) {
                return false;
            }

            @Override
            public void onTubeChannelClick(KSTubeChannelData channelData) {
            }
        });
    }

    /**
     * Latest RewardCallback handed over by the tube page's interaction listener.
     */
    public KsTubePage.RewardCallback mCallback;

    /**
     * 获取页面变化监听器
     */
    private KsContentPage.PageListener getPageListener() {
        // Entering a page reports the end of the previous episode; leaving a page stops the sign
        // timer, which the next play start restarts.
        return new KsContentPage.PageListener() {
            @Override
            public void onPageResume(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPagePause(KsContentPage.ContentItem contentItem) {
            }

            @Override
            public void onPageEnter(KsContentPage.ContentItem contentItem) {
                pageChange();
            }

            @Override
            public void onPageLeave(KsContentPage.ContentItem contentItem) {
                SignTimer.stop(); // 停止签到计时
            }
        };
    }

    /**
     * Sends the end-of-play report for the episode that was playing. It runs before the next play
     * start updates current_order, so the title and number still describe the previous episode.
     * Nothing is sent before the first play start, because playStartTimeReport is still 0; a list
     * too short for current_order throws and is only logged.
     */
    private void pageChange() {

        try {

            LogUtils.d(TAG, "onDPPageChange playStartTimeReport " + playStartTimeReport);

            if (playStartTimeReport > 0) {
                HashMap<String, String> playParams = new HashMap<>();
                playParams.put("video_id", drama_id + "");
                playParams.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                playParams.put("play_count", current_order + "");
                playParams.put("isPlayCompletion", isPlayCompletion + "");
                playParams.put("play_time", (System.currentTimeMillis() - playStartTimeReport) + "");
                playParams.put("page_id", "p_video");
                StatisticsUtils.onEvent("b_play_end_report", playParams);
            }
        } catch (Exception exception) {
            LogUtils.e("页面改变=" + exception.getMessage());
        }

    }

    /**
     * 获取视频播放监听器
     */
    private KsContentPage.VideoListener getVideoListener() {
        // Turns KS content items into the same map keys the DPSdk listener delivers (index,
        // drama_id, video_duration in seconds, title), so videoPlayStart serves both players.
        // Example: a videoDuration of 95000 ms is passed on as 95.
        return new KsContentPage.VideoListener() {
            @Override
            public void onVideoPlayStart(KsContentPage.ContentItem contentItem) {
                Map<String, Object> map = new HashMap<>();
                map.put("index", contentItem.tubeData.getEpisodeNumber());
                map.put("drama_id", contentItem.tubeData.getTubeId());
                map.put("video_duration", contentItem.videoDuration / 1000);
                map.put("title", contentItem.tubeData.getTubeName());
                videoPlayStart(map);
            }

            @Override
            public void onVideoPlayPaused(KsContentPage.ContentItem contentItem) {
                videoPlayPause();
            }

            @Override
            public void onVideoPlayResume(KsContentPage.ContentItem contentItem) {
                videoPlayContinue();
            }

            @Override
            public void onVideoPlayError(KsContentPage.ContentItem contentItem, int i, int i1) {
                // Errors and pauses both stop the sign timer; the next resume or play start
                // restarts it.
                SignTimer.stop(); // 停止签到计时
            }

            @Override
            public void onVideoPlayCompleted(KsContentPage.ContentItem contentItem) {
                isPlayCompletion = 1;
            }
        };
    }

    /**
     * Creates the DPSdk drama-detail widget once; like showContentPage it needs mDetailBean, and
     * Long.parseLong needs dramaId to be numeric.
     */
    public void initWidget() {
        if (mIDPWidget != null) {
            return;
        }
        DPWidgetDramaDetailParams params = DPWidgetDramaDetailParams.obtain();

        // Single-drama mode: infinite scroll off, bottom offset 30, the more button and top-left
        // tips hidden, starting at the server's play_count or episode 1.
        DPDramaDetailConfig detailConfig = DPDramaDetailConfig.obtain("specific");
        detailConfig.mInfiniteScrollEnabled = false;
        detailConfig.bottomOffset(30);
        detailConfig.hideMore(true);//隐藏更多
        detailConfig.hideLeftTopTips(true, null);
        params.id = Long.parseLong(dramaId);
        params.index = mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1;
        detailConfig.listener(new IDPDramaListener() {
            @Override
            public void onDPClose() {
                super.onDPClose();
                LogUtils.d(TAG, "onDPClose = ");
            }

            @Override
            public void onDPRequestStart(@Nullable Map<String, Object> map) {
                super.onDPRequestStart(map);
                LogUtils.d(TAG, "onDPRequestStart = ");
            }

            @Override
            public void onDPRequestSuccess(List<Map<String, Object>> dramaList) {
                super.onDPRequestSuccess(dramaList);
                LogUtils.d(TAG, "onDPRequestSuccess = ");
            }

            @Override
            public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> map) {
                super.onDPRequestFail(code, msg, map);
                LogUtils.d(TAG, "onDPRequestFail = ");
            }

            // Same end-of-play report as pageChange, plus tabName, for the DPSdk path.
            @Override
            public void onDPPageChange(int index, Map<String, Object> map) {
                super.onDPPageChange(index, map);
                LogUtils.d(TAG, "onDPPageChange playStartTimeReport " + playStartTimeReport);
                try {
                    if (playStartTimeReport > 0) {
                        HashMap<String, String> playParams = new HashMap<>();
                        playParams.put("video_id", drama_id + "");
                        playParams.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                        playParams.put("play_count", current_order + "");
                        playParams.put("isPlayCompletion", isPlayCompletion + "");
                        playParams.put("play_time", (System.currentTimeMillis() - playStartTimeReport) + "");
                        playParams.put("page_id", "p_video");
                        playParams.put("tabName", tabName);
                        StatisticsUtils.onEvent("b_play_end_report", playParams);
                    }
                } catch (Exception exception) {
                    //
                }
            }

            // No episode is blocked and no custom overlay view is supplied.
            @Override
            public boolean isNeedBlock(DPDrama dpDrama, int index, @Nullable Map<String, Object> map) {
                return false;
            }

            @Override
            public View createCustomView(ViewGroup parent, @Nullable Map<String, Object> map) {
                return null;
            }

            @Override
            public void onDPVideoPlay(Map<String, Object> map) {
                super.onDPVideoPlay(map);
                videoPlayStart(map);
            }

            @Override
            public void onDPVideoPause(Map<String, Object> map) {
                super.onDPVideoPause(map);
                videoPlayPause();
            }

            @Override
            public void onDPVideoContinue(Map<String, Object> map) {
                super.onDPVideoContinue(map);
                videoPlayContinue();
            }

            @Override
            public void onDPVideoOver(Map<String, Object> map) {
                super.onDPVideoOver(map);
                LogUtils.d(TAG, "onDPVideoOver = ");
                SignTimer.stop(); // 停止签到计时
            }

            @Override
            public void onDPVideoCompletion(Map<String, Object> map) {
                super.onDPVideoCompletion(map);
                LogUtils.d(TAG, "onDPVideoCompletion = ");
                isPlayCompletion = 1;
            }

            @Override
            public void onDramaSwitch(@Nullable Map<String, Object> map) {

            }

            @Override
            public void onDurationChange(long duration) {
                super.onDurationChange(duration);
            }

            // Keeps the activity's progress bar in step when the widget seeks by itself.
            @Override
            public void onDPSeekTo(int index, long position) {
                super.onDPSeekTo(index, position);
                progressUtils.seek(position);
            }

            @Override
            public void showAdIfNeeded(DPDrama dpDrama, IDPDramaListener.Callback callback, @Nullable Map<String, Object> map) {
                super.showAdIfNeeded(dpDrama, callback, map);
            }

        });
        // Ad events only reach the default handlers; nothing in this activity depends on them.
        detailConfig.adListener(new IDPAdListener() {
            @Override
            public void onDPAdRequest(Map<String, Object> map) {
                super.onDPAdRequest(map);
            }

            @Override
            public void onDPAdRequestSuccess(Map<String, Object> map) {
                super.onDPAdRequestSuccess(map);
            }

            @Override
            public void onDPAdRequestFail(int code, String msg, Map<String, Object> map) {
                super.onDPAdRequestFail(code, msg, map);
            }

            @Override
            public void onDPAdShow(Map<String, Object> map) {
                super.onDPAdShow(map);
            }

            @Override
            public void onDPAdClicked(Map<String, Object> map) {
                super.onDPAdClicked(map);
            }

            @Override
            public void onDPAdPlayStart(Map<String, Object> map) {
                super.onDPAdPlayStart(map);
            }

            @Override
            public void onDPAdPlayPause(Map<String, Object> map) {
                super.onDPAdPlayPause(map);
            }

            @Override
            public void onDPAdPlayContinue(Map<String, Object> map) {
                super.onDPAdPlayContinue(map);
            }

            @Override
            public void onDPAdPlayComplete(Map<String, Object> map) {
                super.onDPAdPlayComplete(map);
            }

            @Override
            public void onDPAdFillFail(Map<String, Object> map) {
                super.onDPAdFillFail(map);
            }
        });
        params.detailConfig(detailConfig);
        // If the SDK factory is not ready, the SDK is initialised and, on success,
        // requestData(true) runs again; that reloads the detail and re-enters this method through
        // initTheaterInfo with mIDPWidget still null. On failure a toast is shown and no player is
        // created.
        if (DPSdk.factory() == null) {
            SdkInitializer.getInstance().init(BaseApplication.getApp(), success -> {
                if (success) {
                    requestData(true);
                } else {
                    ToastUtils.showShort("初始化SDK失败");
                }
            });
            return;
        }

        // The widget's fragment is attached with commit, which, unlike the KS path's
        // commitAllowingStateLoss, throws if the activity's state has already been saved.
        mIDPWidget = DPSdk.factory().createDramaDetail(params);
        mFragment = mIDPWidget.getFragment();
        mIDPWidget.resumeForWatchTogether();
        getSupportFragmentManager().beginTransaction().replace(R.id.container, mFragment).commit();
    }


    /**
     * Common start handler for both players, driven by the map's index, drama_id, video_duration
     * and title.
     */
    private void videoPlayStart(Map<String, Object> map) {

        state = STATE_PLAYING;

        // If the previous episode was armed, the claim goes out now with the old current_order as
        // count. current_order is updated further down before the response can arrive, so getRed,
        // seeing isAutoGetRed, marks the entry at current_order - 2, which is the episode that
        // earned it.
        if (isCanGetRed) {
            noGetRed = false;
            isAutoGetRed = true;
            getRed(current_order);
            isCanGetRed = false;
        } else {
            // Moving to the very next episode while its predecessor's reward was still open shows
            // a one-time hint; noGetRed is cleared so it is not repeated.
            if (noGetRed) {
                if ((current_order + 1) == (int) map.get("index")) {
                    noGetRed = false;
                    //如果出现在进入下一集的时候 就弹窗提示。
                    DialogHelper.showCenterTextToast("", "完整观看一集\n可领取大额奖励", 0);
                }
            }
            binding.titleViewTop.refresh();
        }

        LogUtils.d(TAG, "onDPVideoPlay = " + GsonUtils.toJson(map));
        // Completion and both start times restart here; playPauseTime is not cleared here but by
        // resetData when the refreshed list shows the new episode still open, or by the reward
        // event handler after an automatic claim.
        isPlayCompletion = 0;
        playStartTime = System.currentTimeMillis();
        playStartTimeReport = System.currentTimeMillis();
        // The map value is cast straight to int, so index must arrive as an Integer.
        current_order = (int) map.get("index");
        binding.tvNum.setText("第" + (int) map.get("index") + "集");
        // Reports the play without adding it to history (is_record 0); the history record is made
        // only after a successful claim.
        addVideoToHistory((String.valueOf(map.get("drama_id"))), Integer.parseInt(String.valueOf(map.get("index"))), 0);
        // requestData(false) refreshes the episode list and markers for the new current_order
        // without changing current_order or the player.
        requestData(false);
        drama_id = String.valueOf(map.get("drama_id"));
        // video_duration is in seconds; onProgress scales the tracker's total back to ms.
        progressUtils.setDuration(Long.parseLong("" + map.get("video_duration")));

        HashMap<String, String> playParams = new HashMap<>();
        playParams.put("video_id", drama_id + "");
        playParams.put("video_name", String.valueOf(map.get("title")));
        playParams.put("play_count", current_order + "");
        playParams.put("page_id", "p_video");
        playParams.put("tab_name", tabName);
        StatisticsUtils.onEvent("b_play_report", playParams);

        // Leaves every new episode unarmed, including after the automatic claim above.
        isCanGetRed = false;

        try {
            // The sign timer restarts on every play start; exceptions are only logged.
            startSignTime();
        } catch (Exception e) {
            com.blankj.utilcode.util.LogUtils.d("这是啥" + e.getMessage());
        }
    }

    private void videoPlayPause() {
        // Stops the sign timer and the tracker and notes when the pause began, for
        // videoPlayContinue.
        SignTimer.stop(); // 停止签到计时
        progressUtils.pause();
        playPauseCurrentTime = System.currentTimeMillis();
        LogUtils.d(TAG, "onDPVideoPause = playPauseCurrentTime " + playPauseCurrentTime);
        // When the reward is armed, pausing plays the redGet animation once over the frozen
        // amount; resuming does the same.
        if (isCanGetRed) {
            //到时间可以拆红包弹框
            binding.redGet.setImageAssetsFolder("red_get/images");
            binding.redGet.setAnimation("red_get/data.json");
            binding.redGet.setRepeatCount(1);
            binding.cashCountTv.setText("" + count);
            binding.redGet.playAnimation();
        }
    }

    private void videoPlayContinue() {
        startSignTime();
        progressUtils.resume();
        // The activity tells whichever player exists to run again, which matters after dialogs and
        // popups that paused it.
        if (mFragment != null) {
            mFragment.setUserVisibleHint(true);
        }
        if (ksFragment != null) {
            KsAdSDK.resumeCurrentPlayer();
        }
        // Adds the length of the pause so playCurTime leaves it out. Example: paused at wall-clock
        // 10000 ms and resumed at 17000 ms adds 7000. playPauseCurrentTime is not cleared
        // afterwards and keeps the last pause moment.
        if (playPauseCurrentTime > 0) {
            playPauseTime += (System.currentTimeMillis() - playPauseCurrentTime);//加上暂停了多少时间
        }
        LogUtils.d(TAG, "onDPVideoContinue = playPauseTime " + playPauseTime);
        if (isCanGetRed) {
            //到时间可以拆红包弹框
            binding.redGet.setImageAssetsFolder("red_get/images");
            binding.redGet.setAnimation("red_get/data.json");
            binding.redGet.setRepeatCount(1);
            binding.cashCountTv.setText("" + count);
            binding.redGet.playAnimation();
        }
        state = STATE_PLAYING;
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, "onPause  ");
        // Paired with registerNetworkStatus in onResume; unregistering a receiver that is not
        // registered throws, so the two calls must stay balanced.
        if (netReceiver != null) {
            unregisterReceiver(netReceiver);
        }
        if (mFragment != null) {
            mFragment.onPause();
            mFragment.setUserVisibleHint(false);
        }
        if (ksFragment != null) {
            ksFragment.onPause();
        }
        // Sign timer, barrage and tracker stop together; a failure in one is logged and skips the
        // ones after it.
        try {
            SignTimer.stop(); // 停止签到计时
            binding.barrageView.stop();
            progressUtils.pause();
        } catch (Exception e) {
            LogUtils.d("出异常了呀呀呀1", e.getMessage());
        }
        stopLuckyShowTime();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.i(TAG, "onResume ");
        initImmersionBar();
        // 监听网络
        registerNetworkStatus();
        // Players resume only if neither the round reward dialog nor the lucky popup is showing,
        // so the video stays paused until that dialog's own handlers resume it.
        if (redRewardDialog2 == null || !redRewardDialog2.isShowing()) {
            if (popLuck == null || !popLuck.isShow()) {
                //播放
                if (mFragment != null) {
                    mFragment.onResume();
                    mFragment.setUserVisibleHint(true);
                }
                if (ksFragment != null) {
                    ksFragment.onResume();
                }
            }
        }

        // The sign status is reloaded and the lucky countdown restarted every time the activity
        // comes back.
        requestSign();
        startLuckyShowTime();
    }

    /**
     * Registered in every onResume and unregistered in every onPause.
     */
    private void registerNetworkStatus() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(netReceiver, filter);
    }

    /**
     * Shows the no-network overlay when the active network is reported unavailable and hides it
     * when it is available; a null active network leaves the overlay as it was. Any exception,
     * such as one from a null action, is logged.
     */
    BroadcastReceiver netReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            try {
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                    NetworkInfo networkInfo = manager.getActiveNetworkInfo();

                    if (networkInfo != null && networkInfo.isAvailable()) {
                        LogUtils.d(TAG, "netReceiver 1:");
                        // 网络可用
                        binding.layoutNetEmpty.setVisibility(View.GONE);
                    } else if (networkInfo != null && !networkInfo.isAvailable()) {
                        // 没有网络
                        LogUtils.d(TAG, "netReceiver 2:");
                        binding.layoutNetEmpty.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                LogUtils.d(TAG, "netReceiver error:" + e.getMessage());
            }
        }
    };

    /**
     * Shows the seven-day sign popup from mSignBean. From sign_in_days 6 on, the reward is paid
     * through a rewarded ad of type sign; earlier days check in directly. The popup is dismissed
     * after either.
     */
    public void pop7day() {
        if (mSignBean == null) return;
        pop7dayView = PopupHelper.showSevenDayPopup(
                DPPlayVideoKSActivity.this,
                mSignBean.getSign_in_list(),
                mSignBean.getSign_in_days(),
                mSignBean.isIs_sign_in(),
                new Pop7dayView.DayViewListener() {

                    @Override
                    public void onReceive() {

                        if (mSignBean.getSign_in_days() >= 6) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("ad_type", "sign");
                            StatisticsUtils.onEvent("b_ad_task_type", map);
                            lookAd("sign", false);
                        } else {
                            requestCheckIn("sign");
                        }
                        pop7dayView.dismiss();
                    }

                    @Override
                    public void onDismiss() {
                    }
                }
        );

    }

    /**
     * Checks in for the given stage. The body is a JSON map, encrypted with AesUtils when
     * AppConfig.encryptEnabled is set and sent as business_data, the scheme every request here
     * uses. On code 1 with data the user is refreshed, the reward animated and the sign status
     * reloaded; other codes show the server message.
     */
    private void requestCheckIn(String taskStage) {
        Map<String, Object> map = new HashMap<>();
        map.put("check_type", taskStage);

        String business_data = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(business_data);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.drama.example/behaviors/check_in").params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtils.i("requestCheckIn=onError=", e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.i("requestCheckIn=onSuccess", response);
                if (response != null) {
                    CheckInBean baseBean = GsonUtils.fromJson(response, new TypeToken<CheckInBean>() {
                    }.getType());
                    if (baseBean.getCode() == 1) {//最大正常状态
                        if (baseBean.getData() != null) {
                            UserManager.getInstance().refresh(null);
                            startAni(baseBean.getData().getReward()); // 播放奖励动画
                            requestSign(); // 重新拉取签到数据
                        }
                    } else {
                        ToastUtils.showShort(baseBean.getMessage());
                    }
                }
            }
        });
    }

    /**
     * Plays the sign reward: coins burst from the toast's cash icon, the toast shows the formatted
     * amount, then the combined animation flies it to the title bar's cash icon.
     */
    public void startAni(double reward) {

        AdRewardUtils.playCoinAnim(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
        binding.rewardCashToast.rewardCashToastTitle.setText("看剧奖励");
        binding.rewardCashToast.tvToastCash.setText("" + MoneyFormatUtils.format(reward, true));
        binding.rewardCashRl.setVisibility(View.VISIBLE);
        AdRewardUtils.playCombinedAnim(
            this,
            binding.rlCashAnim,
            null,
            binding.titleViewTop.titleBinding.cashImg,
            null,
            binding.rewardCashToast.getRoot(),
            binding.titleViewTop.titleBinding.titleLeftRl,
            1,
            reward,
            true,
            null
        );

    }

    @Override
    public void onDestroy() {
        // Tears down the player fragments and SDK pages, stops timers, resets the marker views and
        // unregisters listeners. mIDPWidget is destroyed only when mFragment exists, which holds
        // because initWidget sets both. The lucky and sign cleanup runs inside try blocks so one
        // failure does not stop the rest.
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy ");
        if (mFragment != null) {
            mFragment.onDestroy();
            mIDPWidget.destroy();
        }
        if (ksFragment != null) {
            ksFragment.onDestroy();
        }
        if (mKSTubePage != null) {
            mKSTubePage.destroy();
        }
        SignTimer.stop(); // 停止签到计时
        resetData();
        EventBusHelper.getInstance().unregister(this);
        UserManager.getInstance().removeAccountListener(this);
        try {
            getLuckyUtils().cancel("KEY_LUKCY_PLAY");
            LuckyAnimator.getInstance().hide(binding.layoutLucky);
            LuckyAnimator.getInstance().hide(binding.textLuckyTip);
            LuckyAnimator.getInstance().stop();
            binding.titleViewTop.release();
        } catch (Exception e) {
            //
        }
        try {
            if (binding.includeSignTime.signGet.isAnimating() && binding.includeSignTime.signGet.getVisibility() == View.VISIBLE) {
                binding.includeSignTime.signGet.pauseAnimation();
            }
            progressUtils.stop();
        } catch (Exception e) {
            //
        }

    }

    /**
     * The overridden account callbacks below do nothing in this activity.
     */
    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void addMoneyListener() {

    }

    @Override
    public void accountStateChange() {
    }

    @Override
    public void updatePublicMsg() {

    }

    /**
     * Resets the sign badge to its default image and clears any running animation on the badge
     * layout.
     */
    private void clearSignAnimator() {
        binding.includeSignTime.imageSign.setImageResource(R.drawable.red_default);
        if (binding.includeSignTime.layoutSignTime.getAnimation() != null)
            binding.includeSignTime.layoutSignTime.clearAnimation();
    }

    /**
     * MessageEvent 16 carries the chosen episode number as a string: the label is updated and
     * whichever player exists jumps to it; Integer.parseInt throws if the value is not a number.
     * MessageEvent 26 closes the activity. Other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case 16:

                current_order = Integer.parseInt(messageEvent.value);

                binding.tvNum.setText("第" + current_order + "集");

                if (mIDPWidget != null) {
                    mIDPWidget.setCurrentDramaIndex(current_order);
                }

                if (mKSTubePage != null) {
                    mKSTubePage.playSelectPage(current_order);
                }


                break;
            case 26:

                finish();

                break;
        }
    }

    /**
     * Reward animations posted by this activity itself: 9 for lucky-bag cash only, 10 for cash
     * plus gold. Nothing runs while the AppConfig mode flag is 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent messageEvent) {
        if (AppConfig.reviewMode == 1) {
            return;
        }
        double cash = messageEvent.cash;
        switch (messageEvent.messageCode) {
            case 9:
                AdRewardUtils.playCoinAnim(this, binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.tvToastCash.setText("" + MoneyFormatUtils.format(messageEvent.cash, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playCombinedAnim(
                    this,
                    binding.rlCashAnim,
                    null,
                    binding.titleViewTop.titleBinding.cashImg,
                    null,
                    binding.rewardCashToast.getRoot(),
                    binding.titleViewTop.titleBinding.titleLeftRl,
                    1,
                    0,
                    true,
                    null
                );

                break;
            case 10:
                AdRewardUtils.playCoinAnim(this, binding.rewardCashToast2.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                AdRewardUtils.playCoinAnim(this, binding.rewardCashToast2.ivGoldIcon, binding.rlGoldAnim, 1, true, 2);
                binding.rewardCashToast2.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast2.tvToastCash.setText("" + MoneyFormatUtils.format(messageEvent.cash, true));
                binding.rewardCashToast2.tvToastGold.setText("" + MoneyFormatUtils.format(messageEvent.gold, true));
                binding.rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playCombinedAnim(
                    this,
                    binding.rlCashAnim,
                    binding.rlGoldAnim,
                    binding.titleViewTop.titleBinding.cashImg,
                    binding.titleViewTop.titleBinding.imageGold,
                    binding.rewardCashToast2.getRoot(),
                    binding.titleViewTop.titleBinding.layoutMoney1,
                    1,
                    0,
                    true,
                    null
                );

                break;
        }
        // Runs after any code, including ones the switch ignores; only after an automatic claim
        // are playStartTime and playPauseTime reset, and the flag is cleared so this happens once.
        if (isAutoGetRed) {
            isAutoGetRed = false;
            playStartTime = System.currentTimeMillis();
            playPauseTime = 0;
            //减去弹窗的时间
        }

    }


    @Override
    public void onBackPressed() {
        try {
            // Same MessageEvent 28 as the back button, so the system back gesture also reports the
            // reward count.
            EventBusHelper.getInstance().post(new MessageEvent(28, String.valueOf(dramaId), String.valueOf(red_count)));
        } catch (Exception e) {
        }
        super.onBackPressed();

    }

    /**
     * With no rewards left it leaves through the superclass directly, skipping this class's
     * onBackPressed and its MessageEvent 28. Otherwise it pauses the player and shows one of two
     * reward dialogs, chosen by whether the bottom reward bar is hidden; the positive button
     * resumes the player and the negative one does nothing.
     */
    private void showBackDialog() {
        if (red_count == 0) {
            super.onBackPressed();
            return;
        }
        StatisticsUtils.onEvent("b_dialog_exit", null);
        if (mFragment != null) {
            mFragment.onPause();
            mFragment.setUserVisibleHint(false);
        }
        if (ksFragment != null) {
            KsAdSDK.pauseCurrentPlayer();
        }
        View bottomRed = binding.bottomRed;
        if (bottomRed != null && bottomRed.getVisibility() == View.GONE) {
            DialogHelper.showVideoReward2Dialog(this, red_count, new DialogHelper.VideoRewardListener() {
                @Override
                public void onPositive() {
                    if (mFragment != null) {
                        mFragment.onResume();
                        mFragment.setUserVisibleHint(true);
                    }
                    KsAdSDK.resumeCurrentPlayer();
                }

                @Override
                public void onNegative() {
                }
            });
        } else {
            DialogHelper.showVideoReward1Dialog(this, "100", new DialogHelper.VideoRewardListener() {
                @Override
                public void onPositive() {
                    if (mFragment != null) {
                        mFragment.onResume();
                        mFragment.setUserVisibleHint(true);
                    }
                    KsAdSDK.resumeCurrentPlayer();
                }

                @Override
                public void onNegative() {
                }
            });
        }
    }


    /**
     * Hides the whole reward area and each marker; onProgress calls this on every tick while the
     * episode has nothing to earn.
     */
    private void hideRedView() {
        binding.redViewRl.setVisibility(View.GONE);
        binding.bottomRed.setVisibility(View.GONE);
        binding.red1.getRoot().setVisibility(View.GONE);
        binding.red2.getRoot().setVisibility(View.GONE);
        binding.red3.getRoot().setVisibility(View.GONE);
    }

    /**
     * 拆红包
     */
    public void getRed(int order) {
        // Claims the big reward for episode order of the drama in lastDramaId. Errors are ignored
        // and codes other than 1 change nothing.
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", lastDramaId + "");
        map.put("count", order);

        String business_data = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(business_data);
        }
        RetrofitHttpManager.post("http://api.drama.example/video/win_reward")
            .params("business_data", business_data)
            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    LogUtils.i("task", "task rewardCoin=" + response);
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 1) {
                            UserManager.getInstance().refresh(null);
                            RedData beanData = GsonUtils.getGson().fromJson(response, RedData.class);
                            LogUtils.d(TAG, "getRed= ");
                            // Only a response with big-red info and an only_level_cash value opens
                            // the dialog; any other code 1 response resumes playback.
                            if (beanData != null && beanData.getData().getShow_big_red_info() != null
                                    && beanData.getData().getShow_big_red_info().getOnly_level_cash() != null) {

                                // After an automatic claim current_order already points at the new
                                // episode, so the earning entry is at current_order - 2; a manual
                                // claim marks current_order - 1.
                                if (isAutoGetRed) {
                                    tempVideoAdList.get(current_order - 2).setStatus(1);
                                } else {
                                    tempVideoAdList.get(current_order - 1).setStatus(1);
                                }
                                isCanGetRed = false;
                                /**记录历史记录 有红包记录历史*/
                                addVideoToHistory((tempVideoAdList.get(current_order - 1).getTv_id()), current_order, 1);
                                // Playback stays paused while the reward dialog is open; its
                                // buttons lead to paths that resume it.
                                if (mFragment != null) {
                                    mFragment.setUserVisibleHint(false);
                                }
                                if (ksFragment != null) {
                                    KsAdSDK.pauseCurrentPlayer();
                                }

                                HashMap<String, String> playParams = new HashMap<>();
                                playParams.put("video_id", drama_id + "");
                                playParams.put("video_name", tempVideoAdList.get(current_order - 1).getTitle());
                                playParams.put("play_count", current_order + "");
                                playParams.put("page_id", "p_video");
                                StatisticsUtils.onEvent("b_play_red_report", playParams);

                                redRewardDialog2 = DialogHelper.showRoundRewardDialog(
                                    DPPlayVideoKSActivity.this,
                                    beanData,
                                    maxMoney,
                                    new DialogHelper.RedRewardListener() {
                                        @Override
                                        public void onPositive() {


                                            // Positive button: when the server asks for a forced
                                            // video, a forced ad of type force_round is shown;
                                            // otherwise the reward is taken without an ad through
                                            // getRedOnly.
                                            if (beanData != null && beanData.getData().isShow_force_video()) {

                                                lookAd("force_round", beanData.getData().isShow_force_video());
                                            } else {
                                                HashMap<String, String> playParams = new HashMap<>();
                                                playParams.put("page_id", "p_video");
                                                StatisticsUtils.onEvent("b_play_only_to_get_red", playParams);
                                                getRedOnly(beanData);
                                                binding.titleViewTop.refresh();
                                            }

                                        }

                                        @Override
                                        public void onNegative() {

                                            // Negative button: the reward is taken by watching a
                                            // normal rewarded ad of type big_red.
                                            HashMap<String, String> playParams = new HashMap<>();
                                            playParams.put("page_id", "p_video");
                                            StatisticsUtils.onEvent("b_play_ad_to_get_red", playParams);
                                            lookAd("big_red", false);

                                        }
                                    }
                                );

                            } else {
                                if (mFragment != null) {
                                    mFragment.setUserVisibleHint(true);
                                }
                                if (ksFragment != null) {
                                    KsAdSDK.resumeCurrentPlayer();
                                }
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure resumes playback so the video does not stay paused.
                        if (mFragment != null) {
                            mFragment.setUserVisibleHint(true);
                        }
                        if (ksFragment != null) {
                            KsAdSDK.resumeCurrentPlayer();
                        }
                    }
                }
            });

    }

    public void getRedOnly(RedData beanData) {
        // Submits the no-ad claim with no body; an error resumes playback.
        RetrofitHttpManager.post("http://api.drama.example/video/win_submit")
            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    if (mFragment != null) {
                        mFragment.setUserVisibleHint(true);
                    }
                    if (ksFragment != null) {
                        KsAdSDK.resumeCurrentPlayer();
                    }
                }

                @Override
                public void onSuccess(String s) {
                    super.onSuccess(s);
                    LogUtils.i("task", "getRedOnly=" + s);
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        int code = jsonObject.optInt("code");
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (code == 1) {
                            boolean guide = data.optBoolean("guide");
                            double cash_balance = data.optDouble("cash_balance");
                            double cash_reward = data.optDouble("cash_reward");
                            double gold_reward = data.optDouble("gold_reward");
                            UserManager.getInstance().refresh(null);

                            // A true guide flag posts MessageEvent 19.
                            if (guide) {
                                EventBusHelper.getInstance().post(new MessageEvent(19));
                            }

                            // A forced video keeps playback paused until lookAd's reward handler
                            // resumes it; otherwise playback resumes and event 10 animates the
                            // cash and gold just won.
                            if (beanData != null && beanData.getData().isShow_force_video()) {

                                lookAd("force_round", true);
                            } else {
                                if (mFragment != null) {
                                    mFragment.setUserVisibleHint(true);
                                }
                                if (ksFragment != null) {
                                    KsAdSDK.resumeCurrentPlayer();
                                }

                                binding.rewardCashRl.setVisibility(View.GONE);
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(10, cash_reward, gold_reward));
                            }

                            // tab_msg is forwarded as MessageEvent 24 on both paths.
                            String tab_msg = data.optString("tab_msg");
                            EventBusHelper.getInstance().post(new MessageEvent(24, tab_msg));

                        }
                    } catch (Exception e) {
                    }
                }
            });
    }


    /**
     * --------------------------------------------------------------------------------------------------------------
     * 剧详情
     */

    public void initTheaterInfo(DPTheaterDetailsBean.DataDTO.ResDataDTO bean, boolean isRequest) {
        // Rebuilds the episode list and sets up the marker UI for current_order; on the first load
        // it also creates the player. It checks the field mDetailBean, not bean, though
        // requestData passes the same object.
        if (mDetailBean == null) return;
        tempVideoAdList = new ArrayList<>();
        // Builds getTotal() entries, positions 1 to total, all sharing the drama's cover, title,
        // ids and unlock list.
        for (int i = 1; i < mDetailBean.getTotal() + 1; i++) {
            VideoPlayDataDP episode = new VideoPlayDataDP();
            episode.setPlay_count(current_order);
            episode.setCover_image(bean.getCover_image());
            episode.setIs_collect(bean.getCollect_skits_status());
            episode.setTitle(bean.getTitle());
            episode.setRed_count(bean.getRed_count());
            episode.setTv_id(bean.getTv_id());
            episode.setTv_type(bean.getTv_type());
            episode.setTotal(bean.getTotal());
            episode.setPosition(i);
            episode.setUnlock_list(bean.getUnlock_list());

            // An episode ends with status 1 exactly when its number appears in the unlock list:
            // each non-matching entry writes 0, and a match writes 1 and stops. Example: unlock
            // list [1, 3] gives statuses 1, 0, 1, 0 for four episodes. An empty list writes
            // nothing, leaving the status VideoPlayDataDP starts with.
            for (int j = 0; j < bean.getUnlock_list().size(); j++) {
                if (i != bean.getUnlock_list().get(j)) {
                    episode.setStatus(0);
                } else {
                    episode.setStatus(1);
                    if (current_order == bean.getUnlock_list().get(j)) {
                        binding.redViewRl.setVisibility(View.GONE);
                        binding.bottomRed.setVisibility(View.GONE);
                    }

                    break;
                }
            }
            tempVideoAdList.add(episode);
        }

        // A still-open current episode shows all three markers and starts from zero counters;
        // noGetRed is set so that moving on without a claim triggers the hint in videoPlayStart.
        if (tempVideoAdList.get(current_order - 1).getStatus() == 0 && AppConfig.reviewMode != 1) {
            binding.bottomRed.setVisibility(View.VISIBLE);
            binding.red1.getRoot().setVisibility(View.VISIBLE);
            binding.red2.getRoot().setVisibility(View.VISIBLE);
            binding.red3.getRoot().setVisibility(View.VISIBLE);

            count = 0;
            bottomCount = 0;
            progressCount = 0;
            resetData();
            noGetRed = true;
        } else {
            noGetRed = false;
            hideRedView();
        }

        // On the first load noGetRed is cleared again and the player is chosen by channelType.
        // "ks" gets the KS content page, a disabled seek bar and buttonView, whose empty click
        // handler makes it take taps instead of the views below; any other value, null included,
        // gets the DPSdk widget.
        if (isRequest) {
            noGetRed = false;
            if ("ks".equals(channelType)) {
                binding.seekBar.setVisibility(View.VISIBLE);
                binding.seekBar.setEnabled(false);
                initKSWidget();
                binding.buttonView.setVisibility(View.VISIBLE);
                binding.buttonView.setOnClickListener(new DebounceClickListener() {
                    @Override
                    public void onSingleClick(View view) {
                    }
                });
            } else {
                binding.seekBar.setVisibility(View.GONE);
                initWidget();
                binding.buttonView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the drama detail. isRequest true means a first load that also resets current_order
     * from the server and creates the player; false only refreshes the list and markers.
     */
    private void requestData(boolean isRequest) {
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", dramaId);

        String business_data = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(business_data);
        }

        RetrofitHttpManager.post("http://api.drama.example/video/video")
            .params("business_data", business_data)
            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    LogUtils.i(TAG, "requestData=onError=" + e.getMessage());
                    // retryRequest allows a single retry over the activity's whole life, since
                    // nothing sets it back to true. Every retry passes true, so it also resets
                    // current_order to the server's play_count.
                    if (retryRequest) { // 可以重试一次
                        requestData(true);
                        retryRequest = false;
                    }
                }

                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    LogUtils.e("requestData=onSuccess=" + response);
                    if (response != null) {
                        DPTheaterDetailsBean baseBean = GsonUtils.fromJson(response, new TypeToken<DPTheaterDetailsBean>() {
                        }.getType());

                        if (baseBean.getCode() == 1) {//最大正常状态

                            if (baseBean.getData() != null) {

                                if (baseBean.getData().getRes_data() != null) {
                                    mDetailBean = baseBean.getData().getRes_data();
                                    if (isRequest) {
                                        current_order = mDetailBean.getPlay_count() != 0 ? mDetailBean.getPlay_count() : 1;
                                    }

                                    // red_count and the three reward labels are taken from the
                                    // same detail before initTheaterInfo rebuilds the list.
                                    red_count = baseBean.getData().getRes_data().getRed_count();

                                    binding.countNum.setText("已完结 | 共" + mDetailBean.getTotal() + "集");
                                    binding.titleBottom.setText(mDetailBean.getTitle());
                                    binding.title.setText(mDetailBean.getTitle());

                                    goldReward1 = baseBean.getData().getRes_data().getGold_reward1();

                                    goldReward2 = baseBean.getData().getRes_data().getGold_reward2();

                                    goldReward3 = baseBean.getData().getRes_data().getGold_reward3();

                                    initTheaterInfo(mDetailBean, isRequest);
                                }

                            } else {
                                if (retryRequest) { // 可以重试一次
                                    requestData(true);
                                    retryRequest = false;
                                }

                            }
                        } else {
                            ToastUtils.showShort(baseBean.getMessage());
                            if (retryRequest) { // 可以重试一次
                                requestData(true);
                                retryRequest = false;
                            }
                        }
                    }
                }
            });
    }

    /**
     * Cleared by the one retry requestData allows.
     */
    private boolean retryRequest = true;


    /**
     * Shows a rewarded ad and, when it pays out, asks the server for the reward. no_end picks the
     * forced ad id and is passed on to AdManager; ad_type labels the analytics, the reward request
     * and which animation event follows.
     */
    public void lookAd(String ad_type, boolean no_end) {
        AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {


            @Override
            public void onAdShow(String position) {
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", ad_type);
                StatisticsUtils.onEvent("b_ad_show", params);
                Toaster
                    .getInstance()
                    .show(DPPlayVideoKSActivity.this, R.string.ad_loading);
                // The round reward dialog is dismissed as soon as the ad shows.
                DialogHelper.dismissIfAlive(DPPlayVideoKSActivity.this, (BaseDialog) redRewardDialog2);
            }

            @Override
            public void onError(String s) {
                LogUtils.i(TAG, "onError " + s);
            }

            @Override
            public void onReward(
                String adId,
                boolean finished,
                @Nullable String transactionId,
                @Nullable String sign,
                @Nullable String userId,
                boolean playComplete,
                boolean isReward
            ) {
                HashMap<String, Object> params = AdRewardUtils.buildParams(transactionId, isReward, sign, userId, playComplete, true);
                // no_end in the reward request is 1 when the ad reports it was not finished, else
                // 0.
                int showNoEnd = !finished ? 1 : 0;
                params.put("video_type", ad_type);
                params.put("no_end", showNoEnd);
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", ad_type);
                map.put("no_end", String.valueOf(showNoEnd));
                map.put("page_id", "p_video");
                StatisticsUtils.onEvent("b_ad_reward", map);

                AdRewardUtils.requestReward(params, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onSuccess(String adCallbackBody) {
                        LogUtils.i("广告", adCallbackBody);
                        JSONObject adObj;
                        JSONObject dataObj;
                        double rewardCash;
                        double rewardGold;
                        try {
                            adObj = new JSONObject(adCallbackBody);
                            // A code other than 1 shows the server message if there is one and
                            // stops; playback is not resumed on this path.
                            if (adObj.optInt("code") != 1) {
                                String message = adObj.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastHelper.show(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT);
                                }
                                return;
                            }
                            dataObj = adObj.getJSONObject("data");
                            double cashBalance = dataObj.optDouble("cash_balance");
                            rewardCash = dataObj.optDouble("cash_reward");
                            rewardGold = dataObj.optDouble("gold_reward");
                            // 刷新账户信息
                            UserManager.getInstance().setCashBalance(cashBalance);
                            UserManager.getInstance().refresh(null);
                            String bubbleBalance = dataObj.optString("bubble_balance", "");
                            BubbleBalanceStore.save(bubbleBalance);
                            // bag_reward plays the lucky-bag animation (event 9, cash only); every
                            // other type posts event 10 with cash and gold and then hides
                            // rewardCashRl.
                            if (ad_type.equals("bag_reward")) {
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(9, rewardCash));
                            } else {
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(10, rewardCash, rewardGold));
                                if (ad_type == "big_red") {
                                    HashMap<String, String> playParams = new HashMap<>();
                                    playParams.put("page_id", "p_video");
                                    StatisticsUtils.onEvent("b_play_ad_to_get_red_done", playParams);
                                }
                                binding.rewardCashRl.setVisibility(View.GONE);
                            }

                            // Playback resumes after a paid reward.
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                            }
                            if (ksFragment != null) {
                                KsAdSDK.resumeCurrentPlayer();
                            }
                            binding.titleViewTop.refresh();

                        } catch (Exception e) {
                            LogUtils.i(TAG, "Exception " + e.getMessage());
                            return;
                        }
                        // tab_msg is forwarded in its own try so a failure there does not affect
                        // the reward handling above.
                        try {
                            String tab_msg = dataObj.optString("tab_msg");
                            EventBusHelper.getInstance().post(new MessageEvent(24, tab_msg));
                        } catch (Exception e) {
                        }

                    }

                    @Override
                    public void onFail() {
                        LogUtils.i("广告", "onErrorCallBack");
                    }
                });
            }

            @Override
            public void onAdClose(String position) {

            }
        }, (no_end ? AdManager.getForceAdId() : AdManager.getNormalAdId()), no_end, null);
    }

    /**
     * Reports playing episodeIndex of dramaId; is_record decides whether the server keeps it in
     * history. An error resumes playback; code 1 forwards tab_msg as MessageEvent 24, and a
     * missing field is caught as JSONException.
     */
    public void addVideoToHistory(String dramaId, int episodeIndex, int is_record) {
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", dramaId);
        map.put("count", episodeIndex);
        map.put("is_record", is_record);//  1：记录历史 0：不记录

        String business_data = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(business_data);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.drama.example/video/play_video").params("business_data", business_data);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtils.i("addVideoToHistory=onError=", e.getMessage());
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
                if (ksFragment != null) {
                    KsAdSDK.resumeCurrentPlayer();
                }
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LogUtils.i("addVideoToHistory=onSuccess", response);
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        int code = json.getInt("code");
                        if (code == 1) {
                            JSONObject data = json.getJSONObject("data");
                            String tab_msg = data.getString("tab_msg");
                            EventBusHelper.getInstance().post(new MessageEvent(24, tab_msg));
                        }
                    } catch (JSONException e) {
                        //
                    }
                }
            }
        });
    }

    /**
     * 领取金币红包
     */
    private void requestGoldReward(int count, int position) {
        // Claims the small gold reward for marker position 1 or 2 of episode count. Only a code 1
        // response with a positive gold balance updates the title bar, and the reward then floats
        // up on textGoldPop 1200 ms later. Other codes show the server message.
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", dramaId);
        map.put("count", count);
        map.put("position", position);

        String business_data = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(business_data);
        }

        RetrofitHttpManager.post("http://api.drama.example/video/gold_reward")
            .params("business_data", business_data)
            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    LogUtils.i(TAG, "requestGoldReward=onError=" + e.getMessage());
                }

                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    LogUtils.e("requestGoldReward=onSuccess=" + response);
                    if (response != null) {
                        try {
                            GoldRewardBean baseBean = GsonUtils.fromJson(response, new TypeToken<GoldRewardBean>() {
                            }.getType());

                            if (baseBean.getCode() == 1) {//最大正常状态

                                if (baseBean.getData() != null && baseBean.getData().getGold_balance() > 0) {
                                    binding.titleViewTop.titleBinding.textGold.setText(MoneyFormatUtils.format(baseBean.getData().getGold_balance(), false) + "元");
                                    binding.titleViewTop.titleBinding.tvCash.setText(MoneyFormatUtils.format(baseBean.getData().getCash_balance(), false));
                                    UserManager.getInstance().refresh(null);
                                    binding.textGoldPop.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            setTextAnim(baseBean.getData().getGold_reward(), binding.textGoldPop);
                                        }
                                    }, 1200);
                                }


                            } else {
                                ToastUtils.showShort(baseBean.getMessage());
                            }
                        } catch (Exception e) {
                            //
                        }
                    }
                }
            });
    }

    /**
     * For a positive amount, shows a plus sign, the amount and the currency unit, slides it up 150
     * px over 1000 ms and hides it at the end; zero or negative amounts do nothing. Example: 0.05
     * shows +0.05.
     */
    private void setTextAnim(double val, TextView textView) {
        if (val > 0) {
            textView.setText("+" + val + "元");
            textView.setVisibility(View.VISIBLE);
            Animation animation = new TranslateAnimation(0, 0, 150, 0);
            animation.setDuration(1000);
            textView.startAnimation(animation);//让文本框做动画
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    textView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    /**
     * 签到状态
     */
    private void requestSign() {
        // Loads the sign and task status; only one request runs at a time.
        if (isSignRequesting) {
            com.blankj.utilcode.util.LogUtils.d("还在请求中，不可重复请求");
        } else {
            isSignRequesting = true;
            Map<String, Object> map = new HashMap<>();
            String business_data = new Gson().toJson(map);
            if (AppConfig.encryptEnabled) {
                business_data = AesUtils.encrypt(business_data);
            }
            PostRequest postRequest = RetrofitHttpManager.post("http://api.drama.example/behaviors/check_task_info").params("business_data", business_data);
            postRequest.execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    LogUtils.i("requestSign=onError=", e.getMessage());
                    isSignRequesting = false;
                }

                @Override
                public void onSuccess(String response) {
                    super.onSuccess(response);
                    LogUtils.i("requestSign=onSuccess", response);
                    isSignRequesting = false;
                    if (response != null) {
                        SignBean baseBean = GsonUtils.fromJson(response, new TypeToken<SignBean>() {
                        }.getType());

                        if (baseBean.getCode() == 1) {//最大正常状态
                            if (baseBean.getData() != null) {
                                mSignBean = baseBean.getData();
                                // Signed in: the timer's progress is saved, then a claimable
                                // time-frame reward (status 3) takes priority over a claimable
                                // task (status 1) for the badge icon; with neither, the badge is
                                // reset.
                                if (mSignBean.isIs_sign_in()) {
                                    SignTimer.saveProgress(SignTimer.getProgress());
                                    binding.includeSignTime.taskProgress.setVisibility(View.GONE);
                                    List<SignBean.DataDTO.LimitRewardInfoDTO> limit_reward_info = mSignBean.getLimit_reward_info();
                                    List<SignBean.DataDTO.TaskListDTO> task_list = mSignBean.getTask_list();
                                    signStatusTime = false; // 默认为false
                                    for (int iSign = 0; iSign < limit_reward_info.size(); iSign++) {
                                        if (limit_reward_info.get(iSign).getStatus() == 3) {
                                            binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_time_receive_env);
                                            signStatusTime = true; // 可领
                                            burialPoint(signTimeFrameShow); // 埋点
                                            break;
                                        }
                                    }
                                    // signStatusTask is recomputed only in this branch, so when a
                                    // time-frame reward is found it keeps its value from an
                                    // earlier response.
                                    if (!signStatusTime) { // 时间段没有奖励再去遍历任务
                                        signStatusTask = false; // 默认为false
                                        for (int iTask = 0; iTask < task_list.size(); iTask++) {
                                            if (task_list.get(iTask).getStatus() == 1) {
                                                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_task_receive_env);
                                                signStatusTask = true; // 可领
                                                break;
                                            }
                                        }
                                        if (!signStatusTask) {
                                            signStatusTask = false; // 默认为false
                                            clearSignAnimator();
                                        }
                                        burialPoint(signTaskShow);
                                    }
                                } else { // 时间没有到，埋点
                                    // Not signed in yet: only the not-yet-available state is
                                    // logged here; the available state is logged when the timer
                                    // finishes.
                                    if (!SignTimer.isRewardAvailable()) burialPoint(noCanSignShow);
                                }
                            }
                            // The click handler is installed after every code 1 response and reads
                            // the sign state at click time. With the timer reward available,
                            // signed-in users with nothing to claim get a toast and others open
                            // TaskActivity on tab 2; users not yet signed in always open it.
                            // Before that, the remaining time is shown.
                            binding.includeSignTime.imageSign.setOnClickListener(v -> {
                                if (SignTimer.isRewardAvailable()) {
                                    if (mSignBean.isIs_sign_in())
                                        if (!signStatusTime && !signStatusTask) {
                                            ToastUtils.showShort("暂无可领取奖励");
                                            burialPoint(signTaskClick);
                                        } else {
                                            TaskActivity.startAction(DPPlayVideoKSActivity.this, 2);
                                            if (signStatusTime)
                                                burialPoint(signTimeFrameClick);
                                            if (signStatusTask)
                                                burialPoint(signTaskClick);
                                        }
                                    else {
                                        TaskActivity.startAction(DPPlayVideoKSActivity.this, 2);
                                        burialPoint(canSignClick);
                                    }
                                } else {
                                    burialPoint(noCanSignClick);
                                    ToastUtils.showShort("再看" + SignTimer.getRemainText() + "可领取奖励");
                                }
                            });
                        } else {
                            ToastUtils.showShort(baseBean.getMessage());
                        }
                    }
                }
            });
        }
    }

    /**
     * Values for the type field of the b_task_guidance event sent by burialPoint.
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
     * Sends one b_task_guidance event; any exception is swallowed so analytics never interrupts
     * the caller.
     */
    public void burialPoint(String type) {
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            StatisticsUtils.onEvent("b_task_guidance", map);
        } catch (Exception e) {
            //
        }
    }

    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Whether a claimable task or time-frame reward was found in the last sign response;
     * startSignTime and the badge click read them.
     */
    public boolean signStatusTask = false; // 默认是false，可以领了变为true
    public boolean signStatusTime = false;

    /**
     * Shows the sign badge and starts SignTimer. Each tick shows the progress and the closed icon;
     * on finish the icon reflects the last sign response, or the available icon when the user has
     * not signed in yet.
     */
    private void startSignTime() {

        binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
        SignTimer.start(new SignTimer.SignTimerListener() {
            @Override
            public void onFinish() {
                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress(SignTimer.getProgress());
                binding.includeSignTime.signGet.setVisibility(View.VISIBLE);
                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    if (signStatusTime) {
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_time_receive_env);
                    } else if (signStatusTask) {
                        binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_task_receive_env);
                    } else {
                        binding.includeSignTime.signGet.setVisibility(View.GONE);
                        clearSignAnimator();
                    }
                } else {
                    binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_timer_available);
                    burialPoint(canSignShow);
                }
            }

            @Override
            public void onTick(int v) {

                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setProgress(v);
                binding.includeSignTime.imageSign.setImageResource(R.drawable.icon_timer_closed);
                binding.includeSignTime.signGet.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Entry point for the KS path; showContentPage builds the page only once.
     */
    public void initKSWidget() {
        showContentPage();
    }

    /**
     * Accumulates every page of tubes across requestAllData calls; page is never reset, so a
     * second call continues from where the first stopped.
     */
    List<KSTubeChannelData> mTubeList = new ArrayList<>();
    int page = 1;

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * 加载所有剧目数据
     */
    public void requestAllData() {
        // Needs mKSTubePage, so only after showContentPage. Requests 30 tubes per page and calls
        // itself for the next page while hasMore is true; the full list is then serialised with
        // GsonUtils.
        mKSTubePage.requestTube(page, 30, new KSTubeLoadListener() {
            @Override
            public void onSuccess(KSTubeResult ksTubeResult) {
                LogUtils.e("requestAllData=onSuccess" + GsonUtils.toJson(ksTubeResult));
                mTubeList.addAll(ksTubeResult.tubeList);
                if (ksTubeResult.hasMore) {
                    page++;
                    requestAllData();
                } else {

                    String allDrama = GsonUtils.toJson(mTubeList);//获取数据
                }

            }

            @Override
            public void onError(int errorCode, String message) {
                LogUtils.e("requestAllData=onError" + message);
            }
        });
    }

    /**
     * Created on first use so onCreate can cancel the key before the countdown ever starts.
     */
    public LuckyUtils getLuckyUtils() {
        if (luckyUtils == null) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    /**
     * onResume restarts the countdown through this and onPause pauses it.
     */
    public void startLuckyShowTime() {
        initLucky();

    }

    public void stopLuckyShowTime() {
        getLuckyUtils().pause();
    }

    private void initLucky() {
        try {
            // Starts the lucky countdown under KEY_LUKCY_PLAY, the key onCreate and onDestroy
            // cancel. When it finishes the countdown is paused, the lucky entry shown, and a new
            // countdown started for the next round.
            getLuckyUtils().start("KEY_LUKCY_PLAY", new LuckyUtils.Callback() {
                @Override
                public void onTick(int second) {


                }

                @Override
                public void onFinish() {
                    try {
                        stopLuckyShowTime();
                        LuckyAnimator.getInstance().show(
                            DPPlayVideoKSActivity.this,
                            binding.layoutLucky, binding.textLuckyTip, binding.layoutRootLucky);
                        StatisticsUtils.onEvent("b_lucky_show", new HashMap<>());
                    } catch (Exception e) {

                    }

                    startLuckyShowTime();


                }
            });
        } catch (Exception e) {
            //
        }
        // Set on every call, replacing the previous listener. Tapping the entry hides it, stops
        // its animation and opens the lucky popup.
        binding.layoutRootLucky.setOnClickListener(v -> {
            try {
                stopLuckyShowTime();
                LuckyAnimator.getInstance().hide(binding.layoutLucky);
                LuckyAnimator.getInstance().hide(binding.textLuckyTip);
                LuckyAnimator.getInstance().stop();
                popLucky();
                StatisticsUtils.onEvent("b_lucky_click", new HashMap<>());
            } catch (Exception e) {
                //
            }
        });

    }

    /**
     * Pauses whichever player exists and shows the lucky-bag popup. Watching a video pays through
     * a rewarded ad of type bag_reward; claiming only calls checkLuckyOnly. Both then close the
     * popup, restart the countdown and resume playback.
     */
    private void popLucky() {
        // 弹窗显示时暂停播放
        try {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(false);
            }
            if (ksFragment != null) {
                KsAdSDK.pauseCurrentPlayer();
            }
        } catch (Exception e) {
            //
        }


        HashMap<String, String> settleParams = new HashMap<>();
        StatisticsUtils.onEvent("b_lucky_settle_show", settleParams);
        popLuck = PopupHelper.showLuckyPop(this, new PopLuckyView.LuckyListener() {
            @Override
            public void onWatchVideo() {
                lookAd("bag_reward", false);
                closeLucky();
                StatisticsUtils.onEvent("b_lucky_settle_go_video", settleParams);

            }

            @Override
            public void onOnlyClaim() {
                checkLuckyOnly();
                closeLucky();
                StatisticsUtils.onEvent("b_lucky_settle_only", settleParams);
            }


            public void closeLucky() {
                startLuckyShowTime();
                popLuck.dismiss();
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
                if (ksFragment != null) {
                    KsAdSDK.resumeCurrentPlayer();
                }
            }

        });
    }


    /**
     * Claims the lucky bag without an ad; on code 1 the user is refreshed and event 9 plays the
     * cash animation. Errors are only logged.
     */
    private void checkLuckyOnly() {

        Map<String, Object> map = new HashMap<>();
        String business_data = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            business_data = AesUtils.encrypt(business_data);
        }

        RetrofitHttpManager.post("http://api.drama.example/video/lucky_bag_reward")
            .params("business_data", business_data)
            .execute(new SimpleCallBack<String>() {
                @Override
                public void onError(ApiException e) {
                    LogUtils.i(TAG, "checkLuckyOnly onError= " + e.getMessage());

                }

                @Override
                public void onSuccess(String result) {

                    LogUtils.i(TAG, "checkLuckyOnly onSuccess= " + result);

                    try {
                        JSONObject json = new JSONObject(result);
                        int code = json.optInt("code");
                        JSONObject data = json.optJSONObject("data");
                        if (code == 1) {
                            double only_bag_reward = data.optDouble("only_bag_reward");
                            String cash_balance = data.optString("cash_balance");
                            UserManager.getInstance().refresh(null);
                            EventBusHelper.getInstance().post(new LottieRedMessageEvent(9, only_bag_reward));
                        }
                    } catch (Exception e) {
                        //
                    }


                }
            });
    }

    /**
     * Without a channel type the activity uses the DPSdk widget and sends a null tabName in its
     * reports.
     */
    public static void startAction(Context context, String dramaId) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Full overload without the guide flag; tabName is sent with the play reports.
     */
    public static void startAction(Context context, String dramaId, String channelType, String inner_data_str, String tabName) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, inner_data_str);
        bundle.putString("tabName", tabName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, String dramaId, String channelType, String inner_data_str) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, inner_data_str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * isShowGuide makes onCreate show the bottom-reward guide.
     */
    public static void startAction(Context context, boolean isShowGuide, String dramaId, String channelType, String inner_data_str) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putBoolean(ISSHOWGUIDE, isShowGuide);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, inner_data_str);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void startAction(Context context, boolean isShowGuide, String dramaId, String channelType, String inner_data_str, String tabName) {
        Intent intent = new Intent(context, DPPlayVideoKSActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(DRAMA_ID, dramaId);
        bundle.putBoolean(ISSHOWGUIDE, isShowGuide);
        bundle.putString(CHANNELTYPE, channelType);
        bundle.putString(INNERDATASTR, inner_data_str);
        bundle.putString("tabName", tabName);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    // 滑动引导，结束后进入底部红包引导
    private void scrollGuide() {
        // Shows the swipe guide if it is hidden, marks the guide step as done, and hands over to
        // the bottom-reward guide when the guide is tapped or when the Lottie animation ends after
        // its two repeats.
        if (binding.scrollGuideView == null) {
            return;
        }
        UserManager.getInstance().guideStep = 0;
        if (binding.scrollGuideView.getVisibility() == View.GONE) {
            HashMap<String, String> map = new HashMap<>();
            map.put("index", "4");
            StatisticsUtils.onEvent("u_show_new_guid", map);
            binding.scrollGuideView.setVisibility(View.VISIBLE);
            binding.lottieScrollGuide.setRepeatCount(2);
            binding.lottieScrollGuide.playAnimation();
            binding.lottieScrollGuide.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }
            });
            binding.lottieScrollGuide.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationEnd(@NonNull Animator animator) {
                    binding.scrollGuideView.setVisibility(View.GONE);
                    showThreeStep();
                }

                @Override
                public void onAnimationCancel(@NonNull Animator animator) {
                }

                @Override
                public void onAnimationRepeat(@NonNull Animator animator) {
                }
            });
        }
    }

    private void showThreeStep() { // 底部红包引导
        HashMap<String, String> stepParams = new HashMap<>();
        stepParams.put("index", "5");
        StatisticsUtils.onEvent("u_show_new_guid", stepParams);
        // Posted to bottomRedLight so it runs after layout and the highlight has real bounds.
        // Tapping the highlight removes the guide and setEverywhereCancelable lets a tap anywhere
        // close it; exceptions are swallowed.
        binding.bottomRedLight.post(new Runnable() {
            @Override
            public void run() {
                try {

                    int[] location = new int[2];
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "6");
                    StatisticsUtils.onEvent("u_show_new_guid", map);

                    HighlightOptions options = new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (guideController != null) {
                                    guideController.remove();
                                }
                            }
                        })
                        .build();
                    GuidePage guidePage = GuidePage.newInstance().addHighLight(binding.bottomRedLight, HighLight.Shape.ROUND_RECTANGLE, DensityUtils.dp2px(DPPlayVideoKSActivity.this, 0), 0, options);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.layout_guid_third_step3);
                    guidePage.setOnLayoutInflatedListener(new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            ImageView imageHand = view.findViewById(R.id.imageHand);
                            view.setY(location[1]);
                            HandGuideUtils.startHandAnimation(imageHand, false);
                        }
                    });
                    guideController = GuideLauncher.with(DPPlayVideoKSActivity.this).setLabel("grid_view_guide_3").alwaysShow(false)
                        .addGuidePage(guidePage).setOnGuideChangedListener(new GuideStateListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {

                            }

                        }).show();
                } catch (Exception e) {
                    //
                }

            }
        });
    }

    private void showForeStep() {
        // Same kind of guide for the title bar's cash area; once shown it stores KEY_SHOW_HAND and
        // opens WithDrawActivity on tab 1.
        binding.titleViewTop.titleBinding.titleLeftRl.post(new Runnable() {
            @Override
            public void run() {
                try {

                    int[] location = new int[2];
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "6");
                    StatisticsUtils.onEvent("u_show_new_guid", map);

                    HighlightOptions options = new HighlightOptions.Builder()
                        .setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (guideController2 != null) {
                                    guideController2.remove();
                                }
                            }
                        })
                        .build();
                    GuidePage guidePage = GuidePage.newInstance().addHighLight(binding.titleViewTop.titleBinding.titleLeftRl, HighLight.Shape.ROUND_RECTANGLE, DensityUtils.dp2px(DPPlayVideoKSActivity.this, 0), 0, options);
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.layout_guid_third_step4);
                    guidePage.setOnLayoutInflatedListener(new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {
                            TextView textTitle = view.findViewById(R.id.textTitle);
                            textTitle.setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
                            ImageView imageHand = view.findViewById(R.id.imageHand);
                            view.setY(location[1] + DensityUtils.dp2px(DPPlayVideoKSActivity.this, 80));
                            HandGuideUtils.startHandAnimation(imageHand, false);
                        }
                    });
                    guideController2 = GuideLauncher.with(DPPlayVideoKSActivity.this).setLabel("grid_view_guide_4").alwaysShow(false)
                        .addGuidePage(guidePage).setOnGuideChangedListener(new GuideStateListener() {
                            @Override
                            public void onShowed(Controller controller) {

                                SpUtils.putBoolean("KEY_SHOW_HAND", true);
                                WithDrawActivity.startAction(DPPlayVideoKSActivity.this, 1);

                            }

                            @Override
                            public void onRemoved(Controller controller) {

                            }

                        }).show();
                } catch (Exception e) {

                }

            }
        });
    }


    /**
     * Fetches the withdrawal list and keeps it in mMoneyListBeans.
     */
    private void requestMoneyTxData() {
        MoneyListFetcher.fetch(new MoneyListFetcher.Callback() {
            @Override
            public void onSuccess(List<ScrollData.DataBeans.MoneyListBeans> moneyList) {
                mMoneyListBeans = moneyList;
                LogUtils.i(TAG, "startTimer requestMoneyTxData mMoneyListBeans " + mMoneyListBeans);

            }
        });
    }

}
