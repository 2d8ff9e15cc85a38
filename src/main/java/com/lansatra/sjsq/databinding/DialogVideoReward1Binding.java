/*
 * Binds the dialog_video_reward1 layout: a LinearLayout root with four TextViews, tv1, money, btn1
 * and btn2. The inflate overloads create the tree and call bind, which finds each child by id and
 * only then builds the holder. A missing child ends binding with a NullPointerException naming its
 * resource id.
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

public final class DialogVideoReward1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tv1;

  /**
   * Reachable only from bind, which has already checked each view for null.
   */
  private DialogVideoReward1Binding(@NonNull LinearLayout rootView, @NonNull TextView btn1, @NonNull TextView btn2, @NonNull TextView money, @NonNull TextView tv1) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.money = money;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoReward1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoReward1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; addView below does it only on request,
    // and then a null parent would throw.
    View root = inflater.inflate(R.layout.dialog_video_reward1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoReward1Binding bind(@NonNull View rootView) {
    int id;
    // Order is tv1, money, btn2, btn1. Because btn2 is checked before btn1, a layout lacking both
    // reports btn2.
    missingId: {
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = ViewBindings.findChildViewById(rootView, id);
      if (money == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new DialogVideoReward1Binding((LinearLayout) rootView, btn1, btn2, money, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
