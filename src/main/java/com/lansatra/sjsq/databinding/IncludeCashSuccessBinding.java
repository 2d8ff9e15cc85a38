/*
 * Binds the include_cash_success layout, a RelativeLayout root holding a nested RelativeLayout, a
 * head ImageView and six TextViews for time, description, amount, bottom text, continue and close.
 * Either inflate overload inflates the tree and passes it to bind, which resolves all eight
 * children in a fixed order. The holder is built only when every child is present. Otherwise bind
 * throws a NullPointerException naming the first missing id, so a constructed instance never has a
 * null field. getRoot returns the RelativeLayout so callers can place or remove the whole block.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class IncludeCashSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cashSuccessBottomTv;

  @NonNull
  public final TextView cashSuccessDesc;

  @NonNull
  public final ImageView cashSuccessHeadIcon;

  @NonNull
  public final TextView cashSuccessTime;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView continueIv;

  @NonNull
  public final TextView gradeSuccessMoney;

  @NonNull
  public final RelativeLayout wxAutoCashTopRl;

  /**
   * Called only from bind once every lookup has returned a view. Parameters are alphabetical, not
   * in lookup order.
   */
  private IncludeCashSuccessBinding(@NonNull RelativeLayout rootView, @NonNull TextView cashSuccessBottomTv, @NonNull TextView cashSuccessDesc, @NonNull ImageView cashSuccessHeadIcon, @NonNull TextView cashSuccessTime, @NonNull TextView closeIv, @NonNull TextView continueIv, @NonNull TextView gradeSuccessMoney, @NonNull RelativeLayout wxAutoCashTopRl) {
    this.rootView = rootView;
    this.cashSuccessBottomTv = cashSuccessBottomTv;
    this.cashSuccessDesc = cashSuccessDesc;
    this.cashSuccessHeadIcon = cashSuccessHeadIcon;
    this.cashSuccessTime = cashSuccessTime;
    this.closeIv = closeIv;
    this.continueIv = continueIv;
    this.gradeSuccessMoney = gradeSuccessMoney;
    this.wxAutoCashTopRl = wxAutoCashTopRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; add getRoot() to a container yourself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCashSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and lets the parent lend LayoutParams. addView runs only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_cash_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCashSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Order runs wx_auto_cash_top_rl, cash_success_head_icon, cash_success_time,
    // cash_success_desc, grade_success_money, cash_success_bottom_tv, continue_iv, close_iv.
    // wx_auto_cash_top_rl is looked up as a RelativeLayout child, separate from the root. For
    // example, if only continue_iv and close_iv are missing, the message reports continue_iv.
    missingId: {
      id = R.id.wx_auto_cash_top_rl;
      RelativeLayout wxAutoCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (wxAutoCashTopRl == null) {
        break missingId;
      }

      id = R.id.cash_success_head_icon;
      ImageView cashSuccessHeadIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessHeadIcon == null) {
        break missingId;
      }

      id = R.id.cash_success_time;
      TextView cashSuccessTime = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessTime == null) {
        break missingId;
      }

      id = R.id.cash_success_desc;
      TextView cashSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessDesc == null) {
        break missingId;
      }

      id = R.id.grade_success_money;
      TextView gradeSuccessMoney = ViewBindings.findChildViewById(rootView, id);
      if (gradeSuccessMoney == null) {
        break missingId;
      }

      id = R.id.cash_success_bottom_tv;
      TextView cashSuccessBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (cashSuccessBottomTv == null) {
        break missingId;
      }

      id = R.id.continue_iv;
      TextView continueIv = ViewBindings.findChildViewById(rootView, id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // The outer root must be a RelativeLayout for this cast to succeed.
      return new IncludeCashSuccessBinding((RelativeLayout) rootView, cashSuccessBottomTv, cashSuccessDesc, cashSuccessHeadIcon, cashSuccessTime, closeIv, continueIv, gradeSuccessMoney, wxAutoCashTopRl);
    }
    // id still holds the lookup that returned null, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
