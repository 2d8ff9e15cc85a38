/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: what a drama page plays: the drama and its episode.
 */
package com.bytedance.sdk.dp;

public class DPWidgetDramaDetailParams {
    public long id;
    public int index;
    DPDramaDetailConfig config;

    public static DPWidgetDramaDetailParams obtain() {
        return new DPWidgetDramaDetailParams();
    }

    public DPWidgetDramaDetailParams detailConfig(DPDramaDetailConfig config) {
        this.config = config;
        return this;
    }
}
