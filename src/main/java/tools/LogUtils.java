/*
 * Thin wrappers over android.util.Log. String.valueOf turns a null message into "null", and the
 * forms without a tag use the fixed app tag.
 */
package tools;

import android.util.Log;

/**
 * The app's log: every line goes to the platform log, under the given tag or the app's own.
 */
public class LogUtils {
    /**
     * The tag used by the one-argument e, w and log.
     */
    private static final String TAG = "sjsq";

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }
}
