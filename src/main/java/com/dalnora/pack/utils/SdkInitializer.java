/*
 * Initializes DPSdk and then KsAdSDK on the calling thread, and reports success only as whether
 * DPSdk.factory() returns non-null afterwards; the KsAdSDK outcome does not affect the result.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.kwad.sdk.api.KsAdSDK;

/**
 * Starts the drama SDK and the tube SDK; the callback hears whether the drama SDK runs.
 */
public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    public interface InitCallback {
        void onResult(boolean success);
    }

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Context context, InitCallback callback) {
        DPSdk.init(context);
        KsAdSDK.init(context);
        // A null callback is allowed, for callers that only need the SDKs started.
        if (callback != null) {
            callback.onResult(DPSdk.factory() != null);
        }
    }
}
