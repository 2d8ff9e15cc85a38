/*
 * Wraps the item_red2 layout in a ViewBinding whose root is a LinearLayout holding an ImageView
 * and two LottieAnimationViews. inflate builds the tree unattached, adds it to the parent only on
 * request, and passes it to bind. bind looks each required child up by id, builds the binding only
 * when all three are found, and otherwise throws with the name of the first id that was not found.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansatra.sjsq.R;

public final class ItemRed2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView redImg;

  @NonNull
  public final LottieAnimationView redImgAnim;

  @NonNull
  public final ImageView rlBg;

  private ItemRed2Binding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView redImg, @NonNull LottieAnimationView redImgAnim, @NonNull ImageView rlBg) {
    this.rootView = rootView;
    this.redImg = redImg;
    this.redImgAnim = redImgAnim;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRed2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params while attachment is done by addView
    // below; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_red2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRed2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so breaking out of this block leaves id set to
    // the view that was missing.
    missingId: {
      id = R.id.rl_Bg;
      // The lookup searches below rootView by id and gives null when nothing matches.
      ImageView rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.red_img;
      LottieAnimationView redImg = ViewBindings.findChildViewById(rootView, id);
      if (redImg == null) {
        break missingId;
      }

      id = R.id.red_img_anim;
      LottieAnimationView redImgAnim = ViewBindings.findChildViewById(rootView, id);
      if (redImgAnim == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new ItemRed2Binding((LinearLayout) rootView, redImg, redImgAnim, rlBg);
    }
    // The id is turned into its resource name for the message. For example, if red_img is absent,
    // rl_Bg has already passed, id still holds R.id.red_img, and that name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
