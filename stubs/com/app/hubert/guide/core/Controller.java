/*
 * Stand-in for NewbieGuide (not served as a package here): a guide on screen, a layer over the
 * activity. A tap on a highlight runs its listener; any other tap removes the guide when the page
 * allows it.
 */
package com.app.hubert.guide.core;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import guidelistener.GuideStateListener;

public class Controller {
    private final Activity activity;
    private final GuidePage page;
    private final GuideStateListener listener;
    private FrameLayout layer;

    public Controller(Activity activity, GuidePage page, GuideStateListener listener) {
        this.activity = activity;
        this.page = page;
        this.listener = listener;
    }

    /**
     * Every call shows the guide, with no saved count of earlier shows. NewbieGuide's builder
     * shows a labelled guide once by default.
     */
    void show() {
        layer = new FrameLayout(activity) {
            @Override
            protected void dispatchDraw(Canvas canvas) {
                page.draw(this, canvas);
                super.dispatchDraw(canvas);
            }

            @Override
            public boolean onTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    HighLight highLight = page.highLightAt(this, event.getX(), event.getY());
                    View.OnClickListener click = highLight == null ? null : GuidePage.listenerOf(highLight);
                    if (click != null) {
                        click.onClick(this);
                    } else if (page.isEverywhereCancelable()) {
                        remove();
                    }
                }
                return true;
            }
        };
        layer.setWillNotDraw(false);
        if (page.getLayoutRes() != 0) {
            View content = LayoutInflater.from(activity).inflate(page.getLayoutRes(), layer, false);
            layer.addView(content);
            if (page.getLayoutListener() != null) {
                page.getLayoutListener().onLayoutInflated(content, this);
            }
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(layer,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onShowed(this);
        }
    }

    public void remove() {
        if (layer == null || layer.getParent() == null) {
            return;
        }
        ((ViewGroup) layer.getParent()).removeView(layer);
        if (listener != null) {
            listener.onRemoved(this);
        }
    }

    /** Shows the guide. */
    public static Controller show(Activity activity, GuidePage page, GuideStateListener listener) {
        Controller controller = new Controller(activity, page, listener);
        controller.show();
        return controller;
    }
}
