/*
 * A view-binding holder for reward_cash_toast2, whose LinearLayout root holds a title, a cash icon
 * with its text, and a gold icon with its text. Both inflate overloads end in bind. bind looks up
 * each required child by id and either builds the holder or throws, naming the first view it could
 * not find. The fields are final, so a holder always points at the views of one inflated tree.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class RewardCashToast2Binding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCashIcon;

  @NonNull
  public final ImageView ivGoldIcon;

  @NonNull
  public final TextView rewardCashToastTitle;

  @NonNull
  public final TextView tvToastCash;

  @NonNull
  public final TextView tvToastGold;

  private RewardCashToast2Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivCashIcon, @NonNull ImageView ivGoldIcon, @NonNull TextView rewardCashToastTitle, @NonNull TextView tvToastCash, @NonNull TextView tvToastGold) {
    this.rootView = rootView;
    this.ivCashIcon = ivCashIcon;
    this.ivGoldIcon = ivGoldIcon;
    this.rewardCashToastTitle = rewardCashToastTitle;
    this.tvToastCash = tvToastCash;
    this.tvToastGold = tvToastGold;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardCashToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the parent still supplies layout params, then attaches by
    // hand. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.reward_cash_toast2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardCashToast2Binding bind(@NonNull View rootView) {
    // Holds the id being searched; after a break it still names the missing view, and the error
    // message reports it.
    int id;
    // A labeled block: each lookup breaks out on the first miss, which skips the constructor call.
    missingId: {
      id = R.id.reward_cash_toast_title;
      TextView rewardCashToastTitle = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToastTitle == null) {
        break missingId;
      }

      id = R.id.iv_cash_icon;
      ImageView ivCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCashIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast_cash;
      TextView tvToastCash = ViewBindings.findChildViewById(rootView, id);
      if (tvToastCash == null) {
        break missingId;
      }

      id = R.id.iv_gold_icon;
      ImageView ivGoldIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoldIcon == null) {
        break missingId;
      }

      id = R.id.tv_toast_gold;
      TextView tvToastGold = ViewBindings.findChildViewById(rootView, id);
      if (tvToastGold == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter list, not the order of the lookups.
      return new RewardCashToast2Binding((LinearLayout) rootView, ivCashIcon, ivGoldIcon, rewardCashToastTitle, tvToastCash, tvToastGold);
    }
    // getResourceName gives the full resource name, for example one ending in id/tv_toast_gold
    // when that view is absent, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
