/*
 * Tests the withdrawal page, both as HomeActivity's 提现 tab and as WithDrawActivity opened for
 * gold. There is no @Before: open() or the gold test starts the backend itself, and tearDown ends
 * AppDriver. open() waits until the balance text and UserManager's balance both show the seeded
 * cash. signIn() is the WeChat login that a withdrawal needs first. Tests then pick tiers,
 * withdraw, close the result popups and, for the gold page, check how it reloads after an account
 * change and that it stops listening when destroyed.
 */
package com.dalnora.pack.fragment.withdraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;
import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class WithDrawFragmentTest {

    @After
    public void tearDown() {
        AppDriver.end();
    }

    private static HomeActivity open(double cash) {
        Backend backend = AppDriver.startBackend();
        backend.account.cash = cash;
        HomeActivity home = AppDriver.launch();
        AppDriver.openTab(home, "提现");
        // String concatenation of the double gives, for 12.34, "我的红包：12.34元"; both the label and
        // UserManager must agree before a test reads tiers.
        AppDriver.waitFor(() -> text(home, R.id.withdraw_balance_tv).equals("我的红包：" + cash + "元")
                && UserManager.getInstance().balance == cash);
        return home;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void click(android.app.Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Every tap is followed by 600 ms on the test clock before the next step.
        AppDriver.pass(600);
    }

    @Test
    public void theRedPacketPageShowsTheBalanceAndEachTiersAmount() {
        HomeActivity home = open(12.34);
        RecyclerView grid = home.findViewById(R.id.grid_cashing);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Tier 0 is selected by default and shows 0.12; choosing tier 1 changes the amount to 3.7.
        assertEquals("0.12", text(home, R.id.withdraw_wx_tv));

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("3.7", text(home, R.id.withdraw_wx_tv));
    }

    /** A guest taps 微信提现, ticks the agreement in the login dialog and WeChat grants the sign-in. */
    private static void signIn(HomeActivity home) {
        click(home, R.id.tv_cashing);
        android.app.Dialog login = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dialogText().contains("微信登录"));
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        // WeChat grants the login with code "wx-code"; the sign-in is done once the nickname reads
        // 微信用户.
        AppDriver.weChatGrantsSignIn("wx-code");
        AppDriver.waitFor(() -> text(home, R.id.txt_user_nick_name).equals("微信用户"));
    }

    @Test
    public void aGuestSignsInWithWeChatAndTheWithdrawalPaysWithTheAppStillOnTheVideoTab() {
        HomeActivity home = open(12.34);
        signIn(home);
        click(home, R.id.tv_cashing);
        // Exact double comparisons: the backend and UserManager must both report 0.34, and the
        // backend must record exactly one withdrawal.
        AppDriver.waitFor(() -> AppDriver.backend.account.cash == 0.34 && UserManager.getInstance().balance == 0.34);
        assertEquals(1, AppDriver.backend.account.withdrawals.size());
        assertTrue(AppDriver.textOf(home.findViewById(R.id.wx_auto_cash_top_rl)).contains("刚刚提现了0.12元"));

        // Closing the result shows the follow-up popup with the remaining 0.34. Its button must
        // keep HomeActivity open, with the video tab's fragment visible.
        click(home, R.id.close_iv);
        String popup = AppDriver.textOf(home.getWindow().getDecorView());
        assertTrue(popup, popup.contains("0.34") && popup.contains("继续赚钱"));
        click(home, R.id.button_lq);
        assertFalse(home.isFinishing());
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_VIDEO).isVisible());
    }

    @Test
    public void aTierNotOpenYetShowsWhyInstead() {
        HomeActivity home = open(12.34);
        signIn(home);
        RecyclerView grid = home.findViewById(R.id.grid_cashing);
        // Tier 1 needs drama level 1, so the withdrawal shows a custom toast with that reason, and
        // cash stays exactly 12.34.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        click(home, R.id.tv_cashing);
        View tip = ShadowToast.getLatestToast().getView();
        assertEquals("追剧等级达到1级才可提现", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(12.34, AppDriver.backend.account.cash, 0);
    }

    @Test
    public void theGoldPageShowsTheGoldTiersAndBalance() {
        Backend backend = AppDriver.startBackend();
        backend.account.gold = 0.45;
        // Opens the withdrawal activity directly, as if from the video page, with the gold tiers
        // selected; the shown amount is the seeded 0.45 gold.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WithDrawActivity.class)
                .putExtra("fromPage", WithDrawFragment.FROM_PAGE_VIDEO)
                .putExtra("showType", WithDrawFragment.CURRENT_TYPE_GOLD);
        org.robolectric.android.controller.ActivityController<WithDrawActivity> controller =
                Robolectric.buildActivity(WithDrawActivity.class, intent).setup();
        WithDrawActivity page = controller.get();
        AppDriver.waitFor(() -> text(page, R.id.withdraw_wx_tv).equals("0.45"));
        assertEquals("现金提现", text(page, R.id.title_view));
        assertTrue(AppDriver.textOf(page.findViewById(R.id.grid_cashing)).contains("全部金币"));

        // A change of the account reloads the page with its own, gold, tiers.
        backend.account.cash = 5.67;
        // After cash changes to 5.67 and the account refreshes, the page must load its tiers
        // again; two extract_ calls in total, initial plus reload, with two tiers and gold still
        // 0.45.
        UserManager.getInstance().refresh(null);
        AppDriver.waitFor(() -> UserManager.getInstance().balance == 5.67
                && backend.calls.stream().filter(call -> call.path.startsWith("/behaviors/extract_")).count() == 2);
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.grid_cashing)).getAdapter().getItemCount());
        assertEquals("0.45", text(page, R.id.withdraw_wx_tv));

        // The fragment is captured before destruction so the test can confirm afterwards that it
        // no longer listens to the account.
        Object fragment = page.getSupportFragmentManager().getFragments().get(0);
        controller.pause().stop().destroy();
        assertFalse(AppDriver.listensToAccount(fragment));
    }
}
