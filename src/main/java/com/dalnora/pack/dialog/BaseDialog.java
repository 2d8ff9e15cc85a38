/*
 * Guards show and dismiss by finding the Activity behind the dialog's context; when that activity
 * is finishing or destroyed, both calls do nothing, which avoids window errors from a dead
 * activity.
 */
package com.dalnora.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialogs: shown and dismissed only while their activity is alive.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private boolean hostAlive() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as the theme wrapper a Dialog puts around its
        // context, until it reaches an Activity or a plain context.
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity)) {
            context = ((android.content.ContextWrapper) context).getBaseContext();
        }
        // A context with no Activity behind it counts as alive, so such a dialog is never blocked.
        return !(context instanceof Activity) || !((Activity) context).isFinishing() && !((Activity) context).isDestroyed();
    }

    @Override
    public void show() {
        if (hostAlive()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Also skips when the dialog is not showing, so dismissing twice, or before show, is a
        // no-op.
        if (hostAlive() && isShowing()) {
            super.dismiss();
        }
    }
}
