/*
 * Stores the raw screen position and time of a down event in static fields. On the matching up it
 * builds a string map of the start and end coordinates, the elapsed time and the pressure, keeps
 * its text for getTouchInfo and passes the map to the callback. Moves and other actions are
 * ignored, and only one gesture is tracked at a time across all callers.
 */
package touch;

import android.view.MotionEvent;

import java.util.HashMap;
import java.util.Map;

/**
 * Follows one touch from down to up and hands its start, end, duration and pressure to the
 * callback when it ends.
 */
public class TouchTracker {
    private static float downX;
    private static float downY;
    private static long downTime;
    private static String touchInfo = "";

    public interface MoveCallback {
        void onTouchMoved(Map<String, String> moveMap);
    }

    public static void track(MotionEvent event, MoveCallback callback) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                downTime = event.getEventTime();
                break;
            case MotionEvent.ACTION_UP:
                Map<String, String> map = new HashMap<>();
                map.put("down_x", String.valueOf(downX));
                map.put("down_y", String.valueOf(downY));
                map.put("up_x", String.valueOf(event.getRawX()));
                map.put("up_y", String.valueOf(event.getRawY()));
                // Event times share one clock, so a down at 5000 and an up at 5180 give "180". An
                // up with no earlier down measures from 0.
                map.put("duration", String.valueOf(event.getEventTime() - downTime));
                map.put("pressure", String.valueOf(event.getPressure()));
                // Keeps the map's toString text, whose key order is set by HashMap.
                touchInfo = map.toString();
                callback.onTouchMoved(map);
                break;
            default:
                break;
        }
    }

    public static String getTouchInfo() {
        return touchInfo;
    }
}
