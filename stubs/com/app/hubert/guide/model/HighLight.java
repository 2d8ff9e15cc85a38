/*
 * Stand-in for NewbieGuide (not served as a package here): a highlighted view of a guide page.
 */
package com.app.hubert.guide.model;

import android.view.View;

public class HighLight {

    /**
     * Only two shapes here; the library's HighLight also has CIRCLE and OVAL.
     */
    public enum Shape {
        RECTANGLE, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }
}
