/*
 * Declares the typed handle for the theater_top_history_layout layout: ten public view fields,
 * among them a ViewPager2, a RecyclerView, two ImageViews and several container layouts. Every
 * inflate overload ends in ViewDataBinding.inflateInternal, and every bind overload ends in
 * ViewDataBinding.bind, with R.layout.theater_top_history_layout. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(). TheaterTopHistoryLayoutBindingImpl
 * extends this class and hands the view references up through the constructor.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lansatra.sjsq.R;

public abstract class TheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final LinearLayout containerIndicator;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final View titleR1;

  @NonNull
  public final TextView viewTitle;

  @NonNull
  public final ViewPager2 viewpagerBanner;

  @NonNull
  public final ImageView vpBg1;

  @NonNull
  public final ImageView vpBg2;

  @NonNull
  public final RelativeLayout vpLayout;

  /**
   * Only subclasses supply the views. _localFieldCount goes straight to ViewDataBinding, which
   * sizes its table of observed fields from it; the Impl passes 0.
   */
  public TheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonMore, LinearLayout containerIndicator, ConstraintLayout layoutHistory,
      RecyclerView recyclerHistory, View titleR1, TextView viewTitle, ViewPager2 viewpagerBanner,
      ImageView vpBg1, ImageView vpBg2, RelativeLayout vpLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonMore = buttonMore;
    this.containerIndicator = containerIndicator;
    this.layoutHistory = layoutHistory;
    this.recyclerHistory = recyclerHistory;
    this.titleR1 = titleR1;
    this.viewTitle = viewTitle;
    this.viewpagerBanner = viewpagerBanner;
    this.vpBg1 = vpBg1;
    this.vpBg2 = vpBg2;
    this.vpLayout = vpLayout;
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever was last set through DataBindingUtil.setDefaultComponent,
    // which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false inflates the layout detached, without any parent layout
    // parameters.
    return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.theater_top_history_layout, null, false, component);
  }

  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated layout, and when attachToRoot is true the
    // new layout is also added to it.
    return ViewDataBinding.<TheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.theater_top_history_layout, root, attachToRoot, component);
  }

  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TheaterTopHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this abstract
    // type.
    return (TheaterTopHistoryLayoutBinding)bind(component, view, R.layout.theater_top_history_layout);
  }
}
