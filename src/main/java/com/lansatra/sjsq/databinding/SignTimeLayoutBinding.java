/*
 * Holds final references to five views found under a RelativeLayout root: an inner RelativeLayout,
 * a CircleProgress, an image, a Lottie view and a text. The type offers only bind, so the caller
 * must inflate or obtain the view itself. bind looks the views up by id one after another and
 * builds the holder, or throws a NullPointerException naming the first id it cannot find. It has
 * the same fields and lookup order as SignTimeLayout2Binding.
 */
package com.lansatra.sjsq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.progressbar.CircleProgress;
import com.lansatra.sjsq.R;

/**
 * The sign widget's views as the drama player binds them (the widget's layout is sign_time_layout2).
 */
public final class SignTimeLayoutBinding implements ViewBinding {
  /**
   * bind casts the given view to RelativeLayout, so the caller must pass the widget's root, not
   * one of its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageSign;

  @NonNull
  public final RelativeLayout layoutSignTime;

  @NonNull
  public final LottieAnimationView signGet;

  @NonNull
  public final CircleProgress taskProgress;

  @NonNull
  public final TextView textSign;

  private SignTimeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageSign, @NonNull RelativeLayout layoutSignTime, @NonNull LottieAnimationView signGet, @NonNull CircleProgress taskProgress, @NonNull TextView textSign) {
    this.rootView = rootView;
    this.imageSign = imageSign;
    this.layoutSignTime = layoutSignTime;
    this.signGet = signGet;
    this.taskProgress = taskProgress;
    this.textSign = textSign;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignTimeLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error after the block can name the missing view.
    int id;
    // A labeled block: any failed lookup breaks out here and skips the return.
    missingId: {
      id = R.id.layout_sign_time;
      RelativeLayout layoutSignTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignTime == null) {
        break missingId;
      }

      id = R.id.task_progress;
      // A view found here but of the wrong class fails with ClassCastException, not with the
      // missing-view error.
      CircleProgress taskProgress = ViewBindings.findChildViewById(rootView, id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.image_sign;
      ImageView imageSign = ViewBindings.findChildViewById(rootView, id);
      if (imageSign == null) {
        break missingId;
      }

      id = R.id.sign_get;
      LottieAnimationView signGet = ViewBindings.findChildViewById(rootView, id);
      if (signGet == null) {
        break missingId;
      }

      id = R.id.text_sign;
      TextView textSign = ViewBindings.findChildViewById(rootView, id);
      if (textSign == null) {
        break missingId;
      }

      // The constructor takes imageSign, layoutSignTime, signGet, taskProgress and textSign in
      // that order, which differs from the lookup order.
      return new SignTimeLayoutBinding((RelativeLayout) rootView, imageSign, layoutSignTime, signGet, taskProgress, textSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name from getResourceName, for example one ending in
    // id/task_progress when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
