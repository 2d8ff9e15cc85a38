/*
 * Keeps one shared timestamp; isAllowed returns true at most once per 1000 ms of uptime and
 * records that moment.
 */
package click;

import android.os.SystemClock;

/**
 * Lets a popup or a badge show at most once a second.
 */
public class PopGate {
    /**
     * Half of Long.MIN_VALUE makes the first now - last a huge positive number without
     * overflowing, so the first call always passes.
     */
    private static long last = Long.MIN_VALUE / 2;

    public static synchronized boolean isAllowed() {
        long now = SystemClock.uptimeMillis();
        if (now - last < 1000) {
            return false;
        }
        last = now;
        return true;
    }
}
