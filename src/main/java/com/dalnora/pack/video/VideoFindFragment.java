/*
 * Runs a vertically paged feed of short videos. Pages of entries are fetched from the server and
 * appended to one shared list, the list is handed to the adapter, and the item under the pager
 * plays in its own player view. Page changes, playback-end events that arrive over EventBus, and
 * reward dialogs all read or advance that list and currentPosition. Watching far enough into an
 * item leads to a reward request, then a dialog, an optional rewarded ad, and finally a coin
 * animation started by a posted event. A sign-in progress timer and a repeating lucky-bag timer
 * run only while the fragment is visible, and they are stopped when it is hidden or paused.
 */
package com.dalnora.pack.video;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.bean.SignBean;
import com.dalnora.pack.fragment.task.TaskActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.BubbleBalanceStore;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.video.adapter.TVVideoFindAdapter;
import com.dalnora.pack.video.entity.FindData;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoContentData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.video.viewpager.ViewPagerLayoutManager;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.FragmentVideoFindBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import bus.EventBusHelper;

import pager.OnViewPagerListener;
import com.gyf.immersionbar.ImmersionBar;

import statistics.StatisticsUtils;

import ad.AdManager;
import sign.SignTimer;
import helper.DialogHelper;
import popup.PopupHelper;

import config.AppConfig;

import toast.Toaster;

import network.NetworkUtils;

import user.UserManager;

import lucky.LuckyUtils;

import luckyview.LuckyAnimator;

import common.ToastHelper;

import tools.ChannelUtils;
import tools.LogUtils;

public class VideoFindFragment extends BaseFragment implements UserManager.AccountListener {

    private static final String TAG = "PlayVideoActivityTAG VideoFindFragment";
    private int bag_interval_time;
    /**
     * View binding created in onCreateView. Every UI access goes through it, so code that can run
     * before onCreateView, such as setUserVisibleHint, only reaches it inside try blocks.
     */
    FragmentVideoFindBinding binding;


    /**
     * Zero-based index of the last page requested from the discover endpoint. The scroll listener
     * increments it before each further getData call.
     */
    private int page = 0;
    /**
     * Page count from the last successful discover response. It is zero until the first page
     * arrives, and while it is zero the end-of-list test never requests another page.
     */
    private int totalPage = 0;
    /**
     * Reward count from the most recent video detail response. Every getCurrentVideo success
     * overwrites it and copies it into that item.
     */
    private int red_count = 0;

    /**
     * Shared backing list of all loaded entries, in feed order. Pages are only appended to it,
     * positions index straight into it, and loadVideoData passes this same list to the adapter.
     */
    List<VideoPlayData> tempVideoAdList = new ArrayList<>();
    /**
     * Vertical pager-style manager. Its OnViewPagerListener, installed in addListener, reports
     * page release and page selection.
     */
    private ViewPagerLayoutManager mLayoutManager;
    /**
     * Kept as a field and installed on the layout manager at the end of addListener.
     */
    private OnViewPagerListener onViewPagerListener;
    /**
     * Main-thread handler used to delay UI work until the list rows and included layouts are laid
     * out.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private TVVideoFindAdapter mVideoAdapter;

    /**
     * Player view of the item most recently started by playVideo. It is null until the first
     * delayed start finds a laid-out item, and the reward, resume and visibility logic all reuse
     * it.
     */
    VideoPlayerFind videoView;

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtils.d(TAG, ">>>>onCreateView" + getUserVisibleHint());
        binding = FragmentVideoFindBinding.inflate(getLayoutInflater());
        // Registration has to happen before any MessageEvent or LottieRedMessageEvent aimed at
        // this fragment is posted. onDestroy undoes it.
        EventBusHelper.getInstance().register(this);

        // Each view creation starts with an empty list, and the pages getData adds later are
        // appended to this new instance.
        tempVideoAdList = new ArrayList<>();
        initVideoView();
        addListener();
        // Paired with removeAccountListener in onDestroy.
        UserManager.getInstance().addAccountListener(this);
        updateAccountInfo();
        BarUtils.addMarginTopEqualStatusBarHeight(binding.titleViewTop);

        //初始化进度条
        try {
            // Deferred 10 ms so the included sign-time layout is in place before the progress
            // maximum and the status-bar margin are applied. The surrounding try only guards the
            // posting, not the delayed body.
            handler.postDelayed(() -> {
                binding.includeSignTime.taskProgress.setMax(SignTimer.getMax());
                BarUtils.addMarginTopEqualStatusBarHeight(binding.includeSignTime.getRoot());
            }, 10);
        } catch (Exception e) {

        }
        return binding.getRoot();
    }

    /**
     * Index in tempVideoAdList of the item treated as current. Page selection and playback-end
     * events advance it, pull-to-refresh resets it to 0, and the reporting and reward code reads
     * it.
     */
    int currentPosition = 0;

    private void initVideoView() {
        // The top title bar is hidden only when hortVideoMode is 1 and the channel differs from
        // one specific value. In every other case it stays visible.
        if (AppConfig.hortVideoMode == 1 && !ChannelUtils.getChannel(BaseApplication.getAppContext()).equals("vivo")) {
            binding.titleViewTop.setVisibility(View.GONE);
        } else {
            binding.titleViewTop.setVisibility(View.VISIBLE);
        }
        binding.titleViewTop.setFromPage("b_click_find");
        binding.titleViewTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click on the title bar posts code 2 with a page key rather than opening
                // anything here; whoever receives the event decides what opens.
                EventBusHelper.getInstance().post(new MessageEvent(2, "key_withdraw_page"));
            }
        });
        mLayoutManager = new ViewPagerLayoutManager(getContext(), LinearLayoutManager.VERTICAL);
        binding.videoList.setLayoutManager(mLayoutManager);
        // The adapter receives its data later, through loadVideoData, once getData has appended a
        // page.
        mVideoAdapter = new TVVideoFindAdapter(getContext());
        binding.videoList.setAdapter(mVideoAdapter);
        mLayoutManager.scrollToPositionWithOffset(0, 0);
        binding.swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh loads nothing. It resets currentPosition to 0, shows a toast,
                // stops the spinner at once and, when the list is not empty, reports the first
                // item with isRecord 0.
                currentPosition = 0;
                Toast.makeText(getContext(), "已经到顶部了哦", Toast.LENGTH_LONG).show();
                binding.swipeRefresh.setRefreshing(false);
                if (tempVideoAdList != null && tempVideoAdList.size() > 0) {
                    reportPlayVideo(tempVideoAdList.get(0).getTv_id(), 1, 0);
                }
            }
        });

        // Handles pagination: the next page is requested when the user comes to rest on the last
        // item.
        binding.videoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                /**
                 * 在每次滑动状态改变时被调用
                 * 监听RecyclerView是否滑动到底部，做下一页的处理
                 */
                //判断是否滑动到了最后一个item，并且已停止滑动
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A load is considered only when the last adapter item is visible and the scroll
                // state has just become idle, so scrolling in progress never requests a page.
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int totalItemCount = layoutManager.getItemCount();
                if (lastPosition == (totalItemCount - 1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LogUtils.d(TAG, page + "loadData  " + totalPage);
                    // Pages are zero-based. With totalPage 3, pages 0, 1 and 2 load; at page 2 the
                    // test 2 < 2 fails and the end-of-feed toast shows instead of a request.
                    if (page < totalPage - 1) {
                        page++;
                        getData();
                    } else {
                        Toast.makeText(getContext(), "已滑动至底部了，我们会持续更新", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    /**
     * Start time of the current playback, set by playVideo. onPageSelected subtracts it from the
     * current time to report play_time.
     */
    private long lastPlayVideoTime = 0;
    /**
     * Set to 1 by playback-end events 222 and 177, and cleared each time playVideo starts an item.
     */
    private int isPlayCompletion = 0;//0未完成，1完成

    /**
     * Gives the whole list to the adapter, then restarts playback at the given position through
     * handleDataList.
     */
    private void loadVideoData(int position) {
        mVideoAdapter.setData(tempVideoAdList);
        handleDataList(position);

    }

    private void handleDataList(int position) {
        try {
            // Turns off the player library's saved-progress feature so the item starts from the
            // beginning. Every playVideo call in this class is preceded by this setting.
            Jzvd.SAVE_PROGRESS = false;
            playVideo(position);
        } catch (Exception e) {
            LogUtils.i(TAG, "handleDataList error:" + e.getMessage());
        }
    }

    /**
     * Set by event 32. onResume checks it, rebuilds and restarts the current item's player, and
     * then clears it.
     */
    private boolean isClickNext = false;
    /**
     * Set by event 176 and cleared whenever a reward request starts. onPageSelected and the
     * playback-end handlers treat it the same as videoView.redReady.
     */
    private boolean isCanGetRed = false;
    //是否是下一页
    private boolean mIsNext = false;

    /**
     * True until the fragment first becomes visible. That first visibility triggers the initial
     * getData and cancels the lucky timer key.
     */
    private boolean mIsFirstEnter = true;

    /**
     * Set to the released position when the second-to-last item is released while it is current.
     * It is reset to 0 before reward requests.
     */
    int mLastPosition = 0;

    private long lastPlayTime = 0;
    private String lastPlayUrl = "";

    private void addListener() {

        // Retry on the no-network layout re-applies the list to the adapter and restarts the
        // current item. It does not fetch a page.
        binding.networkErrorLayout.setRefreshListener(new NoNetFrameLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                loadVideoData(currentPosition);
            }
        });

        // Returns false, so touches are never consumed here and scrolling and item clicks work as
        // usual.
        binding.videoList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // Pager callbacks that drive playback and rewards. Release fires for the page being left,
        // and selection fires for the page being entered.
        onViewPagerListener = new OnViewPagerListener() {

            //初始化
            @Override
            public void onInitComplete() {
                LogUtils.i(TAG, " onInitComplete:");
            }


            @Override
            public void onPageRelease(boolean isNext, int position) {
                //释放的时候，对应的位置
                //判断是播放下一个还是播放上一个
                mIsNext = isNext;
                LogUtils.i(TAG, currentPosition + " 释放位置:" + position + " 下一页:" + isNext);
                // Ignores releases for positions outside the loaded list, which can happen while
                // the feed is still empty.
                if (tempVideoAdList == null || tempVideoAdList.size() == 0 || position >= tempVideoAdList.size()) {
                    return;
                }
                VideoPlayData videoPlayData = tempVideoAdList.get(position);
                // Stores the duration of videoView, the most recently started player, on the
                // released entry.
                videoPlayData.setVideoDuration(videoView.getDuration());
                // For example, with 10 items, releasing index 8 while it is current records
                // mLastPosition 8.
                if (position == (tempVideoAdList.size() - 2) && currentPosition == position) {
                    mLastPosition = position;
                }
            }

            @Override
            public void onPageSelected(final int position, boolean isBottom) {
                LogUtils.i(TAG, currentPosition + mLastPosition + " 选中位置:" + position + "  是否是滑动到底部:" + isBottom);

                // currentPosition still holds the page being left at this point, so this end
                // report describes the previous item, with play_time measured from its playVideo
                // start.
                HashMap<String, String> map = new HashMap<>();
                map.put("video_id", tempVideoAdList.get(currentPosition).getTv_id() + "");
                map.put("video_name", tempVideoAdList.get(currentPosition).getTitle());
                map.put("play_count", "" + tempVideoAdList.get(currentPosition).getPlay_count());
                map.put("isPlayCompletion", "" + isPlayCompletion);
                map.put("play_time", (System.currentTimeMillis() - lastPlayVideoTime) + "");
                map.put("page_id", "p_video_find");
                StatisticsUtils.onEvent("b_play_end_report", map);

                // This report names the newly selected item, not the previous one.
                HashMap<String, String> mapFind = new HashMap<>();
                mapFind.put("video_id", tempVideoAdList.get(position).getTv_id() + "");
                StatisticsUtils.onEvent("b_play_end_report_find", mapFind);

                // Refreshes status, unlock list and reward count for the new item. The response
                // arrives later and rebinds the row through its payload.
                getCurrentVideo(tempVideoAdList.get(position).getTv_id(), position, true);
                // Updated only after the end report, so that report could still read the old
                // index.
                currentPosition = position;
                // In hortVideoMode 1 all reward branches are skipped and the selected item simply
                // plays.
                if (AppConfig.hortVideoMode == 1) {
                    Jzvd.SAVE_PROGRESS = false;
                    playVideo(position);
                } else if (videoView != null && (isCanGetRed || videoView.redReady)) {//播完领取
                    isCanGetRed = false;
                    mLastPosition = 0;
                    getRed(position - 1, true);
                } else if (position == tempVideoAdList.size() - 1 && videoView != null && videoView.getDuration() > 0 && videoView.getPlayDuration() * 100L / videoView.getDuration() > 75L) {//播完领取
                    videoView.onRedPending();
                    getRed(position, true);
                } else {//正常向下滑动
                    try {
                        // Moving forward past an item whose status is still 0 shows a centred hint
                        // toast. The first item has no predecessor, so it is skipped.
                        if (position != 0) {
                            LogUtils.d(TAG, "loadData bbb= ");
                            if (tempVideoAdList.get(position - 1).getStatus() == 0 && mIsNext) {
                                DialogHelper.showCenterTextToast("", "完整观看一集\n可领取大额奖励", 0);

                            }
                        }
                        // Refreshes the title bar's toast display before the normal start of the
                        // new item.
                        binding.titleViewTop.toast();
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(position);
                    } catch (Exception e) {
                        LogUtils.d(TAG, "loadData onError= " + e.getMessage());
                    }
                }

                // Reports the newly selected item. currentPosition already equals position here.
                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), currentPosition, 0);
            }

        };

        // Installed last, once the listener exists. Page selection drives playback only through
        // this registration.
        mLayoutManager.setOnViewPagerListener(onViewPagerListener);
    }

    /**
     * Starts the player in the row at position after a 100 ms delay, which gives the RecyclerView
     * time to lay the row out. If the row is still not laid out, or its video_layout is not a
     * VideoPlayerFind, nothing plays and videoView keeps its previous value.
     */
    final void playVideo(int position) {
        LogUtils.i(TAG, "playVideo:" + isVisible());
        // The empty-network overlay is hidden immediately, before the delayed start runs.
        binding.layoutNetEmpty.setVisibility(View.GONE);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                View itemView = binding.videoList.getLayoutManager().findViewByPosition(position);
                if (itemView == null) {
                    return;
                }
                FrameLayout container = itemView.findViewById(R.id.video_layout);
                if (container != null && container instanceof VideoPlayerFind) {
                    videoView = (VideoPlayerFind) container;
                    // Each start resets the completion flag and the play timer that the next end
                    // report reads.
                    isPlayCompletion = 0;
                    lastPlayVideoTime = System.currentTimeMillis();
                    // reset comes before startVideo so the view starts over from a clean state
                    // rather than carrying on an earlier session.
                    videoView.reset();
                    videoView.startVideo();
                }
            }
        }, 100);
    }

    /**
     * Posts a play record for the entry at position. In this class isRecord is 0 for ordinary
     * plays, 1 after a reward and 2 on destroy, and only 0 also sends the b_play_report statistics
     * event. tv_id is passed separately while count always comes from the entry at position, so
     * both arguments must describe the same item.
     */
    final void reportPlayVideo(String tv_id, final int position, int isRecord) {
        if (isRecord == 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("video_id", tempVideoAdList.get(position).getTv_id() + "");
            map.put("video_name", "" + tempVideoAdList.get(position).getTitle());
            map.put("play_count", "" + tempVideoAdList.get(position).getPlay_count());
            map.put("page_id", "p_video_find");
            StatisticsUtils.onEvent("b_play_report", map);
        }

        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", tv_id + "");
        map.put("count", tempVideoAdList.get(position).getPlay_count());
        map.put("is_home_page", (Object) true);
        map.put("is_record", isRecord);
        String json = new Gson().toJson(map);
        // Requests in this class share one envelope: the map is serialised with Gson, encrypted
        // with AesUtils when AppConfig.encryptEnabled is set, and sent as business_data.
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/video/play_video").params("business_data", json).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                LogUtils.d(TAG, "loadData onSuccess= " + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // Only code 1 is acted on: its data.tab_msg is forwarded as event 24. A
                        // body that is not valid JSON is dropped by the JSONException catch.
                        if (jsonObject.getInt("code") == 1) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String tab_msg = data.getString("tab_msg");
                            EventBusHelper.getInstance().post(new MessageEvent(24, tab_msg));
                        }
                    } catch (JSONException e) {
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                LogUtils.d(TAG, "loadData onError= " + e.getMessage());
            }
        });
    }

    @Override
    public void addMoneyListener() {

    }

    /**
     * Prevents overlapping sign requests. It is set before the request and cleared in both
     * callbacks.
     */
    public boolean isSignRequesting = false;

    /**
     * Type values passed to burialPoint, naming which state of the sign entry was shown or
     * clicked.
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
     * Popup returned by showLuckyPop. finishPop dismisses it.
     */
    private BasePopupView popLuck;

    //请求签到
    private void requestSign() {
        if (isSignRequesting) {
            LogUtils.w("还在请求中，不可重复请求");
            return;
        }
        isSignRequesting = true;
        Map<String, Object> map = new HashMap<>();
        // The sign check sends an empty business object, which is still encrypted when encryption
        // is enabled.
        String json = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/behaviors/check_task_info")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtils.d("requestSign" + "=onError=", e.getMessage());
                        isSignRequesting = false;

                    }


                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        LogUtils.d("requestSign" + "=onSuccess", value);
                        isSignRequesting = false;
                        if (value != null) {
                            SignBean bean = GsonUtils.fromJson(value, new TypeToken<SignBean>() {
                            }.getType());
                            // Code 1 updates the sign widget and installs its click handler. Any
                            // other code shows the server message as a toast.
                            if (bean.getCode() == 1) {
                                if (bean.getData() != null) {
                                    mSignBean = bean.getData();
                                    // When is_sign_in is set, the timer's current progress is
                                    // saved and marked as recorded, and the progress bar shows it.
                                    if (mSignBean.isIs_sign_in()) {
                                        SignTimer.saveProgress(SignTimer.getProgress());
                                        SignTimer.setTimeRecorded(true);
                                        binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                                        binding.includeSignTime.taskProgress.setProgress(SignTimer.getProgress());

                                        List<SignBean.DataDTO.LimitRewardInfoDTO> SignInfoList = mSignBean.getLimit_reward_info();
                                        List<SignBean.DataDTO.TaskListDTO> SignTaskList = mSignBean.getTask_list();
                                        // Reset before scanning so that a true left over from an
                                        // earlier response does not survive.
                                        signStatusTime = false;
                                        // A limited-reward entry with status 3 takes priority: it
                                        // sets the reward label and signStatusTime, and the scan
                                        // stops there. Tasks with status 1 are checked only when
                                        // no such entry is found.
                                        for (int i = 0; i < SignInfoList.size(); i++) {
                                            if (SignInfoList.get(i).getStatus() == 3) {
                                                binding.includeSignTime.imageSign.setVisibility(View.GONE);
                                                binding.includeSignTime.textSign.setText("福利");
                                                signStatusTime = true;
                                                burialPoint(signTimeFrameShow);
                                                break;
                                            }
                                        }
                                        if (!signStatusTime) {
                                            // Reset before the task scan for the same reason as
                                            // signStatusTime above.
                                            signStatusTask = false;
                                            for (int i = 0; i < SignTaskList.size(); i++) {
                                                if (SignTaskList.get(i).getStatus() == 1) {
                                                    binding.includeSignTime.imageSign.setVisibility(View.GONE);
                                                    binding.includeSignTime.textSign.setText("任务");
                                                    signStatusTask = true;
                                                    break;
                                                }
                                            }
                                            // With no time-limited reward and no ready task, the
                                            // widget falls back to the no-task state through
                                            // clearSignAnimator.
                                            if (!signStatusTask) {

                                                signStatusTask = false;
                                                clearSignAnimator();
                                            }
                                            burialPoint(signTaskShow);
                                        }
                                    } else {
                                        // Not signed in and the timer not yet done: only the
                                        // not-yet-available view is logged.
                                        if (!SignTimer.isRewardAvailable()) {
                                            burialPoint(noCanSignShow);
                                        }
                                    }
                                }

                                // The click handler is replaced on every code-1 response and reads
                                // mSignBean and the status flags at click time. If the timer is
                                // not done, the remaining time is shown. If it is done but the
                                // user is not signed in, TaskActivity opens. If signed in,
                                // TaskActivity opens only when a reward or task was found;
                                // otherwise a no-reward toast shows.
                                binding.includeSignTime.layoutSignTime.setOnClickListener(v -> {
                                    if (SignTimer.isRewardAvailable()) {
                                        if (mSignBean.isIs_sign_in()) {
                                            if (!signStatusTime && !signStatusTask) {
                                                ToastUtils.showShort("暂无可领取奖励");
                                                burialPoint(signTaskClick);

                                            } else {
                                                TaskActivity.startAction(getActivity(), 1);

                                                if (signStatusTime) {
                                                    burialPoint(signTimeFrameClick);
                                                }
                                                if (signStatusTask) {
                                                    burialPoint(signTaskClick);
                                                }
                                            }
                                        } else {
                                            burialPoint(canSignClick);
                                            TaskActivity.startAction(getActivity(), 1);
                                        }
                                    } else {
                                        burialPoint(noCanSignClick);
                                        ToastUtils.showShort("再看" + SignTimer.getRemainText() + "可领取奖励");
                                    }

                                });
                            } else {
                                ToastHelper.show(getContext(), bean.getMessage(), Toast.LENGTH_SHORT);
                            }

                        }

                    }
                });
    }


    /**
     * Posts a play record with an explicit id and count, independent of tempVideoAdList. The
     * response is only logged.
     */
    public void addVideoToHistory(String skitId, int count, int isRecord) {
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", skitId);
        map.put("count", count);
        map.put("is_record", isRecord);
        String json = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/video/play_video")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        LogUtils.d("addVideoToHistory" + "=onError=", e.getMessage());
                    }

                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        LogUtils.d("addVideoToHistory" + "=onSuccess", value);
                    }
                });
    }

    //任务引导埋点
    public void burialPoint(String type) {
        // Sends one b_task_guidance event tagged with type. Failures in statistics are swallowed,
        // so the sign flows that call it carry on.
        try {
            HashMap<String, String> map = new HashMap<>();
            map.put("type", type);
            StatisticsUtils.onEvent("b_task_guidance", map);
        } catch (Exception e) {

        }


    }

    /**
     * Fetches one item's detail and merges red_count, unlock_list and status into the list entry
     * at position. Status becomes 1 if the entry's play_count appears in unlock_list and 0
     * otherwise; an empty unlock list leaves the status unchanged. With refresh true, the row is
     * rebound with a payload, which gives a partial update instead of a full rebind.
     */
    public void getCurrentVideo(String skitId, int position, boolean refresh) {
        // Offline calls return without retrying, so the entry keeps its earlier values.
        if (!NetworkUtils.isConnected(getContext())) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("skit_id", skitId);
        String json = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/video/video")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            int code = jsonObject.optInt("code");
                            // res_data is read before the code check. If data is missing, the
                            // resulting exception is caught below and nothing changes.
                            JSONObject data = jsonObject.optJSONObject("data").optJSONObject("res_data");
                            if (code == 1) {

                                red_count = data.optInt("red_count");
                                VideoContentData videoPlayDataCur = GsonUtils.getGson().fromJson(value, VideoContentData.class);
                                tempVideoAdList.get(position).setRed_count(red_count);
                                tempVideoAdList.get(position).setUnlock_list(videoPlayDataCur.getData().getRes_data().getUnlock_list());

                                // For example, play_count 3 with unlock_list [1, 3] sets status 0
                                // at index 0, then sets 1 at index 1 and stops.
                                for (int i = 0; i < videoPlayDataCur.getData().getRes_data().getUnlock_list().size(); i++) {
                                    if (tempVideoAdList.get(position).getPlay_count() == videoPlayDataCur.getData().getRes_data().getUnlock_list().get(i)) {
                                        tempVideoAdList.get(position).setStatus(1);
                                        break;
                                    } else {
                                        tempVideoAdList.get(position).setStatus(0);
                                    }
                                }
                                if (refresh)
                                    mVideoAdapter.notifyItemChanged(position, "payload");
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, ">>>>>Exception " + e.toString());
                        }
                    }
                });
    }

    /**
     * Requests the current page and appends its entries without clearing the list, so the same
     * page requested twice appears twice. After appending, the adapter gets the list, and the item
     * at currentPosition is restarted and reported.
     */
    private void getData() {
        if (!NetworkUtils.isConnected(BaseApplication.getAppContext())) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        // The page index is sent as-is; the scroll listener has already incremented it for later
        // pages.
        map.put("page", page);// 页数
        String json = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/video/discover")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                LogUtils.d(TAG, "loadData >>= currentPosition " + currentPosition);
                                FindData videoPlayDataCur = GsonUtils.getGson().fromJson(response, FindData.class);
                                // totalPage is refreshed from every response, so the scroll
                                // listener's end test always follows the latest server value.
                                totalPage = videoPlayDataCur.getData().getTotal_page();
                                for (int i = 0; i < videoPlayDataCur.getData().getRes_data().size(); i++) {
                                    VideoPlayData video = videoPlayDataCur.getData().getRes_data().get(i);
                                    // Each new entry's status starts from its is_in value, and
                                    // getCurrentVideo later overwrites it item by item.
                                    video.setStatus(video.getIs_in());
                                }
                                tempVideoAdList.addAll(videoPlayDataCur.getData().getRes_data());
                                loadVideoData(currentPosition);
                                // The current item is reported every time a page is appended, even
                                // when it has not changed.
                                reportPlayVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, 0);
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, "rException = " + e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d(TAG, "loadData onError= " + e.getMessage());
                    }
                });
    }

    @Override
    public void accountStateChange() {

    }

    /**
     * Handles MessageEvent codes on the main thread. Codes not listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.messageCode) {
            case 222:
                // param1 is the played time and param2 the total length. Both are parsed as int,
                // so a non-numeric string throws out of this handler.
                long playDuration = Integer.parseInt(messageEvent.param1);
                long duration = Integer.parseInt(messageEvent.param2);

                // Completion means less than 300 remains. With duration 60000, 59800 played leaves
                // 200 and counts as complete; 59600 played leaves 400 and does not.
                if (videoView != null && currentPosition < tempVideoAdList.size() && duration > 0 && (duration - playDuration) < 300) {
                    isPlayCompletion = 1;
                    tempVideoAdList.get(currentPosition).setVideoDuration(videoView.getDuration());
                    // On the last item, a ready reward is claimed; otherwise the last item
                    // restarts. Earlier items only advance currentPosition, and the scroll below
                    // then brings up the next page.
                    if (currentPosition == tempVideoAdList.size() - 1) {//播完领取
                        if (videoView != null && (videoView.redReady || isCanGetRed)) {
                            mLastPosition = 0;
                            getRed(currentPosition, true);
                        } else {
                            Jzvd.SAVE_PROGRESS = false;
                            playVideo(currentPosition);
                        }

                    } else {
                        currentPosition++;
                    }
                    // Guards the scroll. On the last item currentPosition is unchanged, so the
                    // list is asked to scroll to the position it is already at.
                    if (currentPosition < tempVideoAdList.size()) {
                        binding.videoList.smoothScrollToPosition(currentPosition);
                    }
                }
                break;
            case 32:
                isClickNext = true;
                break;
            // Same flow as 222, but without the remaining-time check and without storing the
            // duration.
            case 177:
                isPlayCompletion = 1;
                if (currentPosition == tempVideoAdList.size() - 1) {//播完领取
                    if (videoView != null && (videoView.redReady || isCanGetRed)) {
                        mLastPosition = 0;
                        getRed(currentPosition, true);
                    } else {
                        Jzvd.SAVE_PROGRESS = false;
                        playVideo(currentPosition);
                    }

                } else {
                    currentPosition++;
                }
                if (currentPosition < tempVideoAdList.size()) {
                    binding.videoList.smoothScrollToPosition(currentPosition);
                }
                break;
            // Requests the current item's reward with isShowOnly false, so after claiming the
            // player resumes instead of restarting.
            case 233:
                getRed(currentPosition, false);
                break;
            case 176:
                // Only raises the flag. The next page selection or playback end turns it into a
                // reward request.
                isCanGetRed = true;
                break;
            // Code 30 controls the sign timer by its value: 100 and 104 stop it, 101 starts it,
            // and any other value does nothing.
            case 30:
                if (!TextUtils.isEmpty(messageEvent.value)) {
                    switch (messageEvent.value) {
                        case "100":
                            SignTimer.stop();
                            break;
                        case "101":
                            startSignTime();
                            break;
                        case "104":
                            SignTimer.stop();
                            break;
                    }
                }
                break;
        }
    }

    //签到时间
    private void startSignTime() {
        // Each tick shows the icon and progress bar, uses the remaining seconds as the progress
        // value, and hides the claim badge. On finish the badge appears, labelled by the sign
        // state requestSign found, or reset to no-task when the user is signed in with nothing
        // pending. When the user is not signed in, it shows a claimable label and logs
        // canSignShow.
        SignTimer.start(new SignTimer.SignTimerListener() {
            @Override
            public void onTick(int secondsRemaining) {
                binding.includeSignTime.taskProgress.setProgress(secondsRemaining);
                binding.includeSignTime.imageSign.setImageResource(R.mipmap.ic_sign);

                binding.includeSignTime.imageSign.setVisibility(View.VISIBLE);
                binding.includeSignTime.taskProgress.setVisibility(View.VISIBLE);
                binding.includeSignTime.signGet.setVisibility(View.GONE);
            }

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
        });
    }


    /**
     * Restores the no-task look: icon visible, no-task label, claim badge hidden, and any
     * animation on the widget root cleared.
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
     * Claims the reward for the entry at position. isShowOnly is carried through the dialog, the
     * claim and the ad: true restarts the current item afterwards, false resumes paused playback.
     * Offline calls return before isCanGetRed is cleared, so the flag survives until a later
     * attempt.
     */
    public void getRed(int position, boolean isShowOnly) {
        if (!NetworkUtils.isConnected(getContext())) {
            return;
        }
        isCanGetRed = false;
        Map<String, Object> map = new HashMap<>();
        map.put("skit_id", "" + tempVideoAdList.get(position).getTv_id());
        map.put("count", tempVideoAdList.get(position).getPlay_count());
        String json = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }

        RetrofitHttpManager.post("http://api.example/video/win_reward")
                .params("business_data", json)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        LogUtils.d("task", "task rewardCoin=" + value);
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                UserManager.getInstance().refresh(null);
                                RedData redData = GsonUtils.getGson().fromJson(value, RedData.class);
                                // On success, the entry and the player are marked as rewarded
                                // before any dialog, and a detail refresh follows. That refresh
                                // rebinds the row only when isShowOnly is true.
                                tempVideoAdList.get(position).setStatus(1);
                                if (videoView != null) {
                                    videoView.setRedStatus(1);
                                }
                                getCurrentVideo(tempVideoAdList.get(position).getTv_id(), position, isShowOnly);//为了更新状态
                                // Pauses playback while the reward is decided. The paths below
                                // restart or resume it once their step completes.
                                Jzvd.goOnPlayOnPause();

                                // Without big-reward info there is no dialog: the current item
                                // restarts and the reward play record is skipped.
                                if (redData == null || redData.getData().getShow_big_red_info() == null || redData.getData().getShow_big_red_info().getOnly_level_cash() == null) {
                                    if (tempVideoAdList.size() > 0) {
                                        LogUtils.d(TAG, "onPageSelected playVideo currentPosition " + currentPosition);
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(currentPosition);
                                    }
                                    return;
                                }
                                //成功后 isShowOnly 用于标记是否要播放下一个视频
                                reportPlayVideo(tempVideoAdList.get(position).getTv_id(), currentPosition, 1);

                                // The dialog's progress comes from the player, or 100 when no
                                // player has started.
                                int progress = (videoView != null) ? videoView.redProgress : 100;
                                HashMap<String, String> mapAd = new HashMap<>();
                                mapAd.put("video_id", tempVideoAdList.get(position).getTv_id() + "");
                                mapAd.put("video_name", tempVideoAdList.get(position).getTitle());
                                mapAd.put("play_count", "1");
                                mapAd.put("page_id", "p_video_find");
                                StatisticsUtils.onEvent("b_play_red_report", mapAd);

                                // Positive claims directly unless the response requires a forced
                                // video, which goes to a big rewarded ad instead. Negative always
                                // goes to a normal rewarded ad of type big_red.
                                DialogHelper.showRoundRewardDialog2(getContext(), redData, progress, new DialogHelper.RedRewardListener() {
                                    @Override
                                    public void onPositive() {
                                        if (redData != null && redData.getData().isShow_force_video()) {
                                            lookAd("force_round", isShowOnly, true);
                                        } else {
                                            HashMap<String, String> mapClick = new HashMap<>();
                                            mapClick.put("page_id", "p_video_find");
                                            StatisticsUtils.onEvent("b_play_only_to_get_red", mapClick);
                                            getRedOnly(redData, isShowOnly);
                                        }
                                    }

                                    @Override
                                    public void onNegative() {
                                        HashMap<String, String> mapClick = new HashMap<>();
                                        mapClick.put("page_id", "p_video_find");
                                        StatisticsUtils.onEvent("b_play_ad_to_get_red", mapClick);
                                        //看广告
                                        lookAd("big_red", isShowOnly, false);
                                    }
                                });
                            }
                        } catch (Exception e) {
                            // A parse or UI failure resumes the player paused above.
                            Jzvd.goOnPlayOnResume();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                    }
                });

    }

    /**
     * Submits the plain claim with no parameters. On code 1 the user is refreshed, and event 19 is
     * posted when guide is true. A forced-video flag sends the flow into a big ad instead of
     * finishing here; otherwise playback restarts or resumes according to isShowOnly, and event 66
     * starts the cash and gold animation.
     */
    public void getRedOnly(RedData redData, boolean isShowOnly) {
        RetrofitHttpManager.post("http://api.example/video/win_submit")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String value) {
                        super.onSuccess(value);
                        LogUtils.d(TAG, "task rewardCoin=" + value);
                        try {
                            JSONObject jsonObject = new JSONObject(value);
                            int code = jsonObject.optInt("code");
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (code == 1) {
                                boolean guide = data.optBoolean("guide");
                                double cash_balance = data.optDouble("cash_balance");
                                double cash_reward = data.optDouble("cash_reward");
                                double gold_reward = data.optDouble("gold_reward");
                                UserManager.getInstance().refresh(null);
                                if (guide) {
                                    EventBusHelper.getInstance().post(new MessageEvent(19));
                                }
                                if (redData != null && redData.getData().isShow_force_video()) {
                                    lookAd("force_round", isShowOnly, true);
                                } else {
                                    if (isShowOnly) {
                                        if (tempVideoAdList.size() > 0) {
                                            LogUtils.d(TAG, "onPageSelected playVideo currentPosition " + currentPosition);
                                            Jzvd.SAVE_PROGRESS = false;
                                            playVideo(currentPosition);
                                        }
                                    } else {
                                        tempVideoAdList.get(currentPosition).setStatus(1);
                                        if (videoView != null) {
                                            videoView.setRedStatus(1);
                                        }
                                        // Sets the player library's saved pre-pause state to
                                        // playing, so the resume call that follows starts playback
                                        // again.
                                        Jzvd.ON_PLAY_PAUSE_TMP_STATE = Jzvd.STATE_PLAYING;
                                        Jzvd.goOnPlayOnResume();
                                    }


                                    // The animated amounts are cash_reward and gold_reward from
                                    // this response. The balance itself is updated through
                                    // UserManager.refresh.
                                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(66, cash_reward, gold_reward));
                                    binding.titleViewTop.toast();
                                }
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
     * Shows a rewarded ad and, when the ad reports a reward, asks the server to credit it.
     * showBigAd selects the forced ad id and is also passed on to the ad manager. adType tags the
     * statistics and the request, and chooses the follow-up animation: bag_reward posts event 12
     * with cash only, anything else posts event 66 with cash and gold.
     */
    public void lookAd(String adType, boolean isShowOnly, boolean showBigAd) {
        AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {
            @Override
            public void onAdShow(String unitId) {
                //看广告
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", adType);
                StatisticsUtils.onEvent("b_ad_show", map);
                // On display, a string-resource toast and a success toast are shown alongside the
                // b_ad_show event.
                Toaster.getInstance().show(getContext(), R.string.play_naodong);
                DialogHelper.showSuccessToast(getActivity());

            }

            @Override
            public void onReward(String adId, boolean finished, String transactionId, String sign, String userId, boolean playComplete, boolean isReward) {
                HashMap<String, Object> map = AdRewardUtils.buildParams(
                        transactionId, isReward, sign, userId, playComplete, true);
                // no_end is the inverse of finished: 0 when the ad finished, 1 otherwise.
                int noEnd = finished ? 0 : 1;
                map.put("video_type", adType);
                map.put("no_end", noEnd);
                HashMap<String, String> rewardMap = new HashMap<>();
                rewardMap.put("ad_type", adType);
                rewardMap.put("no_end", String.valueOf(noEnd));
                StatisticsUtils.onEvent("b_ad_reward", rewardMap);
                AdRewardUtils.requestReward(map, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.optInt("code");
                            if (code == 1) {
                                JSONObject data = json.getJSONObject("data");
                                double balance = data.optDouble("cash_balance");
                                double cashReward = data.optDouble("cash_reward");
                                double goldReward = data.optDouble("gold_reward");

                                // The balance is set locally from the response and also refreshed
                                // from the server. The bubble balance string is stored, defaulting
                                // to empty when absent.
                                UserManager.getInstance().setCashBalance(balance);
                                UserManager.getInstance().refresh(null);
                                BubbleBalanceStore.save(data.optString("bubble_balance", ""));

                                if (adType.equals("bag_reward")) {
                                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(12, cashReward));
                                    HashMap<String, String> rewardMap = new HashMap<>();
                                    rewardMap.put("page_id", "p_video_find");
                                    rewardMap.put("type", "bag_reward");
                                    StatisticsUtils.onEvent("b_play_ad_to_get_red_done", rewardMap);
                                } else {
                                    EventBusHelper.getInstance().post(new LottieRedMessageEvent(66, cashReward, goldReward));
                                    if (adType == "big_red") {
                                        HashMap<String, String> rewardMap = new HashMap<>();
                                        rewardMap.put("page_id", "p_video_find");
                                        rewardMap.put("type", "big_red");
                                        StatisticsUtils.onEvent("b_play_ad_to_get_red_done", rewardMap);
                                    }
                                    // Non-bag rewards also hide the reward toast container, which
                                    // event 66 is about to show again.
                                    binding.rewardCashRl.setVisibility(View.GONE);
                                }


                                // Playback follows the same isShowOnly rule as the other claim
                                // paths: restart when true, resume when false.
                                if (tempVideoAdList.size() > 0) {
                                    LogUtils.d(TAG, isShowOnly + "onPageSelected playVideo currentPosition " + currentPosition);
                                    if (isShowOnly) {
                                        Jzvd.SAVE_PROGRESS = false;
                                        playVideo(currentPosition);
                                    } else {
                                        Jzvd.goOnPlayOnResume();
                                    }
                                }


                                binding.titleViewTop.toast();
                            } else {
                                // Non-success codes only show the server message, and only when it
                                // is not empty.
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
            public void onAdClose(String posId) {

            }

            @Override
            public void onError(String posId) {
            }


        }, showBigAd ? AdManager.getForceAdId() : AdManager.getNormalAdId(), showBigAd, null);
    }

    /**
     * Last sign data received by requestSign. It is null until the first code-1 response that
     * carries data.
     */
    private SignBean.DataDTO mSignBean;
    /**
     * True when requestSign found a task with status 1 and no time-limited reward.
     */
    public boolean signStatusTask = false;
    /**
     * True when requestSign found a limited reward with status 3. It takes precedence over the
     * task flag in labels and clicks.
     */
    public boolean signStatusTime = false;

    private Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d(TAG, "onPause currentPosition " + getUserVisibleHint());
        // Only a visible fragment pauses the player. The sign timer and the lucky timer are
        // stopped in either case.
        if (getUserVisibleHint()) {
            Jzvd.goOnPlayOnPause();
        }
        SignTimer.stop();
        // 暂停幸运签
        getLuckyUtils().pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d(TAG, getUserVisibleHint() + "" + isClickNext + "onResume " + AppUtils.isAppForeground());
        initImmersionBar();
        // After event 32, the current item is refetched and its player rebuilt from url_prefix as
        // a looping single-entry source, then restarted.
        if (videoView != null && getUserVisibleHint() && isClickNext) {
            videoView.reset();
            getCurrentVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, true);
            isClickNext = false;

            String proxyUrl = tempVideoAdList.get(currentPosition).getUrl_prefix();
            LinkedHashMap mMap = new LinkedHashMap();
            mMap.put("高清", proxyUrl);
            JZDataSource jzDataSource = new JZDataSource(mMap, "");
            jzDataSource.looping = true;
            videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
            videoView.startVideo();

        } else {
            // Otherwise a visible fragment just resumes what onPause paused.
            if (getUserVisibleHint())
                Jzvd.goOnPlayOnResume();
        }
        registerNetworkStatus();

        // Sign state and the lucky timer are refreshed on every resume while the fragment is
        // visible.
        if (getUserVisibleHint()) {
            //设置签到
            requestSign();
            initLucky();
        }

    }

    /**
     * The visibility hint drives the feed's lifecycle. The first visibility loads the first page;
     * later ones resume or restart the player depending on HomeActivity.lastTabPos; hiding pauses
     * the player and stops the sign timer. This can run before onCreateView, when binding is still
     * null, so the binding access at the end sits inside a try.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.d(TAG, mIsFirstEnter + "setUserVisibleHint >>= " + isVisibleToUser);
        if (isVisibleToUser) {
            requestSign();
            if (mIsFirstEnter) {
                mIsFirstEnter = false;
                getData();
                // The lucky timer key is cancelled on first entry, so the countdown starts fresh
                // when initLucky runs below.
                getLuckyUtils().cancel("KEY_LUKCY_FIND");
            } else {
                // lastTabPos 2 just resumes. Any other value restarts the current item from a
                // freshly built looping source, and only when a player already exists.
                if (HomeActivity.lastTabPos == 2) {
                    Jzvd.goOnPlayOnResume();
                } else {
                    if (videoView != null) {
                        videoView.reset();
                        String proxyUrl = tempVideoAdList.get(currentPosition).getUrl_prefix();
                        LinkedHashMap mMap = new LinkedHashMap();
                        mMap.put("高清", proxyUrl);
                        JZDataSource jzDataSource = new JZDataSource(mMap, "");
                        jzDataSource.looping = true;
                        videoView.setUp(jzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                        videoView.startVideo();
                    }
                }
            }
            // Reset after every visible transition, so the value 2 affects only the next
            // visibility.
            HomeActivity.lastTabPos = 0;
        } else {
            try {
                Jzvd.goOnPlayOnPause();
            } catch (Exception e) {

            }
            // Hiding stops the sign countdown. Event 30 with value 101 starts it again.
            SignTimer.stop();
        }

        if (isVisibleToUser) {
            initLucky();
        } else {
            // 暂停幸运签
            getLuckyUtils().pause();
        }


        // A visible tab refreshes the title toast; a hidden one closes it and hides the gold
        // bubble.
        try {
            if (isVisibleToUser) {
                binding.titleViewTop.toast();
            } else {
                binding.titleViewTop.onHide();
                binding.titleViewTop.titleBinding.layoutBubbleGold.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }

    private LuckyUtils luckyUtils;

    /**
     * Created lazily, so the pause and cancel calls from lifecycle methods always have an instance
     * to act on.
     */
    public LuckyUtils getLuckyUtils() {
        if (luckyUtils == null) {
            luckyUtils = new LuckyUtils();
        }
        return luckyUtils;
    }

    //领取幸运签
    private void checkLuckyOnly() {
        // Claims the lucky-bag reward without an ad. On code 1 the user is refreshed and
        // only_bag_reward is animated through event 12. Other codes and failures are ignored or
        // only logged.
        Map<String, Object> map = new HashMap<>();
        String json = new Gson().toJson(map);
        if (AppConfig.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        RetrofitHttpManager.post("http://api.example/video/lucky_bag_reward").
                params("business_data", json).execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        LogUtils.d(TAG, "checkLuckyOnly onSuccess= " + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int codeLol = jsonObject.optInt("code");
                            JSONObject data = jsonObject.optJSONObject("data");
                            if (codeLol == 1) {
                                double onlyLevelCash = data.optDouble("only_bag_reward");
                                String userBalance = data.optString("cash_balance");
                                UserManager.getInstance().refresh(null);
                                //显示正常奖励
                                EventBusHelper.getInstance().post(new LottieRedMessageEvent(12, onlyLevelCash));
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

    /**
     * Starts the lucky countdown under the shared key. When it finishes, the lucky view is shown
     * and initLucky runs again, so the countdown repeats until it is paused or cancelled. The
     * click listener is reinstalled on every call.
     */
    private void initLucky() {
        try {
            getLuckyUtils().start("KEY_LUKCY_FIND", new LuckyUtils.Callback() {
                @Override
                public void onTick(int remaining) {

                }

                @Override
                public void onFinish() {
                    try {
                        stopLuckyShowTime();
                        LuckyAnimator.getInstance().show(getActivity(), binding.layoutLucky, binding.textLuckyTip, binding.layoutRootLucky);
                        StatisticsUtils.onEvent("b_lucky_show_find", new HashMap<>());
                    } catch (Exception e) {

                    }
                    initLucky();
                }
            });
        } catch (Exception e) {

        }
        // A click pauses the countdown, hides and stops the lucky animation, and opens the popup.
        // The countdown restarts only when the popup's finishPop runs.
        binding.layoutRootLucky.setOnClickListener(v -> {
            try {
                stopLuckyShowTime();
                LuckyAnimator.getInstance().hide(binding.layoutLucky);
                LuckyAnimator.getInstance().hide(binding.textLuckyTip);
                LuckyAnimator.getInstance().stop();
                popLucky();
                StatisticsUtils.onEvent("b_lucky_click_find", new HashMap<>());
            } catch (Exception e) {

            }
        });
    }

    /**
     * Pauses playback, shows the lucky popup and, whichever option is chosen, claims the reward,
     * restarts the countdown, resumes playback and dismisses the popup. The same empty settleMap
     * is reused for all three statistics events.
     */
    private void popLucky() {

        try {
            Jzvd.goOnPlayOnPause();
        } catch (Exception e) {

        }
        HashMap settleMap = new HashMap<>();
        StatisticsUtils.onEvent("b_lucky_settle_show_find", settleMap);
        popLuck = PopupHelper.showLuckyPop(getActivity(), new PopLuckyView.LuckyListener() {
            @Override
            public void onWatchVideo() {
                // Watching an ad uses type bag_reward with a normal ad and isShowOnly false, so
                // playback resumes after crediting.
                lookAd("bag_reward", false, false);
                finishPop();
                StatisticsUtils.onEvent("b_lucky_settle_go_video_find", settleMap);
            }

            @Override
            public void onOnlyClaim() {
                checkLuckyOnly();
                finishPop();
                StatisticsUtils.onEvent("b_lucky_settle_only_find", settleMap);
            }

            // Shared closing step for both options. It relies on popLuck having been assigned by
            // the showLuckyPop call above.
            public void finishPop() {
                startLuckyShowTime();
                try {
                    Jzvd.goOnPlayOnResume();
                } catch (Exception e) {

                }
                popLuck.dismiss();
            }
        });
    }


    /**
     * Builds an IntentFilter for the connectivity-change broadcast action.
     */
    private void registerNetworkStatus() {
        IntentFilter filter = new IntentFilter();// 创建IntentFilter对象
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");// 给IntentFilter添加动作，表示监听网络变化
    }

    @Override
    public String getPageId() {
        // Same page id that this fragment's statistics events send as page_id.
        return "p_video_find";
    }

    /**
     * Plays the reward animation for events 66 and 12, and shows nothing in hortVideoMode 1. Code
     * 66 fills the second toast with cash and gold and animates both toward the title bar. Code 12
     * uses the first toast with cash only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(LottieRedMessageEvent messageEvent) {
        if (AppConfig.hortVideoMode == 1) {
            return;
        }
        double cash = messageEvent.cash;
        switch (messageEvent.messageCode) {
            case 66:
                AdRewardUtils.playCoinAnim(getContext(), binding.rewardCashToast2.ivCashIcon, binding.rlCashAnim, 1, true, 1);
                AdRewardUtils.playCoinAnim(getContext(), binding.rewardCashToast2.ivGoldIcon, binding.rlGoldAnim, 1, true, 2);


                binding.rewardCashToast2.rewardCashToastTitle.setText("看剧奖励");
                binding.rewardCashToast2.tvToastCash.setText(MoneyFormatUtils.format(messageEvent.cash, true) + "");
                binding.rewardCashToast2.tvToastGold.setText(MoneyFormatUtils.format(messageEvent.gold, true) + "");
                binding.rewardCashRl.setVisibility(View.VISIBLE);

                AdRewardUtils.playCombinedAnim(getContext(), binding.rlCashAnim, binding.rlGoldAnim, binding.titleViewTop.titleBinding.cashImg, binding.titleViewTop.titleBinding.imageGold, binding.rewardCashToast2.getRoot(), binding.titleViewTop.titleBinding.layoutMoney1, 1, 0, true, null);
                break;
            case 12:
                AdRewardUtils.playCoinAnim(getContext(), binding.rewardCashToast.ivCashIcon, binding.rlCashAnim, 1, true, 1);

                binding.rewardCashToast.rewardCashToastTitle.setText("福袋奖励");
                binding.rewardCashToast.tvToastCash.setText(MoneyFormatUtils.format(messageEvent.cash, true) + "");
                binding.rewardCashRl.setVisibility(View.VISIBLE);

                AdRewardUtils.playCombinedAnim(getContext(), binding.rlCashAnim, null, binding.titleViewTop.titleBinding.cashImg, null, binding.rewardCashToast.getRoot(), binding.titleViewTop.titleBinding.titleLeftRl, 1, 0, true, null);
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * Sends a final play record with isRecord 2 for the current item, then undoes the EventBus and
     * account registrations made in onCreateView. It also pauses the claim badge animation and
     * cancels the lucky timer, each in its own try so that one failure does not skip the rest.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.d(TAG, "onDestroy ");
        if (tempVideoAdList != null && tempVideoAdList.size() > 0) {
            reportPlayVideo(tempVideoAdList.get(currentPosition).getTv_id(), currentPosition, 2);
        }
        EventBusHelper.getInstance().unregister(this);
        UserManager.getInstance().removeAccountListener(this);


        try {
            //停止签到动画
            if (binding.includeSignTime.signGet.isAnimating() && binding.includeSignTime.signGet.getVisibility() == View.VISIBLE) {
                binding.includeSignTime.signGet.pauseAnimation();
            }
        } catch (Exception e) {

        }
        try {
            LuckyAnimator.getInstance().hide(binding.layoutLucky);
            LuckyAnimator.getInstance().hide(binding.textLuckyTip);
            LuckyAnimator.getInstance().stop();
            getLuckyUtils().cancel("KEY_LUKCY_FIND");
        } catch (Exception e) {

        }
    }


    /**
     * Restarting simply reruns initLucky, which also reinstalls the click listener.
     */
    public void startLuckyShowTime() {
        initLucky();
    }

    /**
     * Only pauses the countdown. Cancelling the key happens on first visibility and in onDestroy.
     */
    public void stopLuckyShowTime() {
        getLuckyUtils().pause();
    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void updateAccountInfo() {

    }
}
