/*
 * Screens each gesture before SwipeRefreshLayout sees it. DOWN records the start point and MOVE
 * checks the drift; once a drag counts as sideways it stays sideways until the gesture ends.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh that leaves mostly sideways drags to its content.
 */
public class VSwipeRefreshLayout extends SwipeRefreshLayout {
    private final int touchSlop;
    private float startX;
    private float startY;
    private boolean sideways;

    public VSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                startY = event.getY();
                sideways = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - startX);
                // Sideways means horizontal travel beyond the touch slop and larger than vertical
                // travel; for example, slop 16 px, dx 30 and dy 10 count as sideways. Returning
                // false leaves the drag with the child.
                if (sideways || dx > touchSlop && dx > Math.abs(event.getY() - startY)) {
                    sideways = true;
                    return false;
                }
                break;
            default:
                // Up, cancel and any other action clear the flag for the next gesture.
                sideways = false;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }
}
