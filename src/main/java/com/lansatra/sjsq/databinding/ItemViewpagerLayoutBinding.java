/*
 * Binds the item_viewpager_layout tree, whose RelativeLayout root is exposed as container and
 * whose single required child is an ImageView. The inflate overloads create the tree and pass it
 * to bind. bind returns a binding when the image is found and otherwise throws an exception naming
 * its ID.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class ItemViewpagerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView image;

  private ItemViewpagerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView image) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewpagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachment is handled separately so bind receives the inflated root, not the parent;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_viewpager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewpagerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is the root itself, so no lookup can fail here; only the cast can, with
      // ClassCastException, if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // The only lookup that can break out, so a failure always reports R.id.image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new ItemViewpagerLayoutBinding((RelativeLayout) rootView, container, image);
    }
    // Converts the numeric ID into its package:id/image resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
