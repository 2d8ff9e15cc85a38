/*
 * Shows two balances read from UserManager and keeps them current. It registers as an account
 * listener on window attach, refreshes on updateAccountInfo, and unregisters on detach or
 * release(). A click reports an event with fromPage and opens HomeActivity with the withdraw page
 * extra. toast, onHide and reset show or hide the pointer and bubble views around the balances.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.utils.MoneyFormatUtils;
import com.lansatra.sjsq.databinding.TitleViewBinding;

import java.util.HashMap;

import statistics.StatisticsUtils;
import user.UserManager;

/**
 * The balance bar: the red-packet and gold balances of the account, kept up to date while shown;
 * a tap opens the withdraw tab.
 */
public class TitleView extends RelativeLayout implements UserManager.AccountListener {
    public final TitleViewBinding titleBinding;
    /**
     * Empty until setFromPage is called, so a click before then reports an empty "from".
     */
    private String fromPage = "";

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleBinding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(this::openWithdraw);
        // Fills the texts at once, so the bar is not blank before it is attached.
        refresh();
    }

    /** Names the page in the click report. */
    public void setFromPage(String fromPage) {
        this.fromPage = fromPage;
    }

    private void openWithdraw(View view) {
        HashMap<String, String> map = new HashMap<>();
        map.put("from", fromPage);
        StatisticsUtils.onEvent("b_click_title_cash", map);
        // Started from the view's own context with no task flag added, so that context needs to be
        // an activity.
        Intent intent = new Intent(getContext(), HomeActivity.class);
        intent.putExtra("page", "key_withdraw_page");
        getContext().startActivity(intent);
    }

    /** Shows the account's balances. */
    public void refresh() {
        UserManager user = UserManager.getInstance();
        titleBinding.tvCash.setText(MoneyFormatUtils.format(user.balance, false));
        titleBinding.textGold.setText(MoneyFormatUtils.format(user.goldBalance, false) + "元");
    }

    /** Points at the withdraw button when there is a red-packet balance. */
    public void toast() {
        double balance = UserManager.getInstance().balance;
        // The text is set even for a zero balance; only visibility depends on balance > 0. For
        // example, a balance of 0.0 keeps the pointer gone.
        titleBinding.cashTipsTitle.setText("已有" + MoneyFormatUtils.format(balance, false) + "元红包");
        titleBinding.titleTipCashViewR.setVisibility(balance > 0 ? VISIBLE : GONE);
    }

    /** Hides the pointers. */
    public void onHide() {
        titleBinding.titleTipCashViewR.setVisibility(GONE);
        titleBinding.titleTipCashViewB.setVisibility(GONE);
    }

    /** Back to the plain bar: balances only. */
    public void reset() {
        onHide();
        titleBinding.layoutBubbleCash.setVisibility(GONE);
        titleBinding.layoutBubbleGold.setVisibility(GONE);
        refresh();
    }

    /** Stops following the account. */
    public void release() {
        UserManager.getInstance().removeAccountListener(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration follows the window and is paired with the release in onDetachedFromWindow.
        // Refreshing here picks up changes made while the view was detached.
        UserManager.getInstance().addAccountListener(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        release();
        super.onDetachedFromWindow();
    }

    /**
     * Only balance updates matter to this view; the other account callbacks are left empty.
     */
    @Override
    public void accountStateChange() {
    }

    @Override
    public void addMoneyListener() {
    }

    @Override
    public void updateAccountInfo() {
        refresh();
    }

    @Override
    public void updatePublicMsg() {
    }
}
