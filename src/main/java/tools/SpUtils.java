/*
 * Boolean get and put on the preferences that PrefsCache returns for the application context and
 * NAME. Puts use apply, which under the SharedPreferences contract updates memory at once and
 * writes to disk later.
 */
package tools;

import android.content.SharedPreferences;

import com.dalnora.pack.BaseApplication;

import app.prefs.PrefsCache;

/**
 * The app's settings store, kept by PrefsCache (values of the platform store of the same name are
 * moved into it once).
 */
public class SpUtils {
    public static final String NAME = "sjsq_config";

    private static SharedPreferences prefs() {
        return PrefsCache.getPreferences(BaseApplication.getAppContext(), NAME);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }
}
