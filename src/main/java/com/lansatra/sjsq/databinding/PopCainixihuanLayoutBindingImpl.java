/*
 * Concrete binding for pop_cainixihuan_layout. It maps nine views into a ten-slot array under a
 * LinearLayout root and sends close clicks back to the popup. The constructor builds one
 * CallbackClickListener with source id 1 and calls invalidateAll, so the first executeBindings
 * attaches that listener to buttonClose. The popup is read when a click happens, not when binding
 * runs, so setPop takes effect whether it is called before or after binding.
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
public class PopCainixihuanLayoutBindingImpl extends PopCainixihuanLayoutBinding implements CallbackClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the constructor. Slot 0 is the root,
        // giving 10 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.button_close, 1);
        sViewsWithIds.put(R.id.image_show1, 2);
        sViewsWithIds.put(R.id.text_title1, 3);
        sViewsWithIds.put(R.id.text_red_pac1, 4);
        sViewsWithIds.put(R.id.button_go_look, 5);
        sViewsWithIds.put(R.id.image_show2, 6);
        sViewsWithIds.put(R.id.text_title2, 7);
        sViewsWithIds.put(R.id.text_red_pac2, 8);
        sViewsWithIds.put(R.id.button_go_look2, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private final android.view.View.OnClickListener mCallback1;

    public PopCainixihuanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopCainixihuanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example,
        // buttonGoLook2 is slot 9 but is the third view passed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (formattext.FormatTextView) bindings[4]
            , (formattext.FormatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mCallback1 is final and must exist before the scheduled executeBindings reads it. Its id
        // 1 comes back as sourceId on every click.
        mCallback1 = new CallbackClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 means the click listener still has to be attached.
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
            setPop((com.dalnora.pack.utils.pop.view.PopCainixihuanView) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPop(@Nullable com.dalnora.pack.utils.pop.view.PopCainixihuanView Pop) {
        // Only stores the reference, with no dirty bit or rebind, because the click handler reads
        // mPop at click time.
        this.mPop = Pop;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing under the lock means an invalidateAll that runs concurrently is
            // either in this snapshot or left for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only on passes that follow invalidateAll. A pass with no bits set
        // changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            this.buttonClose.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Copies to a local so the null check and the call see the same popup. With no popup set,
        // a click does nothing. sourceId is ignored because only one callback exists.
        com.dalnora.pack.utils.pop.view.PopCainixihuanView Pop = mPop;
        if (Pop != null) {
            Pop.checkDismiss();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
