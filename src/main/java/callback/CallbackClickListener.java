/*
 * Adapts View.OnClickListener to a callback that also receives a fixed source id, so one
 * ClickCallback can serve several views and tell them apart.
 */
package callback;

import android.view.View;

/**
 * The click listener a data-binding layout sets on a view: it hands the click, with the id of its
 * source in the layout, to the binding.
 */
public class CallbackClickListener implements View.OnClickListener {
    private final ClickCallback callback;
    private final int sourceId;

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg0);
    }

    public CallbackClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View v) {
        // Passes the id given at construction, not v.getId(), together with the clicked view.
        callback._internalCallbackOnClick(sourceId, v);
    }
}
