/*
 * Wraps the item_find_view layout, whose root is itself a TextView, in a ViewBinding. inflate
 * builds the tree without attaching it, adds it to the parent only if asked, and passes it to
 * bind, which casts the root and stores it in both fields.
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

public final class ItemFindViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textFind;

  private ItemFindViewBinding(@NonNull TextView rootView, @NonNull TextView textFind) {
    this.rootView = rootView;
    this.textFind = textFind;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params while attachment is done by addView
    // below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_find_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindViewBinding bind(@NonNull View rootView) {
    // textFind and rootView end up as the same object; a view that is not a TextView makes this
    // cast throw ClassCastException.
    TextView textFind = (TextView) rootView;

    return new ItemFindViewBinding((TextView) rootView, textFind);
  }
}
