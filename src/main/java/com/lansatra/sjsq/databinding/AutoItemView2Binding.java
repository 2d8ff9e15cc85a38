/*
 * Binds the auto_item_view2 layout, whose FrameLayout root exposes no child views. The inflate
 * overloads inflate it and pass the root to bind, which only wraps it.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lansatra.sjsq.R;

public final class AutoItemView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AutoItemView2Binding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoItemView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_item_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoItemView2Binding bind(@NonNull View rootView) {
    // No ids are looked up here, so this bind never throws the missing-view exception. It fails
    // only with ClassCastException when the given view is not a FrameLayout.
    return new AutoItemView2Binding((FrameLayout) rootView);
  }
}
