/*
 * View binding for item_tv_bottom, a RelativeLayout root holding a TextView and an ImageView.
 * inflate always inflates without attaching and adds the view to the parent itself when asked.
 * bind looks up both children by id and throws if either is absent.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class ItemTvBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView textNum;

  private ItemTvBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageRed, @NonNull TextView textNum) {
    this.rootView = rootView;
    this.imageRed = imageRed;
    this.textNum = textNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind needs. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_tv_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvBottomBinding bind(@NonNull View rootView) {
    int id;
    // Either failed lookup breaks out to one shared error path, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.text_num;
      TextView textNum = ViewBindings.findChildViewById(rootView, id);
      if (textNum == null) {
        break missingId;
      }

      id = R.id.image_red;
      ImageView imageRed = ViewBindings.findChildViewById(rootView, id);
      if (imageRed == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type throws a
      // ClassCastException.
      return new ItemTvBottomBinding((RelativeLayout) rootView, imageRed, textNum);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
