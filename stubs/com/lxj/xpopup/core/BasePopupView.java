/*
 * Stand-in for XPopup's popup view (not served as a package here): a full-screen layer over the
 * activity's content, dimming it, with the popup's own layout (getImplLayoutId) inside. The back
 * key and a tap outside the content dismiss it.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private View implView;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        setBackgroundColor(0x99000000);
        setClickable(true);
        setOnClickListener(v -> dismiss());
        setFocusableInTouchMode(true);
    }

    protected abstract int getImplLayoutId();

    /** Where the content sits in the layer. */
    protected int getContentGravity() {
        return Gravity.CENTER;
    }

    protected void initPopupContent() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return showing;
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            implView.setClickable(true);
            LayoutParams params = new LayoutParams(implView.getLayoutParams().width,
                    implView.getLayoutParams().height, getContentGravity());
            addView(implView, params);
            initPopupContent();
        }
        ViewGroup decor = (ViewGroup) activity().getWindow().getDecorView();
        decor.addView(this, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        requestFocus();
        return this;
    }

    /**
     * Here the layer goes at once, with no exit animation; XPopup animates the popup out before it
     * calls onDismiss.
     */
    public void dismiss() {
        if (!showing) {
            return;
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dismiss();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }
}
