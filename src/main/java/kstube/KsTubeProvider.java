/*
 * A process-wide singleton that passes a scene and tube parameters to the SDK's static
 * loadTubePage and returns that page unchanged.
 */
package kstube;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsTubePage;
import com.kwad.sdk.api.tube.KSTubeParam;

/**
 * Loads the tube SDK's drama pages.
 */
public class KsTubeProvider {
    private static final KsTubeProvider INSTANCE = new KsTubeProvider();

    public static KsTubeProvider getInstance() {
        return INSTANCE;
    }

    public KsTubePage loadTubePage(KsScene scene, KSTubeParam param) {
        return KsAdSDK.loadTubePage(scene, param);
    }
}
