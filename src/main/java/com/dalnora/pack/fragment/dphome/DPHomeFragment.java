/*
 * Hosts a vertical short-drama feed from the DP SDK and layers reward features over it: a
 * per-episode red-packet progress box, a timed sign-in icon, a recurring lucky bag and coin
 * animations. The SDK widget is created lazily the first time the fragment becomes visible. Its
 * play, pause, continue and seek callbacks drive shared timing fields and a ProgressTracker, whose
 * ticks fill the red-packet bar and mark an episode claimable. The claim is sent when the next
 * episode starts or when the box is tapped, and a dialog then offers a plain claim or a rewarded
 * ad. Every server call posts a JSON map, AES-encrypted when AppConfig.encryptEnabled is set, as
 * business_data and treats code 1 as success; rewards come back through EventBus events handled on
 * the main thread.
 */
package com.dalnora.pack.fragment.dphome;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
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
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.CheckInBean;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.dphome.entry.DPTheaterDetailsBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.view.CenterTextView;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.progressbar.CircleProgress;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lansatra.sjsq.databinding.ItemFindViewBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import ad.AdManager;

import tools.LogUtils;
import common.ToastHelper;

import config.AppConfig;
import config.Constant;

import helper.DialogHelper;

import bus.EventBusHelper;
import org.greenrobot.eventbus.Subscribe;

import com.gyf.immersionbar.ImmersionBar;

import lucky.LuckyUtils;

import luckyview.LuckyAnimator;

import toast.Toaster;

import popup.PopupHelper;

import progress.ProgressListener;
import progress.ProgressTracker;

import sign.SignTimer;

import statistics.StatisticsUtils;

import user.UserManager;

public class DPHomeFragment extends BaseFragment {

    public static String TAG = "DPHomeFragmentTAG";
    private TextView title, title_num, title_content;
    private Button detailButton;
    private TextView next_video;
    private ProgressTracker progressUtils;
    private TitleView titleViewTop;
    private RelativeLayout rlCashAnim;
    private RelativeLayout rlGoldAnim;
    private ImageView ivGoldIcon2;
    private TextView tvToastGold2;
    private ImageView ivCashIcon, ivCashIcon2;
    private TextView tvToastCash, tvToastCash2;
    private LinearLayout rewardCashToast;
    private LinearLayout rewardCashToast2;
    private TextView rewardCashToastTitle;
    private TextView rewardCashToastTitle2;
    private RelativeLayout rewardCashRl;
    private LinearLayout rewardToastView;
    private View red_progress;

    private long playEndTime = 0;
    private boolean noGetRed = false;

    private TextView red_tv_cash, red_tv_cash_big;
    private LottieAnimationView red_get;
    private TextView cash_count_tv, red_count_tv;
    private RelativeLayout red_view_rl;
    private SeekBar seek_bar;

    /**
     * Written by the playback callbacks: STATE_PLAYING on play or continue, STATE_PAUSE on pause.
     * The initial value 1 matches neither constant, so until the first play or pause callback the
     * field holds a value that no shown branch tests for.
     */
    public int state = 1;
    public static final int STATE_PLAYING = 5; // 播放状态
    public static final int STATE_PAUSE = 6; // 暂停状态

    /**
     * Of red1 to red5, only red3 is read or set anywhere except resetData. For red3, 0 means the
     * claim window of the current episode is still open, 1 means redAnimProgress reached the
     * window and switched the box to its ready animation, and 2 means progress passed the window
     * first and the box shows its missed look.
     */
    public int red1 = 0;
    public int red2 = 0;
    public int red3 = 0; //三个宝箱红包逻辑
    public int red4 = 0;
    public int red5 = 0;

    /**
     * drama_id and titleStr hold the episode last reported by onDPVideoPlay. drama_id is copied
     * into lastDramaId only when the episode's progress completes, so a claim sent after the feed
     * moves on still names the finished drama.
     */
    public String drama_id = "";
    public String titleStr = "";

    /**
     * Set by finishRedStatus once the current episode's progress is complete. It is cleared by
     * resetData, by a big-red response in getRed, or right after the claim is sent at the next
     * play. While it is true, pause and continue replay the red_get animation and tapping the box
     * claims instead of showing a toast.
     */
    private boolean isCanGetRed = false;
    /**
     * Snapshot of count taken in finishRedStatus. getRed passes it to the reward dialog, so later
     * changes to count do not alter the dialog of an episode that is already complete.
     */
    private int maxMoney = 0;
    public String lastDramaId = "";
    /**
     * Start time of the current play for the b_play_end_report event. onDPPageChange reads it
     * before onDPVideoPlay overwrites it, so the reported play_time covers the play being left.
     * Its initial 0 suppresses the report until a first play has happened.
     */
    private long playStartTimeReport = 0;
    /**
     * Episode index taken from the SDK map, starting at 1 before any play. getRed, the box click
     * and the unlock-list checks in requestData and updateRedData all compare or send this value.
     */
    private int current_order = 1;  // 当前播放下标
    /**
     * count is the amount shown on cash_count_tv, built in playAddAnim as bottomCount plus
     * progressCount and capped at 100. progressCash is a pending amount that the next playAddAnim
     * call folds into bottomCount. count, bottomCount and progressCount are zeroed in requestData
     * when the episode is still locked, while progressCash is zeroed in resetData.
     */
    private int count = 0; //金额
    private int progressCount = 0; //金额
    private int progressCash = 0; //金额
    /**
     * playPauseTime accumulates every pause span of the current episode: each pause stamps
     * playPauseCurrentTime and each continue adds now minus that stamp. Example: a pause at 10000
     * followed by a continue at 13000 adds 3000, and playCurTime then excludes those 3000.
     */
    private long playPauseTime = 0; //暂停时长
    private long playPauseCurrentTime = 0; //暂停开始时间
    /**
     * Last playCurTime seen while progress was below 90%. setRedProgress uses it as the starting
     * point of the final linear stretch toward the 20000 target.
     */
    private long playProgresstime = 0; //上次记录的播放时长
    private RelativeLayout bottom_rl;
    private int red_count = 0;
    private long playStartTime = 0; // 播放开始时间
    /**
     * playCurTime is wall-clock time since playStartTime minus playPauseTime, recomputed on every
     * tracker tick. Seeking therefore does not add watch time; only real playing does.
     */
    private long playCurTime = 0; // 播放的真正时间
    /**
     * Level for the red_progress background on the 0 to 10000 scale of Drawable.setLevel, where
     * 10000 draws the bar full.
     */
    private long redProgressCur = 0; // 百分比
    private IDPWidget idpWidget;
    private Fragment mFragment;
    /**
     * mCurIndex comes from onDPPageChange, and mLastIndex is copied from it at the end of each
     * onDPVideoPlay. A difference of exactly one tells the play callback that the user moved
     * forward by one page.
     */
    private int mLastIndex = -1;
    private int mCurIndex = -1;
    /**
     * Becomes 1 on onDPVideoCompletion and is reset to 0 at each play start; it is sent as text in
     * b_play_end_report.
     */
    private int isPlayCompletion = 0;
    private ConstraintLayout bottomRed;
    public int signStatus = 0;
    // 签到相关
    private View bar_view; // 状态栏占位view
    private ImageView image_sign;
    private CircleProgress task_progress;
    private LottieAnimationView sign_get;
    private RelativeLayout layout_sign;
    private View include_sign_time;
    /**
     * Computed in requestSign once the user has signed in: signStatusTime wins when a limited
     * reward has status 3, otherwise signStatusTask is set when a task has status 1. startSignTime
     * and the sign icon's click handler read both flags to pick the icon and the action.
     */
    public boolean signStatusTask = false;
    public boolean signStatusTime = false;
    /**
     * True until the fragment first becomes visible; setUserVisibleHint uses it to create the SDK
     * widget exactly once.
     */
    private boolean isFirst = true;
    private int video_level_cash = 100;
    private int bag_interval_time;
    private DPDrama drama;

    /**
     * Kept so onResume can tell whether the lucky popup is showing, and so the seven-day listener
     * can dismiss its own popup.
     */
    private BasePopupView pop7dayView, popLuck;
    private SignBean.DataDTO mSignBean;
    private View rootView;
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private LinearLayout red3RL;

    private int bottomCount;
    // 福袋
    private RelativeLayout layoutRootLucky;
    private TextView textLuckyTip;
    private ConstraintLayout layoutLucky;

    /**
     * Created lazily by getLuckyUtils, so every caller, onDestroy included, works on the same
     * countdown instance.
     */
    private LuckyUtils luckyUtils;
    private int allTime = 0;

    public DPHomeFragment() {
    }

    /**
     * Builds the SDK draw widget and puts its fragment into frag_drama_draw. When DPSdk.factory()
     * is null it returns before creating anything, which leaves idpWidget and mFragment null; the
     * null checks on mFragment elsewhere cover that case.
     */
    public void initWidget() {
        // 穿山甲
        DPDramaDetailConfig scene = DPDramaDetailConfig.obtain("common");
        scene.freeSet = -1;
        scene.lockSet = -1;
        if (DPSdk.factory() == null) {
            return;
        }
        IDPWidgetFactory factory = DPSdk.factory();
        // The listener passed here is the only source of playback events for this fragment. Every
        // timing field, the sign-in countdown and the red-packet flow are started, paused or reset
        // from its callbacks.
        idpWidget = factory.createDraw(DPWidgetDrawParams.obtain()
                .bottomOffset(27)
                .drawContentType(4)
                .drawChannelType(1)
                .hideClose(true, null)
                .hideChannelName(true)
                .enableRefresh(true)
                .hideDramaInfo(true)
                .hideDramaEnter(true)
                .hideFollow(false)
                .dramaDetailConfig(scene)
                .listener(new IDPDrawListener() {
                    // Records when the video ended and stops the sign-in countdown, so that
                    // countdown only advances while something is playing.
                    @Override
                    public void onDPVideoOver(Map<String, Object> map) {
                        super.onDPVideoOver(map);
                        LogUtils.i(TAG, "onDPVideoOver = " + GsonUtils.toJson(map));
                        playEndTime = System.currentTimeMillis();
                        SignTimer.stop();
                    }

                    // The end report reads drama_id, current_order, isPlayCompletion and
                    // playStartTimeReport, all of which onDPVideoPlay overwrites. It therefore
                    // describes the previous play as long as this callback arrives before the next
                    // play's callback. The title, however, comes from the map passed to this
                    // callback.
                    @Override
                    public void onDPPageChange(int position, Map<String, Object> duration) {
                        super.onDPPageChange(position, duration);
                        LogUtils.i(TAG, position + " onDPPageChange = " + GsonUtils.toJson(duration));
                        mCurIndex = position;
                        if (playStartTimeReport > 0) {
                            long time = System.currentTimeMillis() - playStartTimeReport;
                            Map logParams = new HashMap();
                            logParams.put("video_id", "" + drama_id);
                            logParams.put("video_name", String.valueOf(duration.get("title")));
                            logParams.put("play_count", "" + current_order);
                            logParams.put("isPlayCompletion", "" + isPlayCompletion);
                            logParams.put("play_time", "" + time);
                            logParams.put("page_id", getPageId());
                            StatisticsUtils.onEvent("b_play_end_report", logParams);
                        }
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> duration) {
                        super.onDPVideoCompletion(duration);
                        LogUtils.i(TAG, "onDPVideoCompletion = " + GsonUtils.toJson(duration));
                        isPlayCompletion = 1;
                    }

                    // Runs at every episode start. The order of its steps matters: the pending
                    // claim is sent first, then the fields are switched to the new episode, and
                    // only after that are the counters reset.
                    @Override
                    public void onDPVideoPlay(Map<String, Object> duration) {
                        super.onDPVideoPlay(duration);
                        startSignTime();
                        state = STATE_PLAYING;
                        LogUtils.i(TAG, mCurIndex + " >>> " + mLastIndex + "onDPVideoPlay = " + GsonUtils.toJson(duration));
                        // A pending claim from the previous episode is sent here, before
                        // current_order is overwritten below, so getRed receives the finished
                        // episode's index while lastDramaId already names its drama. Example:
                        // finishing episode 3 and swiping to episode 4 calls getRed(3).
                        if (isCanGetRed) {
                            // 可以领取，显示弹窗大红包
                            getRed(current_order);
                            isCanGetRed = false;
                        } else {
                            // The hint appears only when the previous episode was still locked
                            // (noGetRed) and the user advanced exactly one page. A jump of several
                            // pages skips the hint and leaves noGetRed set.
                            if (noGetRed && mLastIndex + 1 == mCurIndex) {
                                // 如果上一集是完成进度的话,下一集之后的一进入，提示倍数
                                noGetRed = false;
                                DialogHelper.showCenterTextToast("", "完整观看一集\n可领取大额奖励", 0);
                            }
                            titleViewTop.refresh();
                        }
                        // From here on, the fields describe the new episode.
                        mLastIndex = mCurIndex;
                        isPlayCompletion = 0;
                        playStartTime = System.currentTimeMillis();
                        playStartTimeReport = System.currentTimeMillis();
                        drama_id = String.valueOf(duration.get("drama_id"));
                        titleStr = String.valueOf(duration.get("title"));
                        // The cast requires the SDK to put an Integer under index; the history
                        // call below converts the same value through String.valueOf instead.
                        current_order = (int) duration.get("index");
                        // requestData is asynchronous and reads current_order when its response
                        // arrives, not when the request is sent.
                        requestData(String.valueOf(duration.get("drama_id")));
                        title.setText(String.valueOf(duration.get("title")));
                        title_num.setText(duration.get("total") + "集已完结 | 当前" + duration.get("index") + "集");
                        title_content.setText(String.valueOf(duration.get("desc")));
                        bottom_rl.setVisibility(View.VISIBLE);
                        drama_id = String.valueOf(duration.get("drama_id"));
                        // Long.parseLong throws NumberFormatException when video_duration is
                        // absent, because string concatenation turns a null value into the text
                        // null.
                        progressUtils.setDuration(Long.parseLong(duration.get("video_duration") + ""));
                        // A bad index is logged and then rethrown as an unchecked exception, so
                        // the error surfaces to the SDK callback instead of being swallowed.
                        try {
                            if (duration.size() > 0) {
                                addVideoToHistory(String.valueOf(duration.get("drama_id")), Integer.parseInt(String.valueOf(duration.get("index"))), duration, 0);
                            }
                        } catch (NumberFormatException e) {
                            LogUtils.i(TAG, "onDPVideoPlay 保存历史时出错");
                            throw new RuntimeException(e);
                        }
                        // The listener is replaced on every play and captures this play's map, so
                        // the button always opens the drama that is currently playing.
                        next_video.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                StatisticsUtils.onEvent("b_next_video", null);
                                DPPlayVideoKSActivity.startAction(getActivity(), String.valueOf(duration.get("drama_id")));
                            }
                        });
                        // resetData runs after playStartTime is set and zeroes the pause
                        // bookkeeping, so the new episode's watch time starts at this moment. It
                        // also clears isCanGetRed, which is why the pending claim above has to be
                        // sent before this call.
                        resetData();
                        Map logParams = new HashMap();
                        logParams.put("video_id", "" + drama_id);
                        logParams.put("video_name", String.valueOf(duration.get("title")));
                        logParams.put("play_count", "" + current_order);
                        logParams.put("page_id", getPageId());
                        StatisticsUtils.onEvent("b_play_report", logParams);
                        // Runs last, after the UI update, and attaches a fresh overlay bound to
                        // this play's map to every page currently held by the SDK pager.
                        shield(duration);
                    }

                    // Pausing the tracker stops its ticks, so the bar does not advance while
                    // paused. The time stamp taken here is closed by onDPVideoContinue.
                    @Override
                    public void onDPVideoPause(Map<String, Object> duration) {
                        super.onDPVideoPause(duration);
                        state = STATE_PAUSE;
                        progressUtils.pause();
                        playPauseCurrentTime = System.currentTimeMillis();
                        // While a claim is pending, the red_get Lottie animation is loaded and
                        // replayed with a repeat count of 1.
                        if (isCanGetRed) {
                            red_get.setImageAssetsFolder("red_get/images");
                            red_get.setAnimation("red_get/data.json");
                            red_get.setRepeatCount(1);
                            red_get.playAnimation();
                        }
                        LogUtils.i(TAG, "onDPVideoPause = " + GsonUtils.toJson(duration));
                        SignTimer.stop();
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> duration) {
                        super.onDPVideoContinue(duration);
                        startSignTime();
                        state = STATE_PLAYING;
                        progressUtils.resume();
                        // playPauseCurrentTime is 0 until the first pause of an episode, because
                        // resetData zeroes it. A continue without a prior pause therefore adds
                        // nothing to playPauseTime.
                        if (playPauseCurrentTime != 0) {
                            playPauseTime += (System.currentTimeMillis() - playPauseCurrentTime);
                            LogUtils.e("sssssssss onDPVideoContinue " + playPauseTime);
                        }
                        if (isCanGetRed) {
                            red_get.setImageAssetsFolder("red_get/images");
                            red_get.setAnimation("red_get/data.json");
                            red_get.setRepeatCount(1);
                            red_get.playAnimation();
                        }
                        LogUtils.i(TAG, isCanGetRed + "onDPVideoContinue = " + GsonUtils.toJson(duration));
                    }

                    @Override
                    public void onDPListDataChange(Map<String, Object> list) {
                        super.onDPListDataChange(list);
                        String result = "";
                        for (Object obj : list.values()) {
                            result += GsonUtils.toJson(obj);
                        }
                        LogUtils.i(TAG, "onDPListDataChange = " + result);
                    }

                    // Every page-state change is reported with the current drama_id; the state
                    // itself is only logged.
                    @Override
                    public void onDPPageStateChanged(DPPageState state) {
                        super.onDPPageStateChanged(state);
                        LogUtils.i(TAG, "onDPPageStateChanged = " + GsonUtils.toJson(state));
                        Map logParams = new HashMap();
                        logParams.put("video_id", "" + drama_id);
                        StatisticsUtils.onEvent("b_play_end_report_find", logParams);
                    }

                    @Override
                    public void onDPClose() {
                        super.onDPClose();
                        LogUtils.i(TAG, "onDPClose");
                    }

                    @Override
                    public void onDPRefreshFinish() {
                        super.onDPRefreshFinish();
                        LogUtils.i(TAG, "onDPRefreshFinish");
                    }

                    // Keeps the tracker's position in step with seeks made inside the SDK player.
                    // Seeks made on the seek bar travel the other way, through
                    // ProgressListener.onSeek.
                    @Override
                    public void onDPSeekTo(int duration, long position) {
                        super.onDPSeekTo(duration, position);
                        progressUtils.seek(position);
                    }
                }));
        // The fragment is held so that lifecycle calls and visibility hints can be forwarded to it
        // by hand from this fragment's own callbacks.
        mFragment = idpWidget.getFragment();
        // The widget fragment is placed through the activity's fragment manager into a container
        // inside this fragment's layout. commitAllowingStateLoss avoids the IllegalStateException
        // that a normal commit throws after the activity has saved its state.
        getActivity().getSupportFragmentManager().
                beginTransaction().replace(com.lansatra.sjsq.R.id.frag_drama_draw, idpWidget.getFragment())
                .commitAllowingStateLoss();
    }

    /**
     * Adds one step to the on-screen amount per call. progressCount grows by one up to 50; a
     * pending progressCash is moved into bottomCount instead of showing the +1 animation; count is
     * their sum capped at 100. Example: bottomCount 60 and progressCount 49 give progressCount 50,
     * no animation because 50 is not below 50, and count 110 capped to 100. A zero duration hides
     * red_get and returns without changing anything else.
     */
    private void playAddAnim(long duration, long playCur) {
        final TextView textView = red_tv_cash;
        red_get.setVisibility(View.INVISIBLE);
        if (duration == 0) {
            return;
        }
        int level_cash = video_level_cash / 2;
        {
            count = 0;
            if (progressCount < 50) {
                progressCount++;
            }

            if (progressCash > 0) {
                bottomCount = bottomCount + progressCash;
                progressCash = 0;
            } else if (progressCount < 50) {
                setTextAnim(1, textView);
            }
            count = bottomCount + progressCount;
            if (count > 100) {
                count = 100;
            }
            cash_count_tv.setText("" + count);

        }
    }

    /**
     * Shows the text only for cash from 1 to 10; any other value returns without touching the
     * view. The text slides up from 150 pixels below its place over one second and is hidden again
     * when the animation ends.
     */
    private void setTextAnim(int cash, final TextView textView) {
        if (cash <= 0 || cash >= 11) {
            return;
        }

        textView.setText("+" + cash + "元");
        textView.setVisibility(View.VISIBLE);
        TranslateAnimation animation = new TranslateAnimation(0, 0, 150, 0);
        animation.setDuration(1000);
        textView.startAnimation(animation);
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

    /**
     * Makes the bar visible and hides red_get before running one amount step through playAddAnim.
     */
    private void playAniming(long duration, long playCur) {
        red_get.setVisibility(View.INVISIBLE);
        red_progress.setVisibility(View.VISIBLE);
        playAddAnim(duration, playCur);
    }

    /**
     * Restores the bar and the box to their start state for a new episode. Level 0 empties the
     * progress drawable, and red3 set to 0 reopens the claim window that setRedStatus3 then
     * redraws. It does not touch count, bottomCount or progressCount; requestData resets those.
     */
    private void resetData() {
        red_get.setVisibility(View.GONE);
        red_progress.setVisibility(View.VISIBLE);
        //红包进度条重置
        red_progress.getBackground().setLevel(0);
        cash_count_tv.setText("0");
        playProgresstime = 0l;
        playPauseCurrentTime = 0l;
        playPauseTime = 0l;
        redProgressCur = 0l;
        progressCash = 0;
        playCurTime = 0l;
        isCanGetRed = false;
        red1 = 0;
        red2 = 0;
        red3 = 0; //宝箱状态
        red4 = 0;
        red5 = 0;
        setRedStatus3(red3RL);
    }

    /**
     * Adds an ItemFindViewBinding overlay whose textFind opens DPPlayVideoKSActivity for the drama
     * in the given map. It reaches into the SDK fragment's view through the vpContent id and
     * returns quietly when that view or the pager is missing or is of another type.
     */
    private void shield(final Map<String, Object> duration) {
        try {
            if (mFragment != null) {
                View view = mFragment.getView();
                if (view == null) {
                    return;
                }
                VerticalViewPager vg;
                View fragment = mFragment
                        .getView().findViewById(com.lansatra.sjsq.R.id.vpContent);
                if(fragment instanceof VerticalViewPager){
                    vg = mFragment
                            .getView().findViewById(com.lansatra.sjsq.R.id.vpContent);
                }else {
                    return;
                }
                if (vg == null) {
                    return;
                }
                // Each child page is cast to RelativeLayout. A ClassCastException or any other
                // failure ends the loop and is only logged by the outer catch, so pages after the
                // failing one get no overlay.
                for (int i = 0; i < vg.getChildCount(); i++) {
                    View childAt = vg.getChildAt(i);
                    // A new binding is inflated per page, because a single view can have only one
                    // parent.
                    ItemFindViewBinding viewBinding = ItemFindViewBinding.inflate(getLayoutInflater());
                    viewBinding.textFind.setOnClickListener(view1 -> {
                        try {
                            StatisticsUtils.onEvent("b_next_video", null);
                            DPPlayVideoKSActivity.startAction(getActivity(), String.valueOf(duration.get("drama_id")));
                        } catch (Exception e) {

                        }

                    });
                    // With more than 13 children, the child at index 13 is removed before the new
                    // overlay is appended. A page whose own children fill indexes 0 to 12 and that
                    // already got an overlay from an earlier call therefore keeps a single one.
                    if (((RelativeLayout) childAt).getChildCount() > 13) {
                        ((RelativeLayout) childAt).removeViewAt(13);
                    }
                    ((RelativeLayout) childAt).addView(viewBinding.getRoot());
                    ((RelativeLayout) childAt).invalidate();
                }
            }

        } catch (Exception e) {
            LogUtils.i("SPKSPKSPK", "最后：报错了：" + e);
        }
    }


    /**
     * Guards requestSign against overlapping requests. It is cleared in both the success and the
     * error callback, so a failed request does not block later ones.
     */
    public boolean isSignRequesting;

    /**
     * The variants without the 3 suffix style a layout that contains red_tv and red_img. They
     * differ only in the progress, get or no background, in the money icon, and, for the pop
     * variant, in a text badge with the amount.
     */
    private void setRedStatus(LinearLayout layout) {
        TextView view = layout.findViewById(com.lansatra.sjsq.R.id.red_tv);
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        Drawable drawableLeft = getResources().getDrawable(com.lansatra.sjsq.R.drawable.ic_money);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_progress);
        view.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        view.setBackgroundResource(0);
        view.setText("");
    }

    /**
     * Open state of the box: the static ic_red_status_3 icon, the progress background, and the
     * looping red_timer animation hidden.
     */
    private void setRedStatus3(LinearLayout layout) {
        ImageView textView = layout.findViewById(com.lansatra.sjsq.R.id.red_tv_btn);
        textView.setImageResource(com.lansatra.sjsq.R.drawable.ic_red_status_3);
        textView.setVisibility(View.VISIBLE);
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_progress);
        LottieAnimationView tempGift = layout.findViewById(com.lansatra.sjsq.R.id.red_timer);
        tempGift.setVisibility(View.GONE);
    }


    private void setRedStatusNo(LinearLayout layout) {
        CenterTextView cash = layout.findViewById(com.lansatra.sjsq.R.id.red_tv);
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        Drawable drawableLeft = getResources().getDrawable(com.lansatra.sjsq.R.drawable.ic_money_sale);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_no);
        cash.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        cash.setBackgroundResource(0);
        cash.setText("");
    }

    /**
     * Missed state, set by redAnimProgress when progress passes 92% while red3 is still 0.
     */
    private void setRedStatusNo3(LinearLayout layout) {
        ImageView textView = layout.findViewById(com.lansatra.sjsq.R.id.red_tv_btn);
        textView.setImageResource(com.lansatra.sjsq.R.drawable.ic_red_status_no_3);
        textView.setVisibility(View.VISIBLE);
        LottieAnimationView tempGift = layout.findViewById(com.lansatra.sjsq.R.id.red_timer);
        tempGift.setVisibility(View.GONE);
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_no);
        tempGift = layout.findViewById(com.lansatra.sjsq.R.id.red_timer);
        tempGift.setVisibility(View.GONE);
    }


    /**
     * Ready state: the static icon is hidden and red_timer loops the red_finish_2 Lottie
     * animation. A repeat count of -1 makes Lottie repeat it without end.
     */
    private void setRedStatusGet3(LinearLayout layout) {
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_get);

        ImageView tempText = layout.findViewById(com.lansatra.sjsq.R.id.red_tv_btn);

        tempText.setVisibility(View.GONE);
        LottieAnimationView tempGift = layout.findViewById(com.lansatra.sjsq.R.id.red_timer);
        tempGift.setVisibility(View.VISIBLE);
        tempGift.setImageAssetsFolder("red_finish_2/images");
        tempGift.setAnimation("red_finish_2/data.json");
        tempGift.setRepeatCount(-1);
        tempGift.playAnimation();
    }


    private void setRedStatusGet(LinearLayout layout) {
        Drawable drawableLeft = getResources().getDrawable(com.lansatra.sjsq.R.drawable.ic_money);
        CenterTextView cash = layout.findViewById(com.lansatra.sjsq.R.id.red_tv);
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_get);
        cash.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        cash.setBackgroundResource(0);
        cash.setText("");
    }

    private void setRedStatusPop(LinearLayout layout, String cash_this) {
        CenterTextView cash = layout.findViewById(com.lansatra.sjsq.R.id.red_tv);
        View imageView = (ImageView) layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        Drawable drawableLeft = getResources().getDrawable(com.lansatra.sjsq.R.drawable.ic_money);
        imageView.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_progress);
        cash.setCompoundDrawablesWithIntrinsicBounds(drawableLeft, null, null, null);
        cash.setBackgroundResource(com.lansatra.sjsq.R.drawable.text_view_style);
        cash.setText("  +" + cash_this + "元");
    }

    /**
     * Gives the icon and background the same look as setRedStatus3 but leaves red_timer in
     * whatever state it was.
     */
    private void setRedStatusPop3(LinearLayout layout) {
        LottieAnimationView imageView = layout.findViewById(com.lansatra.sjsq.R.id.red_tv_btn);
        imageView.setImageResource(com.lansatra.sjsq.R.drawable.ic_red_status_3);
        imageView.setVisibility(View.VISIBLE);

        ImageView imageView2 = layout.findViewById(com.lansatra.sjsq.R.id.red_img);
        imageView2.setBackgroundResource(com.lansatra.sjsq.R.drawable.drawable_red_progress);
    }


    // 根据进度更新状态red3
    private void redAnimProgress(long duration, long playCur) {
        // playCur is the tracker's percent. The ready state needs progress 89, 90 or 91, red3
        // still 0 and at least 20000 of real watch time; exactly 92 changes nothing. Example:
        // progress 90 with playCurTime 25000 sets red3 to 1. Progress 95 reached first, for
        // instance by seeking, sets red3 to 2, after which the ready check can no longer fire
        // because red3 is no longer 0.
        try {
            LogUtils.e("这是多多少==progress" + playCur + "    playCurTime=" + playCurTime + "   red3=" + red3);
            if (playCur >= 89 && playCur < 92 && red3 == 0 && playCurTime >= 20 * 1000) { // 进度在89%~92%且已播放至少20秒
                red3 = 1;
                setRedStatusGet3(red3RL);
            }

            if (playCur > 92 && red3 == 0) {
                red3 = 2;
                setRedStatusNo3(red3RL);
            }
        } catch (Exception e) {
            LogUtils.e("这是多多少==getMessage" + e.getMessage());
        }
    }

    /******************************************** 请求start ******************************************************/
    // 根据剧id请求红包次数

    private void requestData(String drama_id) {
        // Asks the video endpoint for the drama's reward data. With code 1 it shows red_count, and
        // when unlock_list contains current_order it hides the bottom box and drops the noGetRed
        // hint. Otherwise, except for channelType 1, it shows the box and zeroes count,
        // bottomCount, progressCount and red3 for the new episode.
        Map map = new HashMap();
        map.put("skit_id", drama_id);
        String bodyStr;
        // Example: drama_id 123 becomes {"skit_id":"123"}, quoted because drama_id is a String,
        // before the optional encryption.
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }

        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", bodyStr);

        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (s != null) {
                    // The response is parsed twice: into the bean for unlock_list and into a
                    // JSONObject for red_count. A missing data or res_data object throws inside
                    // the try and is ignored, which leaves the box as it was.
                    DPTheaterDetailsBean bean = GsonUtils.fromJson(s, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.optInt("code") == 1) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            data = data.optJSONObject("res_data");
                            String red_count = data.optString("red_count");
                            red_count_tv.setText(Html.fromHtml("本剧还有" + "<font color = '#FF5C45'>" + red_count + "个红包</font>待领取"));
                            if (bean.getData().getRes_data().getUnlock_list().contains(current_order)) {
                                // 本集已经领取奖励，不在显示进度
                                bottomRed.setVisibility(View.GONE);
                                noGetRed = false;
                            } else {
                                if (Constant.channelType != 1) {
                                    bottomRed.setVisibility(View.VISIBLE);
                                    count = 0;
                                    bottomCount = 0;
                                    progressCount = 0;
                                    noGetRed = true;
                                    red3 = 0;
                                }
                            }
                        }
                    } catch (Exception exception) {
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }


    // 签到请求
    private void requestSign() {
        // The flag makes overlapping calls from onResume, setUserVisibleHint, check-in and the
        // sign ad return early instead of sending a second request.
        if (isSignRequesting) {
            LogUtils.e("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map map = new HashMap();
        String bodyStr;
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }
        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", bodyStr);

        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                LogUtils.d("requestSign=onSuccess", s);
                isSignRequesting = false;
                if (s != null) {
                    SignBean bean = GsonUtils.fromJson(s, new TypeToken<SignBean>() {
                    }.getType());
                    // Only a code-1 response updates mSignBean and rebinds the click listener; any
                    // other code shows the server message as a toast.
                    if (bean.getCode() == 1) {
                        // 获取成功
                        if (bean.getData() != null) {
                            mSignBean = bean.getData();
                            // Once signed in, the countdown is saved as complete so the ring stays
                            // full. The icon is then chosen by priority: a limited reward with
                            // status 3 first, then a task with status 1, and otherwise the empty
                            // icon.
                            if (mSignBean.isIs_sign_in()) {
                                // 已经签到过了
                                SignTimer.saveProgress(SignTimer.getMax());
                                task_progress.setVisibility(View.GONE);
                                List<SignBean.DataDTO.LimitRewardInfoDTO> limitRewardInfo = mSignBean.getLimit_reward_info(); // 签到信息
                                List<SignBean.DataDTO.TaskListDTO> taskListDTOS = mSignBean.getTask_list(); // task信息
                                signStatusTime = false; // 先把信息重置了

                                // Example: statuses 1 and then 3 make the loop stop at the second
                                // entry with ic_sign_3 and signStatusTime true, and the task list
                                // is not inspected at all.
                                for (int i = 0; i < limitRewardInfo.size(); i++) {
                                    if (limitRewardInfo.get(i).getStatus() == 3) {
                                        // 有时间签到没有领取，首先领取这个
                                        image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_3);
                                        signStatusTime = true;
                                        burialPoint(signTimeFrameShow);
                                        break;
                                    }
                                }
                                if (!signStatusTime) {
                                    // 没有时段签到，则判断是否有task
                                    signStatusTask = false; // 重置task
                                    for (int i = 0; i < taskListDTOS.size(); i++) {
                                        if (taskListDTOS.get(i).getStatus() == 1) {
                                            image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_2);
                                            signStatusTask = true;
                                            break;
                                        }
                                    }

                                    if (!signStatusTask) {
                                        // 都没有，显示空图标
                                        signStatusTask = false;
                                        clearSignAnimator();
                                    }
                                    // signTaskShow is logged whether or not a task was found.
                                    burialPoint(signTaskShow);

                                }
                            } else {
                                // 还没有签到兼完成过
                                if (!SignTimer.isRewardAvailable()){
                                    // 不在时间段里面
                                    burialPoint(noCanSignShow);
                                }
                            }
                        }

                        // The listener is rebound on each successful response and reads mSignBean
                        // and both flags at tap time, so it follows the latest response. Until
                        // SignTimer reports the reward as available, a tap only logs
                        // noCanSignClick and shows the remaining time.
                        image_sign.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (SignTimer.isRewardAvailable()) {
                                    if (mSignBean.isIs_sign_in()) {
                                        // 依旧是签到过了
                                        if (!signStatusTime && !signStatusTask) {
                                            // 都没有
                                            ToastUtils.showShort("暂无可领取奖励");
                                            burialPoint(signTaskClick);
                                        } else {
                                            // 去签到的页面看任务任务
                                            TaskActivity.startAction(getActivity(), 1);
                                            if (signStatusTime) {
                                                burialPoint(signTimeFrameClick);
                                            }
                                            if (signStatusTask) {
                                                burialPoint(signTaskClick);
                                            }
                                        }
                                    } else {
                                        // 可以领取奖励
                                        burialPoint(canSignClick);
                                        TaskActivity.startAction(getActivity(), 1);
                                    }
                                } else {
                                    // 不在时间段里面
                                    burialPoint(noCanSignClick);
                                    ToastUtils.showShort("再看" + SignTimer.getRemainText() + "可领取奖励");
                                }
                            }
                        });
                    } else {
                        String msg = bean.getMessage();
                        ToastHelper.show(getContext(), msg, Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtils.d("requestSign=onError=", e.getMessage());
                isSignRequesting = false;
            }
        });
    }

    /**
     * Called on every play and continue. It makes the icon visible and starts SignTimer, whose
     * onTick draws the ring and whose onFinish picks the icon with the same priority as
     * requestSign. The timer is stopped on pause, at video end and when the fragment becomes
     * invisible.
     */
    private void startSignTime() {
        image_sign.setVisibility(View.VISIBLE);
        SignTimer.start(new SignTimer.SignTimerListener() {
            @Override
            public void onFinish() {
                task_progress.setVisibility(View.GONE);
                image_sign.setVisibility(View.VISIBLE);
                task_progress.setVisibility(View.VISIBLE);
                task_progress.setProgress(SignTimer.getMax());
                sign_get.setVisibility(View.VISIBLE);

                if (mSignBean != null && mSignBean.isIs_sign_in()) {
                    // 签到奖励状态判断
                    if (signStatusTime) {
                        image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_3);
                    } else if (signStatusTask) {
                        image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_2);
                    } else {
                        // 都没有
                        sign_get.setVisibility(View.GONE);
                        clearSignAnimator();
                    }
                } else {
                    // 没有签到
                    image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_1);
                    burialPoint(canSignShow);
                }

            }

            @Override
            public void onTick(int progress) {
                task_progress.setProgress(progress);
                // Every tick resets the icon to ic_sign_0 and hides sign_get, so while the
                // countdown runs it overrides the icon chosen by requestSign or by an earlier
                // onFinish.
                image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_0);
                task_progress.setVisibility(View.VISIBLE);
                sign_get.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Empty-state icon; it also clears any animation running on the sign-time include.
     */
    private void clearSignAnimator() {
        image_sign.setImageResource(com.lansatra.sjsq.R.drawable.ic_sign_0_empty);
        if (include_sign_time.getAnimation() != null) {
            include_sign_time.clearAnimation();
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
     * Sends b_task_guidance with the given type. Any exception from the statistics call is
     * swallowed, so click and display paths continue.
     */
    public void burialPoint(String type) {
        try {
            Map logParams = new HashMap();
            logParams.put("type", type);
            StatisticsUtils.onEvent("b_task_guidance", logParams);
        } catch (Exception e) {

        }
    }


    // 保存视频观看后 | 并拿回任务文字提示
    public void addVideoToHistory(String videoId, int episodeIndex, Map<String, Object> duration, int isRecord) {
        // Reports a watched episode. onDPVideoPlay sends is_record 0 with the full SDK map as
        // video_info; getRed sends is_record 1 with no map, so video_info is left out. On code 1
        // the tab_msg text is posted on EventBus as MessageEvent 24.
        Map map = new HashMap();
        map.put("skit_id", videoId);
        map.put("count", episodeIndex);
        if (duration != null) {
            map.put("video_info", duration);
        }
        map.put("is_home_page", true);
        map.put("is_record", isRecord);

        String bodyStr;
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }
        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/video/play_video")
                .params("business_data", bodyStr);
        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                LogUtils.d("addVideoToHistory=onSuccess", s);
                if (s != null) {
                    try {
                        JSONObject object = new JSONObject(s);
                        // getInt, getJSONObject and getString throw when a field is absent, and
                        // that JSONException is rethrown unchecked from the callback.
                        int code = object.getInt("code");
                        if (code == 1) {
                            // 获取成功
                            JSONObject data = object.getJSONObject("data");
                            String tab_msg = data.getString("tab_msg");

                            EventBusHelper.getInstance().post(new MessageEvent(24, tab_msg));
                        }
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtils.d("addVideoToHistory=onError=", e.getMessage());
            }
        });
    }

    // 获取红包
    public void getRed(int max) {
        // Claims the reward for episode max of lastDramaId. On code 1 the SDK fragment is paused
        // with setUserVisibleHint(false) before the response is examined. When
        // show_big_red_info.only_level_cash is present, the dialog opens and the fragment stays
        // paused until a reward path resumes it; otherwise the hint is restored. Errors and other
        // codes leave playback untouched.
        LogUtils.d(TAG, "requestConfig=getRed drama_id " + lastDramaId);
        Map map = new HashMap();
        map.put("skit_id", "" + lastDramaId);
        map.put("count", max);
        String bodyStr;
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }
        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/video/win_reward")
                .params("business_data", bodyStr);
        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                LogUtils.d("task", "task rewardCoin=" + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        UserManager.getInstance().refresh(null);
                        // 红包弹窗
                        RedData redData = GsonUtils.getGson().fromJson(s, RedData.class);
                        if (mFragment != null) {
                            mFragment.setUserVisibleHint(false);
                        }
                        if (redData != null && redData.getData().getShow_big_red_info() != null
                                && redData.getData().getShow_big_red_info().getOnly_level_cash() != null) {
                            // 上报
                            addVideoToHistory(lastDramaId, max, null, 1);
                            // 已领取
                            isCanGetRed = false;

                            Map logParams = new HashMap();
                            logParams.put("video_id", "" + lastDramaId);
                            logParams.put("video_name", titleStr);
                            logParams.put("play_count", "" + max);
                            logParams.put("page_id", getPageId());
                            StatisticsUtils.onEvent("b_play_red_report", logParams);

                            // Positive choice: with show_force_video a forced ad plays, otherwise
                            // getRedOnly claims directly. Negative choice: a normal rewarded ad of
                            // type big_red. maxMoney is handed to the dialog.
                            redRewardDialog2 = DialogHelper.showRoundRewardDialog(getActivity(), redData, maxMoney, new DialogHelper.RedRewardListener() {
                                @Override
                                public void onPositive() {
                                    if (redData != null && redData.getData().isShow_force_video()) {
                                        // 播放强制视频
                                        lookAd("force_round", redData.getData().isShow_force_video());
                                    } else {
                                        HashMap<String, String> logParams = new HashMap<>();
                                        logParams.put("page_id", getPageId());
                                        StatisticsUtils.onEvent("b_play_only_to_get_red", logParams);
                                        getRedOnly(redData);
                                    }
                                }

                                @Override
                                public void onNegative() {
                                    HashMap<String, String> logParams = new HashMap<>();
                                    logParams.put("page_id", getPageId());
                                    StatisticsUtils.onEvent("b_play_ad_to_get_red", logParams);
                                    lookAd("big_red", false);
                                }
                            });
                        } else {
                            if (mFragment != null) {
                                mFragment.setUserVisibleHint(true);
                            }
                        }
                    }
                } catch (Exception e) {
                    // A parse failure also restores the hint, so playback is not left paused by a
                    // bad response.
                    if (mFragment != null) {
                        mFragment.setUserVisibleHint(true);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Shows a rewarded ad, using the forced ad id when isForce is true, and submits the reward
     * through AdRewardUtils with video_type set to adType. adType picks the follow-up: bag_reward
     * posts cash-only event 12; every other type posts event 6 with cash and gold and hides
     * rewardCashRl; sign also refreshes the sign state.
     */
    public void lookAd(String adType, boolean isForce) {
        AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {
            @Override
            public void onReward(String adId, boolean finished, String transactionId, String sign, String userId, boolean playComplete, boolean isReward) {
                HashMap<String, Object> param = AdRewardUtils.buildParams(transactionId, isReward, sign, userId, playComplete, true);
                // Example: an ad closed early reports finished as false, so no_end is 1 in both
                // the reward request and the b_ad_reward log.
                int noEnd = finished ? 0 : 1;
                param.put("video_type", adType);
                param.put("no_end", noEnd);

                Map<String, String> logParams = new HashMap<>();
                logParams.put("ad_type", adType);
                logParams.put("no_end", String.valueOf(noEnd));
                logParams.put("page_id", getPageId());
                StatisticsUtils.onEvent("b_ad_reward", logParams);

                AdRewardUtils.requestReward(param, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject jo = json.getJSONObject("data");
                                double cashBalance = jo.optDouble("cash_balance");
                                double cash_reward = jo.optDouble("cash_reward");
                                double gold_reward = jo.optDouble("gold_reward");
                                UserManager.getInstance().setCashBalance(cashBalance);
                                UserManager.getInstance().refresh(null);
                                BubbleBalanceStore.save(jo.optString("bubble_balance",""));
                                if (adType.equals("bag_reward")) {
                                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(12, cash_reward));
                                    HashMap<String, String> logParams = new HashMap<>();
                                    logParams.put("page_id", getPageId());
                                    logParams.put("type", "bag_reward");
                                    StatisticsUtils.onEvent("b_play_ad_to_get_red_done", logParams);

                                } else {
                                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(6, cash_reward, gold_reward));
                                    if (adType == "big_red") {
                                        HashMap<String, String> logParams = new HashMap<>();
                                        logParams.put("page_id", getPageId());
                                        logParams.put("type", "big_red");
                                        StatisticsUtils.onEvent("b_play_ad_to_get_red_done", logParams);
                                    }

                                    rewardCashRl.setVisibility(View.GONE);
                                }
                                // Every successful reward resumes the SDK fragment, which getRed
                                // paused before opening its dialog.
                                if (mFragment != null) {
                                    mFragment.setUserVisibleHint(true);
                                    mFragment.onResume();
                                }
                                try {
                                    EventBusHelper.getInstance().post(new MessageEvent(24, jo.optString("tab_msg")));
                                } catch (Exception e) {

                                }

                                // A sign ad claim ends with requestSign, so the icon and flags
                                // match the new server state.
                                if ("sign".equals(adType)) {
                                    requestSign();
                                }
                                titleViewTop.refresh();
                            } else {
                                // A code other than 1 shows the server message only when it is
                                // non-empty; the UI is otherwise left as it was, including a
                                // player paused by getRed.
                                String message = json.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    ToastHelper.show(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, "Exception " + e.getMessage());
                        }
                    }

                    @Override
                    public void onFail() {

                    }
                });
            }

            @Override
            public void onError(String codeMsg) {

            }

            // Logs the show and displays both a toast from resources and the center toast from
            // DialogHelper.
            @Override
            public void onAdShow(String slotId) {
                Map<String, String> logParams = new HashMap<>();
                logParams.put("ad_type", adType);
                StatisticsUtils.onEvent("b_ad_show", logParams);
                Toaster.getInstance().show(getContext(), com.lansatra.sjsq.R.string.notice_ad_complete);
                DialogHelper.showCenterToast();
            }

            @Override
            public void onAdClose(String slotId) {

            }
        }, isForce ? AdManager.getForceAdId() : AdManager.getNormalAdId(), isForce, null);
    }

    /******************************************* 清理福袋start ******************************************************/
    // 检测领取福袋并看视频
    private void checkLuckyOnly() {
        // Claims the lucky bag without an ad. On code 1, only_bag_reward is sent as cash-only
        // event 12 and the user data is refreshed; failures are logged or ignored.
        Map map = new HashMap();
        String bodyStr;
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }
        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward")
                .params("business_data", bodyStr);

        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d(TAG, "checkLuckyOnly onSuccess= " + s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject jsonData = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        double cash_reward = jsonData.optDouble("only_bag_reward"); // 现金
                        jsonData.optString("cash_balance"); // 余额
                        // 现金 -> 余额
                        UserManager.getInstance().refresh(null);
                        EventBusHelper.getInstance().post(new LottieRedMessageEvent(12, cash_reward));
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.d(TAG, "checkLuckyOnly onError= " + e.getMessage());
            }
        });
    }

    private Dialog redRewardDialog2; // 描红弹窗


    /**
     * Starts the lucky-bag countdown under the KEY_LUKCY_FIND key. When it finishes, the countdown
     * is paused, the bag is shown through LuckyAnimator and initLucky is called again, so the
     * countdown keeps cycling until it is paused or cancelled. The click listener is reassigned on
     * every call, so only one is ever attached.
     */
    private void initLucky()  {
        try {
            getLuckyUtils().start("KEY_LUKCY_FIND", new LuckyUtils.Callback() {
                @Override
                public void onTick(int s) {
                }

                @Override
                public void onFinish() {
                    try {
                        stopLuckyShowTime();
                        LuckyAnimator.getInstance().show(getActivity(), layoutLucky, textLuckyTip, layoutRootLucky);
                        Map logParams = new HashMap();
                        StatisticsUtils.onEvent("b_lucky_show_find", logParams);
                    } catch (Exception e) {

                    }

                    // The recursive call runs after the bag is shown, even if showing it failed,
                    // so one failure does not end the cycle.
                    initLucky();
                }
            });

        } catch (Exception e) {

        }

        // Tapping the bag hides and stops its animation and pauses the countdown before the settle
        // popup opens.
        layoutRootLucky.setOnClickListener(view -> {
            try {
                stopLuckyShowTime();
                LuckyAnimator.getInstance().hide(layoutLucky);
                LuckyAnimator.getInstance().hide(textLuckyTip);
                LuckyAnimator.getInstance().stop();
                popLucky();
                Map logParams = new HashMap();
                StatisticsUtils.onEvent("b_lucky_click_find", logParams);

            } catch (Exception e) {

            }
        });
    }

    /**
     * Recolors the shared title view's gold and cash parts with white text and tags its clicks
     * with b_click_find.
     */
    private void initView() {
        titleViewTop.titleBinding.textGold.setBackgroundResource(com.lansatra.sjsq.R.drawable.bg_point_r100);
        titleViewTop.titleBinding.textGold.setTextColor(Color.parseColor("#FFFFFF"));
        titleViewTop.titleBinding.bgRed.setBackgroundResource(com.lansatra.sjsq.R.drawable.bg_point_r100);
        titleViewTop.titleBinding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));
        titleViewTop.titleBinding.tvCashUnit.setTextColor(Color.parseColor("#FFFFFF"));
        titleViewTop.setFromPage("b_click_find");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this).statusBarView(bar_view).statusBarDarkFont(false).init();
        initView();
    }

    /**
     * Binds every view, sets the channel-dependent visibility, registers for EventBus, creates the
     * tracker and attaches the box click. It runs before any play, so the playback callbacks can
     * rely on these views being bound.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.lansatra.sjsq.R.layout.dp_draw_fragment, container, false);
        detailButton = rootView.findViewById(com.lansatra.sjsq.R.id.dp_drama_detail);
        next_video = rootView.findViewById(com.lansatra.sjsq.R.id.next_video);
        title = rootView.findViewById(com.lansatra.sjsq.R.id.title);
        title_num = rootView.findViewById(com.lansatra.sjsq.R.id.title_num);
        title_content = rootView.findViewById(com.lansatra.sjsq.R.id.title_content);
        red_count_tv = rootView.findViewById(com.lansatra.sjsq.R.id.red_count);
        bottom_rl = rootView.findViewById(com.lansatra.sjsq.R.id.bottom_rl);

        rewardCashToast = rootView.findViewById(com.lansatra.sjsq.R.id.reward_cash_toast);
        rewardCashToast2 = rootView.findViewById(com.lansatra.sjsq.R.id.reward_cash_toast2);
        rewardToastView = rootView.findViewById(com.lansatra.sjsq.R.id.reward_toast_view);

        rewardCashRl = rootView.findViewById(com.lansatra.sjsq.R.id.reward_cash_rl);
        rlCashAnim = rootView.findViewById(com.lansatra.sjsq.R.id.rl_cash_anim);
        rlGoldAnim = rootView.findViewById(com.lansatra.sjsq.R.id.rl_gold_anim);

        ivCashIcon = rootView.findViewById(com.lansatra.sjsq.R.id.iv_cash_icon);
        // The two toast layouts reuse the same ids, so the second set is looked up inside
        // rewardCashToast2 to get its own views rather than the first match in rootView.
        ivCashIcon2 = rewardCashToast2.findViewById(com.lansatra.sjsq.R.id.iv_cash_icon);
        ivGoldIcon2 = rewardCashToast2.findViewById(com.lansatra.sjsq.R.id.iv_gold_icon);

        rewardCashToastTitle = rewardCashToast.findViewById(com.lansatra.sjsq.R.id.reward_cash_toast_title);
        rewardCashToastTitle2 = rewardCashToast2.findViewById(com.lansatra.sjsq.R.id.reward_cash_toast_title);

        tvToastCash = rootView.findViewById(com.lansatra.sjsq.R.id.tv_toast_cash);
        tvToastCash2 = rewardCashToast2.findViewById(com.lansatra.sjsq.R.id.tv_toast_cash);
        tvToastGold2 = rootView.findViewById(com.lansatra.sjsq.R.id.tv_toast_gold);

        titleViewTop = rootView.findViewById(com.lansatra.sjsq.R.id.title_view);

        red_tv_cash = rootView.findViewById(com.lansatra.sjsq.R.id.red_tv_cash);
        red_get = rootView.findViewById(com.lansatra.sjsq.R.id.red_get);
        cash_count_tv = rootView.findViewById(com.lansatra.sjsq.R.id.cash_count);
        red_view_rl = rootView.findViewById(com.lansatra.sjsq.R.id.red_view_rl);
        seek_bar = rootView.findViewById(com.lansatra.sjsq.R.id.seek_bar);
        red_progress = rootView.findViewById(com.lansatra.sjsq.R.id.red_progress);
        red_tv_cash_big = rootView.findViewById(com.lansatra.sjsq.R.id.red_tv_cash_big);
        image_sign = rootView.findViewById(com.lansatra.sjsq.R.id.image_sign);
        task_progress = rootView.findViewById(com.lansatra.sjsq.R.id.task_progress);
        layout_sign = rootView.findViewById(com.lansatra.sjsq.R.id.layout_sign);
        include_sign_time = rootView.findViewById(com.lansatra.sjsq.R.id.include_sign_time);
        sign_get = rootView.findViewById(com.lansatra.sjsq.R.id.sign_get);
        bottomRed = rootView.findViewById(com.lansatra.sjsq.R.id.bottom_red);
        red3RL = rootView.findViewById(com.lansatra.sjsq.R.id.red3);
        // 福袋
        layoutRootLucky = rootView.findViewById(com.lansatra.sjsq.R.id.layout_root_lucky);
        textLuckyTip = rootView.findViewById(com.lansatra.sjsq.R.id.text_lucky_tip);
        layoutLucky = rootView.findViewById(com.lansatra.sjsq.R.id.layout_lucky);

        if (Constant.channelType == 1) {
            red_view_rl.setVisibility(View.GONE);
        } else {
            red_view_rl.setVisibility(View.GONE);
        }
        titleViewTop.setFromPage("b_click_find");

        // channelType 1 hides the title and the scroll bar. The same value makes onProgress and
        // onMessageEvent return early, so no red-packet or reward animation runs for that channel.
        if (Constant.channelType == 1) {
            titleViewTop.setVisibility(View.GONE);
            rootView.findViewById(com.lansatra.sjsq.R.id.scroll_bar_ll).setVisibility(View.GONE);
        } else {
            rootView.findViewById(com.lansatra.sjsq.R.id.scroll_bar_ll).setVisibility(View.VISIBLE);
            titleViewTop.setVisibility(View.VISIBLE);
        }
        // Paired with the unregister in onDestroy.
        EventBusHelper.getInstance().register(this);
        // The tracker drives seek_bar and reports ticks. Each tick recomputes playCurTime, updates
        // the box through redAnimProgress and the bar through setRedProgress with a 20000 target.
        progressUtils = new ProgressTracker(seek_bar, new ProgressListener() {
            @Override
            public void onProgress(int progress, long position, long duration) {
                if (Constant.channelType == 1) return;
                long getCurrentPosition,getDuration;
                // Position and duration are multiplied by 1000 before being compared with
                // playCurTime and the 20000 target.
                getCurrentPosition = position * 1000;
                getDuration = duration * 1000;
                {
                    playCurTime = (System.currentTimeMillis() - playStartTime) - playPauseTime;
                    redAnimProgress(getCurrentPosition, progress);
                    int target = 20000;
                    setRedProgress(target, progress, getCurrentPosition, getDuration);
                }
            }

            @Override
            public void onDuration(long duration) {
            }

            @Override
            public void onSeek(int progress) {
                // Seek bar drags are passed on to the SDK player; idpWidget exists only after
                // initWidget has run.
                idpWidget.seekTo(progress);
            }

            @Override
            public void onFinish() {
            }
        });


        // 点击开宝箱
        red3RL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping before the episode is complete only shows a toast. Once it is complete,
                // the tap hides the box, clears the noGetRed hint and claims at once with
                // current_order, which still names the finished episode because no new play has
                // started yet.
                if (!isCanGetRed) {
                    Toast.makeText(DPHomeFragment.this.getContext(), "观看精彩内容即可领取大额红包", Toast.LENGTH_SHORT).show();
                } else {
                    bottomRed.setVisibility(View.GONE);
                    noGetRed = false;
                    getRed(current_order);
                }
            }
        });

        // The sign icon and ring stay hidden until the first play calls startSignTime.
        image_sign.setVisibility(View.GONE);
        task_progress.setVisibility(View.GONE);

        try {
            // The ring's max is set to SignTimer's max, so the full ring drawn in onFinish and the
            // value saved by requestSign both fill it completely.
            task_progress.setMax(SignTimer.getMax());
            BarUtils.addMarginTopEqualStatusBarHeight(titleViewTop);
            BarUtils.addMarginTopEqualStatusBarHeight(include_sign_time);
        } catch (Exception e) {
        }
        return rootView;
    }

    /**
     * Maps watch time to the bar's level. Below 90%, the level is playCurTime divided by 90% of
     * the duration, scaled to 10000: duration 60000 and playCurTime 27000 give 27000 times 1000000
     * divided by 5400000, which is 5000. From 90% on, the level moves linearly from its last value
     * to 10000 as playCurTime goes from playProgresstime to the target.
     */
    private void setRedProgress(int target, int progress, long getCurrentPosition, long getDuration) {
        //将红包百分比显示出来。

        if (progress > 0 && getDuration > 0) {

            if (progress < 90) {
                redProgressCur = (int) ((playCurTime * 100 * 10000) / (getDuration * 90)); //progress为0-100
                playProgresstime = playCurTime;
            } else if (progress >= 90) {
                if (playCurTime < target) {
                    try {
                        // Example: level 3000, playProgresstime 14000, playCurTime 17000 and
                        // target 20000 give 3000 plus 3000 times 7000 divided by 6000, which is
                        // 6500. A zero divisor throws ArithmeticException, and the catch then sets
                        // the bar full.
                        redProgressCur = (int) (redProgressCur + ((playCurTime - playProgresstime) * (10000 - redProgressCur) / (target - playProgresstime))); //progress为0-100
                    } catch (Exception e) {
                        redProgressCur = 10000;
                    }

                } else {
                    redProgressCur = 10000;
                }
            } else {
                //level是0-10000，满级是100%
                redProgressCur = 10000;
            }

            int leveNum = (int) redProgressCur;
            red_progress.getBackground().setLevel(leveNum);
        }

        // Completion rule: an episode at least as long as the target needs target of real watch
        // time, a position past the target and a position above 90%; a shorter one needs only the
        // position above 90%. Example: duration 15000 and position 13650 give 91 by integer
        // division, so it completes. The check repeats on every tick, so finishRedStatus can run
        // several times.
        if (getDuration >= target) {
            //当前已播放达到目标时长，并且大于总视频长度的 90%
            if (playCurTime >= target && getCurrentPosition >= target) {
                if (getCurrentPosition * 100 / getDuration > 90) {
                    finishRedStatus();
                }
            }
        } else {//该视频总时长小于目标时长 | 到90%之后，即可改变状态
            if (getCurrentPosition * 100 / getDuration > 90) {
                finishRedStatus();
            }
        }
    }

    /**
     * Freezes the claim: maxMoney and lastDramaId are taken now, so the claim sent at the next
     * play still names this episode's drama even after drama_id has changed.
     */
    private void finishRedStatus() {
        red_progress.setVisibility(View.GONE);
        maxMoney = count;
        lastDramaId = drama_id;
        cash_count_tv.setText("" + count);
        red_get.setVisibility(View.GONE);
        isCanGetRed = true;
    }

    /**
     * Tears down EventBus, the SDK fragment and widget, the tracker, then the lucky animation and
     * countdown. The tracker and lucky steps are each wrapped, so a failure in one does not skip
     * the others.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.getInstance().unregister(this);
        if (mFragment != null) {
            mFragment.onDestroy();
            idpWidget.destroy();
        }
        try {
            progressUtils.stop();
        } catch (Exception e) {
            LogUtils.i("出异常了呀呀呀1", e.getMessage());
        }
        try {

            LuckyAnimator.getInstance().hide(layoutLucky);
            LuckyAnimator.getInstance().hide(textLuckyTip);
            LuckyAnimator.getInstance().stop();
            getLuckyUtils().cancel("KEY_LUKCY_FIND");
        } catch (Exception e) {

        }
    }

    /**
     * Runs on the main thread. Event 6 animates cash and gold into the title view and shows both
     * amounts; event 12 animates cash only under the 福袋奖励 title. Other codes are ignored, as are
     * all events for channelType 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent event) {
        if (Constant.channelType == 1) {
            return;
        }
        LogUtils.d(TAG, ">>>>>>onMessageEvent event.messageCode " + event.messageCode);
        switch (event.messageCode) {
            case 6://倍数红包
                AdRewardUtils.playCoinAnim(getContext(), ivCashIcon2, rlCashAnim, 1, true, 1);
                AdRewardUtils.playCoinAnim(getContext(), ivGoldIcon2, rlGoldAnim, 1, true, 2); // gold
                tvToastCash2.setText("" + MoneyFormatUtils.format(event.cash, true));
                tvToastGold2.setText("" + MoneyFormatUtils.format(event.gold, true));
                rewardCashRl.setVisibility(View.VISIBLE);

                AdRewardUtils.playCombinedAnim(getContext(), rlCashAnim, rlGoldAnim, titleViewTop.titleBinding.cashImg, titleViewTop.titleBinding.imageGold, rewardCashToast2, titleViewTop.titleBinding.layoutMoney1, 1, 0, true, null);
                break;
            case 12://福袋
                AdRewardUtils.playCoinAnim(getContext(), ivCashIcon, rlCashAnim, 1, true, 1);
                rewardCashToastTitle.setText("福袋奖励");
                tvToastCash.setText("" + MoneyFormatUtils.format(event.cash, true));
                rewardCashRl.setVisibility(View.VISIBLE);
                AdRewardUtils.playCombinedAnim(getContext(), rlCashAnim, null, titleViewTop.titleBinding.cashImg, null, rewardCashToast, titleViewTop.titleBinding.titleLeftRl, 1, 0, true, null);

                break;
        }
    }

    /**
     * Cash-only animation used after a check-in reward; unlike event 12, the amount is also passed
     * to playCombinedAnim.
     */
    public void startAni(double money) {
        AdRewardUtils.playCoinAnim(getContext(), ivCashIcon, rlCashAnim, 1, true, 1);
        rewardCashToastTitle.setText("领取奖励");
        tvToastCash.setText("" + MoneyFormatUtils.format(money, true));
        rewardCashRl.setVisibility(View.VISIBLE);
        AdRewardUtils.playCombinedAnim(getContext(), rlCashAnim, null, titleViewTop.titleBinding.cashImg, null, rewardCashToast, titleViewTop.titleBinding.titleLeftRl, 1, money, true, null);
    }

    /**
     * Lifecycle is forwarded by hand to the SDK fragment together with a false visibility hint,
     * and the tracker and lucky countdown are paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "生命周期=onPause");
        if (mFragment != null) {
            mFragment.setUserVisibleHint(false);
            mFragment.onPause();
        }
        try {
            progressUtils.pause();
        } catch (Exception e) {

        }
        getLuckyUtils().pause();
    }

    /**
     * Sign state and the lucky countdown are refreshed only while the fragment is marked visible,
     * so a hidden tab sends no requests on resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            requestSign();
        }
        // The player resumes only when neither the reward dialog nor the lucky popup is showing,
        // so coming back from the background does not restart video underneath an open popup.
        if (redRewardDialog2 == null || !redRewardDialog2.isShowing()) {
            if (popLuck == null || !popLuck.isShow()) {
                if (mFragment != null && getUserVisibleHint()) {
                    mFragment.onResume();
                    mFragment.setUserVisibleHint(true);
                }
            }
        }
        if (getUserVisibleHint()) {
            initLucky();
        }
    }

    /**
     * Only forwards onStop; the widget itself is destroyed in onDestroy.
     */
    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d(TAG, "生命周期=onStop");
        if (mFragment != null) {
            mFragment.onStop();
        }
    }

    private void hideRedView(){
    }

    /**
     * Page id attached to this fragment's statistics events.
     */
    @Override
    public String getPageId() {
        return "p_video_find";
    }

    /**
     * Does nothing until requestSign has filled mSignBean. From 6 sign-in days on, claiming goes
     * through a sign ad whose success calls requestSign inside lookAd; below that, requestCheckIn
     * claims directly. In both cases the popup is dismissed right after the choice, without
     * waiting for the result.
     */
    public void pop7day() {
        if (mSignBean == null)
            return;
        pop7dayView = PopupHelper.showSevenDayPopup(getActivity(), mSignBean.getSign_in_list(), mSignBean.getSign_in_days(), mSignBean.isIs_sign_in(), new Pop7dayView.DayViewListener() {
            @Override
            public void onReceive() {
                // 处理显示广告或者是领取奖励
                if (mSignBean.getSign_in_days() >= 6) {
                    HashMap<String, String> logParams = new HashMap<>();
                    logParams.put("ad_type", "sign");
                    StatisticsUtils.onEvent("b_ad_task_type", logParams);
                    lookAd("sign", false);
                } else {
                    requestCheckIn("sign");
                }
                pop7dayView.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    // 签到领取请求
    private void requestCheckIn(String type) {
        // Posts the check type. On code 1 with data, it refreshes user data, plays the reward
        // animation with data.reward and calls requestSign so the icon reflects the new state.
        Map map = new HashMap();
        map.put("check_type", type);
        String bodyStr;
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }
        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/behaviors/check_in")
                .params("business_data", bodyStr);

        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                LogUtils.d("requestCheckIn=onSuccess", s);
                if (s != null) {
                    CheckInBean bean = GsonUtils.fromJson(s, new TypeToken<CheckInBean>() {
                    }.getType());
                    if (bean.getCode() == 1) {
                        // 获取成功
                        if (bean.getData() != null) {
                            // 刷新左上角金币
                            UserManager.getInstance().refresh(null);

                            startAni(bean.getData().getReward());
                            // 签到
                            requestSign();
                        }
                    } else {
                        String msg = bean.getMessage();
                        ToastHelper.show(getContext(), msg, Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                LogUtils.d("requestCheckIn=onError=", e.getMessage());
            }
        });
    }

    /**
     * Pauses the SDK fragment and opens the settle popup. Both choices start their claim, restart
     * the countdown, dismiss the popup and resume the fragment at once, while the ad or request
     * finishes later. logParams is one empty map shared by all three events.
     */
    private void popLucky() {
        try {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(false);
            }
        } catch (Exception e) {

        }

        Map logParams = new HashMap();
        StatisticsUtils.onEvent("b_lucky_settle_show_find", logParams);
        popLuck = PopupHelper.showLuckyPop(getActivity(), new PopLuckyView.LuckyListener() {
            @Override
            public void onWatchVideo() {
                lookAd("bag_reward", false);
                restoreAfterLuckyPop();
                StatisticsUtils.onEvent("b_lucky_settle_go_video_find", logParams);
            }

            @Override
            public void onOnlyClaim() {
                // 检测直接领取
                checkLuckyOnly();
                restoreAfterLuckyPop();
                StatisticsUtils.onEvent("b_lucky_settle_only_find", logParams);
            }

            public void restoreAfterLuckyPop() {
                startLuckyShowTime();
                popLuck.dismiss();
                if (mFragment != null) {
                    mFragment.setUserVisibleHint(true);
                }
            }
        });
    }

    /**
     * Visibility from the host drives lazy set-up: the first visible call cancels any lucky
     * countdown and creates the widget, and later calls forward the hint to the SDK fragment.
     * Every visible call then refreshes red data and sign state, resumes the fragment, refreshes
     * the title and restarts the lucky countdown. An invisible call pauses the fragment and stops
     * the sign and lucky timers.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isFirst && isVisibleToUser) {
            getLuckyUtils().cancel("KEY_LUKCY_FIND");
            initWidget();
            isFirst = false;
        } else {
            // 设置不可见其实用户看不见的
            if (mFragment != null) { // 没有初始化成功，就别调用
                mFragment.setUserVisibleHint(isVisibleToUser);
            }
        }

        if (isVisibleToUser) {
            // Uses the drama_id of the last play, so on return the locked state of that episode is
            // checked again.
            updateRedData(drama_id);
            requestSign();
            if (mFragment != null) {
                mFragment.onResume();
            }
        } else {
            if (mFragment != null) {
                mFragment.onPause();
            }
            SignTimer.stop();
        }

        try {
            if (isVisibleToUser) {
                titleViewTop.refresh();
            } else {
                // Any exception here is swallowed, so a title view that is not bound yet, before
                // onCreateView, does not break the visibility change.
                titleViewTop.reset();
                titleViewTop.titleBinding.layoutBubbleGold.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }

        if (isVisibleToUser) {
            initLucky();
        } else {
            getLuckyUtils().pause();
        }
    }

    /**
     * Same request as requestData, but it can only hide the box; it never shows it or resets
     * counters, so coming back to the page keeps the current progress.
     */
    private void updateRedData(String drama_id) {
        Map map = new HashMap();
        map.put("skit_id", drama_id);
        String bodyStr;
        if (AppConfig.encryptEnabled) {
            String data = new Gson().toJson(map);
            bodyStr = AesUtils.encrypt(data);
        } else {
            bodyStr = new Gson().toJson(map);
        }

        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", bodyStr);

        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (s != null) {
                    DPTheaterDetailsBean bean = GsonUtils.fromJson(s, new TypeToken<DPTheaterDetailsBean>() {
                    }.getType());
                    try {
                        JSONObject jsonObject = new JSONObject(s);
                        if (jsonObject.optInt("code") == 1) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            data = data.optJSONObject("res_data");
                            String red_count = data.optString("red_count");
                            red_count_tv.setText(Html.fromHtml("本剧还有" + "<font color = '#FF5C45'>" + red_count + "个红包</font>待领取"));
                            if (bean.getData().getRes_data().getUnlock_list().contains(current_order)) {
                                // 本集已经领取奖励
                                bottomRed.setVisibility(View.GONE);
                                noGetRed = false;
                            }
                        }
                    } catch (Exception exception) {
                    }
                }

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
            }
        });
    }


    /**
     * Claims the dialog reward without an ad and sends no parameters. On code 1, a true guide
     * posts MessageEvent 19. With show_force_video a forced ad still plays; otherwise playback
     * resumes and event 6 animates the cash and gold. tab_msg is posted as event 24 in both cases.
     */
    public void getRedOnly(RedData redData) {
        PostRequest rxPost = RetrofitHttpManager.post("http://api.example/video/win_submit");
        rxPost.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    int code = jsonObject.optInt("code");
                    JSONObject data = jsonObject.optJSONObject("data");
                    if (code == 1) {
                        boolean guide = data.optBoolean("guide", false);

                        double cashBalance = data.optDouble("cash_balance");
                        double cash_reward = data.optDouble("cash_reward");
                        double gold_reward = data.optDouble("gold_reward");
                        UserManager.getInstance().refresh(null);

                        if (guide) {
                            EventBusHelper.getInstance().post(new MessageEvent(19));
                        }

                        if (redData != null && redData.getData().isShow_force_video()) {
                            lookAd("force_round", true);
                        } else {
                            mFragment.setUserVisibleHint(true);
                            if (mFragment != null) {
                                mFragment.onResume();
                            }

                            EventBusHelper.getInstance().post(new LottieRedMessageEvent(6, cash_reward, gold_reward));
                            titleViewTop.refresh();
                        }

                        String tab_msg = data.optString("tab_msg");
                        EventBusHelper.getInstance().post(new MessageEvent(24, tab_msg));
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }

    /**
     * Queries the SDK for dramas and only logs each id and title; nothing is stored, and any
     * failure is swallowed.
     */
    public void requestAllDrama() {
        try {
            DPSdk.factory().requestAllDrama(1, 500, true, new IDPWidgetFactory.DramaCallback() {
                @Override
                public void onSuccess(List<? extends DPDrama> dpDramas, Map<String, Object> extraInfo) {
                    try {
                        LogUtils.d(TAG, "DPWidgetDramaHomeParams.list.size()>> " + GsonUtils.toJson(dpDramas));
                        for (DPDrama dpDrama : dpDramas) {
                            LogUtils.d(TAG, "DPWidgetDramaHomeParams.dp.id > " + dpDrama.id + dpDrama.title);
                        }
                    } catch (Exception e) {

                    }
                }

                @Override
                public void onError(int i, String s) {
                    LogUtils.d(TAG, "DPWidgetDramaHomeParams.onError> " + i + s);
                }
            });

        } catch (Exception e) {

        }

    }

    public LuckyUtils getLuckyUtils() {
        if(null == luckyUtils) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    /**
     * Both helpers wrap the shared countdown: start reruns initLucky, and stop pauses LuckyUtils
     * without cancelling its key, so the next initLucky can pick it up again.
     */
    public void startLuckyShowTime() {
        initLucky();
    }

    public void stopLuckyShowTime() {
        getLuckyUtils().pause();
    }
}
