/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: a drama of the SDK.
 */
package com.bytedance.sdk.dp;

public class DPDrama {
    public long id;
    public String title;

    public DPDrama(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
