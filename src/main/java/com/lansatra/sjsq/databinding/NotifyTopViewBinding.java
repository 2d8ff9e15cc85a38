/*
 * View binding for notify_top_view, whose whole layout is one TextView. There are no children to
 * look up, so bind only casts the root.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansatra.sjsq.R;

public final class NotifyTopViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private NotifyTopViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the TextView itself, then adds it to parent only
    // when asked.
    View root = inflater.inflate(R.layout.notify_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyTopViewBinding bind(@NonNull View rootView) {
    // Throws a ClassCastException if the given view is not a TextView.
    return new NotifyTopViewBinding((TextView) rootView);
  }
}
