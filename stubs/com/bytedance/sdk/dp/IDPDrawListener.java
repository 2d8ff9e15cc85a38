/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the feed's listener.
 */
package com.bytedance.sdk.dp;

import java.util.Map;

public abstract class IDPDrawListener extends DPVideoListener {
    public void onDPListDataChange(Map<String, Object> map) {
    }

    public void onDPPageStateChanged(DPPageState state) {
    }

    public void onDPRefreshFinish() {
    }
}
