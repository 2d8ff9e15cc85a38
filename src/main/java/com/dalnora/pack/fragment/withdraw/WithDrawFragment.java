/*
 * Drives a withdrawal screen in two modes, red-packet cash and gold, chosen by showType at
 * construction. onCreateView wires the views and listeners, then initData posts one of two info
 * requests. A successful reply refills cashList, which the grid adapter shares, and selects the
 * tier whose cash equals the server's extract ratio; setWithDraw then renders that tier's amount,
 * progress bars and condition rows. The withdraw button runs checkWithdraw, which gates on login
 * and on the tier's click_desc before withDraw calls WithdrawApi; on success a slide-down banner
 * shows the amount, the data reloads, and closing the banner either opens a popup or ends through
 * withResult according to fromPage. The event bus and account listener registered in onCreateView
 * are removed in onDestroyView.
 */
package com.dalnora.pack.fragment.withdraw;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.utils.DensityUtils;
import com.dalnora.pack.utils.GridSpacingItemDecoration;
import com.dalnora.pack.utils.HandGuideUtils;
import com.dalnora.pack.utils.WithdrawApi;
import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.lxj.xpopup.core.BasePopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.FragmentWithdrawBinding;
import com.lansatra.sjsq.databinding.IncludeCashSuccessBinding;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import config.AppConfig;
import helper.DialogHelper;
import bus.EventBusHelper;
import guidelistener.GuideLayoutListener;
import guidelistener.GuideStateListener;
import image.ImageLoader;
import network.NetworkUtils;
import newbie.GuideLauncher;
import popup.PopupHelper;
import statistics.StatisticsUtils;
import toast.Toaster;
import tools.ChannelUtils;
import tools.ClickUtils;
import tools.LogUtils;
import tools.SpUtils;
import user.UserManager;

/**
 * 提现页面
 */
public class WithDrawFragment extends BaseFragment implements View.OnClickListener, UserManager.AccountListener {
    private static final String TAG = "WithDrawFragment";
    //红包状态
    private final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Mode value compared against showType; getPageId tests the literal 1 for this same mode.
     */
    public static final int CURRENT_TYPE_RED = 1;//默认是红包

    public static final int CURRENT_TYPE_GOLD = 2;//现金

    /**
     * Set in onCreateView and nulled in onDestroyView; updateAccountInfo and accountStateChange
     * check it for null, while the other methods assume a live view.
     */
    private FragmentWithdrawBinding binding;
    private Context mContext;
    private ExtraCashEntity cashEntity;
    /**
     * Data block of the last reply with code 1 and non-null data; it stays null until then, and
     * checkWithdraw and withDraw do nothing while it is null.
     */
    private ExtraCashEntity.DataDTO cData;
    /**
     * Fixed after construction; it selects the info endpoint, the record and withdraw type string,
     * the page id and the color scheme.
     */
    private int showType = CURRENT_TYPE_RED;//默认是红包
    /**
     * The same list instance is handed to CashingInfoAdapter, so the refresh methods clear and
     * refill it in place and call notifyDataSetChanged rather than replacing it.
     */
    private ArrayList<ExtraCashEntity.DataDTO.InfoDTO> cashList = new ArrayList<>();
    private CashingInfoAdapter cashingInfoAdapter;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Kept so the popup's own onContinueEarn callback can dismiss it.
     */
    private BasePopupView popGetView;
    /**
     * Both animations are loaded once in initWxAutoWithDraw; their end listeners set the banner's
     * final visibility.
     */
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Amount from the latest drawSuccess, passed to AutoCashDetailActivity when the banner is
     * touched; empty before any withdrawal.
     */
    private String autoCashMoney = "";
    /**
     * Set by showForeStep when the guide is shown; the highlight's click handler removes the guide
     * through it.
     */
    private Controller guideController;

    // 来源页面
    public static final int FROM_PAGE_VIDEO = 1;// 激励视频页面展示的提现页面
    /**
     * Sources 1, 2 and 3 make withResult finish the host activity directly; every other source
     * posts a tab switch first.
     */
    public static final int FROM_PAGE_TASK_ACTIVITY = 2;// 任务活动页面
    public static final int FROM_PAGE_NEWER_DIALOG = 3;// 新手红包弹框 跳转到的提现页面
    public static final int FROM_MY_FRAGMENT = 5;

    public static final int FROM_PAGE_FIND = 6;//发现

    public static final int FROM_PAGE_HOME_THEATER = 7;//首页剧场

    public static final int FROM_PAGE_HOME_TASK = 8;//首页任务

    /**
     * Not reset when a reload refills cashList, so setWithDraw and checkWithdraw bound-check it
     * against the list size.
     */
    private int selectIndex = 0;//当前选中的档位，默认给第0个档位

    //来源页面
    private int fromPage;
    /**
     * Copy of the KEY_SHOW_HAND preference, read in onCreateView before initData, which clears the
     * preference when it starts the hand animation.
     */
    private boolean showHand;

    /**
     * When true, choiceIndexFromList starts showForeStep, which sets it back to false, so the
     * guide runs at most once per instance; while true, setWithDraw does not start the hand
     * animation.
     */
    private boolean forceGuide;

    /**
     * Leaves fromPage at 0, the red mode and no forced guide.
     */
    public WithDrawFragment() {
    }

    public WithDrawFragment(int fromPage) {
        this.fromPage = fromPage;
    }

    public WithDrawFragment(int fromPage, int showType) {
        this.fromPage = fromPage;
        this.showType = showType;
    }

    /**
     * The flag stored here is read in choiceIndexFromList and setWithDraw.
     */
    public WithDrawFragment(int fromPage, int showType, boolean forceGuide) {
        this.fromPage = fromPage;
        this.showType = showType;
        this.forceGuide = forceGuide;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // mContext is saved here because initViews and initWxAutoWithDraw use it during
        // onCreateView, which runs after attach.
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public void addMoneyListener() {

    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());
        // Needed for onMessageEvent to be delivered; onDestroyView unregisters.
        EventBusHelper.getInstance().register(this);
        // Pushes the title bar below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(binding.layoutTitle);
        // Must run before initData, because the refresh callbacks fill the adapter created there.
        initViews();
        // Account changes then reach updateAccountInfo and accountStateChange.
        UserManager.getInstance().addAccountListener(this);
        // A page opened from the newer dialog shows the hand hint at once, before any data loads.
        if (FROM_PAGE_NEWER_DIALOG == fromPage) {
            HandGuideUtils.startHandAnimation(binding.handGuide, false);
            binding.handGuide.setVisibility(View.VISIBLE);
        }
        binding.back.setVisibility(View.VISIBLE);
        // Back finishes the whole host activity rather than popping the fragment.
        binding.back.setOnClickListener(v -> getActivity().finish());
        initWxAutoWithDraw();// 微信自动提示的动画
        // Read before initData, which consumes it.
        showHand = SpUtils.getBoolean("KEY_SHOW_HAND", false);
        initData();
        return binding.getRoot();
    }

    /**
     * Delivered on the main thread, so reload and its callbacks may touch views directly; any
     * PersonRefreshMessageEvent refetches the current mode's data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent messageEvent) {
        reload();
    }

    private void initViews() {
        binding.withdrawSet.setOnClickListener(this);
        binding.buttonRecord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);
        // The adapter gets showType to style itself per mode; item clicks go to choiceIndex, which
        // updates both the highlight and the detail views.
        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList, showType);
        cashingInfoAdapter.setOnItemClickListener((int position) -> {
            choiceIndex(position);
        });

        // Three columns; the spacing decoration below repeats the count 3 with edge spacing on, so
        // both numbers must change together.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.gridCashing.setLayoutManager(manager);
        binding.gridCashing.setAdapter(cashingInfoAdapter);

        int space = mContext.getResources().getDimensionPixelSize(R.dimen.dimen_35);
        binding.gridCashing.addItemDecoration(new GridSpacingItemDecoration(3, space, true));

        //划线
        binding.buttonRecord.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.buttonRecord.getPaint().setAntiAlias(true);
        //金币提现界面的配色和文案
        if (CURRENT_TYPE_GOLD == showType) {
            // Gold mode hides the red-packet balance and level rows and swaps backgrounds, titles,
            // colors and progress drawables; red mode keeps the layout defaults.
            binding.withdrawBalanceTv.setVisibility(View.GONE);
            binding.bgTop.setBackground(getActivity().getResources().getDrawable(R.drawable.gold_bg_top));
            binding.viewKetixian.setVisibility(View.GONE);
            binding.layoutYuedudengji.setVisibility(View.GONE);
            binding.titleInfo.setText("提现金额");
            binding.titleView.setText("现金提现");
            binding.withdrawWxTv.setTextColor(Color.WHITE);
            binding.viewYuan.setTextColor(Color.WHITE);
            binding.bgDraw.setImageResource(R.drawable.bg_draw_gold);
            // The casts assume layoutMoney and viewTitleTopR16 stay children of a RelativeLayout;
            // the money block moves 50 dp down and the title block 30 dp up.
            RelativeLayout.LayoutParams moneyParams = (RelativeLayout.LayoutParams) binding.layoutMoney.getLayoutParams();
            moneyParams.setMargins(0, SizeUtils.dp2px(50f), 0, 0);
            binding.layoutMoney.setLayoutParams(moneyParams);
            ViewGroup.MarginLayoutParams titleTopParams = (RelativeLayout.LayoutParams) binding.viewTitleTopR16.getLayoutParams();
            titleTopParams.setMargins(0, -SizeUtils.dp2px(30f), 0, 0);
            binding.viewTitleTopR16.setLayoutParams(titleTopParams);
            binding.withdrawProgress.setProgressDrawable(getActivity().getDrawable(R.drawable.progress_conner_draw_gold));
            binding.withdrawProgress2.setProgressDrawable(getActivity().getDrawable(R.drawable.progress_conner_draw_gold));
            binding.userLevelProgress.setProgressDrawable(getActivity().getDrawable(R.drawable.progress_conner_draw_gold));
            binding.tvUserLevelProgress.setTextColor(Color.parseColor("#03B036"));
            binding.tvProgress.setTextColor(Color.parseColor("#03B036"));
            binding.tvProgress2.setTextColor(Color.parseColor("#03B036"));
        }
    }

    public void initData() {
        if (CURRENT_TYPE_GOLD == showType) {
            refreshDataGold();
        } else {
            refreshData();
        }
        // The header fills from UserManager immediately, without waiting for the network reply.
        updateAccount();
        // Both branches are one-shot: the HomeActivity static flag and the saved preference are
        // cleared before the animation starts, so a later instance does not show the hand again.
        // Any exception here is swallowed and the load already started goes on.
        try {
            if (mContext instanceof HomeActivity) {
                if (HomeActivity.isShowWdGuide) {
                    HomeActivity.isShowWdGuide = false;
                    SpUtils.putBoolean("KEY_SHOW_HAND", false);
                    HandGuideUtils.startHandAnimation(binding.handGuide, false);

                }
            }
            if (showHand) {
                if (mContext instanceof HomeActivity) {
                    HomeActivity.isShowWdGuide = false;
                }
                SpUtils.putBoolean("KEY_SHOW_HAND", false);
                HandGuideUtils.startHandAnimation(binding.handGuide, false);
            }
        } catch (Exception e) {

        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initWxAutoWithDraw() {//微信自动提现的提示
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.includeWxAutoCash.wxAutoCashTopRl.getLayoutParams();
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // A status bar height of zero leaves the layout's own top margin in place.
        if (statusBarHeight != 0) {
            layoutParams.topMargin = statusBarHeight;
        }
        // Close and continue both dismiss the banner through clearWithDrawAnimation, which then
        // chooses between the popup and withResult.
        binding.includeWxAutoCash.closeIv.setOnClickListener((View view) -> {
            clearWithDrawAnimation();
        });
        binding.includeWxAutoCash.continueIv.setOnClickListener((View view) -> {
            clearWithDrawAnimation();
        });
        showAnimation = AnimationUtils.loadAnimation(mContext, R.anim.slide_down_and_up45);
        showAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        hideAnimation = AnimationUtils.loadAnimation(mContext, R.anim.right_up_and_down);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        // A touch listener that returns true consumes every event on the banner; each event that
        // passes ClickUtils.isFastClick for this view id starts the hide animation and opens
        // AutoCashDetailActivity with autoCashMoney.
        binding.includeWxAutoCash.wxAutoCashTopRl.setOnTouchListener((View view, MotionEvent motionEvent) -> {
            if (!ClickUtils.isFastClick(view.getId())) {
                binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(hideAnimation);
                AutoCashDetailActivity.startActivity(getActivity(), autoCashMoney);
            }
            return true;
        });
        // An empty click listener makes the root clickable, so taps on it are consumed instead of
        // reaching views below.
        binding.includeWxAutoCash.getRoot().setOnClickListener((View view) -> {
        });
    }

    // Loads the page of its own type: gold or red packets.
    private void reload() {
        if (CURRENT_TYPE_GOLD == showType) {
            refreshDataGold();
        } else {
            refreshData();
        }
    }

    //红包提现页数据
    private void refreshData() {
        // Skips the request while the fragment is marked not visible to the user; the hint is true
        // by default, so only a host that clears it stops the load.
        if (!getUserVisibleHint()) {
            return;
        }
        // Without a network no request is made, and cashList and cData keep their earlier values.
        if (!NetworkUtils.isConnected(getContext())) {
            set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("https://withdraw-api.example/behaviors/extract_cash_info")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // On failure the earlier tiers and selection stay on screen.
                        set404Visibility(true);
                        LogUtils.d(TAG, "refreshData onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        LogUtils.d(TAG, "refreshData onSuccess result=" + result);
                        try {
                            set404Visibility(false);
                            //解析result 设置数据
                            JSONObject jsonObject = new JSONObject(result);
                            // The code is read from the raw JSON first; only code 1 is parsed into
                            // ExtraCashEntity, and any other code leaves the page untouched.
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO data = cashEntity.getData();
                                if (null != data) {
                                    cData = data;
                                    // Balance text, then the level line as HTML: current level,
                                    // episodes still needed and the next level as game_level + 1,
                                    // e.g. level 4 needing 3 gives 4级, 3集 and 5级.
                                    binding.withdrawBalanceTv.setText("我的红包：" + data.getCash_balance() + "元");

                                    String extractRatio = String.valueOf(data.getExtract_ratio() * 100);
                                    if (extractRatio.lastIndexOf(".0") != -1) {
                                        extractRatio = extractRatio.substring(0, extractRatio.length() - 2);
                                    }
                                    binding.withdrawBalanceTopTv.setText(Html.fromHtml("当前追剧等级" + "<font color = '#D10000'>" + data.getGame_level() + "级</font>，再看" + "<font color = '#D10000'>" + data.getNeed_game_count() + "集</font>可升至" + "<font color = '#D10000'>" + (data.getGame_level() + 1) + "级</font>"));
                                    // Refilled in place because the adapter holds this list;
                                    // setWithDraw then renders the unchanged selectIndex, which
                                    // may now point at another tier until choiceIndexFromList
                                    // reselects.
                                    cashList.clear();
                                    cashList.addAll(data.getInfo());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    setWithDraw();
                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));
                                        // The extra rules text is set only when notes are
                                        // non-empty, AppConfig.marketFlag is 1 and the app's
                                        // channel equals one specific channel name.
                                        if (AppConfig.marketFlag == 1 && "vivo".equals(ChannelUtils.getChannel(BaseApplication.getAppContext()))) {
                                            binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                        }
                                    }
                                    // Runs last, so the matching tier is chosen after the list and
                                    // texts are in place; it may also launch the forced guide.
                                    choiceIndexFromList();
                                }
                            }

                        } catch (Exception e) {
                            // Any parse or view error, including a null info list reaching addAll,
                            // ends here and calls set404Visibility(true).
                            LogUtils.d(TAG, "Exception " + e.getMessage());
                            set404Visibility(true);
                        }
                    }
                });
    }

    //这里是提现页（金币提现界面）
    private void refreshDataGold() {
        // Mirrors refreshData against the gold info endpoint and without the level line; the same
        // visibility and network guards, code 1 check, in-place list refill and tier reselection
        // apply.
        if (!getUserVisibleHint()) {
            return;
        }
        if (!NetworkUtils.isConnected(getContext())) {
            set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("https://withdraw-api.example/behaviors/extract_gold_info")
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        set404Visibility(true);
                        LogUtils.d(TAG, "refreshDataGold onError e=" + e.getMessage());
                    }

                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        LogUtils.d(TAG, "refreshDataGold onSuccess result=" + result);
                        try {
                            set404Visibility(false);
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataDTO data = cashEntity.getData();
                                if (null != data) {
                                    cData = data;
                                    binding.withdrawBalanceTv.setText("我的红包：" + data.getCash_balance() + "元");
                                    String extractRatio = String.valueOf(data.getExtract_ratio() * 100);
                                    if (extractRatio.lastIndexOf(".0") != -1) {
                                        extractRatio = extractRatio.substring(0, extractRatio.length() - 2);
                                    }
                                    cashList.clear();
                                    cashList.addAll(data.getInfo());
                                    cashingInfoAdapter.notifyDataSetChanged();
                                    setWithDraw();
                                    if (!TextUtils.isEmpty(cData.getNotes())) {
                                        binding.noticeDesc.setText(Html.fromHtml(cData.getNotes()));
                                        if (AppConfig.marketFlag == 1 && "vivo".equals(ChannelUtils.getChannel(BaseApplication.getAppContext()))) {
                                            binding.noticeDescMarket.setText(Html.fromHtml("您可满足对应提现比例要求后进行提现，具体规则如下<br>(1)1%提现：红包的兑换比例为100:1，即100元红包=1元人民币；<br>(2)1.2%提现：红包的兑换比例为100:1.2，即100元红包=1.2元人民币，用户需要满足观看等级达到5级；<br>(3)1.5%提现：红包的兑换比例为100:1.5，即100元红包=1.5元人民币，用户需要满足观看等级达到15级；<br>(4)30%提现：红包的兑换比例为100:30，即100元红包=30元人民币，用户需要依次满足观看等级达到25级，累计登录10天且每天阅读80章，用户等级达到31级；<br>(5)100%提现：红包的兑换比例为100:100，即100元红包=100元人民币，用户需要依次满足观看等级达到30级，累计登录20天且每天观看80集，用户等级达到32级；<br>(6)200%提现：红包的兑换比例为100:200，即100元红包=200元人民币，用户需要依次满足观看等级达到35级，累计登录30天且每天观看80集，用户等级达到33级"));
                                        }
                                    }
                                    choiceIndexFromList();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.d(TAG, "Exception " + e.getMessage());
                            set404Visibility(true);
                        }
                    }
                });
    }

    private void set404Visibility(boolean isVisible) {
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Taps repeated too quickly on the same view id are dropped before dispatch.
        if (ClickUtils.isFastClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.withdraw_set:
                PersonalSettingsActivity.Companion.startActivity(mContext);
                break;
            case R.id.tv_cashing:
                checkWithdraw();
                break;
            case R.id.button_record:
                // The record screen gets the same type string that withDraw sends for this mode.
                if (showType == CURRENT_TYPE_GOLD) {
                    CashingRecordActivity.Companion.startActivity(mContext, "extract_gold");
                } else {
                    CashingRecordActivity.Companion.startActivity(mContext, "extract_cash");
                }
                break;
        }
    }

    //检查是否登陆和现金的提现逻辑
    private void checkWithdraw() {
        // The hand hint stops on every tap, including taps rejected below.
        HandGuideUtils.stopHandAnimation(binding.handGuide);
        // Guests count as logged out and get the login dialog instead of a withdrawal.
        if (!UserManager.getInstance().isLogin() || UserManager.getInstance().isGuest()) {
            DialogHelper.showWxLoginDialog(getActivity(), true);
            return;
        }
        if (cData == null || selectIndex >= cashList.size()) {
            return;
        }
        // Reached only after cData is set and while selectIndex indexes cashList, which a reload
        // may refill with fewer tiers.
        ExtraCashEntity.DataDTO.InfoDTO infoDTO = cashList.get(selectIndex);
        // A tier with a click_desc is not withdrawn: its text shows as a centered toast and a
        // statistics event records money 0. Only an empty click_desc goes on to withDraw with the
        // tier id.
        if (TextUtils.isEmpty(infoDTO.getClick_desc())) {
            withDraw(infoDTO.getId());
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("money", "0");
            StatisticsUtils.onEvent("b_click_wx_withdraw", map);
            DialogHelper.showCenterTextToast(infoDTO.getClick_desc(), "", 0);
        }
    }


    private void choiceIndex(int choiceIdx) {
        // The highlight and selectIndex change before setWithDraw, which reads selectIndex to
        // render the tier.
        cashingInfoAdapter.setSelectedIdx(choiceIdx);
        selectIndex = choiceIdx;
        setWithDraw();
    }


    //选中与当前提现比例相同的档位
    private void choiceIndexFromList() {
        // The scan selects the first tier whose cash equals extract_ratio, e.g. ratio 0.3 with
        // tiers 0.01, 0.3 and 1 selects index 1. With no match, selectIndex and the highlight stay
        // as they were.
        for (int i = 0; i <= cashList.size() - 1; i++) {
            ExtraCashEntity.DataDTO.InfoDTO id = cashList.get(i);

            if (cData.getExtract_ratio() == id.getCash()) {
                choiceIndex(i);
                break;

            }
        }
        // Checked after the scan, whether or not a tier matched.
        if (forceGuide) {
            showForeStep();
        }
    }

    //按选中的档位刷新金额、进度和条件
    private void setWithDraw() {
        // An out-of-range selection, such as an empty list after a reload, leaves every view as it
        // was.
        if (-1 >= selectIndex || selectIndex >= cashList.size()) {
            return;
        }
        ExtraCashEntity.DataDTO.InfoDTO infoDTO = cashList.get(selectIndex);
        //金币提现
        if (CURRENT_TYPE_GOLD == showType) {
            // Gold mode shows the raw gold balance and skips the amount math and the hand hint.
            binding.withdrawWxTv.setText(String.valueOf(cData.getGold_balance()));
        } else {
            // Amount is balance × tier cash × 10.00 ÷ 10, rounded down to 2 decimals, which is
            // balance × cash cut to cents. E.g. balance 12.34, cash 0.3: 3.702 × 10.00 = 37.020, ÷
            // 10 = 3.702, rounded down to 3.70, shown as 3.7 after passing through double.
            double extract = BigDecimal.valueOf(cData.getCash_balance())
                    .multiply(BigDecimal.valueOf(infoDTO.getCash()))
                    .multiply(BigDecimal.valueOf(10000).divide(BigDecimal.valueOf(1000), 2, RoundingMode.HALF_UP))
                    .divide(BigDecimal.valueOf(10), 2, RoundingMode.DOWN)
                    .doubleValue();
            binding.withdrawWxTv.setText(String.valueOf(extract));
            try {
                // The hand appears only when progress1 contains "100", the amount exceeds 0.1 and
                // forceGuide is false; progress1 without "100" hides it, and a null progress
                // throws into the catch, which hides it too. With "100" but an amount of 0.1 or
                // less it keeps its state.
                if (infoDTO.getProgress().getProgress1().contains("100")) {
                    if (extract > 0.1) {
                        if (!forceGuide) {
                            HandGuideUtils.startHandAnimation(binding.handGuide, false);
                            binding.handGuide.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    binding.handGuide.clearAnimation();
                    binding.handGuide.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                binding.handGuide.clearAnimation();
                binding.handGuide.setVisibility(View.GONE);
            }

        }
        // Hidden on each render; only the special desc2 case below shows it again.
        binding.layoutUserLevel.setVisibility(View.GONE);
        ExtraCashEntity.DataDTO.InfoDTO.ProgressDTO progress = infoDTO.getProgress();
        //设置进度条
        if (progress != null) {
            if (!TextUtils.isEmpty(progress.getProgress1())) {
                binding.withdrawProgress.setMax(100);
                binding.withdrawProgress.setProgress((int) Double.parseDouble(progress.getProgress1()));
                binding.tvProgress.setText(progress.getProgress1() + "%");
            }
            // An empty progress2 hides the second bar and its label.
            if (!TextUtils.isEmpty(progress.getProgress2())) {
                binding.withdrawProgress2.setVisibility(View.VISIBLE);
                binding.tvProgress2.setVisibility(View.VISIBLE);
                binding.withdrawProgress2.setMax(100);

                binding.withdrawProgress2.setProgress((int) Double.parseDouble(progress.getProgress2()));
                binding.tvProgress2.setText(progress.getProgress2() + "%");
            } else {
                binding.withdrawProgress2.setVisibility(View.GONE);
                binding.tvProgress2.setVisibility(View.GONE);
            }

        }

        //设置条件
        ExtraCashEntity.DataDTO.InfoDTO.DescDtO descDtO = infoDTO.getDesc();
        // Each descN array holds the HTML text at index 0 and the icon type at index 1; an empty
        // text hides its row, and a non-empty text needs both entries.
        if (descDtO != null) {
            if (!TextUtils.isEmpty(descDtO.getDesc1()[0])) {
                binding.layout1.setVisibility(View.VISIBLE);
                String type = descDtO.getDesc1()[1];
                setImage(binding.image1, type);
                binding.tips1.setText(Html.fromHtml(descDtO.getDesc1()[0]));
            } else {
                binding.layout1.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(descDtO.getDesc2()[0])) {
                // A user_level condition whose text mentions 30级 but not 29级 becomes a separate
                // level bar: row 2 hides, layoutUserLevel shows progress1, and progress3, when
                // present, replaces the main bar set above. This runs after the progress block, so
                // that replacement holds.
                if (descDtO.getDesc2()[1].contains("user_level") && descDtO.getDesc2()[0].contains("30级") && !descDtO.getDesc2()[0].contains("29级")) {
                    binding.layout2.setVisibility(View.GONE);
                    binding.layoutUserLevel.setVisibility(View.VISIBLE);
                    binding.tvUserLevelProgress.setText(infoDTO.getProgress().getProgress1() + "%");
                    binding.userLevelProgress.setMax(100);
                    binding.userLevelProgress.setProgress((int) Double.parseDouble(infoDTO.getProgress().getProgress1()));
                    if (!TextUtils.isEmpty(infoDTO.getProgress().getProgress3())) {
                        binding.withdrawProgress.setMax(100);
                        binding.withdrawProgress.setProgress((int) Double.parseDouble(infoDTO.getProgress().getProgress3()));
                        binding.tvProgress.setText(infoDTO.getProgress().getProgress3() + "%");
                    }
                } else {
                    binding.layout2.setVisibility(View.VISIBLE);
                    String type = descDtO.getDesc2()[1];
                    setImage(binding.image2, type);
                    binding.tips2.setText(Html.fromHtml(descDtO.getDesc2()[0]));
                }
            } else {
                binding.layout2.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(descDtO.getDesc3()[0])) {
                binding.layout3.setVisibility(View.VISIBLE);
                String type = descDtO.getDesc3()[1];
                setImage(binding.image3, type);
                binding.tips3.setText(Html.fromHtml(descDtO.getDesc3()[0]));
            } else {
                binding.layout3.setVisibility(View.GONE);
            }
        }

        // Labels whose text contains "100" turn white, others take the mode color, green for gold
        // and red otherwise. The test reads the label's current text, which may still come from an
        // earlier tier if this render did not set it.
        if (binding.tvUserLevelProgress.getText().toString().contains("100")) {
            binding.tvUserLevelProgress.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            if (CURRENT_TYPE_GOLD == showType) {
                binding.tvUserLevelProgress.setTextColor(Color.parseColor("#03B036"));
            } else {
                binding.tvUserLevelProgress.setTextColor(Color.parseColor("#DC2200"));
            }
        }
        if (binding.tvProgress.getText().toString().contains("100")) {
            binding.tvProgress.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            if (CURRENT_TYPE_GOLD == showType) {
                binding.tvProgress.setTextColor(Color.parseColor("#03B036"));
            } else {
                binding.tvProgress.setTextColor(Color.parseColor("#DC2200"));
            }
        }
        if (binding.tvProgress2.getText().toString().contains("100")) {
            binding.tvProgress2.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            if (CURRENT_TYPE_GOLD == showType) {
                binding.tvProgress2.setTextColor(Color.parseColor("#03B036"));
            } else {
                binding.tvProgress2.setTextColor(Color.parseColor("#DC2200"));
            }
        }
    }

    /**
     * Maps a condition type key to its icon; an empty key hides the image, and an unknown
     * non-empty key shows the view with the drawable it already had.
     */
    public void setImage(ImageView image, String type) {
        if (TextUtils.isEmpty(type)) {
            image.setVisibility(View.GONE);
            return;
        }
        image.setVisibility(View.VISIBLE);
        switch (type) {
            case "user_level":
                image.setImageResource(R.drawable.user_level_cash);
                break;
            case "login_day":
                image.setImageResource(R.drawable.login_day_cash);
                break;
            case "watched_today":
                image.setImageResource(R.drawable.watched_today_cash);
                break;
            case "drama_level":
                image.setImageResource(R.drawable.drama_level_cash);
                break;
            case "withdrawal_condition":
                image.setImageResource(R.drawable.light_on);
                break;
        }
    }

    private void updateAccount() {
        // The default_user drawable serves as both placeholder and error image; the id label is
        // "ID:" followed by the user id.
        ImageLoader.loadImage(mContext, UserManager.getInstance().getAvatar(), binding.imgUserAvatar, R.drawable.default_user, R.drawable.default_user);
        binding.txtUserNickName.setText(UserManager.getInstance().getNickName());
        binding.txtUserId.setText("ID:" + UserManager.getInstance().getUserId());
    }

    //提现成功加载动画
    public void drawSuccess(String money) {
        // Fills the banner with avatar, nickname and amount, stores the amount for the banner's
        // touch handler, then slides it in with showAnimation; any exception is swallowed, which
        // can leave the banner partly filled.
        try {
            binding.includeWxAutoCash.wxAutoCashTopRl.setVisibility(View.VISIBLE);
            StatisticsUtils.onEvent("b_videos_notify", null);
            ImageView headIcon = binding.includeWxAutoCash.getRoot().findViewById(R.id.cash_success_head_icon);
            TextView cashSuccessTime = binding.includeWxAutoCash.getRoot().findViewById(R.id.cash_success_time);
            TextView cashSuccessDesc = binding.includeWxAutoCash.getRoot().findViewById(R.id.cash_success_desc);
            ImageLoader.loadImage(mContext, UserManager.getInstance().getAvatar(), headIcon, R.drawable.default_user, R.drawable.default_user);
            cashSuccessTime.setText(UserManager.getInstance().getNickName());
            cashSuccessDesc.setText(Html.fromHtml("刚刚提现了" + "<font color = '#F5282E'>" + money + "元</font>，微信打款已到账"));
            StatisticsUtils.onEvent("b_videos_notify", null);
            StatisticsUtils.onEvent("u_show_withdraw_success", null);
            // This local binding shadows the field, so this.binding is written wherever the
            // fragment's binding is meant.
            IncludeCashSuccessBinding binding = this.binding.includeWxAutoCash;
            binding.getRoot().setVisibility(View.VISIBLE);
            binding.cashSuccessBottomTv.setText(Html.fromHtml("刷剧神器<br>" + "每集有红包，<font color = '#F5282E'>无门槛提现</font>"));
            autoCashMoney = money;
            binding.gradeSuccessMoney.setText("￥" + money);
            Toaster.getInstance().show(mContext, R.string.extract_money_success);
            this.binding.includeWxAutoCash.wxAutoCashTopRl.startAnimation(showAnimation);

        } catch (Exception e) {
        }

    }


    //关闭提现成功提示
    private void clearWithDrawAnimation() {
        IncludeCashSuccessBinding binding = this.binding.includeWxAutoCash;
        binding.getRoot().setVisibility(View.GONE);
        binding.wxAutoCashTopRl.setVisibility(View.GONE);
        binding.closeIv.setVisibility(View.GONE);
        // A balance of zero or less ends the flow at once through withResult; otherwise a popup
        // appears whose onDismiss calls withResult, while onContinueEarn dismisses the popup
        // itself.
        double surplus = UserManager.getInstance().balance;
        if (surplus <= 0) {
            withResult();
        } else {
            HashMap<String, String> map = new HashMap<>();
            // The balance is sent as text, e.g. 5.0 becomes "5.0".
            map.put("money", UserManager.getInstance().balance + "");
            StatisticsUtils.onEvent("u_show_withdraw_success_dialog", map);
            popGetView = PopupHelper.showGoGetPop(getActivity(), "drawSuccess", "", "", new PopGoGetView.GoGetListener() {
                @Override
                public void onDismiss() {
                    withResult();
                }

                @Override
                public void onContinueEarn() {
                    popGetView.dismiss();
                }

                @Override
                public void onOnlyRewardClick() {

                }
            });
        }

    }

    private void withResult() {
        // Pages opened from the video, task activity or newer dialog just finish. Any other source
        // first posts MessageEvent(2, "key_video_page"); as a home tab that tab switch is the
        // result, and a withdraw activity then finishes.
        if (fromPage == FROM_PAGE_VIDEO || FROM_PAGE_TASK_ACTIVITY == fromPage || FROM_PAGE_NEWER_DIALOG == fromPage) {
            getActivity().finish();
        } else {
            EventBusHelper.getInstance().post(new MessageEvent(2, "key_video_page"));
            if (!(mContext instanceof HomeActivity)) {
                getActivity().finish();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void withDraw(String extraId) {

        // Needs a network and loaded cData; otherwise nothing is sent.
        if (!NetworkUtils.isConnected(mContext) || cData == null) {
            set404Visibility(true);
            return;
        }
        // Same type string as the record screen: extract_gold in gold mode, extract_cash
        // otherwise.
        String type = "extract_cash";
        if (showType == CURRENT_TYPE_GOLD) {
            type = "extract_gold";
        }

        // The callback receives the paid amount; it shows the banner first, then refetches this
        // mode's tiers and refreshes the user account, printing any exception.
        WithdrawApi.withdraw(extraId, type, money -> {
            try {
                //提现接口请求成功的回调会走到这里
                drawSuccess(String.valueOf(money));
                if (showType == CURRENT_TYPE_GOLD) {
                    refreshDataGold();
                } else {
                    refreshData();
                }
                UserManager.getInstance().refresh(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void updateAccountInfo() {
        // Refreshes the header only while a view binding exists.
        if (binding != null) {
            updateAccount();
        }
    }

    @Override
    public void updatePublicMsg() {

    }


    @Override
    public void accountStateChange() {
        // The account listener is removed in onDestroyView, where binding is nulled.
        if (binding != null) {
            reload();
        }

    }

    @Override
    public String getPageId() {
        // showType 1 is the red mode, so red gives p_withdraw and gold gives p_withdraw_cash.
        return showType == 1 ? "p_withdraw" : "p_withdraw_cash";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        // Pairs with the registrations in onCreateView, so a recreated view registers again
        // without duplicates.
        EventBusHelper.getInstance().unregister(this);
        UserManager.getInstance().removeAccountListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }


    private void showForeStep() {
        // Posted 100 ms later on tvCashing so the button has a measured window position before the
        // guide is placed; the runnable runs on the main thread.
        binding.tvCashing.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cleared first so later reloads do not relaunch the guide; the hand hint is
                    // hidden because the guide layout brings its own.
                    forceGuide = false;
                    binding.handGuide.clearAnimation();
                    binding.handGuide.setVisibility(View.GONE);
                    int[] location = new int[2];
                    binding.tvCashing.getLocationInWindow(location);
                    HashMap<String, String> map = new HashMap<>();
                    map.put("index", "2");
                    StatisticsUtils.onEvent("u_first_guide_red", map);
                    // Tapping the highlighted button removes the guide; onRemoved below then calls
                    // checkWithdraw, so the guide ends in a withdrawal attempt.
                    HighlightOptions highlightOptions = new HighlightOptions.Builder()
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (guideController != null) {
                                        guideController.remove();
                                    }
                                }
                            })
                            .build();
                    GuidePage guidePage = GuidePage.newInstance()
                            .addHighLight(binding.tvCashing, HighLight.Shape.ROUND_RECTANGLE,
                                    DensityUtils.dp2px(getActivity(), 0), 0
                                    , highlightOptions);
                    // With this set, a tap anywhere also dismisses the page.
                    guidePage.setEverywhereCancelable(true);
                    guidePage.setLayoutRes(R.layout.layout_guide2);//设置提示布局
                    guidePage.setOnLayoutInflatedListener(new GuideLayoutListener() {
                        @Override
                        public void onLayoutInflated(View view, Controller controller) {

                            TextView textView = view.findViewById(R.id.text);
                            textView.setText(Html.fromHtml("点击<font color = '#FF2E16'>提现按钮</font>，即可<font color = '#FF2E16'>提现</font>哦"));
                            ImageView hand = view.findViewById(R.id.hand);
                            // The hint layout sits 110 dp above the button's window y, e.g. a
                            // button at 1500 px on density 3 gives 1500 − 330 = 1170 px.
                            view.setY(location[1] - DensityUtils.dp2px(getActivity(), 110f));
                            HandGuideUtils.startHandAnimation(hand, false);
                        }
                    });
                    guideController = GuideLauncher.with(getActivity())
                            .setLabel("grid_view_guide_4")
                            .alwaysShow(true)
                            .addGuidePage(guidePage) //传入guidePage
                            .setOnGuideChangedListener(new GuideStateListener() {
                                @Override
                                public void onRemoved(Controller controller) {
                                    // Every removal of the guide, however triggered, runs the same
                                    // login and tier checks as the withdraw button.
                                    checkWithdraw();
                                }

                                @Override
                                public void onShowed(Controller controller) {

                                }
                            })
                            .show(); //显示
                } catch (Exception e) {

                }

            }
        }, 100);
    }

}
