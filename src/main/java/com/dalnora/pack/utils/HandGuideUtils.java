/*
 * Shows the hand view and slides it 24 pixels right or down and back, 600 ms each way, without
 * end. stopHandAnimation clears the animation and hides the view, and it must be called because
 * the animation never stops by itself.
 */
package com.dalnora.pack.utils;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * The pointing hand of the guides: shown and moving back and forth until stopped.
 */
public class HandGuideUtils {
    /**
     * TranslateAnimation takes absolute pixels here, so the travel does not scale with screen
     * density.
     */
    private static final float DISTANCE = 24f;

    public static void startHandAnimation(View hand, boolean horizontal) {
        hand.setVisibility(View.VISIBLE);
        Animation move = horizontal
                ? new TranslateAnimation(0, DISTANCE, 0, 0)
                : new TranslateAnimation(0, 0, 0, DISTANCE);
        move.setDuration(600);
        move.setRepeatCount(Animation.INFINITE);
        move.setRepeatMode(Animation.REVERSE);
        hand.startAnimation(move);
    }

    public static void stopHandAnimation(View hand) {
        hand.clearAnimation();
        hand.setVisibility(View.GONE);
    }
}
