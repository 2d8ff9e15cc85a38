/*
 * Binds the dialog_base_center_hb layout: a RelativeLayout root holding a card container, a title,
 * an image, balance and maximum texts, a receive text, a bottom LinearLayout with an image and a
 * text, and a close text. The inflate overloads inflate the layout, optionally attach it to a
 * parent, and hand the root to bind. bind resolves all ten children by id in one pass. It returns
 * a binding only when every one is present; otherwise it throws a NullPointerException naming the
 * first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class DialogBaseCenterHbBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final TextView closeIv;

  @NonNull
  public final TextView hbBalance;

  @NonNull
  public final LinearLayout hbBalanceBottom;

  @NonNull
  public final TextView hbBalanceBottomTv;

  @NonNull
  public final ImageView hbBalanceBottomVideo;

  @NonNull
  public final TextView hbBalanceMax;

  @NonNull
  public final RelativeLayout hbCard;

  @NonNull
  public final ImageView hbIv;

  @NonNull
  public final TextView hbReceiveTv;

  /**
   * Parameters come in alphabetical field order, which differs from the lookup order in bind.
   * Every field is final and set once here, so a binding never holds a partial set of views.
   */
  private DialogBaseCenterHbBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerTitle, @NonNull TextView closeIv, @NonNull TextView hbBalance, @NonNull LinearLayout hbBalanceBottom, @NonNull TextView hbBalanceBottomTv, @NonNull ImageView hbBalanceBottomVideo, @NonNull TextView hbBalanceMax, @NonNull RelativeLayout hbCard, @NonNull ImageView hbIv, @NonNull TextView hbReceiveTv) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.closeIv = closeIv;
    this.hbBalance = hbBalance;
    this.hbBalanceBottom = hbBalanceBottom;
    this.hbBalanceBottomTv = hbBalanceBottomTv;
    this.hbBalanceBottomVideo = hbBalanceBottomVideo;
    this.hbBalanceMax = hbBalanceMax;
    this.hbCard = hbCard;
    this.hbIv = hbIv;
    this.hbReceiveTv = hbReceiveTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseCenterHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so it gets the parent's layout
    // params. It is added only when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_base_center_hb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseCenterHbBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id, looks it up under rootView and breaks out of the labelled block on
    // null. The code after the block therefore runs only on failure, with id set to the missing
    // view. The order is hb_card, center_title, hb_iv, hb_balance, hb_balance_max, hb_receive_tv,
    // hb_balance_bottom, hb_balance_bottom_video, hb_balance_bottom_tv, close_iv.
    missingId: {
      id = R.id.hb_card;
      RelativeLayout hbCard = ViewBindings.findChildViewById(rootView, id);
      if (hbCard == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.hb_iv;
      ImageView hbIv = ViewBindings.findChildViewById(rootView, id);
      if (hbIv == null) {
        break missingId;
      }

      id = R.id.hb_balance;
      TextView hbBalance = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance == null) {
        break missingId;
      }

      id = R.id.hb_balance_max;
      TextView hbBalanceMax = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceMax == null) {
        break missingId;
      }

      id = R.id.hb_receive_tv;
      TextView hbReceiveTv = ViewBindings.findChildViewById(rootView, id);
      if (hbReceiveTv == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom;
      // findChildViewById returns a generic view type, so the cast happens at this assignment. If
      // the view with this id is not a LinearLayout, a ClassCastException is thrown instead of the
      // missing-view error.
      LinearLayout hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_video;
      ImageView hbBalanceBottomVideo = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomVideo == null) {
        break missingId;
      }

      id = R.id.hb_balance_bottom_tv;
      TextView hbBalanceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottomTv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      TextView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      return new DialogBaseCenterHbBinding((RelativeLayout) rootView, centerTitle, closeIv, hbBalance, hbBalanceBottom, hbBalanceBottomTv, hbBalanceBottomVideo, hbBalanceMax, hbCard, hbIv, hbReceiveTv);
    }
    // The numeric id is turned into its resource name, so the exception message shows the layout's
    // id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
