/*
 * Stand-in for NewbieGuide (not served as a package here): one page of a guide, its highlights and
 * the layout shown over the dimmed screen.
 */
package com.app.hubert.guide.model;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import guidelistener.GuideLayoutListener;

public class GuidePage {
    private final List<HighLight> highLights = new ArrayList<>();
    private int layoutRes;
    private boolean everywhereCancelable = true;
    private GuideLayoutListener layoutListener;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage addHighLight(View view, HighLight.Shape shape, int round, int padding, HighlightOptions options) {
        highLights.add(new HighLight(view, shape, round, padding, options));
        return this;
    }

    public GuidePage setLayoutRes(int layoutRes) {
        this.layoutRes = layoutRes;
        return this;
    }

    public GuidePage setEverywhereCancelable(boolean cancelable) {
        this.everywhereCancelable = cancelable;
        return this;
    }

    public GuidePage setOnLayoutInflatedListener(GuideLayoutListener listener) {
        this.layoutListener = listener;
        return this;
    }

    public int getLayoutRes() {
        return layoutRes;
    }

    public boolean isEverywhereCancelable() {
        return everywhereCancelable;
    }

    public GuideLayoutListener getLayoutListener() {
        return layoutListener;
    }

    /** The highlight under a point of the layer, or null. */
    public HighLight highLightAt(View layer, float x, float y) {
        for (HighLight highLight : highLights) {
            if (rectOf(layer, highLight).contains(x, y)) {
                return highLight;
            }
        }
        return null;
    }

    public static View.OnClickListener listenerOf(HighLight highLight) {
        return highLight.options == null ? null : highLight.options.onClickListener;
    }

    private static RectF rectOf(View layer, HighLight highLight) {
        int[] at = new int[2];
        int[] origin = new int[2];
        highLight.view.getLocationInWindow(at);
        layer.getLocationInWindow(origin);
        float left = at[0] - origin[0] - highLight.padding;
        float top = at[1] - origin[1] - highLight.padding;
        return new RectF(left, top, left + highLight.view.getWidth() + 2 * highLight.padding,
                top + highLight.view.getHeight() + 2 * highLight.padding);
    }

    /** Dims the layer and leaves the highlights clear. */
    public void draw(View layer, Canvas canvas) {
        int saved = canvas.saveLayer(0, 0, layer.getWidth(), layer.getHeight(), null);
        canvas.drawColor(0xB3000000);
        Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        clear.setColor(Color.TRANSPARENT);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        for (HighLight highLight : highLights) {
            float round = highLight.shape == HighLight.Shape.ROUND_RECTANGLE ? Math.max(highLight.round, 12) : highLight.round;
            canvas.drawRoundRect(rectOf(layer, highLight), round, round, clear);
        }
        canvas.restoreToCount(saved);
    }
}
