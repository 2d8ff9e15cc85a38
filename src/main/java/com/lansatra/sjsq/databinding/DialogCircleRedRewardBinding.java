/*
 * Binds the dialog_circle_red_reward layout: a LinearLayout root holding a cash_tv TextView and a
 * free_ad_btn TextView. The inflate overloads inflate the layout and call bind. These ids also
 * appear in DialogCircleRedBinding, but each bind searches only under its own root.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class DialogCircleRedRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView freeAdBtn;

  private DialogCircleRedRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv, @NonNull TextView freeAdBtn) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.freeAdBtn = freeAdBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent for layout params only. attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_circle_red_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedRewardBinding bind(@NonNull View rootView) {
    int id;
    // cash_tv is checked first, then free_ad_btn. The first id missing is the one whose name goes
    // into the thrown NullPointerException.
    missingId: {
      id = R.id.cash_tv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.free_ad_btn;
      TextView freeAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (freeAdBtn == null) {
        break missingId;
      }

      return new DialogCircleRedRewardBinding((LinearLayout) rootView, cashTv, freeAdBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
