/*
 * Turns a linear list into a pager. A PagerSnapHelper attached on window attach makes each fling
 * settle on one row. A child-attach hook reports the first row's arrival and every row's release,
 * and the scroll-state hook reports the snapped row once scrolling stops. drift carries the last
 * scroll direction into the release report.
 */
package com.dalnora.pack.video.viewpager;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.OnViewPagerListener;

/**
 * A list that pages one full-screen row at a time: a swipe settles on one row, and the listener
 * hears which row was left and which was chosen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * Starts at -1 so that the first settle, even on row 0, counts as a change and is reported.
     */
    private int lastPosition = -1;
    /**
     * The dy of the latest vertical scroll step; a positive value means moving toward later rows.
     * Only vertical scrolls set it.
     */
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View child) {
                // The count is 1 only when a child arrives in an empty list, so this fires when
                // the list fills from empty.
                if (listener != null && getChildCount() == 1) {
                    listener.onInitComplete();
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View child) {
                if (listener != null) {
                    // True when the last step was forward or zero; for example, dy 12 gives true
                    // and dy -12 gives false.
                    listener.onPageRelease(drift >= 0, getPosition(child));
                }
            }
        });
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != RecyclerView.SCROLL_STATE_IDLE || listener == null) {
            return;
        }
        View snapped = snapHelper.findSnapView(this);
        if (snapped == null) {
            return;
        }
        int position = getPosition(snapped);
        // Settling back onto the same row reports nothing. For example, with 10 rows, settling on
        // row 9 passes true as the second argument.
        if (position != lastPosition) {
            lastPosition = position;
            listener.onPageSelected(position, position == getItemCount() - 1);
        }
    }
}
