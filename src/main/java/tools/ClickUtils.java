/*
 * Debounces taps with one shared record of the last tap. Each call stores its own time and id, so
 * a tap on a different view starts the window again.
 */
package tools;

import android.os.SystemClock;

/**
 * Tells a repeated tap, within half a second of the one before, from a new one.
 */
public class ClickUtils {
    private static final long WINDOW = 500;
    private static long lastTime;
    private static int lastId;

    public static boolean isFastClick() {
        return isFastClick(0);
    }

    /** True for a second tap on the same view id inside the window. */
    public static synchronized boolean isFastClick(int viewId) {
        long now = SystemClock.elapsedRealtime();
        // For taps on id 7 at 1000 ms and 1300 ms, the second is fast. A third at 1900 ms is not,
        // because 600 is at least 500.
        boolean fast = viewId == lastId && now - lastTime < WINDOW;
        lastTime = now;
        lastId = viewId;
        return fast;
    }
}
