/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the drama page's listener.
 */
package com.bytedance.sdk.dp;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;

public abstract class IDPDramaListener extends DPVideoListener {

    /** Told when an ad the page asked for is done. */
    public interface Callback {
        void onDone();
    }

    public void onDPRequestStart(Map<String, Object> map) {
    }

    public void onDPRequestSuccess(List<Map<String, Object>> list) {
    }

    public void onDPRequestFail(int code, String message, Map<String, Object> map) {
    }

    public boolean isNeedBlock(DPDrama drama, int index, Map<String, Object> map) {
        return false;
    }

    public View createCustomView(ViewGroup parent, Map<String, Object> map) {
        return null;
    }

    public void onDramaSwitch(Map<String, Object> map) {
    }

    public void onDurationChange(long duration) {
    }

    public void showAdIfNeeded(DPDrama drama, Callback callback, Map<String, Object> map) {
    }
}
