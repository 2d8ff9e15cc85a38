/*
 * Shows a bottom sheet for a reward. Its header image and layout depend on a type string, and its
 * amount text comes either from the constructor arguments or, for drawSuccess, from UserManager.
 * initPopupContent binds the layout and then runs initData. The main button calls
 * GoGetListener.onContinueEarn in every mode; outside drawSuccess, the only-claim text calls
 * onOnlyRewardClick, and dismissal calls onDismiss. Each listener call is skipped when no listener
 * is set.
 */
package com.dalnora.pack.utils.pop.view;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.lansatra.sjsq.R;
import com.lansatra.sjsq.databinding.PopSignInGoGetLayoutBinding;

import user.UserManager;

public class PopGoGetView extends BottomPopupView {
    private PopSignInGoGetLayoutBinding mBinding;
    public GoGetListener onViewInterface;
    /**
     * money is shown as the added amount and onlyMoney inside the only-claim text; neither is read
     * in drawSuccess mode.
     */
    public String money, onlyMoney;
    /**
     * Must not be null, because a switch on a null String throws NullPointerException.
     */
    private String type;


    public PopGoGetView(@NonNull Context context, String type, String money, String onlyMoney, GoGetListener onViewInterface) {
        super(context);
        this.onViewInterface = onViewInterface;
        this.type = type;
        this.money = money;
        this.onlyMoney = onlyMoney;

    }


    public void initData() {
        // An unknown type matches no case, so the header keeps whatever image the layout gives it
        // and no other view changes.
        switch (type) {
            // drawSuccess hides the claim image, the top badge view, view1 and the lottery
            // background, shows textLook and swaps in the success backgrounds.
            case "drawSuccess":
                mBinding.image7day1.setImageResource(R.drawable.ic_go_get_draw_success);
                mBinding.textLq.setText("继续赚钱");
                mBinding.imageLq.setVisibility(View.GONE);
                mBinding.viewZuigao.setVisibility(View.GONE);
                mBinding.view1.setVisibility(View.GONE);
                mBinding.textLook.setVisibility(View.VISIBLE);
                mBinding.layoutMain.setBackground(mBinding.layoutMain.getResources().getDrawable(R.drawable.bg_go_get_main_success));
                mBinding.bgRedBig.setImageResource(R.drawable.bg_go_get_red_big_success);
                mBinding.lotteryViewBg.setVisibility(View.GONE);
                break;
            case "breakfast":
                mBinding.image7day1.setImageResource(R.drawable.ic_go_get_breakfast);
                break;
            case "dinner":
                mBinding.image7day1.setImageResource(R.drawable.ic_go_get_dinner);
                break;
            case "lunch":
                mBinding.image7day1.setImageResource(R.drawable.ic_go_get_lunch);
                break;
            case "sleep":
                mBinding.image7day1.setImageResource(R.drawable.ic_go_get_sleep);
                break;
            case "day_task":
                mBinding.image7day1.setImageResource(R.drawable.ic_go_get_day_task);
                break;
        }
        mBinding.buttonLq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewInterface != null) {
                    onViewInterface.onContinueEarn();
                }
            }
        });

        if (this.type.equals("drawSuccess")) {
            // In drawSuccess mode the amount shown is the current balance, not the money argument.
            mBinding.textAddMoeny.setText(String.valueOf(UserManager.getInstance().balance)); //余额
            // remainEpisodes is placed inside a white font tag, so a value of 12 renders as the
            // prefix, a white 12, then the suffix; the view is then disabled.
            mBinding.textLook.setText(Html.fromHtml("预计再看<font color = '#FFFFFF'>" + UserManager.getInstance().remainEpisodes + "</font>集可提现")); //预计再看多少集可以提现
            mBinding.textLook.setEnabled(false);
            // The only-claim text and its underline flag show only when remainEpisodes is
            // non-empty, and in this mode the text gets no click handler.
            if (TextUtils.isEmpty(UserManager.getInstance().remainEpisodes)) {
                mBinding.textOnlyReward.setVisibility(View.GONE); //只领取多少钱的文字
                mBinding.underlineTextFlag.setVisibility(View.GONE);
            } else {
                mBinding.textOnlyReward.setVisibility(View.VISIBLE); //只领取多少钱的文字
                mBinding.underlineTextFlag.setVisibility(View.VISIBLE);
            }
        } else {
            // A null money shows as the text "null", because of string concatenation.
            mBinding.textAddMoeny.setText(money + ""); //加的钱
            // An onlyMoney of 0.3 yields 0.3 between the prefix and the currency unit; null yields
            // "null".
            mBinding.textOnlyReward.setText("只领取" + onlyMoney + "元"); //只领取多少钱的文字
            mBinding.textOnlyReward.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onViewInterface != null) {
                        onViewInterface.onOnlyRewardClick();
                    }

                }
            });

        }
    }


    @Override
    public void initPopupContent() {
        super.initPopupContent();
        // Binding comes first because initData reads mBinding for every view.
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) {
            onViewInterface.onDismiss();
        }
    }

    public interface GoGetListener {
        void onDismiss();

        void onContinueEarn();

        void onOnlyRewardClick();
    }

    public void checkDismiss() {
        this.dismiss();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_sign_in_go_get_layout;
    }


    /**
     * Click handlers read this field at click time, so a replacement listener applies to later
     * clicks and to dismissal.
     */
    public void setOnViewlistener(GoGetListener onViewInterface) {
        this.onViewInterface = onViewInterface;
    }
}
