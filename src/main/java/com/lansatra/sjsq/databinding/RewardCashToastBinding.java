/*
 * Data-binding base for reward_cash_toast, exposing its cash icon, title and cash text as final
 * fields. The library's inflateInternal and bind pick the concrete subclass for this layout and
 * pass the found views to the protected constructor. The layout declares no bound variable.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public abstract class RewardCashToastBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final TextView tvToastCash;

  /**
   * The views arrive from the subclass already cast, in the order these parameters list them.
   */
  protected RewardCashToastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCashIcon,
      TextView rewardCashToastTitle,
      TextView tvToastCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashIcon = ivCashIcon;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.tvToastCash = tvToastCash;
  }

  @NonNull
  public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates through the data binding library; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<RewardCashToastBinding>inflateInternal(inflater, R.layout.reward_cash_toast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RewardCashToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardCashToastBinding bind(@NonNull View view) {
    // Valid only for a view inflated from reward_cash_toast; for any other view the cast fails.
    return (RewardCashToastBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.reward_cash_toast);
  }
}
