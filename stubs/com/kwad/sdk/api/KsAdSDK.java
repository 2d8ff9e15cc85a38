/*
 * Stand-in for the tube SDK (com.kwad.sdk), which is not rebuilt: its entry point: loads tube pages and pauses or resumes the player that plays last.
 */
package com.kwad.sdk.api;

import android.content.Context;

import com.kwad.sdk.api.tube.KSTubeParam;

public class KsAdSDK {
    static TubePage current;

    /**
     * Does nothing here, unlike the SDK's, which sets the SDK up.
     */
    public static void init(Context context) {
    }

    public static KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return new TubePage();
    }

    public static void pauseCurrentPlayer() {
        if (current != null) {
            current.player.pause();
        }
    }

    public static void resumeCurrentPlayer() {
        if (current != null) {
            current.player.resume();
        }
    }
}
