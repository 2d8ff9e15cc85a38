/*
 * Binds the guide_new_user_dialog layout, whose root is a RelativeLayout rather than a
 * LinearLayout. Its eight children mix plain TextViews, an ImageView, a LinearLayout container and
 * a LottieAnimationView from the Lottie library. The inflate overloads create the tree and call
 * bind, which resolves every child by id before constructing the holder. A missing child aborts
 * with a NullPointerException naming that id, so an existing instance always has all eight views.
 * getRoot returns the RelativeLayout, so code that adds it to a container gets that type.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;
import com.airbnb.lottie.LottieAnimationView;

public final class GuideNewUserDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerView;

  @NonNull
  public final TextView clickReceive;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView lotteryView1;

  @NonNull
  public final LottieAnimationView lotteryView2;

  @NonNull
  public final TextView lotteryView3;

  @NonNull
  public final LinearLayout moneyRl;

  @NonNull
  public final TextView moneyTv;

  /**
   * Private, so every instance comes from bind, where each view is checked for null. The argument
   * order is alphabetical and differs from the lookup order.
   */
  private GuideNewUserDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView centerView, @NonNull TextView clickReceive, @NonNull ImageView ivGuide, @NonNull TextView lotteryView1, @NonNull LottieAnimationView lotteryView2, @NonNull TextView lotteryView3, @NonNull LinearLayout moneyRl, @NonNull TextView moneyTv) {
    this.rootView = rootView;
    this.centerView = centerView;
    this.clickReceive = clickReceive;
    this.ivGuide = ivGuide;
    this.lotteryView1 = lotteryView1;
    this.lotteryView2 = lotteryView2;
    this.lotteryView3 = lotteryView3;
    this.moneyRl = moneyRl;
    this.moneyTv = moneyTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideNewUserDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes have no container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideNewUserDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the addView below is the only attach path. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.guide_new_user_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideNewUserDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow center_view, lottery_view1, lottery_view2, lottery_view3, money_rl, money_tv,
    // click_receive, iv_guide. lottery_view2 is looked up as a LottieAnimationView while its
    // neighbours are TextViews. If money_tv and iv_guide were both missing, the message would name
    // money_tv, since it is checked earlier.
    missingId: {
      id = R.id.center_view;
      TextView centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.lottery_view1;
      TextView lotteryView1 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView1 == null) {
        break missingId;
      }

      id = R.id.lottery_view2;
      LottieAnimationView lotteryView2 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView2 == null) {
        break missingId;
      }

      id = R.id.lottery_view3;
      TextView lotteryView3 = ViewBindings.findChildViewById(rootView, id);
      if (lotteryView3 == null) {
        break missingId;
      }

      id = R.id.money_rl;
      LinearLayout moneyRl = ViewBindings.findChildViewById(rootView, id);
      if (moneyRl == null) {
        break missingId;
      }

      id = R.id.money_tv;
      TextView moneyTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyTv == null) {
        break missingId;
      }

      id = R.id.click_receive;
      TextView clickReceive = ViewBindings.findChildViewById(rootView, id);
      if (clickReceive == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a LinearLayout or other root throws
      // ClassCastException.
      return new GuideNewUserDialogBinding((RelativeLayout) rootView, centerView, clickReceive, ivGuide, lotteryView1, lotteryView2, lotteryView3, moneyRl, moneyTv);
    }
    // Only reached by breaking out of the block, when id holds the missing view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
