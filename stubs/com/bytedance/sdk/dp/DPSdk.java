/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: its entry point. Started by the app (init), it hands out the widget factory.
 */
package com.bytedance.sdk.dp;

import android.content.Context;

public class DPSdk {
    private static IDPWidgetFactory factory;

    /**
     * Starts at once; the SDK's init also takes a config.
     */
    public static void init(Context context) {
        factory = new WidgetFactory();
    }

    /** The widget factory; null until the SDK is started. */
    public static IDPWidgetFactory factory() {
        return factory;
    }
}
