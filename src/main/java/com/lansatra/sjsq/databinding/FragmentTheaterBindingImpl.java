/*
 * Binds the theater layout. The constructor maps the view tree into a 23-slot array, passes the
 * typed views to FragmentTheaterBinding, wraps notify_top_view with NotifyTopViewBinding.bind, and
 * registers two included layouts, the top history section and the reward cash toast, as contained
 * bindings. Setters and change callbacks set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears those bits, attaches the search click listener when bit
 * 0x8 is set, then runs both included bindings in turn. A click reads mFragment at that moment and
 * calls checkSearch on it.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.TheaterFragment;
import com.lansatra.sjsq.R;

import callback.CallbackClickListener;

public class FragmentTheaterBindingImpl extends FragmentTheaterBinding implements CallbackClickListener.ClickCallback {

    /**
     * Two includes: reward_cash_toast sits directly in the root (slot 0) and lands in slot 5;
     * theater_top_history_layout sits in the view at slot 1 and lands in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(23);
    /**
     * Maps ids to slot 3 and slots 6 through 22; slots 0, 1 and 2 (root, inner container and
     * buttonSearch) are located without this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Built once in the constructor; executeBindings attaches it to buttonSearch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    // included layouts and view id to binding index mapping
    static {
        sIncludes.setIncludes(0, new String[]{"reward_cash_toast"}, new int[]{5}, new int[]{R.layout.reward_cash_toast});
        sIncludes.setIncludes(1, new String[]{"theater_top_history_layout"}, new int[]{4}, new int[]{R.layout.theater_top_history_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notify_top_view, 3);
        sViewsWithIds.put(R.id.layout_sm, 6);
        sViewsWithIds.put(R.id.layout_smart, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.recycler_channel, 11);
        sViewsWithIds.put(R.id.recycler_main, 12);
        sViewsWithIds.put(R.id.layout_title, 13);
        sViewsWithIds.put(R.id.title_view, 14);
        sViewsWithIds.put(R.id.reward_cash_rl, 15);
        sViewsWithIds.put(R.id.rl_cash_anim, 16);
        sViewsWithIds.put(R.id.grade_newer_lottie_bg, 17);
        sViewsWithIds.put(R.id.grade_newer_lottie, 18);
        sViewsWithIds.put(R.id.box_red_rl, 19);
        sViewsWithIds.put(R.id.count_progress_num, 20);
        sViewsWithIds.put(R.id.box_btn, 21);
        sViewsWithIds.put(R.id.red_box_lottie, 22);
    }

    public FragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 23 must cover every slot named in both static tables, the highest being 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 2: includeTop is localFieldId 0 and rewardCashToast is 1,
        // matching onFieldChange. Slot 3 is wrapped with NotifyTopViewBinding.bind instead of
        // being counted, and an empty slot gives null instead of a bind call.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[18]
            , (android.view.View) bindings[17]
            , (com.lansatra.sjsq.databinding.TheaterTopHistoryLayoutBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , bindings[3] != null ? com.lansatra.sjsq.databinding.NotifyTopViewBinding.bind((android.view.View) bindings[3]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.lansatra.sjsq.databinding.RewardCashToastBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dalnora.pack.view.TitleView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.buttonSearch.setTag(null);
        // Links each included binding to this one, so their rebind requests are handled through
        // this binding.
        setContainedBinding(this.includeTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rewardCashToast);
        setRootTag(root);
        // listeners
        mCallback14 = new CallbackClickListener(this, 1);
        // Ends construction with bit 0x8 set, so the first executeBindings attaches the search
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x8 outright, invalidates both includes, then requests one rebind for this
                // binding.
                mDirtyFlags = 0x8L;
        }
        includeTop.invalidateAll();
        rewardCashToast.invalidateAll();
        requestRebind();
    }

    /**
     * Checks own flags under the lock first, then includeTop, then rewardCashToast; the first one
     * with pending work makes the result true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (rewardCashToast.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 1 is accepted: setVariable(1, f) stores f and returns true, any other id returns
     * false, and a value for id 1 that is not a TheaterFragment throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFragment((TheaterFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Forwards the owner to both includes so their observers share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        rewardCashToast.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTop((com.lansatra.sjsq.databinding.TheaterTopHistoryLayoutBinding) object, fieldId);
            case 1 :
                return onChangeRewardCashToast((com.lansatra.sjsq.databinding.RewardCashToastBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks bit 0x1 for includeTop, as the next method marks 0x2 for the toast; other
     * ids return false. executeBindings tests neither bit, since it runs both includes on every
     * pass.
     */
    private boolean onChangeIncludeTop(com.lansatra.sjsq.databinding.TheaterTopHistoryLayoutBinding IncludeTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRewardCashToast(com.lansatra.sjsq.databinding.RewardCashToastBinding RewardCashToast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Stores before notifying property 1; bit 0x4 only marks the binding dirty, because the click
     * handler reads mFragment at click time.
     */
    @Override
    public void setFragment(@Nullable TheaterFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set by another thread during binding survive
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll, dirtyFlags is 0x8 and the listener is attached; after only
        // a toast change it is 0x2, this branch is skipped, and the includes are still processed.
        if ((dirtyFlags & 0x8L) != 0) {

            this.buttonSearch.setOnClickListener(mCallback14);
        }
        // includeTop is processed before rewardCashToast on every pass.
        executeBindingsOn(includeTop);
        executeBindingsOn(rewardCashToast);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        TheaterFragment Fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // mFragment is copied once, so the null check and the call see the same reference; with no
        // fragment the click does nothing, and sourceId and the clicked view are unused.
        fragmentJavaLangObjectNull = (Fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            Fragment.checkSearch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTop
        flag 1 (0x2L): rewardCashToast
        flag 2 (0x4L): fragment
        flag 3 (0x8L): null
    flag mapping end*/
}
