/*
 * Drives the home screen's discovery feed of previews on a 360×720 dp screen through AppDriver,
 * against its backend. setUp resets the static sign timer, starts the app and waits until the feed
 * holds its first page of three previews with the first one playing. Helpers find a preview's
 * player, count backend calls by path, swipe the list and count the hint toasts; the tests combine
 * them to check paging, red packets, the lucky bag, the sign-in widget and the sign timer.
 * tearDown clears the clock property that one test sets and ends the app.
 */
package com.dalnora.pack.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;
import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Backend;
import sign.SignTimer;

/** On a phone's screen, where the sign-in widget stands above the previews' red packets. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h720dp")
public class VideoFindFragmentTest {
    private HomeActivity home;
    private RecyclerView list;

    @Before
    public void setUp() {
        // The sign timer's state is static; it starts each test at 0, so the sign timer test can
        // compare against 2 directly.
        SignTimer.saveProgress(0);
        SignTimer.setTimeRecorded(false);
        home = AppDriver.start();
        list = page().findViewById(R.id.video_list);
        // Three items is the first page that the single /video/discover call returns; the paging
        // test relies on that count.
        AppDriver.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && list.findViewHolderForAdapterPosition(0) != null && player(0).state == cn.jzvd.Jzvd.STATE_PLAYING);
    }

    @After
    public void tearDown() {
        // Only the lunch-slot test sets this property; clearing it keeps later tests from running
        // at its fixed noon.
        System.clearProperty("sjsq.backend.now");
        AppDriver.end();
    }

    private View page() {
        return home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_VIDEO).getView();
    }

    private VideoPlayerFind player(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.video_layout);
    }

    private long calls(String path) {
        // The count runs while holding the call list's lock, so the stream never runs while
        // another holder of that lock adds a call.
        synchronized (AppDriver.backend.calls) {
            return AppDriver.backend.calls.stream().filter(call -> call.path.equals(path)).count();
        }
    }

    @Test
    public void theSignTimerCountsWhileThePreviewPlaysAndStopsWhenItPauses() {
        AppDriver.play(3000);
        int played = SignTimer.getProgress();
        assertTrue(String.valueOf(played), played >= 2);
        player(0).startButton.performClick();
        assertEquals(cn.jzvd.Jzvd.STATE_PAUSE, player(0).state);
        AppDriver.pass(3000);
        assertEquals(played, SignTimer.getProgress());
    }

    @Test
    public void theSignedInWidgetOpensTheTaskPageAtALunchSlot() {
        // Only the hour is set to 12; minutes and seconds stay as they are now, so the time falls
        // between 12:00 and 12:59.
        java.util.Calendar noon = java.util.Calendar.getInstance();
        noon.set(java.util.Calendar.HOUR_OF_DAY, 12);
        System.setProperty("sjsq.backend.now", String.valueOf(noon.getTimeInMillis()));
        // Today's day from Account.today marks the user as signed in, so the widget takes its
        // signed-in form.
        AppDriver.backend.account.lastSignDay = server.Account.today(noon.getTimeInMillis());
        // Going to another tab and back makes the feed show again and redraw the widget with the
        // new sign state and time.
        AppDriver.openTab(home, "剧场");
        AppDriver.openTab(home, "发现");
        View widget = page().findViewById(R.id.include_sign_time);
        AppDriver.waitFor(() -> ((android.widget.TextView) widget.findViewById(R.id.text_sign)).getText().toString().equals("福利"));
        widget.findViewById(R.id.layout_sign_time).performClick();
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(com.dalnora.pack.fragment.task.TaskActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** Swipes the feed on to that preview. */
    private void swipeTo(int position) {
        list.smoothScrollToPosition(position);
        // Both must hold: the scroll has stopped, and the wanted preview is the first visible one.
        // Idle alone could still leave the list on another page.
        AppDriver.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE
                && ((androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() == position);
    }

    /** How often the hint to watch a preview to its end was shown. */
    private static long finishHints() {
        // Plain-text toasts have no view and are skipped. Only toasts whose tv_desc matches the
        // hint text are counted.
        return org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts().stream()
                .filter(toast -> toast.getView() != null && ((android.widget.TextView) toast.getView().findViewById(R.id.tv_desc))
                        .getText().toString().equals("完整观看一集\n可领取大额奖励")).count();
    }

    /**
     * Leaving a preview before its end hints to watch one whole, unless the preview's red packet
     * was taken already (here with the drama's next episode's too); closed, the feed is let go.
     */
    @Test
    public void leavingAPreviewEarlyHintsToFinishItUnlessItsRedPacketIsTaken() {
        // The preview at position 1 belongs to drama 1002, so its episode and the next one count
        // as taken.
        AppDriver.backend.account.claimedOf("1002").addAll(java.util.Arrays.asList(1, 2));
        swipeTo(1);
        // Leaving preview 0 (drama 1001, nothing claimed) early gives the first hint.
        assertEquals(1, finishHints());
        swipeTo(2);
        // Leaving preview 1, whose packet is taken, adds no hint, so the count stays 1.
        assertEquals(1, finishHints());

        Object feed = home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_VIDEO);
        assertTrue(AppDriver.listensToAccount(feed));
        AppDriver.end();
        assertFalse(AppDriver.listensToAccount(feed));
    }

    /** Plays the first preview past three quarters and taps its red packet. */
    private Dialog openRedPacket() {
        VideoPlayerFind player = player(0);
        // The player must be more than three quarters through before it offers the packet; up to
        // 20 rounds of play(1000) give it time to get there.
        for (int i = 0; i < 20 && !player.redPacketAvailable; i++) {
            AppDriver.play(1000);
        }
        assertTrue(player.redPacketAvailable);
        AppDriver.tap(player.redPacketView);
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.pass(2100);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void theFeedListsTheStandInsVideosAndPagesOnToTheEnd() {
        // The first page of 3 came from one discover call.
        assertEquals(1, calls("/video/discover"));
        list.smoothScrollToPosition(2);
        // Nearing the end of page one loads page two: 3 + 3 = 6 items.
        AppDriver.waitFor(() -> list.getAdapter().getItemCount() == 6);

        // One page a swipe, down to the last (the feed also moves on by itself after a preview).
        androidx.recyclerview.widget.LinearLayoutManager pages = (androidx.recyclerview.widget.LinearLayoutManager) list.getLayoutManager();
        // The loop moves one position a swipe up to position 5, the last of the 6 items. It waits
        // for ">= next" because the feed may also advance by itself after a preview ends.
        while (pages.findFirstVisibleItemPosition() < 5) {
            int next = pages.findFirstVisibleItemPosition() + 1;
            list.smoothScrollToPosition(next);
            AppDriver.waitFor(() -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE && pages.findFirstVisibleItemPosition() >= next);
        }
        AppDriver.waitFor(() -> ShadowToast.showedToast("已滑动至底部了，我们会持续更新"));
        // Reaching the bottom shows the end toast without a third page request, so the count stays
        // 2.
        assertEquals(2, calls("/video/discover"));
    }

    @Test
    public void onlyClaimingAFinishedPreviewsRedPacketPaysIt() {
        Dialog dialog = openRedPacket();
        assertTrue(AppDriver.dialogText().contains("1.2"));
        // The opened packet counts as taken at once: the feed reads 11 left.
        VideoFindFragment feed = (VideoFindFragment) home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_VIDEO);
        // The count drops to 11 as soon as the packet is opened, before any button is pressed.
        AppDriver.waitFor(() -> feed.tempVideoAdList.get(0).getRed_count() == 11);
        dialog.findViewById(R.id.only_tv).performClick();
        Backend backend = AppDriver.backend;
        // Only claiming pays the smaller 0.3 shown in the dialog, not the 1.2 that the ad pays.
        AppDriver.waitFor(() -> backend.account.cash == 0.3);
        assertTrue(backend.account.claimedOf("1001").contains(1));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void watchingTheAdPaysTheBigRedPacket() {
        Dialog dialog = openRedPacket();
        dialog.findViewById(R.id.look_ad).performClick();
        AppDriver.waitFor(() -> AppDriver.backend.account.cash == 1.2);
        assertEquals(1, calls("/ad/reward"));
    }

    @Test
    public void theLuckyBagPaysItsSmallSumOrTheAdsSumOnceAShow() {
        AppDriver.pass(61_000);
        View bag = page().findViewById(R.id.layout_lucky);
        assertEquals(View.VISIBLE, bag.getVisibility());
        AppDriver.tap(bag);
        AppDriver.pass(100);
        View popup = home.getWindow().getDecorView().findViewById(R.id.button_only);
        // The bag's popup first offers the small 0.1.
        assertEquals("只领取0.1元", ((android.widget.TextView) popup).getText().toString());
        popup.performClick();
        AppDriver.waitFor(() -> AppDriver.backend.account.cash == 0.1);

        // The bag is gone: a tap where it was opens nothing.
        AppDriver.tap(bag);
        AppDriver.pass(100);
        assertEquals(null, home.getWindow().getDecorView().findViewById(R.id.button_only));

        AppDriver.pass(61_000);
        AppDriver.tap(bag);
        AppDriver.pass(100);
        home.getWindow().getDecorView().findViewById(R.id.button_go_look).performClick();
        // 0.1 from the first claim plus 0.88 from the ad gives 0.98. A tolerance is used because
        // 0.1 + 0.88 as doubles is not exactly 0.98.
        AppDriver.waitFor(() -> Math.abs(AppDriver.backend.account.cash - 0.98) < 1e-9);
    }
}
