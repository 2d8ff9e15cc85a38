/*
 * Wraps the item_red layout in a ViewBinding whose root is a LinearLayout holding an ImageView, a
 * CenterTextView and a TextView. inflate builds the tree unattached, adds it to the parent only if
 * asked, and passes it to bind. bind looks each required child up by id in a fixed order, builds
 * the binding only when all three are present, and otherwise throws naming the first missing id.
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

import com.dalnora.pack.view.CenterTextView;
import com.lansatra.sjsq.R;

public final class ItemRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterTextView cashCountTv;

  @NonNull
  public final TextView redTvv;

  @NonNull
  public final ImageView rlBg;

  private ItemRedBinding(@NonNull LinearLayout rootView, @NonNull CenterTextView cashCountTv, @NonNull TextView redTvv, @NonNull ImageView rlBg) {
    this.rootView = rootView;
    this.cashCountTv = cashCountTv;
    this.redTvv = redTvv;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent provide layout params while attachment happens through addView
    // below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that could not be
    // found.
    missingId: {
      id = R.id.rl_Bg;
      // The search covers the views below rootView and yields null when no view has this id.
      ImageView rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.cash_count_tv;
      CenterTextView cashCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTv == null) {
        break missingId;
      }

      id = R.id.red_tvv;
      TextView redTvv = ViewBindings.findChildViewById(rootView, id);
      if (redTvv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; a root that is not a LinearLayout makes the cast
      // throw ClassCastException.
      return new ItemRedBinding((LinearLayout) rootView, cashCountTv, redTvv, rlBg);
    }
    // The missing id becomes its resource name for the message. For example, when rl_Bg and
    // cash_count_tv are found but red_tvv is not, id is R.id.red_tvv and its name ends the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
