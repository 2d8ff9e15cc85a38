/*
 * Stand-in for the drama SDK (com.bytedance.sdk.dp), which is not rebuilt: the feed's pager: one page shown at a time; setCurrentItem is a swipe.
 */
package com.bytedance.sdk.dp.core.business.view;

import android.content.Context;
import android.widget.FrameLayout;

public class VerticalViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private OnPageChangeListener listener;

    public VerticalViewPager(Context context) {
        super(context);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setCurrentItem(int position) {
        listener.onPageSelected(position);
    }
}
