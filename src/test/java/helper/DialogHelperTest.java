/*
 * Exercises DialogHelper's static show methods on a started HomeActivity. Two listeners append
 * "positive" or "negative" to one shared list, so a test can check which callback each button
 * reached and in what order. Dialogs are reached through ShadowDialog.getLatestDialog, and click
 * lets a second pass after each tap so the tap's effects run before the next step. setUp sets
 * toastMode to 0 for each test, which the toast test changes to 1.
 */
package helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import android.widget.Toast;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.fragment.withdraw.WithDrawActivity;
import com.dalnora.pack.video.entity.RedData;
import com.google.gson.Gson;
import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import config.AppSetting;
import user.UserManager;

@RunWith(RobolectricTestRunner.class)
public class DialogHelperTest {
    private HomeActivity home;
    /**
     * The list records the callbacks of both listeners in the order they fire;
     * buttonsReachTheirListenerMethods compares it as a whole.
     */
    private final List<String> calls = new ArrayList<>();

    private final DialogHelper.ConfirmListener confirm = new DialogHelper.ConfirmListener() {
        @Override
        public void onPositive() {
            calls.add("positive");
        }

        @Override
        public void onNegative() {
            calls.add("negative");
        }
    };

    private final DialogHelper.RedRewardListener red = new DialogHelper.RedRewardListener() {
        @Override
        public void onPositive() {
            calls.add("positive");
        }

        @Override
        public void onNegative() {
            calls.add("negative");
        }
    };

    /**
     * Gives a RedData with 0.3 for the only claim, 1.2 for gold and the ad, and forced video off;
     * the reward dialogs show the 1.2.
     */
    private static RedData redData() {
        return new Gson().fromJson("{\"data\":{\"show_big_red_info\":{\"only_level_cash\":\"0.3\",\"gold_reward\":\"1.2\","
                + "\"video_level_cash\":\"1.2\"},\"show_force_video\":false}}", RedData.class);
    }

    private static void click(int id) {
        // Always acts on the newest dialog, so the show call just before a click decides which
        // dialog is clicked.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        // The pass of 1000 lets the work posted by the click finish before the next step reads its
        // results.
        AppDriver.pass(1000);
    }

    @Before
    public void setUp() {
        home = AppDriver.start();
        AppSetting.toastMode = 0;
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    @Test
    public void everyDialogOpensWithItsLayout() {
        // Each check follows its own show call and reads the text of the newest dialog.
        DialogHelper.showCenterHbDialog(home, "奖励", 1, "30", confirm);
        assertTrue(AppDriver.dialogText().contains("免底部广告30分钟特权"));
        DialogHelper.showWithdrawSuccessDialog(home);
        assertTrue(AppDriver.dialogText().contains("提现成功"));
        DialogHelper.showBanDialog(home);
        assertTrue(AppDriver.dialogText().contains("账号异常"));
        DialogHelper.showVideoReward1Dialog(home, "0.88", null);
        assertTrue(AppDriver.dialogText().contains("0.88"));
        DialogHelper.showVideoReward2Dialog(home, 5, null);
        assertTrue(AppDriver.dialogText().contains("还有5个红包待领取"));
        DialogHelper.showCircleRedDialog(home, 2, "最高1元", "0.3", red);
        assertTrue(AppDriver.dialogText().contains("只领取0.3元"));
        DialogHelper.showCircleRewardDialog(home, redData(), red);
        assertTrue(AppDriver.dialogText().contains("1.2"));
        DialogHelper.showRoundRewardDialog(home, redData(), 0, red);
        assertTrue(AppDriver.dialogText().contains("1.2"));
        DialogHelper.showRoundRewardDialog2(home, redData(), 0, red);
        assertTrue(AppDriver.dialogText().contains("1.2"));
        DialogHelper.showCenterHbSimpleDialog(home, "签到", "0.5", confirm);
        assertTrue(AppDriver.dialogText().contains("0.5元"));
        DialogHelper.showCircleRedRewardDialog(home, 0.5, null);
        assertTrue(AppDriver.dialogText().contains("0.5"));
        DialogHelper.showNewerDialog1(home);
        assertTrue(AppDriver.dialogText().contains("新人专享红包"));
        DialogHelper.showLeftRightDialog(home, "确定退出？", "", "取消", "退出", 0, null, confirm);
        assertTrue(AppDriver.dialogText().contains("确定退出？"));
        DialogHelper.showNoNetDialog(home, null);
        assertTrue(AppDriver.dialogText().contains("重试"));
        DialogHelper.showWxLoginDialogFull(home, true);
        assertTrue(AppDriver.dialogText().contains("微信登录"));
    }

    @Test
    public void buttonsReachTheirListenerMethods() {
        DialogHelper.showCenterHbDialog(home, "奖励", 2, "30", confirm);
        click(R.id.hb_balance_bottom);
        DialogHelper.showCenterHbSimpleDialog(home, "签到", "0.5", confirm);
        click(R.id.close_iv);
        DialogHelper.showLeftRightDialog(home, "?", "", "左", "右", 0, null, confirm);
        click(R.id.btn_left);
        DialogHelper.showRoundRewardDialog2(home, redData(), 0, red);
        click(R.id.look_ad);
        DialogHelper.showCircleRedDialog(home, 2, "最高1元", "0.3", red);
        click(R.id.only_tv);
        // The buttons map as follows: hb_balance_bottom to negative, close_iv to positive,
        // btn_left to positive, look_ad to negative and only_tv to positive, in that order.
        assertEquals(List.of("negative", "positive", "positive", "negative", "positive"), calls);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        DialogHelper.showVideoReward2Dialog(home, 5, null);
        click(R.id.btn1);
        // btn1 in the second video reward dialog finishes the host activity.
        assertTrue(home.isFinishing());
    }

    @Test
    public void weChatLoginAsksForTheAgreementFirst() {
        DialogHelper.showWxLoginDialog(home, true);
        // With the agreement box unchecked, the login button opens a dialog asking for agreement
        // instead of logging in.
        click(R.id.ib_wx_login_btn);
        assertTrue(AppDriver.dialogText().contains("同意并登录"));

        DialogHelper.showWxLoginDialog(home, true);
        click(R.id.check_box);
        click(R.id.ib_wx_login_btn);
        // Once the box is checked, the login goes ahead and tries to open the login app. That
        // fails under Robolectric and shows this toast.
        assertEquals("打开微信失败，请检查微信是否安装！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNewUserAdPaysTheNewUserMoneyAndOpensWithdraw() {
        DialogHelper.showNewerDialog2(home, "newer_dialog", null);
        click(R.id.newer_bg);
        // Tapping the new-user picture plays an ad, credits 188 and then opens the withdraw
        // screen.
        AppDriver.waitFor(() -> AppDriver.backend.account.cash == 188);
        // The wait uses peek, which leaves the intent in the queue, so getNextStartedActivity
        // below still finds it.
        AppDriver.waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(WithDrawActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theNewUserGuideEndsAtStepTwo() {
        DialogHelper.showNewerDialog(home);
        // Showing the dialog moves the guide to step 1 and shows a toast; tapping click_receive
        // moves it to 2 and closes the dialog.
        assertEquals(1, UserManager.getInstance().guideStep);
        assertEquals("点击抽取新人红包", ShadowToast.getTextOfLatestToast());
        click(R.id.click_receive);
        assertEquals(2, UserManager.getInstance().guideStep);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theNoticeClosesItselfOnlyWithATime() {
        DialogHelper.showNoticeDialog(home, "维护中", 3);
        Dialog timed = ShadowDialog.getLatestDialog();
        assertFalse(AppDriver.dialogText().contains("退出"));
        // With a time of 3 there is no exit button, and 3100 of passing time is just past the 3
        // given, which closes the dialog.
        AppDriver.pass(3100);
        assertFalse(timed.isShowing());

        DialogHelper.showNoticeDialog(home, "维护中", 0);
        assertTrue(AppDriver.dialogText().contains("退出"));
        // With 0 the exit button shows, and the dialog stays open even after 10 000.
        AppDriver.pass(10_000);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void redPacketToastsFollowTheToastMode() {
        DialogHelper.showCenterTextToast("提示", "完整观看一集\n可领取大额奖励", 0);
        Toast shown = ShadowToast.getLatestToast();
        assertEquals("完整观看一集\n可领取大额奖励", ((TextView) shown.getView().findViewById(R.id.tv_desc)).getText().toString());

        // reset clears the earlier toast, so the latest-toast and count checks below see only mode
        // 1's toasts.
        ShadowToast.reset();
        AppSetting.toastMode = 1;
        DialogHelper.showCenterTextToast("", "领取红包", 0);
        // In mode 1 the red-packet toast is not shown, while the sign-in toast still is, giving a
        // count of 1.
        assertNull(ShadowToast.getLatestToast());
        DialogHelper.showCenterTextToast("", "签到成功", 0);
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
