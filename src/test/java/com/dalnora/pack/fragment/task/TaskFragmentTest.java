/*
 * Tests the 福利 tab: the timed sign-in slots, the seven-day sign-in popup, the task list and the
 * reward popup. setUp fixes the backend's current time through the sjsq.backend.now system
 * property and resets SignTimer. It then starts the app, opens the tab and waits for the five task
 * rows; tearDown clears the property again. Views are read from the task fragment's own view,
 * because other tabs reuse the same ids, and popups from the window's decor view. Switching to 提现
 * and back to 福利 is how a test makes the page pick up account changes made directly on the
 * backend.
 */
package com.dalnora.pack.fragment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;
import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import server.Account;
import sign.SignTimer;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // Only the hour is replaced, so minutes and seconds come from the real time: the fixed
        // moment falls between 12:00 and 12:59 today.
        Calendar noon = Calendar.getInstance();
        noon.set(Calendar.HOUR_OF_DAY, 12);
        System.setProperty("sjsq.backend.now", String.valueOf(noon.getTimeInMillis()));
        // Every test starts with SignTimer progress at 0 and its recorded flag cleared; tests that
        // need the watch time met set progress to getMax() themselves.
        SignTimer.saveProgress(0);
        SignTimer.setTimeRecorded(false);
        home = AppDriver.start();
        AppDriver.openTab(home, "福利");
        AppDriver.waitFor(() -> rows(R.id.recycler_fuli) == 5);
    }

    @After
    public void tearDown() {
        System.clearProperty("sjsq.backend.now");
        AppDriver.end();
    }

    /** The task page's own views (other tabs hold views with the same ids). */
    private View page() {
        return home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_TASK).getView();
    }

    private int rows(int id) {
        RecyclerView list = page().findViewById(id);
        // Returns 0 while the list has no adapter yet, so the wait in setUp can run before the
        // page has loaded.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private View row(int listId, int position) {
        // Runs the test clock 50 ms before the holder lookup, which throws if the row has no
        // holder at that position.
        AppDriver.pass(50);
        RecyclerView list = page().findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A tap outside the popup's content closes it. */
    private void closePopup() {
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // Clicks the decor view's last child, the most recently attached popup.
        decor.getChildAt(decor.getChildCount() - 1).performClick();
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void thePageListsTheSlotsAndTasksWithTheirStates() {
        assertEquals(4, rows(R.id.recycler_sign));
        // At about noon, slot 0 is shown as timed out, slot 1 offers 0.3 to claim and slot 2 shows
        // only its amount, because it opens at 17:00.
        assertEquals("已超时", text(row(R.id.recycler_sign, 0), R.id.text_moeny));
        assertEquals("领取0.3元", text(row(R.id.recycler_sign, 1), R.id.text_moeny));
        assertEquals("0.3", text(row(R.id.recycler_sign, 2), R.id.text_moeny));
        assertEquals("观看5集短剧", text(row(R.id.recycler_fuli, 0), R.id.text_title));
        assertEquals("去完成", text(row(R.id.recycler_fuli, 0), R.id.btn_linqu));
        assertEquals("已连续签到0天", text(page(), R.id.tips_1));
    }

    @Test
    public void theSevenDayPopupWaitsForTheWatchTimeThenMarksToday() {
        page().findViewById(R.id.btn_check).performClick();
        AppDriver.pass(50);
        String popup = AppDriver.textOf(home.getWindow().getDecorView());
        // Without the watch time, the popup shows day 7 and the 10:00 condition instead of a claim
        // button.
        assertTrue(popup, popup.contains("第7天") && popup.contains("10:00后可领取"));

        closePopup();
        // With progress at its maximum, reopening the popup and letting 1.3 s pass must show the
        // claim text and the sign7day view.
        SignTimer.saveProgress(SignTimer.getMax());
        page().findViewById(R.id.btn_check).performClick();
        AppDriver.pass(1300);
        assertTrue(AppDriver.textOf(home.getWindow().getDecorView()).contains("立即领取"));
        assertEquals(View.VISIBLE, home.getWindow().getDecorView().findViewById(R.id.sign7day).getVisibility());
    }

    @Test
    public void claimingTodaysSignInPaysAndMarksTheDay() {
        SignTimer.saveProgress(SignTimer.getMax());
        page().findViewById(R.id.btn_check).performClick();
        AppDriver.pass(50);
        home.getWindow().getDecorView().findViewById(R.id.button_lq).performClick();
        // The claim is done once the backend counts one sign-in day and the page's button reads
        // 已签到; the backend's cash must then be 0.3.
        AppDriver.waitFor(() -> AppDriver.backend.account.signDays == 1
                && text(page(), R.id.btn_check).equals("已签到"));
        assertEquals(0.3, AppDriver.backend.account.cash, 1e-9);
        assertEquals("+0.3元", text(page(), R.id.tv_toast_cash));
    }

    @Test
    public void aFinishedTaskPaysThroughTheRewardPopupAndIsTaken() {
        // Marks today as signed on the backend and reloads the page; the fifth task then becomes
        // claimable and pays 0.2.
        AppDriver.backend.account.lastSignDay = Account.today(Long.parseLong(System.getProperty("sjsq.backend.now")));
        AppDriver.openTab(home, "提现");
        AppDriver.openTab(home, "福利");
        AppDriver.waitFor(() -> text(row(R.id.recycler_fuli, 4), R.id.btn_linqu).equals("立即领取"));

        row(R.id.recycler_fuli, 4).findViewById(R.id.btn_linqu).performClick();
        AppDriver.waitFor(() -> text(row(R.id.recycler_fuli, 4), R.id.btn_linqu).equals("已领取"));
        assertEquals(0.2, AppDriver.backend.account.cash, 1e-9);
        assertTrue(AppDriver.textOf(home.getWindow().getDecorView()).contains("只领取0.2元"));
    }

    @Test
    public void aSlotOpensOnlyInItsHours() {
        row(R.id.recycler_sign, 2).performClick();
        assertEquals("还未到领取时间，17:00开始", ShadowToast.getTextOfLatestToast());

        row(R.id.recycler_sign, 1).performClick();
        // Exact equality with 0.3 relies on the cash starting at zero.
        AppDriver.waitFor(() -> AppDriver.backend.account.cash == 0.3);
        AppDriver.waitFor(() -> text(row(R.id.recycler_sign, 1), R.id.text_moeny).equals("已领取"));
    }

    @Test
    public void theVideoButtonOfTheRewardPopupDoublesAClaimOnce() {
        View decor = home.getWindow().getDecorView();
        // The first claim pays 0.3. The popup's video button doubles it to 0.6 once; a second
        // press only shows the already-doubled toast and leaves cash at 0.6.
        row(R.id.recycler_sign, 1).performClick();
        AppDriver.waitFor(() -> decor.findViewById(R.id.button_lq) != null);
        assertEquals(0.3, AppDriver.backend.account.cash, 1e-9);
        decor.findViewById(R.id.button_lq).performClick();
        AppDriver.waitFor(() -> decor.findViewById(R.id.button_lq) != null);
        assertEquals(0.6, AppDriver.backend.account.cash, 1e-9);
        decor.findViewById(R.id.button_lq).performClick();
        AppDriver.waitFor(() -> "已翻倍领取".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0.6, AppDriver.backend.account.cash, 1e-9);
    }

    @Test
    public void theEighthDayOfAStreakStartsANewRoundAtDayOne() {
        long now = Long.parseLong(System.getProperty("sjsq.backend.now"));
        // A 7-day streak whose last sign-in was yesterday must show 0 days and start over: the
        // claim sets signDays to 1, not 8, pays 0.3 and makes no /ad/reward call.
        AppDriver.backend.account.signDays = 7;
        AppDriver.backend.account.lastSignDay = Account.today(now - 24 * 3600_000L);
        AppDriver.openTab(home, "提现");
        AppDriver.openTab(home, "福利");
        AppDriver.waitFor(() -> text(page(), R.id.tips_1).equals("已连续签到0天"));
        assertEquals("今日可领0.3元", text(page(), R.id.tips_tixian));

        SignTimer.saveProgress(SignTimer.getMax());
        page().findViewById(R.id.btn_check).performClick();
        AppDriver.pass(50);
        assertTrue(AppDriver.textOf(home.getWindow().getDecorView()).contains("今天"));
        home.getWindow().getDecorView().findViewById(R.id.button_lq).performClick();
        AppDriver.waitFor(() -> AppDriver.backend.account.signDays == 1);
        assertEquals(0.3, AppDriver.backend.account.cash, 1e-9);
        assertEquals(0, AppDriver.backend.calls.stream().filter(call -> call.path.equals("/ad/reward")).count());
    }
}
