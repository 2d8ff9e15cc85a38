/*
 * Drives the video player screen end to end on Robolectric, against the backend that AppDriver
 * starts. Each test begins from setUp, which seeds the static sign timer and the account, opens
 * the home feed, waits for its first preview to play and taps its next button. AppDriver.follow
 * then yields the PlayVideoActivity it opens. Later steps move the player through AppDriver.play
 * and pass, and read results from the backend's account and call log, the player's binding views
 * and Robolectric's dialog and toast shadows.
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

import server.Account;
import server.Backend;
import sign.SignTimer;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoActivityTest {
    private Backend backend;
    private PlayVideoActivity player;

    /** The user had watched the first drama up to its third episode and taps "next" in the feed. */
    @Before
    public void setUp() {
        // SignTimer keeps its state statically, so it is reset here; otherwise progress from an
        // earlier test would carry into this one.
        SignTimer.saveProgress(0);
        SignTimer.setTimeRecorded(false);
        backend = AppDriver.startBackend();
        // A play count of 3 for drama 1001 makes the player open at episode 3, which
        // waitForEpisode(3) then confirms.
        backend.account.playCount.put("1001", 3);
        HomeActivity home = AppDriver.launch();
        RecyclerView feed = home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_VIDEO)
                .getView().findViewById(R.id.video_list);
        // The next button can only be found once the list has an adapter and a bound first holder;
        // waiting until that preview plays also lets the feed settle before the tap.
        AppDriver.waitFor(() -> feed.getAdapter() != null && feed.findViewHolderForAdapterPosition(0) != null
                && ((VideoPlayerFind) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.video_layout))
                        .state == cn.jzvd.Jzvd.STATE_PLAYING);
        feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.next_video).performClick();
        player = AppDriver.follow(home, PlayVideoActivity.class);
        waitForEpisode(3);
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    /** Waits until the episode plays and the stand-in has it as the drama's place. */
    private void waitForEpisode(int episode) {
        // All three must hold: the player state is playing, the URL ends in "/<n>.mp4", and the
        // backend has recorded n as the drama's play count. The leading slash keeps episode 3 from
        // matching ".../13.mp4".
        AppDriver.waitFor(() -> player.videoView != null && player.videoView.state == cn.jzvd.Jzvd.STATE_PLAYING
                && player.videoView.jzDataSource.getCurrentUrl().toString().endsWith("/" + episode + ".mp4")
                && backend.account.playCount.get("1001") == episode);
    }

    @Test
    public void opensTheDramaAtItsPlaceAndSwipesToTheNextEpisode() {
        assertEquals(3, player.current_order);
        // Adapter positions start at 0 and episodes at 1, so position 3 is episode 4.
        player.binding.videoAnswerRecyclerview.smoothScrollToPosition(3);
        waitForEpisode(4);
        assertEquals(4, player.current_order);
    }

    @Test
    public void theEpisodeListJumpsToThePickedEpisodeAndBackTellsTheRedPacketsLeft() {
        // The bar opens the list on any episode, the first included.
        for (int pick : new int[]{1, 7}) {
            // The previous dialog is kept so the wait below needs a new one; otherwise the second
            // round would accept the list dialog still left from the first.
            Dialog before = ShadowDialog.getLatestDialog();
            AppDriver.pass(1000);
            player.binding.bottomView.performClick();
            AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
            RecyclerView episodes = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rv);
            // For pick 7 the holder may be off screen, and findViewHolderForAdapterPosition gives
            // null until the list has laid out again; pass(0) lets that happen before the holder
            // is read.
            episodes.scrollToPosition(pick - 1);
            AppDriver.pass(0);
            episodes.findViewHolderForAdapterPosition(pick - 1).itemView.performClick();
            waitForEpisode(pick);
            assertEquals(pick, player.current_order);
        }

        // Nothing was claimed in this test, so the drama reports 12 left; compare 11 in the test
        // that claims episode 3.
        assertEquals("1001:12", AppDriver.sentBack(player::onBackPressed));
    }

    /** Back from the background, the player still hears the network go; closed, it is let go. */
    @Test
    public void afterAPauseThePlayerStillShowsTheNetworkGoneAndClosedItIsLetGo() {
        android.app.Instrumentation host = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming before the network drops shows that the connectivity receiver
        // is still registered after a resume.
        host.callActivityOnPause(player);
        host.callActivityOnResume(player);
        android.net.ConnectivityManager network = player.getSystemService(android.net.ConnectivityManager.class);
        org.robolectric.Shadows.shadowOf(network).setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                android.net.NetworkInfo.DetailedState.DISCONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, false,
                android.net.NetworkInfo.State.DISCONNECTED));
        player.sendBroadcast(new android.content.Intent(android.net.ConnectivityManager.CONNECTIVITY_ACTION));
        AppDriver.pass(0);
        assertEquals(View.VISIBLE, player.binding.layoutNetEmpty.getVisibility());

        // The player is registered with the account before AppDriver.end and is no longer
        // registered after it.
        assertTrue(AppDriver.listensToAccount(player));
        AppDriver.end();
        assertFalse(AppDriver.listensToAccount(player));
    }

    /** Plays the episode to its end; its red packet's dialog shows. */
    private Dialog watchToTheRedPacket() {
        // At most 25 rounds of play(900). The loop stops as soon as the newest dialog is showing
        // and holds an only_tv button, which is the red packet's dialog and not any earlier one.
        // The following pass(2100) matches the wait that openRedPacket uses after its dialog
        // appears.
        for (int i = 0; i < 25 && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()
                || ShadowDialog.getLatestDialog().findViewById(R.id.only_tv) == null); i++) {
            AppDriver.play(900);
        }
        AppDriver.pass(2100);
        return ShadowDialog.getLatestDialog();
    }

    /** A guest whose claim brings the balance to 1 yuan is pointed on by the hand. */
    @Test
    public void anEpisodeWatchedToItsEndPaysItsGoldBoxesAndItsRedPacket() {
        backend.account.cash = 0.8;
        Dialog red = watchToTheRedPacket();
        // Playing to the end pays gold boxes 1 and 2 from Account.BOX_GOLD, and no box beyond
        // those.
        assertEquals(Account.BOX_GOLD[1] + Account.BOX_GOLD[2] + 0.0, backend.account.gold, 1e-9);
        assertTrue(AppDriver.dialogText().contains(String.valueOf(Account.RED_WITH_AD)));
        // The guide hand stays hidden until the claim lifts the balance from 0.8; it shows after
        // the claim.
        assertEquals(View.GONE, player.binding.ivGuide.getVisibility());
        red.findViewById(R.id.only_tv).performClick();
        AppDriver.waitFor(() -> player.binding.ivGuide.getVisibility() == View.VISIBLE);
        assertEquals(0.8 + Account.RED_ONLY, backend.account.cash, 1e-9);
        assertTrue(backend.account.claimedOf("1001").contains(3));
        // Claiming episode 3's packet lowers the count sent back from 12 to 11.
        assertEquals("1001:11", AppDriver.sentBack(player::onBackPressed));
    }

    /** From the user's tenth red packet on, claiming only plays the forced ad, which pays it. */
    @Test
    public void claimingOnlyTheTenthRedPacketPlaysTheForcedAd() {
        for (int episode = 1; episode <= 9; episode++) {
            // The claims are stored under drama 1002, while the player shows 1001. Nine claims on
            // another drama still make this claim the user's tenth.
            backend.account.claimedOf("1002").add(episode);
        }
        watchToTheRedPacket().findViewById(R.id.only_tv).performClick();
        AppDriver.waitFor(() -> backend.account.cash == Account.RED_ONLY);
        // Claiming goes only through the forced ad: exactly one /ad/reward call with video_type
        // force_round, and no /video/win_submit call.
        assertEquals(1, backend.calls.stream().filter(call -> call.path.equals("/ad/reward")
                && call.body.optString("video_type").equals("force_round")).count());
        assertEquals(0, backend.calls.stream().filter(call -> call.path.equals("/video/win_submit")).count());
    }

    @Test
    public void theSignTimerCountsWhileTheEpisodePlaysAndStopsWhenItPauses() {
        int before = SignTimer.getProgress();
        AppDriver.play(3000);
        int played = SignTimer.getProgress();
        // The check asks for at least 2 rather than an exact figure, so ticks that straddle the
        // start or end of the 3000 of play still pass.
        assertTrue(played + " after " + before, played >= before + 2);
        player.videoView.startButton.performClick();
        assertEquals(cn.jzvd.Jzvd.STATE_PAUSE, player.videoView.state);
        AppDriver.pass(3000);
        // While paused, the 3000 that pass must leave the timer exactly where playing left it.
        assertEquals(played, SignTimer.getProgress());
    }

    @Test
    public void theLuckyBagPaysTheAdsSum() {
        // The lucky bag is only tappable after this wait. The feed test checks that it is visible
        // after the same 61 000.
        AppDriver.pass(61_000);
        player.binding.layoutRootLucky.performClick();
        AppDriver.pass(100);
        player.getWindow().getDecorView().findViewById(R.id.button_go_look).performClick();
        AppDriver.waitFor(() -> backend.account.cash > 0);
        assertEquals(1, backend.calls.stream().filter(call -> call.path.equals("/ad/reward")).count());
    }
}
