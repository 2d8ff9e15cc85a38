/*
 * Wraps Toast.makeText so callers may pass a null context or empty text.
 */
package common;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * A plain text toast.
 */
public class ToastHelper {

    public static void show(Context context, String message, int duration) {
        if (context != null && !TextUtils.isEmpty(message)) {
            // The application context lets the toast outlive a finishing activity.
            Toast.makeText(context.getApplicationContext(), message, duration).show();
        }
    }
}
