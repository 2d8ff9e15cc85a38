/*
 * Tests the 短剧 tab, whose feed runs in the drama SDK's VerticalViewPager and carries the app's
 * red-packet box and title overlay. setUp launches the app, waits for the discover preview to
 * play, opens the tab and waits for the first drama's red count. Listing the dphome package under
 * instrumentedPackages lets Robolectric rewrite its classes, so their clock reads follow the
 * test's clock. Time is advanced with AppDriver.pass, and each test then checks both the views and
 * the backend's recorded calls.
 */
package com.dalnora.pack.fragment.dphome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.dp.core.business.view.VerticalViewPager;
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
public class DPHomeFragmentTest {
    private Backend backend;
    private HomeActivity home;

    /** After the discover feed's first preview, the drama SDK's feed opens on its first drama. */
    @Before
    public void setUp() {
        backend = AppDriver.startBackend();
        home = AppDriver.launch();
        AppDriver.waitFor(() -> cn.jzvd.Jzvd.CURRENT_JZVD != null && cn.jzvd.Jzvd.CURRENT_JZVD.state == cn.jzvd.Jzvd.STATE_PLAYING);
        AppDriver.openTab(home, "短剧");
        // "15个红包" on the counter is the sign that the first drama's overlay has been bound.
        AppDriver.waitFor(() -> text(R.id.red_count).contains("15个红包"));
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    private View page() {
        return home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_DRAMA).getView();
    }

    private String text(int id) {
        return ((TextView) page().findViewById(id)).getText().toString();
    }

    /**
     * Consumes the next started intent, which must target DPPlayVideoKSActivity, and returns its
     * dramaId extra.
     */
    private String opened() {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(DPPlayVideoKSActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("dramaId");
    }

    @Test
    public void theFeedShowsThePlayingDramaAndOpensItInThePlayer() {
        assertEquals("都市神医", text(R.id.title));
        assertEquals("15集已完结 | 当前1集", text(R.id.title_num));
        page().findViewById(R.id.next_video).performClick();
        assertEquals("1004", opened());

        // The clip plays to its end and the feed moves on to the next drama.
        VerticalViewPager pager = page().findViewById(R.id.vpContent);
        // Sixty seconds on the test clock plays the first clip to its end. The feed then moves to
        // 千金归位, whose counter shows 9 packets.
        AppDriver.pass(60_000);
        AppDriver.waitFor(() -> text(R.id.red_count).contains("9个红包"));
        assertEquals("千金归位", text(R.id.title));
        // The red packet that the first drama's play filled is recorded for that drama's episode.
        java.util.function.Predicate<Backend.Call> recorded = call -> call.path.equals("/video/play_video")
                && call.body.optInt("is_record") == 1;
        AppDriver.waitFor(() -> backend.calls.stream().anyMatch(recorded));
        // Takes the earliest play_video call with is_record 1: it must name drama 1004, episode 1,
        // the drama and episode that were playing when the packet filled.
        Backend.Call record = backend.calls.stream().filter(recorded).findFirst().get();
        assertEquals("1004", record.body.optString("skit_id"));
        assertEquals(1, record.body.optInt("count"));
        // The pager's second child holds the next drama's page; its find view must open drama
        // 1005.
        View pageShown = ((ViewGroup) pager.getChildAt(1)).findViewById(R.id.text_find);
        pageShown.performClick();
        assertEquals("1005", opened());

        // Each clip put the app's find view on every page: each page holds one.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ViewGroup shown = (ViewGroup) pager.getChildAt(i);
            int finds = 0;
            for (int j = 0; j < shown.getChildCount(); j++) {
                finds += shown.getChildAt(j).findViewById(R.id.text_find) != null ? 1 : 0;
            }
            assertEquals(1, finds);
        }
    }

    @Test
    public void theBoxFillsWithPlayAndPaysItsRedPacket() {
        View box = page().findViewById(R.id.red3);
        // 56 s of play fills the third box. After the dialog shows, 2.1 s more passes before its
        // text is read for the amount offered with the ad.
        AppDriver.pass(56_000);
        box.performClick();
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppDriver.pass(2100);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.dialogText().contains(String.valueOf(Account.RED_WITH_AD)));
        // Taking the packet without the ad must credit exactly RED_ONLY in cash, from a start of
        // zero, and mark episode 1 of 1004 as claimed.
        dialog.findViewById(R.id.rewared_only_tv).performClick();
        AppDriver.waitFor(() -> backend.account.cash == Account.RED_ONLY);
        assertTrue(backend.account.claimedOf("1004").contains(1));
    }
}
