/*
 * Concrete data binding for pop_sign_in_go_get_layout. A static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree. The constructor casts those slots
 * into the parent's fields, and the root RelativeLayout takes slot 0. A single dirty bit tracks
 * pending work: the constructor and invalidateAll set it, executeBindings clears it, and
 * hasPendingBindings reports it. No view value is computed from the layout variable.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public class PopSignInGoGetLayoutBindingImpl extends PopSignInGoGetLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the slot numbers for mapBindings. For example, R.id.button_lq lands in slot 9, and
        // the constructor hands slot 9 to the parent as buttonLq.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_red_big, 1);
        sViewsWithIds.put(R.id.lottery_view_bg, 2);
        sViewsWithIds.put(R.id.layout_main, 3);
        sViewsWithIds.put(R.id.image7day1, 4);
        sViewsWithIds.put(R.id.view_zuigao, 5);
        sViewsWithIds.put(R.id.text_add_moeny, 6);
        sViewsWithIds.put(R.id.view1, 7);
        sViewsWithIds.put(R.id.text_look, 8);
        sViewsWithIds.put(R.id.button_lq, 9);
        sViewsWithIds.put(R.id.image_lq, 10);
        sViewsWithIds.put(R.id.text_lq, 11);
        sViewsWithIds.put(R.id.text_only_reward, 12);
        sViewsWithIds.put(R.id.underline_text_flag, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopSignInGoGetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root's slot 0 plus the 13 slots listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private PopSignInGoGetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means the layout observes no objects. The casts follow the parent
        // constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout marker tag from the root; setRootTag then ties the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single dirty bit; requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is still queued; the flag is read under the same lock that
            // writes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is routed to setPop. Any other id returns false, which tells the caller
        // this layout did not take it. A value of the wrong type fails the cast with
        // ClassCastException.
        if (1 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopGoGetView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopGoGetView Pop) {
        // Only stores the view for getPop; no dirty bit is set and no rebind is requested.
        this.mPop = Pop;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so this pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
