package statusbar;

import android.app.Activity;
import android.app.Dialog;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/**
 * The app's status bar settings, applied by ImmersionBar.
 */
public class StatusBarHelper {
    private final ImmersionBar bar;

    private StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    /** The bar of a dialog shown over the activity. */
    public static StatusBarHelper with(Activity activity, Dialog dialog) {
        return new StatusBarHelper(ImmersionBar.with(activity, dialog));
    }

    public static StatusBarHelper of(Fragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public StatusBarHelper darkFont(boolean dark) {
        bar.statusBarDarkFont(dark);
        return this;
    }

    public StatusBarHelper fullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public void apply() {
        bar.init();
    }
}
