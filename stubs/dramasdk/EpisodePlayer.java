/*
 * Shared by the stand-ins of the drama SDK (com.bytedance.sdk.dp) and the tube SDK
 * (com.kwad.sdk), which are not rebuilt: a page that plays the dramas of sdk-dramas.json, one
 * episode at a time for each episode's duration, and reports play, pause, continue, completion,
 * page changes and the user's seeks. A feed moves on to the next drama after an episode; a drama's
 * own page moves on to its next episode. Each page holds as many views of its own as the SDK's
 * pages do.
 */
package dramasdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EpisodePlayer extends Fragment {

    /** A drama of the data file; its episodes each last duration seconds. */
    public static class Drama {
        public final long id;
        public final String title;
        public final int total;
        public final String desc;
        public final int duration;

        Drama(JSONObject json) {
            id = json.optLong("id");
            title = json.optString("title");
            total = json.optInt("total");
            desc = json.optString("desc");
            duration = json.optInt("duration");
        }
    }

    /** What the page reports; each map holds drama_id, title, total, desc, index, video_duration. */
    public interface Events {
        void onPlay(Map<String, Object> map);

        void onPause(Map<String, Object> map);

        void onContinue(Map<String, Object> map);

        void onComplete(Map<String, Object> map);

        void onPageChange(int index, Map<String, Object> map);

        void onSeek(int index, long positionMs);
    }

    private static List<Drama> dramas;

    /** The dramas of the data file. */
    public static synchronized List<Drama> dramas() {
        if (dramas == null) {
            dramas = new ArrayList<>();
            try (InputStream in = EpisodePlayer.class.getResourceAsStream("/sdk-dramas.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                JSONArray list = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < list.length(); i++) {
                    dramas.add(new Drama(list.getJSONObject(i)));
                }
            } catch (Exception e) {
                throw new IllegalStateException("sdk-dramas.json", e);
            }
        }
        return dramas;
    }

    public static Drama find(long id) {
        for (Drama drama : dramas()) {
            if (drama.id == id) {
                return drama;
            }
        }
        return null;
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finish = this::complete;
    private final List<Drama> playlist = new ArrayList<>();
    private final boolean feed;
    private Events events;
    private int page;
    private int episode;
    private long played;
    private long startedAt = -1;
    private boolean started;
    private FrameLayout pager;

    /** A feed of all dramas, or one drama's page from the given episode. */
    public EpisodePlayer(@Nullable Drama drama, int episode) {
        feed = drama == null;
        playlist.addAll(feed ? dramas() : java.util.Collections.singletonList(drama));
        this.episode = Math.max(1, episode);
    }

    public void setEvents(Events events) {
        this.events = events;
    }

    /** The views of the drama SDK's own on each page; an app's view of a page comes after them. */
    private static final int PAGE_VIEWS = 13;

    /** The view holding the pages; each page is a RelativeLayout. */
    protected FrameLayout newPager(ViewGroup parent) {
        return new FrameLayout(parent.getContext());
    }

    /** Shows the given page (a feed's drama) and plays it from its first episode. */
    private void showPage(int position) {
        if (position == page || position < 0 || position >= playlist.size()) {
            return;
        }
        stop();
        page = position;
        episode = 1;
        showCurrentPage();
        events.onPageChange(page, map());
        play();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        pager = newPager(container);
        for (Drama drama : playlist) {
            RelativeLayout item = new RelativeLayout(inflater.getContext());
            TextView title = new TextView(inflater.getContext());
            title.setText(drama.title);
            item.addView(title);
            SeekBar seek = new SeekBar(inflater.getContext());
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            seek.setMax(drama.duration);
            seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    if (fromUser) {
                        seekTo(progress * 1000L);
                        events.onSeek(episode, progress * 1000L);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                }
            });
            item.addView(seek, params);
            while (item.getChildCount() < PAGE_VIEWS) {
                // The SDK page's other layers (picture, texts, buttons), empty here.
                item.addView(new View(inflater.getContext()));
            }
            pager.addView(item);
        }
        showCurrentPage();
        return pager;
    }

    private void showCurrentPage() {
        for (int i = 0; pager != null && i < pager.getChildCount(); i++) {
            pager.getChildAt(i).setVisibility(i == page ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            pause();
        } else if (isResumed()) {
            resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(finish);
    }

    private Drama drama() {
        return playlist.get(page);
    }

    public Map<String, Object> map() {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", drama().id);
        map.put("title", drama().title);
        map.put("total", drama().total);
        map.put("desc", drama().desc);
        map.put("index", episode);
        map.put("video_duration", drama().duration);
        return map;
    }

    public Drama current() {
        return drama();
    }

    public int episode() {
        return episode;
    }

    private void play() {
        played = 0;
        started = true;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(finish, drama().duration * 1000L);
        events.onPlay(map());
    }

    private void stop() {
        handler.removeCallbacks(finish);
        startedAt = -1;
    }

    public void pause() {
        if (startedAt >= 0) {
            played += SystemClock.uptimeMillis() - startedAt;
            stop();
            events.onPause(map());
        }
    }

    public void resume() {
        if (!started) {
            play();
        } else if (startedAt < 0) {
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(finish, Math.max(0, drama().duration * 1000L - played));
            events.onContinue(map());
        }
    }

    /** Jumps within the episode. */
    public void seekTo(long positionMs) {
        played = positionMs;
        if (startedAt >= 0) {
            stop();
            startedAt = SystemClock.uptimeMillis();
            handler.postDelayed(finish, Math.max(0, drama().duration * 1000L - played));
        }
    }

    /** Plays the given episode of the current drama. */
    public void playEpisode(int index) {
        if (index < 1 || index > drama().total) {
            return;
        }
        stop();
        episode = index;
        events.onPageChange(episode, map());
        play();
    }

    private void complete() {
        startedAt = -1;
        events.onComplete(map());
        if (feed) {
            showPage((page + 1) % playlist.size());
        } else if (episode < drama().total) {
            playEpisode(episode + 1);
        }
    }
}
