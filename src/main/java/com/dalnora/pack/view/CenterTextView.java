/*
 * A TextView centred by gravity from its constructor. The one-argument overload puts a drawable on
 * top only and clears the other three sides.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text with an icon above it, both centred.
 */
public class CenterTextView extends TextView {

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** The icon shown above the text. */
    public void setCompoundDrawablesWithIntrinsicBounds(Drawable top) {
        // Intrinsic bounds make the icon draw at its own size.
        setCompoundDrawablesWithIntrinsicBounds(null, top, null, null);
    }
}
