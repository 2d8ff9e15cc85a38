/*
 * Declares the binding type for the theater layout. Public final fields expose its views and three
 * nested bindings: includeTop, notifyTopView and rewardCashToast. A bindable mFragment holds the
 * fragment, and static factories create instances. Every factory ends in a ViewDataBinding call
 * keyed to R.layout.fragment_theater, which produces the concrete subclass; the plain overloads
 * supply DataBindingUtil's default component and the deprecated ones take the component as an
 * argument. Subclasses must implement setFragment, while getFragment only reads the field.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.fragment.TheaterFragment;
import com.lansatra.sjsq.R;

public abstract class FragmentTheaterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbarLayout;
    @NonNull
    public final android.widget.ImageView boxBtn;
    @NonNull
    public final android.widget.RelativeLayout boxRedRl;
    @NonNull
    public final android.widget.ImageView buttonSearch;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout;
    @NonNull
    public final android.widget.TextView countProgressNum;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView gradeNewerLottie;
    @NonNull
    public final android.view.View gradeNewerLottieBg;
    /**
     * A nested binding for the top history section; its own views are reached through this object,
     * not through fields here.
     */
    @NonNull
    public final com.lansatra.sjsq.databinding.TheaterTopHistoryLayoutBinding includeTop;
    @NonNull
    public final android.widget.RelativeLayout layoutSm;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSmart;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTitle;
    /**
     * Also a nested binding, but the theater implementation wraps a view found by id rather than
     * registering an include, so it takes no part in this binding's change tracking.
     */
    @NonNull
    public final com.lansatra.sjsq.databinding.NotifyTopViewBinding notifyTopView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerChannel;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerMain;
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView redBoxLottie;
    @NonNull
    public final android.widget.RelativeLayout rewardCashRl;
    /**
     * A nested binding for the reward cash toast; the task screen's binding exposes the same type.
     */
    @NonNull
    public final com.lansatra.sjsq.databinding.RewardCashToastBinding rewardCashToast;
    @NonNull
    public final android.widget.RelativeLayout rlCashAnim;
    @NonNull
    public final com.dalnora.pack.view.TitleView titleView;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    // variables
    @Bindable
    protected TheaterFragment mFragment;

    /**
     * _localFieldCount tells the base how many observables the subclass tracks; the theater
     * implementation passes 2. View arguments arrive already cast from the subclass's bindings
     * array.
     */
    public FragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbarLayout
        , android.widget.ImageView boxBtn
        , android.widget.RelativeLayout boxRedRl
        , android.widget.ImageView buttonSearch
        , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbarLayout
        , android.widget.TextView countProgressNum
        , com.airbnb.lottie.LottieAnimationView gradeNewerLottie
        , android.view.View gradeNewerLottieBg
        , com.lansatra.sjsq.databinding.TheaterTopHistoryLayoutBinding includeTop
        , android.widget.RelativeLayout layoutSm
        , com.scwang.smartrefresh.layout.SmartRefreshLayout layoutSmart
        , androidx.constraintlayout.widget.ConstraintLayout layoutTitle
        , com.lansatra.sjsq.databinding.NotifyTopViewBinding notifyTopView
        , androidx.recyclerview.widget.RecyclerView recyclerChannel
        , androidx.recyclerview.widget.RecyclerView recyclerMain
        , com.airbnb.lottie.LottieAnimationView redBoxLottie
        , android.widget.RelativeLayout rewardCashRl
        , com.lansatra.sjsq.databinding.RewardCashToastBinding rewardCashToast
        , android.widget.RelativeLayout rlCashAnim
        , com.dalnora.pack.view.TitleView titleView
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The base must be set up before the fields; each field is final, so it is assigned once
        // here and never replaced.
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.boxBtn = boxBtn;
        this.boxRedRl = boxRedRl;
        this.buttonSearch = buttonSearch;
        this.collapsingToolbarLayout = collapsingToolbarLayout;
        this.countProgressNum = countProgressNum;
        this.gradeNewerLottie = gradeNewerLottie;
        this.gradeNewerLottieBg = gradeNewerLottieBg;
        this.includeTop = includeTop;
        this.layoutSm = layoutSm;
        this.layoutSmart = layoutSmart;
        this.layoutTitle = layoutTitle;
        this.notifyTopView = notifyTopView;
        this.recyclerChannel = recyclerChannel;
        this.recyclerMain = recyclerMain;
        this.redBoxLottie = redBoxLottie;
        this.rewardCashRl = rewardCashRl;
        this.rewardCashToast = rewardCashToast;
        this.rlCashAnim = rlCashAnim;
        this.titleView = titleView;
        this.toolbar = toolbar;
    }
    /**
     * The theater implementation stores the value in mFragment, marks itself dirty, notifies
     * property 1 and requests a rebind.
     */
    public abstract void setFragment(@Nullable TheaterFragment Fragment);
    /**
     * Returns null until setFragment has been called.
     */
    @Nullable
    public TheaterFragment getFragment() {
        return mFragment;
    }
    /**
     * Inflates fragment_theater with the default component; root, when given, supplies layout
     * parameters and receives the new views if attachToRoot is true.
     */
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a view
     * tree.
     */
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an existing view using the default component; the view must come from the
     * fragment_theater layout.
     */
    @NonNull
    public static FragmentTheaterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the first inflate but takes the component directly and passes it through unchanged
     * to inflateInternal.
     */
    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTheaterBinding>inflateInternal(inflater, R.layout.fragment_theater, null, false, component);
    }
    /**
     * The base bind result is cast to this type; the layout id fixes which binding class is
     * produced.
     */
    @Deprecated
    public static FragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentTheaterBinding)bind(component, view, R.layout.fragment_theater);
    }
}
