/*
 * Shows a bottom sheet offering a lucky red packet, with a maximum amount, an only-claim button
 * and a watch-video button. Both buttons are forwarded to LuckyListener. initPopupContent binds
 * the layout and runs initData, which also recolours the title bar to white text on red badges. A
 * key listener consumes back key events delivered to this view.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.BarUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.PopLuckyLayoutBinding;

import user.UserManager;

public class PopLuckyView extends BottomPopupView {
    private long mTime;
    private PopLuckyLayoutBinding mBinding;
    public LuckyListener onViewInterface;

    public PopLuckyView(@NonNull Context context, LuckyListener onViewlistener) {
        super(context);
        this.onViewInterface = onViewlistener;
    }

    private void initView() {
        mBinding.titleView.titleBinding.textGold.setBackgroundResource(R.drawable.bg_red_badge);
        mBinding.titleView.titleBinding.textGold.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.titleView.titleBinding.bgRed.setBackgroundResource(R.drawable.bg_red_badge);
        mBinding.titleView.titleBinding.tvCash.setTextColor(Color.parseColor("#FFFFFF"));
        mBinding.titleView.titleBinding.tvCashUnit.setTextColor(Color.parseColor("#FFFFFF"));
    }

    public void initData() {
        try {
            // Errors while adding the status bar margin to the title bar or setting its source
            // page are swallowed, so the rest of initData still runs.
            BarUtils.addMarginTopEqualStatusBarHeight(mBinding.titleView);
            mBinding.titleView.setFromPage("b_click_lucky_red");
        } catch (Exception e) {

        }

        // Null or empty values from UserManager fall back to defaults: 88 for the maximum and 0.1
        // for the only-claim amount.
        mBinding.textMaxMoney.setText(TextUtils.isEmpty(UserManager.getInstance().maxMoney) ? "88" : UserManager.getInstance().maxMoney);
        mBinding.buttonOnly.setText("只领取" + (TextUtils.isEmpty(UserManager.getInstance().onlyMoney) ? "0.1" : UserManager.getInstance().onlyMoney) + "元");
        mBinding.buttonOnly.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.buttonOnly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers call the listener without a check, so a listener must be set
                // before the buttons are tapped.
                onViewInterface.onOnlyClaim();
            }
        });
        mBinding.buttonGoLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewInterface.onWatchVideo();
            }
        });
        initView();
        // Returning true for KEYCODE_BACK consumes both the press and the release; every other key
        // passes on.
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;//拦截
                } else {
                    return false;
                }
            }
        });
        // Lets the view take focus so the key listener above can receive key events.
        setFocusableInTouchMode(true);
    }

    public boolean onBackClick() {
        return false;
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public interface LuckyListener {
        void onWatchVideo();

        void onOnlyClaim();
    }

    public void checkDismiss() {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_lucky_layout;
    }


    public void setOnViewlistener(LuckyListener onViewInterface) {
        this.onViewInterface = onViewInterface;
    }
}
