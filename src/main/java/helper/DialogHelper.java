/*
 * Builds and shows the app's modal dialogs, custom toasts and bottom episode pickers as static
 * helpers, and routes many button presses to small static handlers that dismiss the dialog, log a
 * statistics event and call back through the listener interfaces declared near the end. Many
 * dialogs follow one pattern: a BaseDialog with the DialogTheme style, a view-binding layout, a
 * window stretched to MATCH_PARENT both ways, then show() followed by cancel and dim settings.
 * Shared static state is small: toast holds the last custom toast so each new one cancels it,
 * dialog holds the latest dialog from showNewerDialog2 for its close and ad handlers, and bannerAd
 * is released when the reward dialogs close. The login dialogs keep their agreement checkbox state
 * in a one-element array that handlers flip and read, and they start WeChat OpenSDK authorization
 * either directly or through a confirmation dialog. Several methods cast the Context to Activity,
 * so those callers must pass an Activity.
 */
package helper;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.dialog.BaseDialog;
import com.dalnora.pack.fragment.dphome.entry.VideoPlayDataDP;
import com.dalnora.pack.fragment.task.SpacesItemDecoration;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.message.LottieRedMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.AdRewardUtils;
import com.dalnora.pack.utils.WxHelper;
import com.dalnora.pack.utils.HandGuideUtils;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.video.adapter.TvBottomAdapter;
import com.dalnora.pack.video.entity.RedData;
import com.dalnora.pack.video.entity.VideoPlayData;
import com.dalnora.pack.web.WebViewActivity;
import com.liquid.union.sdk.UnionBannerAd;
import com.lansatra.sjsq.databinding.CenterToastBinding;
import com.lansatra.sjsq.databinding.DialogBanBinding;
import com.lansatra.sjsq.databinding.DialogBaseCenterHbBinding;
import com.lansatra.sjsq.databinding.DialogCircleRedBinding;
import com.lansatra.sjsq.databinding.DialogCircleRedRewardBinding;
import com.lansatra.sjsq.databinding.DialogNewer1Binding;
import com.lansatra.sjsq.databinding.DialogNewer2Binding;
import com.lansatra.sjsq.databinding.DialogNoNetBinding;
import com.lansatra.sjsq.databinding.DialogNoticeContentDialogBinding;
import com.lansatra.sjsq.databinding.DialogOpenInfoProtectedLayoutBinding;
import com.lansatra.sjsq.databinding.DialogRoundReward2Binding;
import com.lansatra.sjsq.databinding.DialogRoundRewardBinding;
import com.lansatra.sjsq.databinding.DialogShowLeftAndRightBtnBinding;
import com.lansatra.sjsq.databinding.DialogVideoReward1Binding;
import com.lansatra.sjsq.databinding.DialogVideoReward2Binding;
import com.lansatra.sjsq.databinding.DialogWdSuccessBinding;
import com.lansatra.sjsq.databinding.GuideNewUserDialogBinding;
import com.lansatra.sjsq.databinding.ImgToastBinding;
import com.lansatra.sjsq.databinding.WxLoginCheckDialogBinding;
import com.lansatra.sjsq.databinding.WxLoginDialogBinding;
import com.lansatra.sjsq.databinding.WxLoginDialogFullBinding;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.lansatra.sjsq.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import com.gyf.immersionbar.ImmersionBar;

import statistics.StatisticsUtils;

import ad.AdManager;

import toast.Toaster;

import bus.EventBusHelper;

import config.AppConfig;
import config.AppSetting;

import user.UserManager;

import common.ToastHelper;

import tools.ClickUtils;
import tools.LogUtils;
import tools.SpUtils;

public class DialogHelper {
    /**
     * Last custom toast built by showCenterTextToast, showCenterToast or showSuccessToast; each of
     * them cancels and clears it before making a new one, so only the newest custom toast stays
     * queued.
     */
    public static Toast toast;

    /**
     * Full-screen privilege dialog: type 1 picks the bottom-ad label and image, and any other
     * value picks the interstitial ones, with money spliced into the label as the minute count.
     * For example type 2 with money "30" shows the interstitial image and a label ending in
     * "30分钟特权". The main button goes to onConfirmClick and the close icon to onCloseClick.
     */
    public static Dialog showCenterHbDialog(Context context, String top_title, int type, String money, ConfirmListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogBaseCenterHbBinding binding = DialogBaseCenterHbBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        // Both dimensions are MATCH_PARENT so the dialog window spans the whole screen instead of
        // wrapping its content; the same step appears in most builders below.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.centerTitle.setText(top_title);//数据填充
        if (type == 1) {//免底部广告
            binding.hbBalance.setText("免底部广告" + money + "分钟特权");
            binding.hbIv.setImageResource(R.drawable.ic_hb_free_bottom_ad);
        } else {//免插屏广告
            binding.hbBalance.setText("免插屏广告" + money + "分钟特权");
            binding.hbIv.setImageResource(R.drawable.ic_hb_free_insert_ad);
        }
        // TextView.setTextSize(float) takes scaled pixels, so 20 here means 20sp.
        binding.hbBalance.setTextSize(20);
        // The cast below needs a RelativeLayout parent.
        int bottomMargin = context.getResources().getDimensionPixelSize(R.dimen.x20);
        int topMargin = context.getResources().getDimensionPixelSize(R.dimen.x25);
        binding.hbBalanceBottomTv.setText("去无广告阅读");
        ((RelativeLayout.LayoutParams) binding.hbBalanceBottom.getLayoutParams()).setMargins(0, topMargin, 0, bottomMargin);
        // The video line, the max-amount line and the receive hint are hidden, so only the title,
        // privilege text, main button and close icon remain.
        binding.hbBalanceBottomVideo.setVisibility(View.GONE);
        binding.hbBalanceMax.setVisibility(View.GONE);
        binding.hbReceiveTv.setVisibility(View.GONE);
        // Both clicks go through handlers that ignore rapid repeats by view id and dismiss before
        // calling the listener.
        binding.hbBalanceBottom.setOnClickListener(v -> onConfirmClick(baseDialog, listener, v));
        binding.closeIv.setOnClickListener(v -> onCloseClick(baseDialog, listener, v));

        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        // With these two calls neither the back key nor an outside tap closes the dialog, so it
        // ends only through the two bound views.
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        return baseDialog;
    }

    /**
     * Main-button handler for showCenterHbDialog: returns early when
     * ClickUtils.isFastClick(v.getId()) is true, otherwise dismisses and then calls onNegative, so
     * the listener runs after dismiss has been requested. A null listener just dismisses.
     */
    public static void onConfirmClick(BaseDialog baseDialog, ConfirmListener listener, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (listener != null) {
            listener.onNegative();
        }
    }

    /**
     * Close-icon handler for showCenterHbDialog, with the same repeat-click guard and order as
     * onConfirmClick but calling onPositive; for this dialog onPositive therefore means the close
     * icon and onNegative the main button.
     */
    public static void onCloseClick(BaseDialog baseDialog, ConfirmListener listener, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (listener != null) {
            listener.onPositive();
        }
    }


    /**
     * Shows the current UserManager balance as the amount, logs a show event carrying that
     * balance, and adds a hint line only when remainEpisodes is non-empty. Neither back nor an
     * outside tap closes it; the continue button and close icon each log their own event and
     * dismiss.
     */
    public static Dialog showWithdrawSuccessDialog(Context context) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogWdSuccessBinding binding = DialogWdSuccessBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.hbBalance.setText(UserManager.getInstance().balance + "元");
        HashMap<String, String> map = new HashMap<>();
        // Concatenating with "" turns the balance into its string form, since the event map holds
        // only strings.
        map.put("money", UserManager.getInstance().balance + "");

        StatisticsUtils.onEvent("u_show_withdraw_success_dialog", map);
        binding.hbBalanceBottom.setOnClickListener(v -> onWithdrawContinueClick(baseDialog, v));
        binding.closeIv.setOnClickListener(v -> onWithdrawSuccessCloseClick(baseDialog, v));
        // TextUtils.isEmpty treats null and "" alike, so either one hides the hint line.
        if (!TextUtils.isEmpty(UserManager.getInstance().remainEpisodes)) {
            binding.hbReceiveTv.setVisibility(View.VISIBLE);
            // The episode count sits inside a font tag so Html.fromHtml draws it in #FF6A6A; for
            // remainEpisodes "5" the "5集" part is coloured and the rest keeps the view's colour.
            String text = "预计再看<font color = '#FF6A6A'>" + UserManager.getInstance().remainEpisodes + "集</font>可提现";
            binding.hbReceiveTv.setText(Html.fromHtml(text));
        } else {
            binding.hbReceiveTv.setVisibility(View.GONE);
        }

        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        return baseDialog;
    }

    /**
     * Continue button: repeat-click guard, then the event, then dismiss; no listener is involved,
     * so the caller sees the close only through the returned Dialog.
     */
    public static void onWithdrawContinueClick(BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        StatisticsUtils.onEvent("u_show_withdraw_success_dialog_continue", null);
        baseDialog.dismiss();
    }

    /**
     * Close icon: same steps as the continue handler but with a separate event name, so the two
     * choices can be told apart in statistics.
     */
    public static void onWithdrawSuccessCloseClick(BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        StatisticsUtils.onEvent("u_show_withdraw_success_dialog_close", null);
        baseDialog.dismiss();
    }

    /**
     * Logs the show event before building. The layout gets no click handlers here and the dialog
     * is neither cancelable nor closable by outside tap, so it stays until code holding the
     * returned Dialog dismisses it.
     */
    public static Dialog showBanDialog(Context context) {
        StatisticsUtils.onEvent("b_ban_dialog_show", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        baseDialog.setContentView(DialogBanBinding.inflate(baseDialog.getLayoutInflater()).getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        baseDialog.show();
        return baseDialog;
    }

    /**
     * Login prompt with an agreement checkbox. isCancel controls back-key cancel, outside-tap
     * cancel and whether the close icon appears at all. The login button always dismisses this
     * dialog; with the box ticked it sends the authorization request, otherwise it opens
     * showWxLoginCheckDialog with isFull false.
     */
    public static BaseDialog showWxLoginDialog(Context context, boolean isCancel) {
        StatisticsUtils.onEvent("login_dialog_show", null);

        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        WxLoginDialogBinding binding = WxLoginDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(isCancel);  // 是否可以用“返回键”取消
        baseDialog.setCancelable(isCancel);
        baseDialog.setOnDismissListener(dialog -> onLoginDialogDismiss(dialog));
        // 是否显示 关闭按钮
        if (isCancel) {
            binding.closeIv.setVisibility(View.VISIBLE);
            binding.closeIv.setOnClickListener(v -> dismissOnClick(baseDialog, v));
        } else {
            binding.closeIv.setVisibility(View.GONE);
        }

        // The checkbox state lives in a one-element array because lambdas can capture only
        // effectively final locals; the array reference stays fixed while onCheckClick flips its
        // single slot and onWxLoginBtnClick reads it.
        final boolean[] isChecked = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        // Every new dialog starts unticked, whatever an earlier dialog's box held.
        isChecked[0] = false;
        binding.checkBox.setOnClickListener(v -> onCheckClick(isChecked, binding, v));
        //微信登录
        binding.ibWxLoginBtn.setOnClickListener(v -> onWxLoginBtnClick(baseDialog, isChecked, context, v));
        // Appends the clickable policy and agreement wording to tvUserRules after any text the
        // layout already gives that view.
        setUserAgreementLinks(context, binding.tvUserRules);

        // A freshly built dialog is not showing yet, so the first test is true and show() runs on
        // every call; the login test only decides anything when the first part is false.
        if (!baseDialog.isShowing() || !UserManager.getInstance().isLogin()) {
            baseDialog.show();
        }
        return baseDialog;
    }


    /**
     * Plain dismiss with no repeat-click guard and no event, bound to the login close icon.
     */
    public static void dismissOnClick(BaseDialog baseDialog, View v) {
        baseDialog.dismiss();
    }

    /**
     * Dismisses first, then branches on the checkbox. Ticked: logs a click event, sets
     * AppConfig.loginFrom, builds a SendAuth.Req with scope snsapi_userinfo and a state of "state"
     * plus the current epoch milliseconds, and sends it; a false return from sendReq shows a
     * toast. Unticked: opens the confirmation dialog in non-full mode.
     */
    public static void onWxLoginBtnClick(BaseDialog baseDialog, boolean[] isChecked, Context context, View v) {
        baseDialog.dismiss();
        if (isChecked[0]) {
            StatisticsUtils.onEvent("login_dialog_wx_click", null);
            LogUtils.d("WXTest", "dialog show");
            AppConfig.loginFrom = "login_weChat";
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The millisecond suffix makes the state text differ between requests sent at
            // different moments, e.g. "state" followed by a 13-digit count.
            req.state = "state" + System.currentTimeMillis();

            WxHelper wxHelper = new WxHelper(context);
            boolean isSend = wxHelper.getApi().sendReq(req);
            if (!isSend) {
                // The toast uses the application context rather than the Context passed in, whose
                // dialog was dismissed above.
                ToastHelper.show(BaseApplication.getAppContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
            }
        } else {
            showWxLoginCheckDialog(context, true, false);
        }
    }

    /**
     * Flips the shared flag and swaps the checkbox image to match; the image is the only visible
     * sign of the state, so both must change together.
     */
    public static void onCheckClick(boolean[] isChecked, WxLoginDialogBinding binding, View v) {
        isChecked[0] = !isChecked[0];
        if (isChecked[0]) {
            binding.checkBox.setImageResource(R.drawable.ic_check_on);
        } else {
            binding.checkBox.setImageResource(R.drawable.ic_check_off);
        }
    }


    /**
     * Builds lead text, privacy link, connector and agreement link from string resources and
     * appends them to msg. Each link is a white ClickableSpan over its whole string that opens
     * WebViewActivity with the URL UrlConfig returns for false, plus extras for source page, title
     * and a black title colour. The text is appended, not set, so calling this twice on one
     * TextView shows the wording twice.
     */
    public static void setUserAgreementLinks(Context context, TextView msg) {

        SpannableString leadText = new SpannableString(context.getResources().getString(R.string.login_lead));
        SpannableString andText = new SpannableString(context.getResources().getString(R.string.login_and));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.privacy_policy));

        // SPAN_EXCLUSIVE_EXCLUSIVE over 0..length makes the whole privacy string one tap target
        // that does not stretch over text inserted at its edges.
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.d("dev_tag", "close openPop");
                WebViewActivity.startWebViewActivity(context, UrlConfig.getPrivacyUrl(false), new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // The super call keeps the default link styling such as the underline; the colour
                // set after it overrides the TextView's link colour.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFF"));
            }
        }, 0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.user_agreement));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.d("dev_tag", "close openPop");
                WebViewActivity.startWebViewActivity(context, UrlConfig.getAgreementUrl(false), new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FFFFFF"));
            }
        }, 0, agreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The append order fixes the reading order; each SpannableString carries its span into the
        // TextView's text.
        msg.append(leadText);
        msg.append(privacyLink);
        msg.append(andText);
        msg.append(agreementLink);

        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so the
        // links would draw but do nothing.
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        // Returning true consumes the long press, so no other long-click handling runs on the
        // agreement text.
        msg.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * Confirmation dialog opened when login is tapped with the box unticked. Its text is the two
     * links joined by the connector, both in #2294EF. OK starts authorization at once; cancel
     * dismisses and, when isFull is true, first opens a new cancelable full-screen login dialog.
     * When isFull is false the earlier login dialog is already dismissed, so cancel leaves no
     * login dialog on screen.
     */
    public static void showWxLoginCheckDialog(Context context, boolean isCancel, boolean isFull) {
        StatisticsUtils.onEvent("login_dialog_check_show", null);
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        WxLoginCheckDialogBinding binding = WxLoginCheckDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        baseDialog.setCanceledOnTouchOutside(isCancel);
        baseDialog.setCancelable(isCancel);

        SpannableString andText = new SpannableString(context.getResources().getString(R.string.login_and));
        // One colour value is captured by both span classes, so the two links always match.
        int clickColor = Color.parseColor("#2294EF");
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.privacy_policy));

        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.d("dev_tag", "close openPop");
                String urlPrivacy = UrlConfig.getPrivacyUrl(false);
                WebViewActivity.startWebViewActivity(context, urlPrivacy, new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(clickColor);
            }
        }, 0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.user_agreement));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtils.d("dev_tag", "close openPop");
                String urlAgreement = UrlConfig.getAgreementUrl(false);
                WebViewActivity.startWebViewActivity(context, urlAgreement, new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(clickColor);
            }
        }, 0, agreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Appended after any text the layout gives tvTitle, so the links follow that wording.
        binding.tvTitle.append(privacyLink);
        binding.tvTitle.append(andText);
        binding.tvTitle.append(agreementLink);

        binding.tvTitle.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvTitle.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        // 返回
        binding.layCancel.setOnClickListener(v -> onCheckCancelClick(isFull, context, baseDialog, v));
        // 确定
        binding.layOk.setOnClickListener(v -> onCheckOkClick(baseDialog, context, v));

        baseDialog.show();
    }

    /**
     * Builds the new full-screen login dialog before dismissing this one, so both briefly exist;
     * with isFull false it only dismisses.
     */
    public static void onCheckCancelClick(boolean isFull, Context context, BaseDialog baseDialog, View v) {
        if (isFull) {
            showWxLoginDialogFull(context, true);
        }
        baseDialog.dismiss();
    }

    /**
     * OK handler: dismisses, then sends the same authorization request as a ticked login button
     * without reading any checkbox, and toasts through the application context if sendReq returns
     * false.
     */
    public static void onCheckOkClick(BaseDialog baseDialog, Context context, View v) {
        baseDialog.dismiss();
        StatisticsUtils.onEvent("login_dialog_wx_click", null);
        LogUtils.d("WXTest", "dialog show");
        AppConfig.loginFrom = "login_weChat";
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "state" + System.currentTimeMillis();

        WxHelper wxHelper = new WxHelper(context);
        boolean isSend = wxHelper.getApi().sendReq(req);

        if (!isSend) {
            ToastHelper.show(BaseApplication.getAppContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
        }
    }

    /**
     * Full-screen login dialog. ImmersionBar full-screen mode is tried with the context cast to
     * WelcomeActivity; for any other context the cast throws inside the try and the step is
     * skipped. The later cast to Activity needs an Activity. Checkbox, login button and agreement
     * text work as in showWxLoginDialog, except that an unticked login opens the confirmation
     * dialog with isFull true.
     */
    public static BaseDialog showWxLoginDialogFull(Context context, boolean isCancel) {
        StatisticsUtils.onEvent("login_dialog_show", null);

        BaseDialog loginDialog = new BaseDialog(context, R.style.DialogTheme);
        WxLoginDialogFullBinding binding = WxLoginDialogFullBinding.inflate(loginDialog.getLayoutInflater());
        loginDialog.setContentView(binding.getRoot()); //自定义的布局文件
        try {
            ImmersionBar.with((WelcomeActivity) context, loginDialog).fullScreen(true).init();
        } catch (Exception e) {
        }
        Window window = loginDialog.getWindow();
        // An empty BitmapDrawable replaces the theme's window background and draws nothing, so
        // only the layout is visible over the dim.
        window.setBackgroundDrawable(new BitmapDrawable());

        ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = loginDialog.getWindow().getAttributes();

        // FLAG_TRANSLUCENT_STATUS lets the window's content extend under the status bar.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        loginDialog.getWindow().setAttributes(layoutParams);
        loginDialog.getWindow().setDimAmount(0.8f);
        loginDialog.setCanceledOnTouchOutside(isCancel);
        loginDialog.setCancelable(isCancel);

        loginDialog.setOnDismissListener(dialog -> onFullLoginDialogDismiss(dialog));
        final boolean[] isChecked = {false};
        binding.checkBox.setVisibility(View.VISIBLE);
        isChecked[0] = false;
        binding.checkBox.setOnClickListener(v -> onFullCheckClick(isChecked, binding, v));
        binding.ibWxLoginBtn.setOnClickListener(v -> onFullWxLoginBtnClick(loginDialog, isChecked, context, v));

        setUserAgreementLinks(context, binding.tvUserRules);

        // As in showWxLoginDialog, a new dialog is not showing, so show() runs on every call.
        if (!loginDialog.isShowing() || !UserManager.getInstance().isLogin()) {
            loginDialog.show();
        }
        return loginDialog;
    }

    /**
     * Same flip as onCheckClick, typed to the full-screen binding because the two bindings are
     * separate generated classes.
     */
    public static void onFullCheckClick(boolean[] isChecked, WxLoginDialogFullBinding binding, View v) {
        isChecked[0] = !isChecked[0];
        if (isChecked[0]) {
            binding.checkBox.setImageResource(R.drawable.ic_check_on);
        } else {
            binding.checkBox.setImageResource(R.drawable.ic_check_off);
        }
    }

    /**
     * The ticked path matches onWxLoginBtnClick; an unticked tap opens the confirmation dialog
     * with isFull true, so its cancel button brings a full-screen login dialog back.
     */
    public static void onFullWxLoginBtnClick(BaseDialog loginDialog, boolean[] isChecked, Context context, View v) {
        loginDialog.dismiss();
        if (isChecked[0]) {
            StatisticsUtils.onEvent("login_dialog_wx_click", null);
            LogUtils.d("WXTest", "dialog show");
            AppConfig.loginFrom = "login_weChat";
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            req.state = "state" + System.currentTimeMillis();
            WxHelper wxHelper = new WxHelper(context);
            boolean isSend = wxHelper.getApi().sendReq(req);

            if (!isSend) {
                ToastHelper.show(BaseApplication.getAppContext(), "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT);
            }
        } else {
            showWxLoginCheckDialog(context, true, true);
        }
    }


    /**
     * Cancelable dialog shown during playback: money is displayed as given and the second line is
     * fixed HTML with a red amount. btn1 finishes the host Activity and reports onNegative; btn2
     * reports onPositive. Neither button has a repeat-click guard.
     */
    public static void showVideoReward1Dialog(Context context, String money, VideoRewardListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogVideoReward1Binding binding = DialogVideoReward1Binding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // Concatenating with "" turns a null money into the text "null" rather than throwing.
        binding.money.setText("" + money);
        binding.tv1.setText(Html.fromHtml("即将领取本集红包，最高<font color = '#FF0000'>100元</font>"));
        binding.btn1.setOnClickListener(v -> onReward1NextClick(context, listener, baseDialog, v));
        binding.btn2.setOnClickListener(v -> onReward1ContinueClick(listener, baseDialog, v));

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        window.setDimAmount(0.8f);

        baseDialog.show();
    }

    /**
     * Finishes the Activity first, so the context must be an Activity or the cast throws before
     * anything else runs; then it logs, calls onNegative and dismisses, all in the same call.
     */
    public static void onReward1NextClick(Context context, VideoRewardListener listener, BaseDialog baseDialog, View v) {
        ((Activity) context).finish();
        StatisticsUtils.onEvent("b_next_view", null);
        if (listener != null) {
            listener.onNegative();
        }
        baseDialog.dismiss();
    }

    /**
     * Logs, then calls onPositive before dismissing, so the listener runs while the dialog is
     * still showing.
     */
    public static void onReward1ContinueClick(VideoRewardListener listener, BaseDialog baseDialog, View v) {
        StatisticsUtils.onEvent("b_video_continue", null);
        if (listener != null) {
            listener.onPositive();
        }
        baseDialog.dismiss();
    }

    /**
     * Same shape as showVideoReward1Dialog, with cnt highlighted in the text; cnt 3 puts "3个红包" in
     * red. btn1 finishes the Activity and calls onNegative, btn2 calls onPositive.
     */
    public static void showVideoReward2Dialog(Context context, int cnt, VideoRewardListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogVideoReward2Binding binding = DialogVideoReward2Binding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.tv1.setText(Html.fromHtml("还有<font color = '#FF0000'>" + cnt + "个红包</font>待领取"));
        binding.btn1.setOnClickListener(v -> onReward2NextClick(context, listener, baseDialog, v));
        binding.btn2.setOnClickListener(v -> onReward2ContinueClick(listener, baseDialog, v));

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        window.setDimAmount(0.8f);

        baseDialog.show();
    }

    public static void onReward2NextClick(Context context, VideoRewardListener listener, BaseDialog baseDialog, View v) {
        ((Activity) context).finish();
        StatisticsUtils.onEvent("b_next_view", null);
        if (listener != null) {
            listener.onNegative();
        }
        baseDialog.dismiss();
    }

    public static void onReward2ContinueClick(VideoRewardListener listener, BaseDialog baseDialog, View v) {
        StatisticsUtils.onEvent("b_video_continue", null);
        if (listener != null) {
            listener.onPositive();
        }
        baseDialog.dismiss();
    }

    /**
     * Centered custom toast with an optional HTML title and a message. It returns without showing
     * when there is no top Activity or that Activity is destroyed or finishing, and any exception
     * inside is swallowed, so a failure shows nothing. AppSetting.toastMode also decides: 0 shows
     * every toast, 1 shows it only when msg does not contain "红包", and any other value shows none.
     */
    public static void showCenterTextToast(String titleText, String msg, int textSize) {
        try {
            if (ActivityUtils.getTopActivity() == null
                    || ActivityUtils.getTopActivity().isDestroyed()
                    || ActivityUtils.getTopActivity().isFinishing()) {
                return;
            }
            // Cancels the previous custom toast first, so toasts replace each other instead of
            // queuing behind one another.
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            // The Toast is made with the application context while its view is inflated with the
            // top Activity's inflater, so the layout takes that Activity's theme.
            toast = new Toast(BaseApplication.getAppContext());
            CenterToastBinding binding = CenterToastBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
            // An empty title hides its view instead of leaving a blank line; a non-empty title is
            // always parsed as HTML.
            if (!TextUtils.isEmpty(titleText)) {
                binding.tvTitle.setText(Html.fromHtml(titleText));
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(msg)) {
                // Only messages containing "font" go through Html.fromHtml; other messages are set
                // as plain text, so characters such as '<' or '&' are shown literally.
                if (msg.contains("font")) {
                    binding.tvDesc.setText(Html.fromHtml(msg));
                } else {
                    binding.tvDesc.setText(msg);
                }
            } else {
                binding.tvDesc.setVisibility(View.GONE);
            }

            // Zero or a negative size keeps the layout's size; a positive one is applied in scaled
            // pixels.
            if (textSize > 0) {
                binding.tvDesc.setTextSize(textSize);
            }
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            if (AppSetting.toastMode == 1 && !msg.contains("红包")) {
                toast.show();
            } else if (AppSetting.toastMode == 0) {
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Banner ad shared by the three reward-dialog dismiss handlers, each of which releases it when
     * it is non-null.
     */
    public static UnionBannerAd bannerAd;

    /**
     * Image-only centered toast with the same top-Activity guard, previous-toast cancel and
     * swallowed exceptions as showCenterTextToast; it shows only when toastMode is 0.
     */
    public static void showCenterToast() {
        try {
            if (ActivityUtils.getTopActivity() == null
                    || ActivityUtils.getTopActivity().isDestroyed()
                    || ActivityUtils.getTopActivity().isFinishing()) {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(BaseApplication.getAppContext());
            ImgToastBinding binding = ImgToastBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setView(binding.getRoot());
            toast.setDuration(Toast.LENGTH_SHORT);
            if (AppSetting.toastMode == 0) {
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Full-screen form of the image toast: Gravity.FILL stretches it over the screen, the root
     * gets the toast_overlay colour as background, and SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN lets its
     * content lay out under the status bar. It shows only when toastMode is 0.
     */
    public static void showSuccessToast(Activity context) {
        try {
            if (ActivityUtils.getTopActivity() == null
                    || ActivityUtils.getTopActivity().isDestroyed()
                    || ActivityUtils.getTopActivity().isFinishing()) {
                return;
            }
            if (toast != null) {
                toast.cancel();
                toast = null;
            }
            toast = new Toast(BaseApplication.getAppContext());
            ImgToastBinding binding = ImgToastBinding.inflate(LayoutInflater.from(ActivityUtils.getTopActivity()));
            toast.setGravity(Gravity.FILL, 0, 0);
            toast.setView(binding.getRoot());
            toast.getView().setBackgroundResource(R.color.toast_overlay);
            toast.getView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            toast.setDuration(Toast.LENGTH_SHORT);
            if (AppSetting.toastMode == 0) {
                toast.show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Blocking notice with the given text; it cannot be cancelled and every key is swallowed. A
     * positive closeTime hides the exit button and dismisses the notice that many seconds later,
     * e.g. 5 becomes a 5000 ms delay. Zero or less shows the exit button, which finishes the
     * Activity and ends the process.
     */
    public static void showNoticeDialog(Context context, String content, long closeTime) {
        BaseDialog noticeDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNoticeContentDialogBinding binding = DialogNoticeContentDialogBinding.inflate(noticeDialog.getLayoutInflater());
        noticeDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = noticeDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        noticeDialog.setCancelable(false);
        // onNoticeKey returns true for every key, so back and all other keys are consumed by the
        // listener.
        noticeDialog.setOnKeyListener((dialog, keyCode, event) -> onNoticeKey(dialog, keyCode, event));
        binding.tvNotice.setText(content);
        if (closeTime > 0) {
            binding.dialogExist.setVisibility(View.GONE);
            // The delayed dismiss is posted on the exit button's view; GONE only skips drawing and
            // layout, so the view stays in the hierarchy and can still carry the posted runnable.
            binding.dialogExist.postDelayed(() -> {
                // dismissIfAlive skips the dismiss when the Activity has been destroyed in the
                // meantime.
                dismissIfAlive(context, noticeDialog);
            }, closeTime * 1000);
        } else {
            binding.dialogExist.setVisibility(View.VISIBLE);
            binding.dialogExist.setOnClickListener(v -> exitApp(context, v));
        }

        noticeDialog.show();
    }

    /**
     * Finishes the Activity when the context is one and not destroyed, then calls System.exit(0)
     * in either case, ending the whole process; exceptions are swallowed.
     */
    public static void exitApp(Context context, View v) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                Activity activity = (Activity) context;
                activity.finish();
            }
            System.exit(0);
        } catch (Exception e) {

        }
    }

    /**
     * Dismisses only when the context is an Activity that is not destroyed; otherwise the dialog
     * is left as it is. Exceptions from dismiss are swallowed.
     */
    public static void dismissIfAlive(Context context, BaseDialog baseDialog) {
        try {
            if (context instanceof Activity && !((Activity) context).isDestroyed()) {
                baseDialog.dismiss();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Builds the consent dialog without showing it, so the caller must call show() on the returned
     * dialog. Enter logs and dismisses; cancel logs and calls the listener without dismissing,
     * leaving that to the listener. Each link logs statistics, stores its URL in AppSetting and
     * opens it in WebViewActivity, drawn in bold #FF3F3F. Only outside taps are blocked here.
     */
    public static BaseDialog showOpenInfoProtectedDialog(Context context, CancelListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogOpenInfoProtectedLayoutBinding binding = DialogOpenInfoProtectedLayoutBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        // Zero padding on the decor view lets the layout reach the window edges instead of sitting
        // inside the theme's inset.
        baseDialog.getWindow().getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams layoutParams = baseDialog.getWindow().getAttributes();
        // dimAmount only darkens what is behind when FLAG_DIM_BEHIND is set; the width and dim
        // then go in through the single setAttributes below.
        baseDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.dimAmount = 0.8f;
        baseDialog.getWindow().setAttributes(layoutParams);

        binding.dialogOk.setOnClickListener(v -> onEnterClick(baseDialog, v));
        binding.dialogCancel.setOnClickListener(v -> onProtectedCancelClick(listener, v));

        //协议文案
        SpannableString leadText = new SpannableString(context.getResources().getString(R.string.protect_lead));
        SpannableString andText = new SpannableString(context.getResources().getString(R.string.protect_and));
        SpannableString privacyLink = new SpannableString(context.getResources().getString(R.string.privacy_policy));
        privacyLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL is also stored in AppSetting before opening. This dialog passes true to
                // UrlConfig (the copy shipped with the app), while the login dialogs pass false
                // (the page online).
                AppSetting.privacyUrl = UrlConfig.getPrivacyUrl(true);
                // One event name covers both links, with rule_type telling privacy and agreement
                // apart.
                Map<String, String> m = new HashMap<String, String>();
                m.put("rule_type", "privacy");
                StatisticsUtils.onEvent("u_watch_rule", m);

                LogUtils.d("dev_tag", "close openPop");
                final String urlPrivacy = UrlConfig.getPrivacyUrl(true);
                WebViewActivity.startWebViewActivity(context, urlPrivacy, new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        StatisticsUtils.onEvent("u_click_show_privacy", null);

                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "隐私政策");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3F3F"));
                // Fake bold thickens the glyphs without needing a bold typeface.
                ds.setFakeBoldText(true);
            }
        }, 0, privacyLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        SpannableString agreementLink = new SpannableString(context.getResources().getString(R.string.user_agreement));
        agreementLink.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Same steps as the privacy link, with the agreement URL, its own AppSetting field
                // and rule_type "agreement".
                AppSetting.agreementUrl = UrlConfig.getAgreementUrl(true);
                Map<String, String> m = new HashMap<String, String>();
                m.put("rule_type", "agreement");
                StatisticsUtils.onEvent("u_watch_rule", m);
                LogUtils.d("dev_tag", "close openPop");
                final String urlAgreement = UrlConfig.getAgreementUrl(true);
                WebViewActivity.startWebViewActivity(context, urlAgreement, new WebViewActivity.StartPreCall() {
                    @Override
                    public void callIntent(Intent intent) {
                        StatisticsUtils.onEvent("u_click_show_agreement", null);

                        intent.putExtra("from", "p_user");
                        intent.putExtra("title", "用户协议");
                        intent.putExtra("key_title_color_black", true);
                    }
                });
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#FF3F3F"));
                ds.setFakeBoldText(true);
            }
        }, 0, agreementLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.dialogDescription9.append(leadText);
        binding.dialogDescription9.append(privacyLink);
        binding.dialogDescription9.append(andText);
        binding.dialogDescription9.append(agreementLink);

        binding.dialogDescription9.setMovementMethod(LinkMovementMethod.getInstance());
        // Long presses on the description are consumed by onDescriptionLongClick.
        binding.dialogDescription9.setOnLongClickListener(v -> onDescriptionLongClick(v));
        // Only outside taps are disabled; no setCancelable call is made here.
        baseDialog.setCanceledOnTouchOutside(false);
        return baseDialog;
    }

    /**
     * Logs the cancel event with an empty map and hands control to the listener; the dialog stays
     * showing, so the listener must close it or move on.
     */
    public static void onProtectedCancelClick(CancelListener listener, View v) {
        StatisticsUtils.onEvent("b_click_cancel", new HashMap<>());

        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Enter button: logs with an empty map, then dismisses; no listener is called.
     */
    public static void onEnterClick(BaseDialog baseDialog, View v) {
        StatisticsUtils.onEvent("b_click_enter", new HashMap<>());
        baseDialog.dismiss();
    }


    /**
     * Plays a rewarded ad through AdManager with the normal ad id and tags reporting with from.
     * When the ad shows it logs, shows a string toast and the image toast. When the reward fires
     * it sends a reward request built by AdRewardUtils plus video_type and no_end; reply code 1
     * opens WithDrawActivity with 3, and any other code shows the reply's message if there is one.
     * Errors are only logged.
     */
    public static void showRewardAd(String from, Context context) {
        AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {
            @Override
            public void onAdShow(String adPlatform) {
                HashMap<String, String> map = new HashMap<>();
                map.put("ad_type", from);
                StatisticsUtils.onEvent("b_ad_show", map);
                Toaster.getInstance().show(context, R.string.notice_ad_complete);
                DialogHelper.showCenterToast();
            }

            @Override
            public void onReward(String adPlatform, boolean isTimeOut, String transaction_id, String curSign, String userId,
                                 boolean playComplete, boolean isReward) {
                HashMap<String, Object> map = AdRewardUtils.buildParams(transaction_id, isReward, curSign, userId, playComplete, true);
                // no_end is 1 by default and 0 when the reward arrives by timeout; isTimeOut true
                // sends no_end 0 to both the reward request and the statistics event.
                int no_end = 1;
                if (isTimeOut) {
                    no_end = 0;
                }
                map.put("video_type", from);
                map.put("no_end", no_end);

                // The statistics map holds only strings, so no_end goes through String.valueOf
                // there, while the request map keeps it as an Integer.
                HashMap<String, String> params = new HashMap<>();
                params.put("ad_type", from);
                params.put("no_end", String.valueOf(no_end));
                params.put("page_id", "p_video");

                StatisticsUtils.onEvent("b_ad_reward", params);

                AdRewardUtils.requestReward(map, new AdRewardUtils.RewardCallback() {
                    @Override
                    public void onSuccess(String resultJson) {
                        LogUtils.d("广告", resultJson);
                        try {
                            JSONObject jsonObject = new JSONObject(resultJson);
                            // optInt returns 0 when code is missing or not numeric, so such
                            // replies take the message branch.
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                WithDrawActivity.startAction(context, 3);
                            } else {
                                // optString returns "" for a missing key, which isEmpty treats as
                                // no message, so nothing is shown.
                                String result_msg = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(result_msg)) {
                                    ToastHelper.show(BaseApplication.getAppContext(), result_msg, Toast.LENGTH_SHORT);
                                }
                            }
                        } catch (Exception e) {
                            // A reply that is not valid JSON throws in the JSONObject constructor
                            // and ends up only in this log.
                            LogUtils.d("DialogHelper", "Exception " + e.getMessage());
                        }

                    }

                    @Override
                    public void onFail() {

                    }
                });
            }

            @Override
            public void onError(String resultJson) {
                LogUtils.d("DialogHelper", "onError " + resultJson);
            }

            @Override
            public void onAdClose(String adPlatform) {

            }
        }, AdManager.getNormalAdId(), false, null);
    }

    /**
     * Cancelable red-packet dialog. With type 1, cashTv shows price and only nowAdBtn is visible;
     * any other type shows btnText in cashTv along with freeAdBtn, the high-amount line and the
     * only-take text. freeAdBtn reports onNegative; nowAdBtn and the only-take text report
     * onPositive. None of these handlers has a repeat-click guard.
     */
    public static void showCircleRedDialog(Context context, int type, String btnText, String price, RedRewardListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogCircleRedBinding binding = DialogCircleRedBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        if (type == 1) {
            binding.cashTv.setText(price);
            binding.hightTv.setVisibility(View.GONE);
            binding.freeAdBtn.setVisibility(View.GONE);
            binding.nowAdBtn.setVisibility(View.VISIBLE);
            binding.onlyTv.setVisibility(View.GONE);
        } else {
            binding.cashTv.setText(btnText);
            binding.freeAdBtn.setVisibility(View.VISIBLE);
            binding.hightTv.setVisibility(View.VISIBLE);
            binding.nowAdBtn.setVisibility(View.GONE);
            binding.onlyTv.setVisibility(View.VISIBLE);
        }
        // Set for both types even though type 1 hides the view; price "0.5" gives "只领取0.5元".
        binding.onlyTv.setText("只领取" + price + "元");
        binding.freeAdBtn.setOnClickListener(v -> onFreeAdClick(baseDialog, listener, v));
        binding.onlyTv.setOnClickListener(v -> onOnlyRewardClick(baseDialog, listener, v));

        binding.nowAdBtn.setOnClickListener(v -> onRedRewardCloseClick(baseDialog, listener, v));

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        window.setDimAmount(0.8f);
        baseDialog.show();
    }

    /**
     * Bound to nowAdBtn: dismisses first, then calls onPositive.
     */
    public static void onRedRewardCloseClick(BaseDialog baseDialog, RedRewardListener listener, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.onPositive();
        }
    }

    /**
     * Same steps as onRedRewardCloseClick, bound to the only-take text.
     */
    public static void onOnlyRewardClick(BaseDialog baseDialog, RedRewardListener listener, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.onPositive();
        }
    }

    /**
     * Bound to the free-ad button: dismisses, then calls onNegative.
     */
    public static void onFreeAdClick(BaseDialog baseDialog, RedRewardListener listener, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.onNegative();
        }
    }

    /**
     * Non-cancelable reward dialog filled from RedData: the title shows the balance, hbBalance2
     * the video-level cash and the only-take text the only-level cash. The title opens
     * HomeActivity on the withdraw page, the receive image reports onNegative and the only-take
     * text onPositive, each behind the repeat-click guard. The nested data reads are not inside a
     * try, so a null at any level throws out of this method before the dialog shows.
     */
    public static Dialog showCircleRewardDialog(Context context, RedData data, RedRewardListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogRoundRewardBinding binding = DialogRoundRewardBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // String.valueOf formats the balance with Java's default number text, with no currency
        // suffix.
        binding.titleViewTop.titleBinding.tvCash.setText(String.valueOf(UserManager.getInstance().balance));
        binding.hbBalance2.setText("" + data.getData().getShow_big_red_info().getVideo_level_cash());
        binding.rewaredOnlyTv.setText("只领取" + data.getData().getShow_big_red_info().getOnly_level_cash() + "元");
        //顶部金额
        binding.titleViewTop.setOnClickListener(v -> onCashClick(context, v));

        binding.receiveIv.setOnClickListener(v -> onReceiveClick(listener, baseDialog, v));
        binding.rewaredOnlyTv.setOnClickListener(v -> onRewardOnlyClick(listener, baseDialog, v));

        // 获取弹幕开关状态
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.start();
        }

        // Dismissal by any path releases the shared bannerAd if it is set.
        baseDialog.setOnDismissListener(dialog -> releaseBannerAdOnDismiss(dialog));

        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        return baseDialog;
    }

    /**
     * Repeat-click guarded; starts HomeActivity with page set to key_withdraw_page. Starting an
     * activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, so this needs an
     * Activity.
     */
    public static void onCashClick(Context context, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Calls onNegative before dismissing, so the listener runs while the dialog still shows.
     */
    public static void onReceiveClick(RedRewardListener listener, BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onNegative();
        }
        baseDialog.dismiss();
    }

    /**
     * Same order as onReceiveClick but reports onPositive.
     */
    public static void onRewardOnlyClick(RedRewardListener listener, BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onPositive();
        }
        baseDialog.dismiss();
    }

    /**
     * Returns null for a null context. Otherwise it builds a cancelable ad-invite dialog, stores
     * it in the static dialog field and returns it. The close view dismisses whatever getDialog()
     * holds at click time and the background runs onNewerAdClick, so a later call replaces the
     * dialog those handlers act on.
     */
    public static Dialog showNewerDialog2(Context context, String from, AdClickListener listener) {
        if (context == null) {
            return null;
        }

        dialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNewer2Binding binding = DialogNewer2Binding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = dialog.getWindow();
        // TYPE_BASE_APPLICATION keeps this as an ordinary application window tied to the Activity.
        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);

        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the static field at click time, not the dialog captured when this listener
                // was made.
                getDialog().dismiss();
            }
        });
        binding.newerBg.setOnClickListener(v -> onNewerAdClick(listener, from, context, v));

        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        window.setDimAmount(0.8f);

        // A new dialog is never showing yet, so the event is logged and show() runs on every call.
        if (!dialog.isShowing()) {
            StatisticsUtils.onEvent("b_newer_dialog2", null);
            dialog.show();
        }
        return dialog;
    }

    /**
     * Logs and calls the listener only when one is given, but always starts the rewarded ad and
     * dismisses the static dialog, which is the latest one from showNewerDialog2.
     */
    public static void onNewerAdClick(AdClickListener listener, String from, Context context, View v) {
        if (listener != null) {
            StatisticsUtils.onEvent("b_newer_click_ad", null);
            listener.onAdClick();
        }
        showRewardAd(from, context);
        dialog.dismiss();
    }

    /**
     * Splits list into consecutive pages of pageSize, the last one shorter when the size does not
     * divide evenly. For 10 items and pageSize 4, remain is 2 and fullPages is 2, giving [0,4),
     * [4,8) and then [8,10), three lists. The pages are subList views backed by list, so later
     * changes to list show through them. A null list or pageSize 0 returns null; an empty list
     * returns an empty result.
     */
    public static <T> List<List<T>> splitList(List<T> list, int pageSize) {

        if (list == null)
            return null;
        if (pageSize == 0)
            return null;
        // list的大小
        int listSize = list.size();
        List<List<T>> result = new ArrayList<>();
        //余数
        int remain = listSize % pageSize;
        System.out.println("余数:" + remain);
        int fullPages = listSize / pageSize;
        System.out.println("商:" + fullPages);

        for (int i = 0; i < fullPages; i++) {// 按整页截取
            // Page i covers indices i*pageSize up to but not including (i+1)*pageSize.
            List<T> subList = list.subList(i * pageSize,
                    ((i + 1) * pageSize));
            result.add(subList);
        }

        if (remain > 0) {
            // The leftover items are the last remain elements, from listSize - remain to the end.
            List<T> subList = list.subList(listSize - remain, listSize);
            result.add(subList);
        }
        return result;
    }

    /**
     * Non-cancelable reward dialog on the same layout as showCircleRewardDialog, with red badge
     * styling on the title. It shows the gold reward and only-level cash, hides the only-take text
     * and reveals it 2000 ms later. Receive reports onNegative; the only-take text reports
     * onPositive and stops the barrage. Any dismissal releases bannerAd.
     */
    public static Dialog showRoundRewardDialog(Context context, RedData data, int act, RedRewardListener listener) {
        LogUtils.d("DialogHelper", "requestConfig=bbbbb mContext " + context);
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogRoundRewardBinding binding = DialogRoundRewardBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.titleViewTop.setOnClickListener(null);

        //顶部金额
        binding.titleViewTop.titleBinding.tvCash.setText(String.valueOf(UserManager.getInstance().balance));
        // Unlike showCircleRewardDialog, these reads are guarded: a missing part leaves the
        // remaining texts in this block at their layout defaults and the dialog still shows.
        try {
            binding.hbBalance1.setText("" + data.getData().getShow_big_red_info().getGold_reward());
            binding.hbBalance2.setText("" + data.getData().getShow_big_red_info().getOnly_level_cash());
            binding.rewaredOnlyTv.setText("直接领取");
        } catch (Exception e) {

        }

        binding.rewaredOnlyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        //可提现金额背景  红
        binding.titleViewTop.titleBinding.textGold.setBackgroundResource(R.drawable.bg_red_badge);
        // The badge, cash amount and unit are all set to white so they read against the red badge
        // backgrounds.
        binding.titleViewTop.titleBinding.textGold.setTextColor(Color.parseColor("#FFFFFF"));

        //可提现红包背景  红
        binding.titleViewTop.titleBinding.bgRed.setBackgroundResource(R.drawable.bg_red_badge);

        binding.titleViewTop.titleBinding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));
        binding.titleViewTop.titleBinding.tvCashUnit.setTextColor(Color.parseColor("#FFFFFF"));
        binding.titleViewTop.setFromPage("b_click_video_red");
        // Replaces the null listener set above, so openWithdrawPage is the title's final click
        // target.
        binding.titleViewTop.setOnClickListener(v -> openWithdrawPage(context, v));
        binding.receiveIv.setOnClickListener(v -> onReceiveRewardClick(listener, baseDialog, v));
        binding.rewaredOnlyTv.setOnClickListener(v -> onBarrageRewardClick(listener, binding, baseDialog, v));

        // Unlike the circle dialog, a false switch explicitly hides the barrage.
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.start();
        } else {
            binding.barrageView.setVisibility(View.GONE);
        }
        baseDialog.setOnDismissListener(dialog -> releaseAdOnHide(dialog));
        LogUtils.d("DialogHelper", "requestConfig=bbbbb dialog " + baseDialog);
        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        try {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift when
            // the text appears.
            binding.rewaredOnlyTv.setVisibility(View.INVISIBLE);
            // The runnable makes the text visible 2000 ms after this point; any failure inside it
            // is swallowed.
            binding.rewaredOnlyTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.rewaredOnlyTv.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }
            }, 2000);
        } catch (Exception e) {

        }
        return baseDialog;
    }

    /**
     * Same steps as onCashClick, bound to the red-styled title.
     */
    public static void openWithdrawPage(Context context, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    /**
     * Repeat-click guard, then onNegative, then dismiss.
     */
    public static void onReceiveRewardClick(RedRewardListener listener, BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onNegative();
        }
        baseDialog.dismiss();
    }

    /**
     * Repeat-click guard, then onPositive, then stops the barrage before dismissing; the receive
     * path leaves the barrage running until the dialog goes.
     */
    public static void onBarrageRewardClick(RedRewardListener listener, DialogRoundRewardBinding binding, BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onPositive();
        }
        binding.barrageView.stop();
        baseDialog.dismiss();
    }

    /**
     * Dismiss handler for showRoundRewardDialog; releases the shared bannerAd when it is set.
     */
    public static void releaseAdOnHide(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * Second reward layout: shows the balance, gold reward and only-level cash, hides the
     * only-take text and its underline view for 2000 ms, and 800 ms after building calls
     * Jzvd.goOnPlayOnPause if the dialog is still showing. lookAd reports onNegative and onlyTv
     * onPositive, both behind the repeat-click guard. The data reads are not inside a try, so a
     * null in RedData throws out of this method.
     */
    public static Dialog showRoundRewardDialog2(Context context, RedData data, int act, RedRewardListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogRoundReward2Binding binding = DialogRoundReward2Binding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.titleViewTop.setOnClickListener(null);

        binding.titleViewTop.titleBinding.tvCash.setText(String.valueOf(UserManager.getInstance().balance));
        binding.tvCashh.setText("" + data.getData().getShow_big_red_info().getGold_reward());
        binding.tvRed.setText("" + data.getData().getShow_big_red_info().getOnly_level_cash());
        try {
            binding.onlyTv.setVisibility(View.INVISIBLE);
            binding.onlyTvLine.setVisibility(View.INVISIBLE);
            binding.onlyTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        binding.onlyTv.setVisibility(View.VISIBLE);
                        binding.onlyTvLine.setVisibility(View.VISIBLE);
                    } catch (Exception e) {

                    }
                }
            }, 2000);
        } catch (Exception e) {

        }
        //顶部金额
        binding.titleViewTop.setOnClickListener(v -> onWithdrawEntryClick(context, v));
        // The isShowing check means a dialog dismissed within those 800 ms leaves playback
        // untouched.
        binding.lookAd.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (baseDialog.isShowing()) {
                    Jzvd.goOnPlayOnPause();
                }
            }
        }, 800);
        binding.lookAd.setOnClickListener(v -> onLookAdClick(listener, baseDialog, v));
        binding.onlyTv.setOnClickListener(v -> onOnlyTvClick(listener, baseDialog, v));

        // 获取弹幕开关状态
        if (SpUtils.getBoolean("BARRAGE_SWITCH", true)) {
            binding.barrageView.setVisibility(View.VISIBLE);
            binding.barrageView.start();
        }

        binding.onlyTv.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.onlyTv.setVisibility(View.VISIBLE);
                binding.onlyTvLine.setVisibility(View.VISIBLE);
            }
        }, 2000);

        // Any dismissal releases the shared bannerAd when set.
        baseDialog.setOnDismissListener(dialog -> releaseBannerAdOnClose(dialog));

        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        return baseDialog;
    }

    /**
     * Same steps as onCashClick, for this layout's title.
     */
    public static void onWithdrawEntryClick(Context context, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        context.startActivity(intent);
    }

    public static void releaseBannerAdOnClose(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * Repeat-click guard, then onPositive, then dismiss.
     */
    public static void onOnlyTvClick(RedRewardListener listener, BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onPositive();
        }
        baseDialog.dismiss();
    }

    /**
     * Repeat-click guard, then onNegative, then dismiss.
     */
    public static void onLookAdClick(RedRewardListener listener, BaseDialog baseDialog, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        if (listener != null) {
            listener.onNegative();
        }
        baseDialog.dismiss();
    }

    /**
     * Same layout and listener wiring as showCenterHbDialog, but the amount is money with a
     * currency suffix, so "1.5" shows "1.5元", and the main button keeps its layout margins. The
     * close icon reports onPositive and the main button onNegative; back and outside taps do
     * nothing.
     */
    public static Dialog showCenterHbSimpleDialog(Context context, String top_title, String money, ConfirmListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogBaseCenterHbBinding binding = DialogBaseCenterHbBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        binding.centerTitle.setText(top_title);
        binding.hbBalance.setText(money + "元");
        binding.hbBalanceBottomVideo.setVisibility(View.GONE);
        binding.hbBalanceBottomTv.setText("立即领取");
        binding.hbBalanceMax.setVisibility(View.GONE);
        binding.hbReceiveTv.setVisibility(View.GONE);
        binding.hbBalanceBottom.setOnClickListener(v -> onHbConfirmClick(baseDialog, listener, v));
        binding.closeIv.setOnClickListener(v -> onCloseConfirmClick(baseDialog, listener, v));

        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        return baseDialog;
    }

    /**
     * Close icon: repeat-click guard, dismiss, then onPositive.
     */
    public static void onCloseConfirmClick(BaseDialog baseDialog, ConfirmListener listener, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (listener != null) {
            listener.onPositive();
        }
    }

    /**
     * Main button: repeat-click guard, dismiss, then onNegative.
     */
    public static void onHbConfirmClick(BaseDialog baseDialog, ConfirmListener listener, View v) {
        if (ClickUtils.isFastClick(v.getId())) {
            return;
        }
        baseDialog.dismiss();
        if (listener != null) {
            listener.onNegative();
        }
    }

    /**
     * Shows money as text, so a null Double prints "null". The button passes this dialog to
     * listener.onDismiss and then dismisses it. The listener is not registered on the dialog, so
     * closing it with the back key or an outside tap does not call it.
     */
    public static void showCircleRedRewardDialog(Context context, Double money, final DialogInterface.OnDismissListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogCircleRedRewardBinding binding = DialogCircleRedRewardBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.cashTv.setText(money + "");
        binding.freeAdBtn.setOnClickListener(v -> onCircleRewardClick(listener, baseDialog, v));

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        window.setDimAmount(0.8f);
        baseDialog.show();
    }

    /**
     * The listener runs before dismiss, so inside onDismiss the dialog is still showing.
     */
    public static void onCircleRewardClick(DialogInterface.OnDismissListener listener, BaseDialog baseDialog, View v) {
        if (listener != null) {
            listener.onDismiss(baseDialog);
        }
        baseDialog.dismiss();
    }

    /**
     * Cancelable welcome dialog; logs its event and shows on every call, and a tap on the
     * background only dismisses.
     */
    public static BaseDialog showNewerDialog1(Context context) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNewer1Binding binding = DialogNewer1Binding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        window.setType(WindowManager.LayoutParams.TYPE_BASE_APPLICATION);

        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.newerBg.setOnClickListener(v -> onNewerBgClick(baseDialog, v));

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        window.setDimAmount(0.8f);

        StatisticsUtils.onEvent("b_newer_dialog1", null);
        baseDialog.show();
        return baseDialog;
    }

    public static void onNewerBgClick(BaseDialog baseDialog, View v) {
        baseDialog.dismiss();
    }

    /**
     * Dialog most recently built by showNewerDialog2; getDialog returns it, and the close and ad
     * handlers dismiss whatever it holds at click time.
     */
    public static BaseDialog dialog;

    //显示新手引导弹窗
    public static Dialog showNewerDialog(Context context) {
        // Guide step 1 is saved before anything is built, so it is recorded even if building or
        // showing later fails.
        UserManager.getInstance().setGuideStep(1);
        Toaster.getInstance().show(context, R.string.guide_lottery_start);
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("index", "1");
        StatisticsUtils.onEvent("u_show_new_guid", m);

        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        GuideNewUserDialogBinding binding = GuideNewUserDialogBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        // A stored amount of zero or less is replaced by 188 and saved back through
        // setNewUserMoney, so later reads, including the event posted on receive, use the same
        // figure.
        if (UserManager.getInstance().getNewUserMoney() > 0) {
            binding.moneyTv.setText("" + UserManager.getInstance().getNewUserMoney());
        } else {
            UserManager.getInstance().setNewUserMoney(188);
            binding.moneyTv.setText("188");
        }
        // Guide sequence: tapping lotteryView1 swaps in lotteryView2; when lotteryView2's
        // animation ends the listener below shows lotteryView3, the amount, the receive view and
        // the hand; a tap on the receive view, the hand or lotteryView3 ends the guide.
        binding.lotteryView1.setOnClickListener(v -> onLotteryStartClick(binding, v));
        binding.clickReceive.setOnClickListener(v -> onGuideReceiveClick(baseDialog, v));
        binding.ivGuide.setOnClickListener(v -> onGuideHandClick(baseDialog, v));

        binding.lotteryView2.addAnimatorListener(new Animator.AnimatorListener() {
            // Click helper for lotteryView3, declared inside the listener: logs index 2, saves
            // guide step 2, dismisses and posts a LottieRedMessageEvent with 1 and the stored
            // amount, the same steps as onGuideReceiveClick.
            public void onLotteryReceiveClick(BaseDialog guideDialog, View v) {
                HashMap<String, String> m = new HashMap<String, String>();
                m.put("index", "2");
                StatisticsUtils.onEvent("u_show_new_guid", m);

                UserManager.getInstance().setGuideStep(2);
                guideDialog.dismiss();
                //跳赚钱
                EventBusHelper.getInstance().post(new LottieRedMessageEvent(1, UserManager.getInstance().getNewUserMoney()));
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                binding.lotteryView2.setVisibility(View.GONE);
                binding.lotteryView3.setVisibility(View.VISIBLE);
                binding.moneyRl.setVisibility(View.VISIBLE);
                binding.clickReceive.setVisibility(View.VISIBLE);
                binding.ivGuide.setVisibility(View.VISIBLE);
                // setY(0) puts the hand at the top of its parent, resetting any earlier offset
                // before the hand animation starts.
                binding.ivGuide.setY(SizeUtils.dp2px(0.0F));
                HandGuideUtils.startHandAnimation(binding.ivGuide, false);
                Toaster.getInstance().show(context, R.string.guide_lottery_done);
                // lotteryView3 gets its click handler only here, so taps on it do nothing until
                // lotteryView2's animation has ended.
                binding.lotteryView3.setOnClickListener(v -> onLotteryReceiveClick(baseDialog, v));
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }
        });

        baseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        // Not cancelable, so the guide ends only through its receive, hand or lotteryView3 taps.
        baseDialog.show();
        //点击外部不消失
        baseDialog.setCanceledOnTouchOutside(false);
        baseDialog.setCancelable(false);
        window.setDimAmount(0.8f);
        return baseDialog;
    }

    /**
     * Hides the first lottery view and the center view and shows the second; the end callback set
     * in showNewerDialog fires only once lotteryView2 plays its animation to the end.
     */
    public static void onLotteryStartClick(GuideNewUserDialogBinding binding, View v) {
        binding.lotteryView1.setVisibility(View.GONE);
        binding.lotteryView2.setVisibility(View.VISIBLE);
        binding.centerView.setVisibility(View.GONE);
    }

    /**
     * Ends the guide: logs index 2, saves step 2, dismisses, then posts the event carrying the
     * stored amount.
     */
    public static void onGuideReceiveClick(BaseDialog baseDialog, View v) {
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("index", "2");
        StatisticsUtils.onEvent("u_show_new_guid", m);

        UserManager.getInstance().setGuideStep(2);
        baseDialog.dismiss();
        //跳赚钱
        EventBusHelper.getInstance().post(new LottieRedMessageEvent(1, UserManager.getInstance().getNewUserMoney()));
    }

    /**
     * Same steps as onGuideReceiveClick, bound to the hand image.
     */
    public static void onGuideHandClick(BaseDialog baseDialog, View v) {
        HashMap<String, String> m = new HashMap<String, String>();
        m.put("index", "2");
        StatisticsUtils.onEvent("u_show_new_guid", m);

        UserManager.getInstance().setGuideStep(2);
        baseDialog.dismiss();
        //跳赚钱
        EventBusHelper.getInstance().post(new LottieRedMessageEvent(1, UserManager.getInstance().getNewUserMoney()));
    }

    //翻页列表
    public static Dialog showEpisodeListDialog(Context context, List<VideoPlayDataDP> datas, final int current_order, int todayRed) {
        // The log reads datas.size(), so a null list throws here before any view is built.
        LogUtils.e("DialogHelper", "showTvListBotttom" + datas.size() + " current_order " + current_order);
        // Order 0 is treated as episode 1, so 0 and 1 select the same episode.
        int my_current = current_order;
        if (my_current == 0) {
            my_current = 1;
        }
        // Full-screen bottom sheet listing episodes in a 6-column grid, split into groups of 48
        // with one header button per group. The group holding my_current is selected and shown,
        // scrolled to that episode. Tapping an episode posts MessageEvent code 16 with pos as text
        // and dismisses; tapping the root or close view dismisses. The display lookup needs an
        // Activity context.
        Dialog bottomDialog = new BaseDialog(context, R.style.DialogTheme);
        bottomDialog.setContentView(R.layout.dialog_tv_list_bottom);

        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.DialogTheme);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        window.setBackgroundDrawable(new BitmapDrawable());

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The display size is applied first and later replaced by MATCH_PARENT before the second
        // setAttributes, so the window ends up full size anchored to the bottom.
        layoutParams.height = display.getHeight();
        layoutParams.width = display.getWidth();
        bottomDialog.getWindow().setAttributes(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true); //外部点击取消
        bottomDialog.getWindow().setDimAmount(0.5f);
        bottomDialog.setCancelable(true);

        //位于底部
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity and the BottomDialogAnimation style are set before the final
        // setAttributes.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnimation);
        window.setAttributes(layoutParams);

        TvBottomAdapter adapter = new TvBottomAdapter(context, my_current);
        RecyclerView rv = bottomDialog.findViewById(R.id.dialog_rv);
        rv.setAdapter(adapter);
        // GridLayoutManager extends LinearLayoutManager, so it can be held as one and still offer
        // scrollToPositionWithOffset; 6 spans puts six episodes per row.
        LinearLayoutManager manager = new GridLayoutManager(context, 6);
        manager.setOrientation(RecyclerView.VERTICAL);
        rv.setLayoutManager(manager);
        rv.addItemDecoration(new SpacesItemDecoration(10));
        // toastMode 1 hides tv1; every other mode shows it.
        if (AppSetting.toastMode == 1) {
            bottomDialog.findViewById(R.id.tv1).setVisibility(View.GONE);
        } else {
            bottomDialog.findViewById(R.id.tv1).setVisibility(View.VISIBLE);
        }

        adapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VideoPlayData data, int pos) {
                // 点击到这一集
                EventBusHelper.getInstance().post(new MessageEvent(16, "" + pos));
                bottomDialog.dismiss();
            }
        });

        // Plain text here, unlike showTvListBottomDialog, which highlights the count with HTML.
        TextView noticeTv = bottomDialog.findViewById(R.id.notice_tv);
        noticeTv.setText("还有" + todayRed + "个红包待领取");
        bottomDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        LinearLayout gvScroll = bottomDialog.findViewById(R.id.allepisode_gv);
        // The full list is set first; the group loop may replace it with a single group.
        adapter.setData(datas);

        // For 100 episodes viewCount is 2 and the remainder 4, so viewPageSize is 3 and splitList
        // gives groups of 48, 48 and 4; exactly 96 gives 2 buttons and no remainder.
        int viewCount = datas.size() / 48; //满48集的分组数
        int viewPageSize = viewCount + (datas.size() % 48 > 0 ? 1 : 0); //分组按钮个数
        //集数分组
        List<List<VideoPlayDataDP>> listsGroup = DialogHelper.splitList(datas, 48);
        // Cleared first so only this call's group buttons are children, which the click handler
        // relies on when it reads children by index.
        gvScroll.removeAllViews();
        for (int i = 0; i < viewPageSize; i++) {
            View viewsGv = LayoutInflater.from(context).inflate(R.layout.item_episode_group, null);
            TextView allepisode_index = viewsGv.findViewById(R.id.allepisode_index);
            // listsGroup has exactly viewPageSize entries, since splitList uses the same quotient
            // and remainder.
            List<VideoPlayDataDP> group = listsGroup.get(i);

            if (datas.size() >= 48) {
                // The last, shorter group gets a range label, e.g. 100 episodes give "97-100集" for
                // i 2; 97 episodes give a one-episode group labelled only "97".
                if (datas.size() < (i + 1) * 48) {
                    //最后一组不足48集
                    if (datas.size() == (i * 48 + 1)) {
                        allepisode_index.setText("" + datas.size());
                    } else {
                        allepisode_index.setText((i * 48 + 1) + "-" + datas.size() + "集");
                    }

                } else {
                    // Full group label, e.g. i 1 gives "49-96集".
                    allepisode_index.setText((i * 48 + 1) + "-" + ((i + 1) * 48) + "集");
                }
                // my_current is a 1-based episode number, so group i covers i*48+1 through
                // (i+1)*48. The matching group is listed, and the scroll target is the index j
                // whose play_count equals my_current. That is a position within the group, not
                // within datas.
                if (my_current >= (i * 48 + 1) && my_current <= ((i + 1) * 48)) { //当前集合
                    // For my_current 50 only i 1 matches. A my_current past the last episode
                    // matches no group, so nothing is selected and the adapter keeps the full
                    // list.
                    allepisode_index.setSelected(true);
                    adapter.setData(group);
                    //滚动到当前集
                    for (int j = 0; j < group.size(); j++) {
                        if (my_current == group.get(j).getPlay_count()) {
                            rv.scrollToPosition(j);
                            // Both calls target index j; scrollToPositionWithOffset with offset 0
                            // brings that item's row to the top edge.
                            manager.scrollToPositionWithOffset(j, 0);
                            break;
                        }
                    }
                }
            } else {
                // With fewer than 48 episodes there is one button for the whole list, and
                // episode my_current is at position my_current - 1.
                allepisode_index.setText("1" + "-" + datas.size());
                allepisode_index.setSelected(true);
                // With order 0 or 1 the target position is 0, the first cell.
                rv.scrollToPosition(my_current - 1);
                manager.scrollToPositionWithOffset(my_current - 1, 0);
            }

            // Group buttons are WRAP_CONTENT wide and a fixed 28dp resource high, separated by a
            // 4dp left margin.
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, context.getResources().getDimensionPixelSize(R.dimen.diemn_28dp));
            lp.leftMargin = context.getResources().getDimensionPixelSize(R.dimen.diemn_4dp);
            viewsGv.setLayoutParams(lp);

            gvScroll.addView(viewsGv);

            // Each button's listener captures its own label and group, so a click selects that
            // label and shows that group's episodes.
            viewsGv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (int j = 0; j < viewPageSize; j++) {
                        // The cast requires every child added to gvScroll to be a TextView, so the
                        // root of the inflated group item must stay a TextView. A group click moves
                        // the selected state and lists that group's episodes.
                        TextView tx = (TextView) gvScroll.getChildAt(j);
                        tx.setSelected(false);
                    }
                    allepisode_index.setSelected(true);
                    adapter.setData(group);
                }
            });
        }
        //弹窗title
        TextView title = bottomDialog.findViewById(R.id.title);
        // The title shows the total episode count, not the size of the selected group.
        title.setText("共" + datas.size() + "集");
        bottomDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });

        LogUtils.log("showTvListBotttom bottomDialog " + bottomDialog);
        // A new dialog is not showing, so the event is logged and show() runs on every call.
        if (!bottomDialog.isShowing()) {
            StatisticsUtils.onEvent("b_play_video_list", null);
            bottomDialog.show();
        }

        return bottomDialog;
    }

    //显示选集列表
    public static Dialog showTvListBottomDialog(Context context, List<VideoPlayData> videoPlayDatas, final int current_order, int totalRed, String allCnt) {
        // Single-column form listing all episodes with no grouping: it scrolls to my_current - 1,
        // takes the title from the first item, shows the count in the sub title and allCnt as
        // content, with a red HTML count of remaining packets. Everything after the window flags
        // is inside a try, so an exception, such as get(0) on an empty list, is logged and the
        // dialog is still shown with whatever was set before it.
        LogUtils.e("DialogHelper", "showTvListBotttom" + videoPlayDatas.size() + " current_order " + current_order);
        int my_current = current_order;
        if (my_current == 0) {
            my_current = 1;
        }
        Dialog bottomDialog = new BaseDialog(context, R.style.DialogTheme);
        bottomDialog.setContentView(R.layout.dialog_tv_list_bottom);

        Window window = bottomDialog.getWindow();
        window.setWindowAnimations(R.style.DialogTheme);
        window.setContentView(R.layout.dialog_tv_list_bottom);
        window.setBackgroundDrawable(new BitmapDrawable());

        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = bottomDialog.getWindow().getAttributes();

        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        layoutParams.height = display.getHeight();
        layoutParams.width = display.getWidth();
        bottomDialog.getWindow().setAttributes(layoutParams);
        bottomDialog.setCanceledOnTouchOutside(true); //外部点击取消
        bottomDialog.getWindow().setDimAmount(0.5f);
        bottomDialog.setCancelable(true);

        try {
            //位于底部
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.BottomDialogAnimation);
            window.setAttributes(layoutParams);

            TvBottomAdapter adapter = new TvBottomAdapter(context, my_current);
            RecyclerView rv = bottomDialog.findViewById(R.id.dialog_rv);
            rv.setAdapter(adapter);
            // One span per row makes the grid behave as a plain vertical list.
            LinearLayoutManager manager = new GridLayoutManager(context, 1);
            manager.setOrientation(RecyclerView.VERTICAL);
            rv.setLayoutManager(manager);
            rv.addItemDecoration(new SpacesItemDecoration(10));
            if (AppSetting.toastMode == 1) {
                bottomDialog.findViewById(R.id.tv1).setVisibility(View.GONE);
            } else {
                bottomDialog.findViewById(R.id.tv1).setVisibility(View.VISIBLE);
            }

            adapter.setOnItemClickListener(new TvBottomAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(VideoPlayData data, int pos) {
                    // 点击到这一集
                    EventBusHelper.getInstance().post(new MessageEvent(16, "" + pos));
                    bottomDialog.dismiss();
                }
            });

            TextView noticeTv = bottomDialog.findViewById(R.id.notice_tv);
            noticeTv.setText(
                    Html.fromHtml("还有<font color = '#FF0000'>" + totalRed +
                            "个</font>红包待领取")
            );
            bottomDialog.findViewById(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });

            LinearLayout gvScroll = bottomDialog.findViewById(R.id.allepisode_gv);
            adapter.setData(videoPlayDatas);
            //滚动到当前集
            int position = my_current - 1;
            // Position is my_current - 1 in the full list; order 0 or 1 gives 0.
            rv.scrollToPosition(position);
            manager.scrollToPositionWithOffset(position, 0);

            //弹窗title
            TextView title = bottomDialog.findViewById(R.id.title);
            TextView subTitle = bottomDialog.findViewById(R.id.sub_title);
            TextView content = bottomDialog.findViewById(R.id.content);
            // The series title comes from the first episode's title.
            title.setText(videoPlayDatas.get(0).getTitle());
            subTitle.setText("共" + videoPlayDatas.size() + "集·已完结");
            content.setText(allCnt);

            bottomDialog.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    bottomDialog.dismiss();
                }
            });

        } catch (Exception e) {
            LogUtils.e("DialogHelper", "showTvListBotttom Exception " + e);
        }
        LogUtils.log("showTvListBotttom bottomDialog " + bottomDialog);
        if (!bottomDialog.isShowing()) {
            StatisticsUtils.onEvent("b_play_video_list", null);
            bottomDialog.show();
        }

        return bottomDialog;
    }

    /**
     * 点击右侧按钮
     */
    public static void onRightButtonClick(BaseDialog baseDialog, ConfirmListener confirmListener, View view) {
        // Right button: dismiss, then onNegative, with no repeat-click guard.
        baseDialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onNegative();
        }
    }

    /**
     * 点击左侧按钮
     */
    public static void onLeftButtonClick(BaseDialog baseDialog, ConfirmListener confirmListener, View view) {
        // Left button: dismiss, then onPositive, with no repeat-click guard.
        baseDialog.dismiss();
        if (confirmListener != null) {
            confirmListener.onPositive();
        }
    }

    /**
     * General two-button dialog: desc and descText each hide their view when empty, resource_id -1
     * or 0 hides the icon and any other value is set as an image resource, and left reports
     * onPositive while right reports onNegative. The window keeps the theme's size, and no cancel
     * settings are changed here.
     */
    public static BaseDialog showLeftRightDialog(Context context, String desc, String descText, String leftText, String rightText,
                                                 int resource_id,
                                                 DialogInterface.OnDismissListener listener,
                                                 ConfirmListener confirmListener
    ) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogShowLeftAndRightBtnBinding binding = DialogShowLeftAndRightBtnBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件

        if (TextUtils.isEmpty(desc)) {
            binding.contentText.setVisibility(View.GONE);
        } else {
            binding.contentText.setVisibility(View.VISIBLE);
            binding.contentText.setText(desc);
        }

        // 左右按钮
        binding.btnLeft.setText(leftText);
        binding.btnRight.setText(rightText);

        // 描述
        if (TextUtils.isEmpty(descText)) {
            binding.desc.setVisibility(View.GONE);
        } else {
            binding.desc.setVisibility(View.VISIBLE);
            binding.desc.setText(descText);
        }

        // Both -1 and 0 mean no icon; 0 is never a valid resource id.
        if (resource_id == -1 || resource_id == 0) {
            binding.icon.setVisibility(View.GONE);
        } else {
            binding.icon.setVisibility(View.VISIBLE);
            binding.icon.setImageResource(resource_id);
        }


        if (listener != null) {
            // Registered on the dialog itself, so it fires for every dismissal, including the ones
            // each button triggers before its ConfirmListener call.
            baseDialog.setOnDismissListener(listener);
        }


        binding.btnLeft.setOnClickListener(v -> onLeftButtonClick(baseDialog, confirmListener, v));
        binding.btnRight.setOnClickListener(v -> onRightButtonClick(baseDialog, confirmListener, v));

        baseDialog.show();

        return baseDialog;
    }

    /**
     * Two-way callback for showCenterHbDialog, showCenterHbSimpleDialog and showLeftRightDialog:
     * onPositive comes from the close icon or left button, onNegative from the main or right
     * button.
     */
    public interface ConfirmListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Single callback for the cancel button of showOpenInfoProtectedDialog; the dialog is still
     * showing when it runs.
     */
    public interface CancelListener {
        void onCancel();
    }


    /**
     * Cancelable no-network dialog. Its button dismisses and then calls listener.onDismiss, but
     * closing by back key or outside tap does not reach the listener, which is not registered on
     * the dialog.
     */
    public static void showNoNetDialog(Context context, DialogInterface.OnDismissListener listener) {
        BaseDialog baseDialog = new BaseDialog(context, R.style.DialogTheme);
        DialogNoNetBinding binding = DialogNoNetBinding.inflate(baseDialog.getLayoutInflater());
        baseDialog.setContentView(binding.getRoot()); //自定义的布局文件
        //使Dialog宽度充满屏幕
        Window window = baseDialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        binding.hbBalanceBottom.setOnClickListener(v -> dismissWithListener(baseDialog, listener, v));

        baseDialog.setCanceledOnTouchOutside(true);
        baseDialog.setCancelable(true);
        window.setDimAmount(0.8f);
        baseDialog.show();
    }

    /**
     * Dismisses first, then hands this dialog to the listener when one was given.
     */
    public static void dismissWithListener(BaseDialog baseDialog, DialogInterface.OnDismissListener listener, View v) {
        baseDialog.dismiss();
        if (listener != null) {
            listener.onDismiss(baseDialog);
        }
    }

    /**
     * Callback for the red-packet and round reward dialogs: onPositive for the now-ad button and
     * the only-take texts, onNegative for the free-ad, receive and look-ad views.
     */
    public interface RedRewardListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Callback for the two video reward dialogs: onPositive from the continue button, onNegative
     * from the button that also finishes the Activity.
     */
    public interface VideoRewardListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Called by onNewerAdClick before the rewarded ad is started.
     */
    public interface AdClickListener {
        void onAdClick();
    }

    /**
     * Dismiss handler for showCircleRewardDialog; releases the shared bannerAd when it is set,
     * like the other two release handlers.
     */
    public static void releaseBannerAdOnDismiss(DialogInterface dialog) {
        if (bannerAd != null) {
            bannerAd.release();
        }
    }

    /**
     * Returns the dialog field, which is null until showNewerDialog2 has run with a non-null
     * context.
     */
    public static BaseDialog getDialog() {
        return dialog;
    }

    // 屏蔽返回键等按键
    public static boolean onNoticeKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return true;
    }

    public static void onFullLoginDialogDismiss(DialogInterface dialog) {
    }

    // 屏蔽长按
    public static boolean onDescriptionLongClick(View v) {
        return true;
    }

    public static void onLoginDialogDismiss(DialogInterface dialog) {
    }
}
