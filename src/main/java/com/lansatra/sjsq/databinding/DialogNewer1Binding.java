/*
 * Binds the dialog_newer1 layout: a LinearLayout root with a single TextView, newer_bg. The
 * inflate overloads inflate the layout and call bind, which returns the binding once newer_bg is
 * found or throws a NullPointerException naming it.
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

public final class DialogNewer1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView newerBg;

  private DialogNewer1Binding(@NonNull LinearLayout rootView, @NonNull TextView newerBg) {
    this.rootView = rootView;
    this.newerBg = newerBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewer1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_newer1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewer1Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports newer_bg. A root that is not a
    // LinearLayout fails with ClassCastException instead.
    missingId: {
      id = R.id.newer_bg;
      TextView newerBg = ViewBindings.findChildViewById(rootView, id);
      if (newerBg == null) {
        break missingId;
      }

      return new DialogNewer1Binding((LinearLayout) rootView, newerBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
