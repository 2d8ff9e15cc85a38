/*
 * A singleton that shows a short toast of a string resource on the application context and does
 * nothing for a null context.
 */
package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * A toast of one of the app's string resources.
 */
public class Toaster {
    private static final Toaster INSTANCE = new Toaster();

    public static Toaster getInstance() {
        return INSTANCE;
    }

    public void show(Context context, int stringRes) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), stringRes, Toast.LENGTH_SHORT).show();
        }
    }
}
