/*
 * Holds typed references to the views of the fragment_video layout, so callers can reach them
 * without repeated id lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind resolves each required view in a fixed order and, once every one is found, passes
 * them all to the private constructor. The first id that resolves to nothing ends the lookup with
 * a NullPointerException naming that resource. The included reward toast is stored as its own
 * RewardCashToastBinding rather than as a plain view.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lansatra.sjsq.R;

/**
 * Instances are created only through bind, so every public field refers to a view that was present
 * when the binding was made, and none is reassigned afterwards.
 */
public final class FragmentVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View centerLine;

  @NonNull
  public final LottieAnimationView centerRewardLottie;

  @NonNull
  public final LottieAnimationView circleRewardLottie;

  @NonNull
  public final TextView doubleBtMoney;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final FrameLayout drawStyle1Frame2;

  @NonNull
  public final ImageView goldOfIv;

  @NonNull
  public final TextView goldOfMoney;

  @NonNull
  public final RelativeLayout goldOfRl;

  @NonNull
  public final ImageView gradeTaskBTv;

  @NonNull
  public final ImageView gradeTaskIv;

  @NonNull
  public final LottieAnimationView gradeTaskLottie;

  @NonNull
  public final RelativeLayout gradeTaskRl;

  @NonNull
  public final TextView gradeTaskTv;

  @NonNull
  public final ImageView homeHbFirstIv;

  @NonNull
  public final LottieAnimationView homeHbLottie;

  @NonNull
  public final RelativeLayout homeHbRl;

  @NonNull
  public final RelativeLayout homeHbTopRl;

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  /**
   * A binding for the included toast layout, not the toast's root view, so the toast's inner views
   * are reached through this object.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  /**
   * 滚动引导视图
   */
  @NonNull
  public final RelativeLayout scrollGuideView;

  /**
   * Private, so no caller can build a binding from views that bind has not checked; it only copies
   * each argument into the matching field.
   */
  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull View centerLine,
      @NonNull LottieAnimationView centerRewardLottie,
      @NonNull LottieAnimationView circleRewardLottie, @NonNull TextView doubleBtMoney,
      @NonNull FrameLayout drawStyle1Frame, @NonNull FrameLayout drawStyle1Frame2,
      @NonNull ImageView goldOfIv, @NonNull TextView goldOfMoney, @NonNull RelativeLayout goldOfRl,
      @NonNull ImageView gradeTaskBTv, @NonNull ImageView gradeTaskIv,
      @NonNull LottieAnimationView gradeTaskLottie, @NonNull RelativeLayout gradeTaskRl,
      @NonNull TextView gradeTaskTv, @NonNull ImageView homeHbFirstIv,
      @NonNull LottieAnimationView homeHbLottie, @NonNull RelativeLayout homeHbRl,
      @NonNull RelativeLayout homeHbTopRl, @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView) {
    this.rootView = rootView;
    this.centerLine = centerLine;
    this.centerRewardLottie = centerRewardLottie;
    this.circleRewardLottie = circleRewardLottie;
    this.doubleBtMoney = doubleBtMoney;
    this.drawStyle1Frame = drawStyle1Frame;
    this.drawStyle1Frame2 = drawStyle1Frame2;
    this.goldOfIv = goldOfIv;
    this.goldOfMoney = goldOfMoney;
    this.goldOfRl = goldOfRl;
    this.gradeTaskBTv = gradeTaskBTv;
    this.gradeTaskIv = gradeTaskIv;
    this.gradeTaskLottie = gradeTaskLottie;
    this.gradeTaskRl = gradeTaskRl;
    this.gradeTaskTv = gradeTaskTv;
    this.homeHbFirstIv = homeHbFirstIv;
    this.homeHbLottie = homeHbLottie;
    this.homeHbRl = homeHbRl;
    this.homeHbTopRl = homeHbTopRl;
    this.lottieScrollGuide = lottieScrollGuide;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; a non-null parent only
    // supplies layout parameters for the root, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing view still throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a RelativeLayout whose
   * descendants carry all 23 required ids.
   */
  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the failing id; if
    // gold_of_rl is absent, the eight views before it are found, id equals R.id.gold_of_rl, and
    // the fourteen lookups after it never run.
    missingId: {
      id = R.id.centerLine;
      // ViewBindings searches the descendants of rootView; a null result means the id is absent
      // from the tree, and the labelled break skips every later lookup.
      View centerLine = ViewBindings.findChildViewById(rootView, id);
      if (centerLine == null) {
        break missingId;
      }

      // The lookup's generic return type is inferred from the variable, so a view of another class
      // under this id fails with a ClassCastException instead of the missing-id error.
      id = R.id.center_reward_lottie;
      LottieAnimationView centerRewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (centerRewardLottie == null) {
        break missingId;
      }

      id = R.id.circle_reward_lottie;
      LottieAnimationView circleRewardLottie = ViewBindings.findChildViewById(rootView, id);
      if (circleRewardLottie == null) {
        break missingId;
      }

      id = R.id.doubleBtMoney;
      TextView doubleBtMoney = ViewBindings.findChildViewById(rootView, id);
      if (doubleBtMoney == null) {
        break missingId;
      }

      id = R.id.drawStyle1Frame;
      FrameLayout drawStyle1Frame = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame == null) {
        break missingId;
      }

      id = R.id.drawStyle1Frame2;
      FrameLayout drawStyle1Frame2 = ViewBindings.findChildViewById(rootView, id);
      if (drawStyle1Frame2 == null) {
        break missingId;
      }

      id = R.id.gold_of_iv;
      ImageView goldOfIv = ViewBindings.findChildViewById(rootView, id);
      if (goldOfIv == null) {
        break missingId;
      }

      id = R.id.gold_of_money;
      TextView goldOfMoney = ViewBindings.findChildViewById(rootView, id);
      if (goldOfMoney == null) {
        break missingId;
      }

      id = R.id.gold_of_rl;
      RelativeLayout goldOfRl = ViewBindings.findChildViewById(rootView, id);
      if (goldOfRl == null) {
        break missingId;
      }

      id = R.id.gradeTaskBTv;
      ImageView gradeTaskBTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskBTv == null) {
        break missingId;
      }

      id = R.id.gradeTaskIv;
      ImageView gradeTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskIv == null) {
        break missingId;
      }

      id = R.id.gradeTaskLottie;
      LottieAnimationView gradeTaskLottie = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskLottie == null) {
        break missingId;
      }

      id = R.id.gradeTaskRl;
      RelativeLayout gradeTaskRl = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskRl == null) {
        break missingId;
      }

      id = R.id.gradeTaskTv;
      TextView gradeTaskTv = ViewBindings.findChildViewById(rootView, id);
      if (gradeTaskTv == null) {
        break missingId;
      }

      id = R.id.homeHbFirstIv;
      ImageView homeHbFirstIv = ViewBindings.findChildViewById(rootView, id);
      if (homeHbFirstIv == null) {
        break missingId;
      }

      id = R.id.home_hb_lottie;
      LottieAnimationView homeHbLottie = ViewBindings.findChildViewById(rootView, id);
      if (homeHbLottie == null) {
        break missingId;
      }

      id = R.id.home_hb_rl;
      RelativeLayout homeHbRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHbRl == null) {
        break missingId;
      }

      id = R.id.home_hb_top_rl;
      RelativeLayout homeHbTopRl = ViewBindings.findChildViewById(rootView, id);
      if (homeHbTopRl == null) {
        break missingId;
      }

      id = R.id.lottieScrollGuide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      id = R.id.rewardCashToast;
      // Fetched as a plain View because only a binding for the included layout is stored, not the
      // view itself.
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // The toast's inner views are resolved by RewardCashToastBinding.bind rather than by this
      // method.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rlCashAnim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rlGoldAnim;
      RelativeLayout rlGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldAnim == null) {
        break missingId;
      }

      id = R.id.scrollGuideView;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeed; the root cast throws ClassCastException if the
      // root is not a RelativeLayout, and that check comes only after the child lookups pass.
      return new FragmentVideoBinding((RelativeLayout) rootView, centerLine, centerRewardLottie,
          circleRewardLottie, doubleBtMoney, drawStyle1Frame, drawStyle1Frame2, goldOfIv,
          goldOfMoney, goldOfRl, gradeTaskBTv, gradeTaskIv, gradeTaskLottie, gradeTaskRl,
          gradeTaskTv, homeHbFirstIv, homeHbLottie, homeHbRl, homeHbTopRl, lottieScrollGuide,
          binding_rewardCashToast, rlCashAnim, rlGoldAnim, scrollGuideView);
    }
    // Turns the failing numeric id into its full resource name, in the package:type/entry form
    // that Resources.getResourceName returns, so the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every break out of the block; the message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
