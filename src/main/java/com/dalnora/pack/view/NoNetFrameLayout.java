/*
 * An error overlay built in code: one centred white text child, and a click on the whole layout
 * that hides the overlay and calls the listener.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shown when the page could not load: a tap asks the page to load again.
 */
public class NoNetFrameLayout extends FrameLayout {
    private RefreshListener listener;

    public interface RefreshListener {
        void onRefresh();
    }

    public NoNetFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        text.setText("网络异常，点击重试");
        text.setTextColor(Color.WHITE);
        addView(text, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(v -> {
            // The overlay is hidden before the reload starts, so a reload that fails again must
            // show it again. With no listener, a tap only hides it.
            setVisibility(GONE);
            if (listener != null) {
                listener.onRefresh();
            }
        });
    }

    public void setRefreshListener(RefreshListener listener) {
        this.listener = listener;
    }
}
