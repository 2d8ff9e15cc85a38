package anti.base;

import androidx.fragment.app.FragmentActivity;

/**
 * Root of the app's activities. FragmentActivity gives what they call; AppCompat's widgets still
 * work under the app's AppCompat theme.
 */
public abstract class AntiBaseActivity extends FragmentActivity {
}
