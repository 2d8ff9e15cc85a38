/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the settings of a drama page; the stand-in keeps its listener.
 */
package com.bytedance.sdk.dp;

public class DPDramaDetailConfig {
    public int freeSet;
    public int lockSet;
    public boolean mInfiniteScrollEnabled;
    IDPDramaListener listener;

    /**
     * The mode, offsets, hide flags and ad listener are dropped here; the SDK's config keeps them.
     */
    public static DPDramaDetailConfig obtain(String mode) {
        return new DPDramaDetailConfig();
    }

    public DPDramaDetailConfig bottomOffset(int offset) {
        return this;
    }

    public DPDramaDetailConfig hideMore(boolean hide) {
        return this;
    }

    public DPDramaDetailConfig hideLeftTopTips(boolean hide, Object listener) {
        return this;
    }

    public DPDramaDetailConfig listener(IDPDramaListener listener) {
        this.listener = listener;
        return this;
    }

    public DPDramaDetailConfig adListener(IDPAdListener listener) {
        return this;
    }
}
