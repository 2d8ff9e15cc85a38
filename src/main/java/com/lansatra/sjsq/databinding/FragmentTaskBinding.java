/*
 * Declares the data-binding holder for the fragment_task layout. Unlike the plain view bindings,
 * it extends ViewDataBinding and is abstract: it fixes the view fields and the bindable fragment
 * variable, while setFragment is left to a concrete subclass. Instances come from inflate or bind,
 * which go through the data binding runtime with its default component instead of looking children
 * up one by one. The runtime hands the resolved views to the protected constructor, including a
 * nested binding for an included reward toast. Layout expressions read mFragment, so setFragment
 * must be called before they can see a fragment.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.recycler.CustomRecyleView;
import com.lansatra.sjsq.R;

public abstract class FragmentTaskBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bannerTitle;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final ConstraintLayout cardSign;

  @NonNull
  public final ConstraintLayout layoutFuli;

  @NonNull
  public final ConstraintLayout layoutLimit;

  @NonNull
  public final RelativeLayout layoutSign;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final CustomRecyleView recyclerFuli;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * A nested binding object for an included layout, not a plain View, so its own child fields are
   * reached through it.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final ImageView viewFuliIcon;

  @NonNull
  public final TextView viewFuliTitle;

  @NonNull
  public final ImageView viewLimitIcon;

  @NonNull
  public final TextView viewLimitTitle;

  @NonNull
  public final ImageView viewSignIcon;

  @NonNull
  public final ScrollView viewTaskScroll;

  /**
   * Protected so the concrete subclass's setFragment can store into it. It stays null until
   * setFragment is called, and getFragment returns it as stored.
   */
  @Bindable
  protected TaskFragment mFragment;

  /**
   * Protected because only the data binding runtime's concrete subclass constructs this type,
   * passing every view it found in the layout.
   */
  protected FragmentTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back,
      TextView bannerTitle,
      TextView btnCheck,
      ConstraintLayout cardSign,
      ConstraintLayout layoutFuli,
      ConstraintLayout layoutLimit,
      RelativeLayout layoutSign,
      ConstraintLayout layoutTitle,
      CustomRecyleView recyclerFuli,
      RecyclerView recyclerSign,
      RelativeLayout rewardCashRl,
      RewardCashToastBinding rewardCashToast,
      RelativeLayout rlCashAnim,
      ProgressBar taskProgress,
      TextView tips1,
      TextView tips2,
      TextView tips3,
      TextView tipsTixian,
      TitleView titleView,
      View viewDivider,
      ImageView viewFuliIcon,
      TextView viewFuliTitle,
      ImageView viewLimitIcon,
      TextView viewLimitTitle,
      ImageView viewSignIcon,
      ScrollView viewTaskScroll) {
    // The base class receives the binding component, the root view and the count of local
    // observable fields it tracks for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.bannerTitle = bannerTitle;
    this.btnCheck = btnCheck;
    this.cardSign = cardSign;
    this.layoutFuli = layoutFuli;
    this.layoutLimit = layoutLimit;
    this.layoutSign = layoutSign;
    this.layoutTitle = layoutTitle;
    this.recyclerFuli = recyclerFuli;
    this.recyclerSign = recyclerSign;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.taskProgress = taskProgress;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tipsTixian = tipsTixian;
    this.titleView = titleView;
    this.viewDivider = viewDivider;
    this.viewFuliIcon = viewFuliIcon;
    this.viewFuliTitle = viewFuliTitle;
    this.viewLimitIcon = viewLimitIcon;
    this.viewLimitTitle = viewLimitTitle;
    this.viewSignIcon = viewSignIcon;
    this.viewTaskScroll = viewTaskScroll;
  }

  /**
   * Implemented by the concrete subclass, which is expected to store the value in mFragment and
   * trigger a rebind of expressions that use it. A null argument is allowed.
   */
  public abstract void setFragment(@Nullable TaskFragment fragment);

  @Nullable
  public TaskFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates fragment_task and returns the binding for it. Attaching is
    // delegated to the inflater through attachToRoot, unlike the view bindings, which add the view
    // themselves.
    return ViewDataBinding.<FragmentTaskBinding>inflateInternal(inflater, R.layout.fragment_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no root and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentTaskBinding bind(@NonNull View view) {
    // ViewDataBinding.bind returns the base type, so a cast is needed. The layout id lets the
    // runtime pick the binding for fragment_task. Unlike inflate, this is not annotated @NonNull.
    return (FragmentTaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_task);
  }
}
