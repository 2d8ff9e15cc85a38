/*
 * Binds the dialog_circle_red layout: a LinearLayout root holding five TextViews: two ad buttons
 * and three text fields. The inflate overloads inflate the layout and call bind. bind looks each
 * child up by id and returns a binding with all five, or throws a NullPointerException naming the
 * first one it cannot find.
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

public final class DialogCircleRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cashTv;

  @NonNull
  public final TextView freeAdBtn;

  @NonNull
  public final TextView hightTv;

  @NonNull
  public final TextView nowAdBtn;

  @NonNull
  public final TextView onlyTv;

  private DialogCircleRedBinding(@NonNull LinearLayout rootView, @NonNull TextView cashTv, @NonNull TextView freeAdBtn, @NonNull TextView hightTv, @NonNull TextView nowAdBtn, @NonNull TextView onlyTv) {
    this.rootView = rootView;
    this.cashTv = cashTv;
    this.freeAdBtn = freeAdBtn;
    this.hightTv = hightTv;
    this.nowAdBtn = nowAdBtn;
    this.onlyTv = onlyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCircleRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching is a separate step that
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_circle_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCircleRedBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run hight_tv, cash_tv, free_ad_btn, now_ad_btn, only_tv. id is updated before each
    // one, so if now_ad_btn and only_tv are both missing, the message names now_ad_btn.
    missingId: {
      id = R.id.hight_tv;
      TextView hightTv = ViewBindings.findChildViewById(rootView, id);
      if (hightTv == null) {
        break missingId;
      }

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

      id = R.id.now_ad_btn;
      TextView nowAdBtn = ViewBindings.findChildViewById(rootView, id);
      if (nowAdBtn == null) {
        break missingId;
      }

      id = R.id.only_tv;
      TextView onlyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTv == null) {
        break missingId;
      }

      // Arguments are passed in field order, not lookup order. The root cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new DialogCircleRedBinding((LinearLayout) rootView, cashTv, freeAdBtn, hightTv, nowAdBtn, onlyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
