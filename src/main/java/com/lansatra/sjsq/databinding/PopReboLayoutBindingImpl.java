/*
 * Concrete binding for pop_rebo_layout. It maps six id-bearing views into a seven-slot array under
 * a LinearLayout root and wires buttonClose to the popup. The constructor creates one
 * CallbackClickListener with source id 1, then calls invalidateAll so the scheduled
 * executeBindings attaches it. A click reads mPop at that moment, so the popup may be set before
 * or after binding.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

import callback.CallbackClickListener;

/**
 * The popup's binding: its close control calls the popup's checkDismiss.
 */
public class PopReboLayoutBindingImpl extends PopReboLayoutBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so these six ids use slots 1 to 6 and mapBindings is asked for 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.image_show1, 2);
        sViewsWithIds.put(R.id.text_title, 3);
        sViewsWithIds.put(R.id.text_rebo_label, 4);
        sViewsWithIds.put(R.id.text_red_pac, 5);
        sViewsWithIds.put(R.id.button_go_look, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public PopReboLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopReboLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's argument order. For example, buttonGoLook is slot 6
        // but is the second argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (formattext.FormatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mCallback1 is final and must be assigned before the scheduled executeBindings attaches
        // it. The id 1 comes back as sourceId.
        mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 means the close listener has yet to be attached.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setPop((com.dalnora.pack.utils.pop.view.PopReboView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopReboView Pop) {
        // Stores the popup without marking anything dirty, because the click handler reads mPop
        // when a click arrives.
        this.mPop = Pop;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a concurrent invalidateAll is
            // either caught in this snapshot or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on passes that follow invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            this.buttonClose.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // A local copy keeps the null check and the call on the same popup. With none set, the
        // click does nothing. sourceId is not checked because only one callback exists.
        com.dalnora.pack.utils.pop.view.PopReboView Pop = mPop;
        if (Pop != null) {
            Pop.checkDismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
