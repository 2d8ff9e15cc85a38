/*
 * Concrete binding for pop_sign_in_7day_layout. It puts seven id-bearing views and a
 * RelativeLayout root into an eight-slot array and hands them to the base class. It accepts one
 * variable, the Pop7dayView, and only stores it. The constructor's invalidateAll sets the dirty
 * flag and schedules a rebind. executeBindings then clears the flag without updating any view.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public class PopSignIn7dayLayoutBindingImpl extends PopSignIn7dayLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these ids use slots 1 to 7 and mapBindings is asked for 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_head, 1);
        sViewsWithIds.put(R.id.recycler_main, 2);
        sViewsWithIds.put(R.id.sign7day, 3);
        sViewsWithIds.put(R.id.button_lq, 4);
        sViewsWithIds.put(R.id.image_video, 5);
        sViewsWithIds.put(R.id.text_down, 6);
        sViewsWithIds.put(R.id.text_time_des, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PopSignIn7dayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopSignIn7dayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow base-constructor order, not slot order. For example, buttonLq is slot 4
        // but is passed first, and textHead is slot 1 but is passed sixth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with just bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted, and a value of another type throws a
        // ClassCastException. Other ids return false.
        if (1 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.Pop7dayView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.Pop7dayView Pop) {
        // Stores the reference for getPop. No dirty bit is set and no rebind is requested.
        this.mPop = Pop;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable, so the pass only zeroes the flag under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
