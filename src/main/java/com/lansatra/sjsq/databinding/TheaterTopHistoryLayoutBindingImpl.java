/*
 * Concrete binding for the theater top-history layout. The public constructor walks the view tree
 * once with mapBindings, filling an 11-slot array whose indices come from sViewsWithIds. The
 * private constructor then hands those slots to the superclass fields. It binds no variables or
 * expressions, so its only state is mDirtyFlags, which invalidateAll sets and executeBindings
 * clears under the object's lock.
 */
package com.lansatra.sjsq.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public class TheaterTopHistoryLayoutBindingImpl extends TheaterTopHistoryLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why mapBindings is asked for 11 slots for ten ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_layout, 1);
        sViewsWithIds.put(R.id.vp_bg_1, 2);
        sViewsWithIds.put(R.id.vp_bg_2, 3);
        sViewsWithIds.put(R.id.viewpager_banner, 4);
        sViewsWithIds.put(R.id.container_indicator, 5);
        sViewsWithIds.put(R.id.title_r_1, 6);
        sViewsWithIds.put(R.id.layout_history, 7);
        sViewsWithIds.put(R.id.button_more, 8);
        sViewsWithIds.put(R.id.view_title, 9);
        sViewsWithIds.put(R.id.recycler_history, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TheaterTopHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TheaterTopHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the table above. For example, R.id.button_more maps to 8, so
        // bindings[8] becomes buttonMore. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on the root so the
        // view can later be mapped back to it.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set and is narrowed to 1 here. One bit suffices
                // because nothing else is tracked, and it stays set until the scheduled rebind
                // runs executeBindings.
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
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind: with no bound expressions there is nothing to
            // push to the views, and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
