/*
 * Binds the dialog_no_net layout: a LinearLayout root holding one TextView under the id
 * hb_balance_bottom. In DialogBaseCenterHbBinding the same id name is bound as a LinearLayout; the
 * type comes from each layout, so the two fields are not interchangeable. bind returns the binding
 * or throws a NullPointerException when the view is absent.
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

public final class DialogNoNetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hbBalanceBottom;

  private DialogNoNetBinding(@NonNull LinearLayout rootView, @NonNull TextView hbBalanceBottom) {
    this.rootView = rootView;
    this.hbBalanceBottom = hbBalanceBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoNetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoNetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_no_net, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoNetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup: on failure the message always names hb_balance_bottom, and a view of
      // another type under this id gives a ClassCastException instead.
      id = R.id.hb_balance_bottom;
      TextView hbBalanceBottom = ViewBindings.findChildViewById(rootView, id);
      if (hbBalanceBottom == null) {
        break missingId;
      }

      return new DialogNoNetBinding((LinearLayout) rootView, hbBalanceBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
