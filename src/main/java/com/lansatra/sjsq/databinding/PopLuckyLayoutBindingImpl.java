/*
 * Concrete binding for pop_lucky_layout. It places four id-bearing views and a LinearLayout root
 * into a five-slot array. It accepts one variable, the PopLuckyView, and stores it. The
 * constructor calls invalidateAll to set the dirty flag and schedule a rebind. executeBindings
 * clears that flag without touching any view.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public class PopLuckyLayoutBindingImpl extends PopLuckyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these four ids use slots 1 to 4 and mapBindings gets 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_view, 1);
        sViewsWithIds.put(R.id.text_max_money, 2);
        sViewsWithIds.put(R.id.button_go_look, 3);
        sViewsWithIds.put(R.id.button_only, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PopLuckyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PopLuckyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in base-constructor order. For example, titleView is slot 1 but is passed
        // last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.dalnora.pack.view.TitleView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag. setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the flag from all ones to only bit 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and a value of another type throws a ClassCastException.
        // Other ids return false.
        if (1 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopLuckyView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopLuckyView Pop) {
        // Stores the reference for getPop without marking anything dirty or requesting a rebind.
        this.mPop = Pop;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
