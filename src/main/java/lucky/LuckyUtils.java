/*
 * Counts down per page key on the main looper, one second per tick, and keeps what is left in a
 * map so a paused key resumes where it stopped. Only one key runs at a time, because start pauses
 * the current tick first.
 */
package lucky;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * The lucky bag's countdown, one per page key: while the page runs it counts down a minute, then
 * the bag may be shown. Paused, a countdown keeps what is left; cancelled, it starts over.
 */
public class LuckyUtils {
    private static final int INTERVAL = 60;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, Integer> remaining = new HashMap<>();
    private Runnable tick;

    public interface Callback {
        void onTick(int remaining);

        void onFinish();
    }

    /**
     * A key with 37 seconds stored ticks to 36 after one second. A key with nothing stored starts
     * from INTERVAL, so its first tick reports 59.
     */
    public void start(String key, Callback callback) {
        pause();
        tick = new Runnable() {
            @Override
            public void run() {
                int left = remaining.getOrDefault(key, INTERVAL) - 1;
                // At 0 the key is removed from the map, so the next start for it begins a fresh
                // minute.
                if (left <= 0) {
                    remaining.remove(key);
                    tick = null;
                    callback.onFinish();
                    return;
                }
                remaining.put(key, left);
                callback.onTick(left);
                main.postDelayed(this, 1000);
            }
        };
        main.postDelayed(tick, 1000);
    }

    public void pause() {
        if (tick != null) {
            main.removeCallbacks(tick);
            tick = null;
        }
    }

    public void cancel(String key) {
        pause();
        remaining.remove(key);
    }
}
