/*
 * Binds the item_cashing_info layout, a LinearLayout root with two TextViews for a cash value and
 * a description. inflate creates the tree, and bind resolves both children and builds the holder.
 * If either child is missing, bind throws a NullPointerException naming it.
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

public final class ItemCashingInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textCash;

  @NonNull
  public final TextView textDesc;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private ItemCashingInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView textCash, @NonNull TextView textDesc) {
    this.rootView = rootView;
    this.textCash = textCash;
    this.textDesc = textDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater. The addView below does it when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_cashing_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashingInfoBinding bind(@NonNull View rootView) {
    int id;
    // text_cash is checked before text_desc, so a layout missing both reports text_cash.
    missingId: {
      id = R.id.text_cash;
      TextView textCash = ViewBindings.findChildViewById(rootView, id);
      if (textCash == null) {
        break missingId;
      }

      id = R.id.text_desc;
      TextView textDesc = ViewBindings.findChildViewById(rootView, id);
      if (textDesc == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or the cast throws ClassCastException.
      return new ItemCashingInfoBinding((LinearLayout) rootView, textCash, textDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
