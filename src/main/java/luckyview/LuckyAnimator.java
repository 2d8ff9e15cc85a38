/*
 * A singleton that makes the root, the tip and the bag visible and starts an endless pulse on the
 * bag. It remembers the bag so that stop can end the pulse later from any caller.
 */
package luckyview;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Shows the lucky bag on a page, pulsing until it is taken away.
 */
public class LuckyAnimator {
    private static final LuckyAnimator INSTANCE = new LuckyAnimator();
    private View bag;

    public static LuckyAnimator getInstance() {
        return INSTANCE;
    }

    /**
     * Does nothing for a missing or finishing activity, so no view is touched while its page
     * closes.
     */
    public void show(Activity activity, ConstraintLayout bagLayout, TextView tip, RelativeLayout root) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        bag = bagLayout;
        root.setVisibility(View.VISIBLE);
        tip.setVisibility(View.VISIBLE);
        bagLayout.setVisibility(View.VISIBLE);
        // Scales about the bag's centre from 100% to 115% over 500 ms. REVERSE makes each repeat
        // play backwards, so the bag grows and shrinks forever.
        Animation pulse = new ScaleAnimation(1f, 1.15f, 1f, 1.15f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(500);
        pulse.setRepeatCount(Animation.INFINITE);
        pulse.setRepeatMode(Animation.REVERSE);
        bagLayout.startAnimation(pulse);
    }

    /**
     * Works on whatever view is passed, not on the remembered bag, and leaves bag set, so stop
     * still clears it afterwards.
     */
    public void hide(View view) {
        view.clearAnimation();
        view.setVisibility(View.GONE);
    }

    /** Ends the bag's animation. */
    public void stop() {
        if (bag != null) {
            bag.clearAnimation();
            bag = null;
        }
    }
}
