/*
 * Subclasses put their handling in onSingleClick; onClick forwards only when
 * ClickUtils.isFastClick reports the tap was not too soon.
 */
package click;

import android.view.View;

import tools.ClickUtils;

/**
 * A click listener that lets a quick second tap go unheard.
 */
public abstract class DebounceClickListener implements View.OnClickListener {

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(View v) {
        if (!ClickUtils.isFastClick()) {
            onSingleClick(v);
        }
    }
}
