/*
 * Stand-in for NewbieGuide's builder (not served as a package here). A guide with a label shows
 * once per label, unless it is to show always; the labels shown are kept in the app's
 * preferences.
 */
package newbie;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import guidelistener.GuideStateListener;

public class GuideLauncher {
    private final Activity activity;
    private String label = "";
    private boolean alwaysShow;
    private GuidePage page;
    private GuideStateListener listener;

    private GuideLauncher(Activity activity) {
        this.activity = activity;
    }

    public static GuideLauncher with(Activity activity) {
        return new GuideLauncher(activity);
    }

    public GuideLauncher setLabel(String label) {
        this.label = label;
        return this;
    }

    public GuideLauncher alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    /**
     * Each call replaces the page before, so only the last page shows; NewbieGuide keeps every
     * added page and shows them in turn.
     */
    public GuideLauncher addGuidePage(GuidePage page) {
        this.page = page;
        return this;
    }

    public GuideLauncher setOnGuideChangedListener(GuideStateListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the guide, or returns null when its label was shown before. */
    public Controller show() {
        SharedPreferences shown = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        if (!alwaysShow && shown.getBoolean(label, false)) {
            return null;
        }
        shown.edit().putBoolean(label, true).apply();
        return Controller.show(activity, page, listener);
    }
}
