/*
 * Tests the drama player, DPPlayVideoKSActivity, opened from the 短剧 feed's next button or through
 * startAction. setUp waits for the feed's own play_video report, which carries is_home_page, and
 * then sets drama 1004's play count to 3, so the player opens at episode 3. reported() ignores the
 * feed's calls, so waits only match reports from the player. claimBox3 is the shared sequence for
 * filling and claiming the third box. The tests cover box gold payouts, jumping between episodes,
 * the value sent back on exit, and release of the account listener.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;
import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import server.Account;
import server.Backend;

/** The screens measure watch time by the wall clock, which here is the test's clock. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dalnora.pack.fragment.dphome")
public class DPPlayVideoKSActivityTest {
    private Backend backend;
    private HomeActivity home;

    /**
     * The feed of the drama SDK plays "都市神医"; the user's place in that drama is its third
     * episode.
     */
    @Before
    public void setUp() {
        backend = AppDriver.startBackend();
        home = AppDriver.launch();
        AppDriver.waitFor(() -> cn.jzvd.Jzvd.CURRENT_JZVD != null && cn.jzvd.Jzvd.CURRENT_JZVD.state == cn.jzvd.Jzvd.STATE_PLAYING);
        AppDriver.openTab(home, "短剧");
        AppDriver.waitFor(() -> backend.calls.stream().anyMatch(call -> call.path.equals("/video/play_video")
                && call.body.has("is_home_page")));
        // Set after the feed has already reported, so the new count is what the player reads when
        // it opens.
        backend.account.playCount.put("1004", 3);
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    /**
     * True once a play_video call without is_home_page, meaning one from the player, reports the
     * given episode.
     */
    private boolean reported(int episode) {
        return backend.calls.stream().anyMatch(call -> call.path.equals("/video/play_video")
                && call.body.optInt("count") == episode && !call.body.has("is_home_page"));
    }

    private DPPlayVideoKSActivity openFromFeed() {
        home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_DRAMA).getView()
                .findViewById(R.id.next_video).performClick();
        return AppDriver.follow(home, DPPlayVideoKSActivity.class);
    }

    /** Plays on and claims the big red packet of the episode once its box lights up. */
    private void claimBox3(DPPlayVideoKSActivity player, String drama, int episode) {
        AppDriver.pass(56_000);
        player.findViewById(R.id.red3).performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.pass(2100);
        ShadowDialog.getLatestDialog().findViewById(R.id.rewared_only_tv).performClick();
        // Exact comparison with RED_ONLY assumes the account's cash started at zero in this test.
        AppDriver.waitFor(() -> backend.account.cash == Account.RED_ONLY);
        assertTrue(backend.account.claimedOf(drama).contains(episode));
    }

    @Test
    public void theDramaOpensAtItsEpisodeAndItsThreeBoxesPay() {
        DPPlayVideoKSActivity player = openFromFeed();
        AppDriver.waitFor(() -> reported(3));
        // After 7 s the gold must equal box 1's amount. After 13 s more, 20 s in total, it must
        // equal boxes 1 and 2 combined. BOX_GOLD[0] is never expected here.
        AppDriver.pass(7_000);
        assertEquals(Account.BOX_GOLD[1], backend.account.gold, 1e-9);
        AppDriver.pass(13_000);
        assertEquals(Account.BOX_GOLD[1] + Account.BOX_GOLD[2], backend.account.gold, 1e-9);
        claimBox3(player, "1004", 3);
    }

    @Test
    public void theEpisodeListJumpsToThePickAndBackTellsTheRedPacketsLeft() {
        DPPlayVideoKSActivity player = openFromFeed();
        AppDriver.waitFor(() -> reported(3));
        player.findViewById(R.id.tv_num_select).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        RecyclerView episodes = list.findViewById(R.id.dialog_rv);
        // The episode list gets a turn on the clock with no time added before its row holders are
        // read.
        AppDriver.pass(0);
        assertEquals(15, episodes.getAdapter().getItemCount());
        // Adapter positions start at zero, so position 6 is episode 7, which the player must then
        // report.
        episodes.findViewHolderForAdapterPosition(6).itemView.performClick();
        AppDriver.waitFor(() -> reported(7));

        // Pressing back must send the drama id and 15 back to the caller, joined by a colon:
        // "1004:15".
        assertEquals("1004:15", AppDriver.sentBack(() -> player.findViewById(R.id.back_tv).performClick()));
    }

    /** The stand-in tells a drama never watched by a play count of 0. */
    @Test
    public void aDramaNeverWatchedOpensAtItsFirstEpisodeAndTheClosedPlayerIsLetGo() {
        backend.account.playCount.put("1004", 0);
        DPPlayVideoKSActivity player = openFromFeed();
        AppDriver.waitFor(() -> reported(1));
        // The open player is registered with the account. After back and AppDriver.end() it must
        // no longer be.
        assertTrue(AppDriver.listensToAccount(player));
        player.findViewById(R.id.back_tv).performClick();
        AppDriver.end();
        assertFalse(AppDriver.listensToAccount(player));
    }

    @Test
    public void theTubeChannelPlaysTheSameThroughTheTubeSdk() {
        // Opens drama 1004 directly on channel "ks" with an empty last argument. The same episode
        // 3, box 1 gold and box 3 claim are expected.
        DPPlayVideoKSActivity.startAction(home, "1004", "ks", "");
        DPPlayVideoKSActivity player = AppDriver.follow(home, DPPlayVideoKSActivity.class);
        AppDriver.waitFor(() -> reported(3));
        AppDriver.pass(7_000);
        assertEquals(Account.BOX_GOLD[1], backend.account.gold, 1e-9);
        claimBox3(player, "1004", 3);
    }
}
