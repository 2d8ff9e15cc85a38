/*
 * Binds the dialog_wd_success layout: a LinearLayout root holding four TextViews, two balance
 * texts, a receive text and a close control. The inflate overloads inflate and delegate to bind.
 * bind finds each child by id in a fixed order and builds the immutable holder only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class DialogWdSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final TextView hbBalanceBottom;

  @NonNull
  public final TextView hbReceiveTv;

  /**
   * Called only from bind after all four lookups succeed, so no field is null.
   */
  private DialogWdSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView closeIv, @NonNull TextView hbBalance, @NonNull TextView hbBalanceBottom, @NonNull TextView hbReceiveTv) {
    this.rootView = rootView;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbReceiveTv = hbReceiveTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWdSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends LayoutParams; a true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_wd_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWdSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hb_balance, hb_receive_tv, hb_balance_bottom, close_iv. For example, if
    // hb_balance_bottom and close_iv are both absent, the reported id is hb_balance_bottom.
    missingId: {
      id = R.id.hb_balance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom;
      TextView hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DialogWdSuccessBinding((LinearLayout) rootView, closeIv, hbBalance, hbBalanceBottom, hbReceiveTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
