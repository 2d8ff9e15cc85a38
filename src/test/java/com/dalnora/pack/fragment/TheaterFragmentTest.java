/*
 * Drives the theater tab of HomeActivity end to end against the backend started by AppDriver.
 * setUp seeds the account with play counts and history times for two dramas, launches the app and
 * waits for the discover preview to play and report. It then opens the tab and waits until the
 * grid, the history strip and the hot popup are present. The helpers look up views inside the
 * theater fragment's own view and popups attached straight to the window's decor view. opened()
 * takes the next started activity intent, so each call checks one navigation to PlayVideoActivity.
 */
package com.dalnora.pack.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.AppDriver;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.dalnora.pack.utils.pop.view.PopReboView;
import com.dalnora.pack.video.PlayVideoActivity;
import com.lansatra.sjsq.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class TheaterFragmentTest {
    private Backend backend;
    private HomeActivity home;

    /**
     * The user once watched "锦绣长歌" to episode 4, then "千金归位" to episode 2; today the app
     * starts on the discover feed, whose first preview plays, and the user opens the theater.
     */
    @Before
    public void setUp() {
        backend = AppDriver.startBackend();
        // Drama 1005 was watched 60 000 ms after drama 1002, so 1005 is the later of the two. The
        // history test expects 千金归位 ahead of 锦绣长歌 in both the strip and the history list.
        backend.account.playCount.put("1002", 4);
        backend.account.history.put("1002", 1_700_000_000_000L - 60_000);
        backend.account.playCount.put("1005", 2);
        backend.account.history.put("1005", 1_700_000_000_000L);
        home = AppDriver.launch();
        // Continues only once the Jzvd player is in STATE_PLAYING and the backend has received a
        // /video/play_video call, so the discover preview's report is already recorded.
        AppDriver.waitFor(() -> cn.jzvd.Jzvd.CURRENT_JZVD != null && cn.jzvd.Jzvd.CURRENT_JZVD.state == cn.jzvd.Jzvd.STATE_PLAYING
                && backend.calls.stream().anyMatch(call -> call.path.equals("/video/play_video")));
        AppDriver.openTab(home, "剧场");
        // The tests read rows by position without waiting again, so setUp holds until the grid has
        // 6 items, the strip has 3 and the hot popup is attached.
        AppDriver.waitFor(() -> grid().getAdapter().getItemCount() == 6 && strip().getAdapter().getItemCount() == 3
                && popup(PopReboView.class) != null);
    }

    @After
    public void tearDown() {
        AppDriver.end();
    }

    private View page() {
        return home.getSupportFragmentManager().findFragmentByTag(HomeActivity.KEY_THEATER).getView();
    }

    private RecyclerView grid() {
        return page().findViewById(R.id.recycler_main);
    }

    private RecyclerView strip() {
        return page().findViewById(R.id.recycler_history);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Searches only the decor view's direct children and returns the first child of the given
     * type. A null result is how the tests confirm that a popup has closed.
     */
    private View popup(Class<?> type) {
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (type.isInstance(decor.getChildAt(i))) {
                return decor.getChildAt(i);
            }
        }
        return null;
    }

    /** The drama the player was last started on. */
    private String opened() {
        // getNextStartedActivity removes the intent it returns, so two opens in one test are
        // checked by two separate calls. A null intent would fail here with an exception rather
        // than an assertion.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("video_id");
    }

    @Test
    public void theGridOpensADramaAndTheRedCountComesBackFromThePlayer() {
        View first = grid().findViewHolderForAdapterPosition(0).itemView;
        assertEquals("归来的王者", text(first, R.id.text_title));
        assertEquals("已完结 | 共12集", text(first, R.id.text_total));
        assertEquals("12", text(first, R.id.text_red_pac2));

        // Two of its packets are taken elsewhere; the player learns it when it opens the drama.
        backend.account.playCount.put("1001", 3);
        // Play count 3 with episodes 1 and 2 already claimed: the player must report count 3.
        // After returning, the first row's red count drops from 12 to 10, one for each claimed
        // packet.
        backend.account.claimedOf("1001").add(1);
        backend.account.claimedOf("1001").add(2);
        first.performClick();
        PlayVideoActivity player = AppDriver.follow(home, PlayVideoActivity.class);
        assertEquals("1001", player.getIntent().getStringExtra("video_id"));
        AppDriver.waitFor(() -> backend.calls.stream().anyMatch(call -> call.path.equals("/video/play_video")
                && call.body.optInt("count") == 3));
        player.onBackPressed();
        // After back, the clock is run with no time added before the row is read again.
        AppDriver.pass(0);
        assertEquals("10", text(grid().findViewHolderForAdapterPosition(0).itemView, R.id.text_red_pac2));
    }

    @Test
    public void aChannelTabIsSelectedAndItsDramasFillTheGrid() {
        RecyclerView tabs = page().findViewById(R.id.recycler_channel);
        // Picks the third channel tab (position 2). The grid must then hold only that channel's
        // two dramas, with the chosen tab's title bold and the first tab's title normal.
        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        AppDriver.waitFor(() -> grid().getAdapter().getItemCount() == 2);
        assertEquals("锦绣长歌", text(grid().findViewHolderForAdapterPosition(0).itemView, R.id.text_title));
        assertEquals("剑影江湖", text(grid().findViewHolderForAdapterPosition(1).itemView, R.id.text_title));
        TextView chosen = tabs.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.text_title);
        TextView first = tabs.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.text_title);
        assertEquals("古装", chosen.getText().toString());
        assertEquals(Typeface.BOLD, chosen.getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, first.getTypeface().getStyle());
    }

    @Test
    public void theBannerOpensItsDrama() {
        // The banner view's first child is the RecyclerView that holds its pages; clicking page 0
        // must open drama 1003.
        RecyclerView pages = (RecyclerView) ((ViewGroup) page().findViewById(R.id.viewpager_banner)).getChildAt(0);
        AppDriver.waitFor(() -> pages.findViewHolderForAdapterPosition(0) != null);
        pages.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1003", opened());
    }

    @Test
    public void theHistoryShowsWhatWasWatchedLastFirstInTheStripAndUnderItsTimesFromMore() {
        assertEquals("归来的王者", text(strip().findViewHolderForAdapterPosition(0).itemView, R.id.text_title));
        View earlier = strip().findViewHolderForAdapterPosition(1).itemView;
        assertEquals("千金归位", text(earlier, R.id.text_title));
        assertEquals("观看至2集", text(earlier, R.id.text_looktonum));
        assertEquals("还有9个红包待领取", text(earlier, R.id.text_red_pac));
        assertEquals("锦绣长歌", text(strip().findViewHolderForAdapterPosition(2).itemView, R.id.text_title));

        page().findViewById(R.id.button_more).performClick();
        HistoryActivity history = AppDriver.follow(home, HistoryActivity.class);
        // The list is the first child of the activity's content view. Drama rows are read at
        // positions 1 and 2, the latest watched first.
        RecyclerView list = (RecyclerView) ((ViewGroup) history.findViewById(android.R.id.content)).getChildAt(0);
        View first = list.findViewHolderForAdapterPosition(1).itemView;
        View second = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("千金归位", text(first, R.id.video_title));
        assertEquals("9集全 | 观看至2集", text(first, R.id.video_tips));
        // A day shows once, above the first drama watched that day.
        assertEquals(View.VISIBLE, first.findViewById(R.id.text_time).getVisibility());
        assertEquals("锦绣长歌", text(second, R.id.video_title));
        assertEquals(View.GONE, second.findViewById(R.id.text_time).getVisibility());
        second.findViewById(R.id.btn_video_now).performClick();
        Intent watch = shadowOf(history).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), watch.getComponent().getClassName());
        assertEquals("1002", watch.getStringExtra("video_id"));
    }

    @Test
    public void eachPopupClosesOnItsCloseControl() {
        // The close control must detach the popup from the decor view, so the lookup returns null.
        popup(PopReboView.class).findViewById(R.id.button_close).performClick();
        assertNull(popup(PopReboView.class));

        page().findViewById(R.id.button_search).performClick();
        AppDriver.waitFor(() -> popup(PopCainixihuanView.class) != null);
        popup(PopCainixihuanView.class).findViewById(R.id.button_close).performClick();
        assertNull(popup(PopCainixihuanView.class));
    }

    @Test
    public void eachPopupShowsItsDramaAndOpensIt() {
        View hot = popup(PopReboView.class);
        assertEquals("逆风翻盘", text(hot, R.id.text_title));
        assertEquals("20.1w人看过", text(hot, R.id.text_rebo_label));
        assertEquals("还有8个红包待领取", text(hot, R.id.text_red_pac));
        hot.findViewById(R.id.button_go_look).performClick();
        assertEquals("1003", opened());
        // Besides opening drama 1003, the go-look button must leave the hot popup reporting that
        // it is no longer shown.
        assertFalse(((PopReboView) hot).isShow());

        page().findViewById(R.id.button_search).performClick();
        AppDriver.waitFor(() -> popup(PopCainixihuanView.class) != null);
        View liked = popup(PopCainixihuanView.class);
        // The guess-you-like popup lists the hot popup's drama first (逆风翻盘, 1003) and 都市神医 second;
        // the second button opens 1004 and closes the popup.
        assertEquals("逆风翻盘", text(liked, R.id.text_title1));
        assertEquals("都市神医", text(liked, R.id.text_title2));
        liked.findViewById(R.id.button_go_look2).performClick();
        assertEquals("1004", opened());
        assertTrue(popup(PopCainixihuanView.class) == null);

        // The first drama's watch button is counted as a click on it, sent when the page is left.
        page().findViewById(R.id.button_search).performClick();
        AppDriver.waitFor(() -> popup(PopCainixihuanView.class) != null);
        // Opening the search popup a third time and pressing the first drama's button must start
        // the player; the click event, with tv_id 1003, is only expected among the collected
        // events after that.
        popup(PopCainixihuanView.class).findViewById(R.id.button_go_look).performClick();
        AppDriver.follow(home, PlayVideoActivity.class);
        AppDriver.waitFor(() -> AppDriver.collected().stream().anyMatch(event -> event.optString("event").equals("pop_guess_like_click")
                && event.optJSONObject("params").optString("tv_id").equals("1003")));
    }
}
