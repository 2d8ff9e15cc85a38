/*
 * Binds the task screen's layout. The constructor maps the inflated view tree into a 28-slot
 * array, hands the typed views to the FragmentTaskBinding base, registers the included reward cash
 * toast as a contained binding and builds one click listener. State passes through mDirtyFlags:
 * setters and change callbacks set bits under the lock and request a rebind. executeBindings takes
 * and clears those bits, attaches the listener to btnCheck only when bit 0x4 is set, then runs the
 * toast's own pending bindings. A click reads mFragment at that moment and calls checkSignPop on
 * it.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.task.TaskFragment;
import com.lansatra.sjsq.R;

import callback.CallbackClickListener;

public class FragmentTaskBindingImpl extends FragmentTaskBinding implements CallbackClickListener.ClickCallback {

    /**
     * Sized for the 28-slot bindings array; the single entry below puts the reward_cash_toast
     * layout, found inside the view at slot 1, into slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(28);
    /**
     * Maps view ids to slots 4 through 27; slots 0, 1 and 2 (root, inner container and btnCheck)
     * are located without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built once in the constructor and reused; executeBindings attaches it to btnCheck.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    // included layouts and view id to binding index mapping
    static {
        sIncludes.setIncludes(1, new String[]{"reward_cash_toast"}, new int[]{3}, new int[]{R.layout.reward_cash_toast});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_fuli, 4);
        sViewsWithIds.put(R.id.view_task_scroll, 5);
        sViewsWithIds.put(R.id.layout_limit, 6);
        sViewsWithIds.put(R.id.view_fuli_icon, 7);
        sViewsWithIds.put(R.id.layout_sign, 8);
        sViewsWithIds.put(R.id.view_fuli_title, 9);
        sViewsWithIds.put(R.id.view_limit_icon, 10);
        sViewsWithIds.put(R.id.view_limit_title, 11);
        sViewsWithIds.put(R.id.recycler_sign, 12);
        sViewsWithIds.put(R.id.card_sign, 13);
        sViewsWithIds.put(R.id.view_sign_icon, 14);
        sViewsWithIds.put(R.id.view_divider, 15);
        sViewsWithIds.put(R.id.recycler_fuli, 16);
        sViewsWithIds.put(R.id.tips_1, 17);
        sViewsWithIds.put(R.id.tips_2, 18);
        sViewsWithIds.put(R.id.tips_3, 19);
        sViewsWithIds.put(R.id.tips_tixian, 20);
        sViewsWithIds.put(R.id.task_progress, 21);
        sViewsWithIds.put(R.id.banner_title, 22);
        sViewsWithIds.put(R.id.layout_title, 23);
        sViewsWithIds.put(R.id.back, 24);
        sViewsWithIds.put(R.id.title_view, 25);
        sViewsWithIds.put(R.id.reward_cash_rl, 26);
        sViewsWithIds.put(R.id.rl_cash_anim, 27);
    }

    public FragmentTaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs, so every cast there
        // reads a slot already resolved; the size 28 must cover the highest slot in both static
        // tables, 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentTaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable, rewardCashToast, which onFieldChange
        // receives as localFieldId 0. Each cast reads the slot the static tables assigned, for
        // example slot 24 (R.id.back) becomes the first view argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.dalnora.pack.view.recycler.CustomRecyleView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.lansatra.sjsq.databinding.RewardCashToastBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ProgressBar) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.dalnora.pack.view.TitleView) bindings[25]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ScrollView) bindings[5]
            );
        this.btnCheck.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included toast binding to this one, so its rebind requests are handled through
        // this binding.
        setContainedBinding(this.rewardCashToast);
        setRootTag(root);
        // listeners
        mCallback10 = new CallbackClickListener(this, 1);
        // Ends construction with the full-invalidation bit set, so the first executeBindings
        // attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it, dropping bits 0x1 and 0x2; executeBindings
                // tests only 0x4, and the toast is invalidated separately before the rebind is
                // requested.
                mDirtyFlags = 0x4L;
        }
        rewardCashToast.invalidateAll();
        requestRebind();
    }

    /**
     * Own flags are checked first under the lock; if they are clear, the answer depends on whether
     * the toast still has bindings waiting.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, the fragment, is accepted: setVariable(1, f) stores f and returns true,
     * any other id returns false with no change, and a value for id 1 that is not a TaskFragment
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((TaskFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner so the toast's observers follow the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rewardCashToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRewardCashToast((com.lansatra.sjsq.databinding.RewardCashToastBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change with field id 0 marks bit 0x1 and returns true so a rebind follows; other field ids
     * are ignored. executeBindings does not test this bit, because it runs the toast's pending
     * work on every pass.
     */
    private boolean onChangeRewardCashToast(com.lansatra.sjsq.databinding.RewardCashToastBinding RewardCashToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The field is stored before property 1 is notified so observers see the new value; bit 0x2
     * only marks the binding dirty, because the click handler reads mFragment at click time.
     */
    @Override
    public void setFragment(@Nullable TaskFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread while bindings run are
        // kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x4 and the listener is attached; after only
        // setFragment it is 0x2, this branch is skipped and only the toast is processed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCheck.setOnClickListener(mCallback10);
        }
        executeBindingsOn(rewardCashToast);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        TaskFragment Fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is read once into a local, so the null check and the call use the same
        // reference even if setFragment runs meanwhile; with no fragment the click does nothing,
        // and sourceId and the clicked view are not used.
        fragmentJavaLangObjectNull = (Fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            Fragment.checkSignPop();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rewardCashToast
        flag 1 (0x2L): fragment
        flag 2 (0x4L): null
    flag mapping end*/
}
