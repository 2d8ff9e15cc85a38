/*
 * Converts dp to whole pixels, rounding to the nearest: 10dp at density 2.75 gives 27.5 + 0.5,
 * cast to 28.
 */
package com.dalnora.pack.utils;

import android.content.Context;

/**
 * dp to pixels on the context's screen.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
