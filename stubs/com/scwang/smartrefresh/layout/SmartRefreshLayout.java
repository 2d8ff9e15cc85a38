/*
 * Stand-in for SmartRefreshLayout 1.x (its old package is not served): the layout that holds the
 * theater page's content. Nothing calls its refresh members, so it only lays out its content.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
