/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the feed's pager, one
 * page shown at a time.
 */
package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {

    public VerticalViewPager(Context context) {
        super(context);
    }
}
