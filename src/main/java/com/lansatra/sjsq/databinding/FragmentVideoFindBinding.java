/*
 * Holds typed references to the views of the fragment_video_find layout, including three included
 * layouts that are each wrapped in their own binding. inflate builds the tree from that layout and
 * passes the root to bind. bind looks up each required view in a fixed order and passes the
 * results to the private constructor. The root itself serves both as getRoot and as
 * layoutContainer. The first absent id ends the lookup with a NullPointerException naming that
 * resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.lansatra.sjsq.R;

/**
 * Every public field is final and set once by the private constructor, and bind is the only path
 * that creates instances.
 */
public final class FragmentVideoFindBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView daojishi;

  @NonNull
  public final ImageView imageKlq;

  /**
   * A binding for the included sign-time layout, not its root view.
   */
  @NonNull
  public final SignTimeLayout2Binding includeSignTime;

  /**
   * Refers to the same object as rootView, so changes made through it affect the view that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ConstraintLayout layoutLucky;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final RelativeLayout layoutRootLucky;

  @NonNull
  public final LottieAnimationView lottieAni;

  /**
   * 网络错误布局容器
   */
  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  @NonNull
  public final RelativeLayout rewardCashRl;

  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  /**
   * Kept apart from rewardCashToast; bind requires both toasts to be present in the layout.
   */
  @NonNull
  public final RewardCashToast2Binding rewardCashToast2;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  /**
   * 下拉刷新容器
   */
  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TitleView titleViewTop;

  /**
   * 视频列表
   */
  @NonNull
  public final RecyclerView videoList;

  /**
   * Private, so every instance comes from bind; it only copies each argument into the matching
   * field.
   */
  private FragmentVideoFindBinding(@NonNull RelativeLayout rootView, @NonNull TextView daojishi,
      @NonNull ImageView imageKlq, @NonNull SignTimeLayout2Binding includeSignTime,
      @NonNull RelativeLayout layoutContainer, @NonNull ConstraintLayout layoutLucky,
      @NonNull LinearLayout layoutNetEmpty, @NonNull RelativeLayout layoutRootLucky,
      @NonNull LottieAnimationView lottieAni, @NonNull NoNetFrameLayout networkErrorLayout,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull VSwipeRefreshLayout swipeRefresh,
      @NonNull TextView textLuckyTip, @NonNull TitleView titleViewTop,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.daojishi = daojishi;
    this.imageKlq = imageKlq;
    this.includeSignTime = includeSignTime;
    this.layoutContainer = layoutContainer;
    this.layoutLucky = layoutLucky;
    this.layoutNetEmpty = layoutNetEmpty;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.networkErrorLayout = networkErrorLayout;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.swipeRefresh = swipeRefresh;
    this.textLuckyTip = textLuckyTip;
    this.titleViewTop = titleViewTop;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; a non-null parent only supplies layout parameters for the
    // root, and attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_video_find, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached before bind runs, so a missing view throws after parent has
    // gained the child.
    return bind(root);
  }

  /**
   * Runs 17 id lookups; layoutContainer needs no lookup because it is the root.
   */
  @NonNull
  public static FragmentVideoFindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id holds the failing id after a break; if swipe_refresh is absent, the thirteen views before
    // it are found and text_lucky_tip, titleViewTop and video_list are never looked up.
    missingId: {
      id = R.id.daojishi;
      TextView daojishi = ViewBindings.findChildViewById(rootView, id);
      if (daojishi == null) {
        break missingId;
      }

      id = R.id.image_klq;
      ImageView imageKlq = ViewBindings.findChildViewById(rootView, id);
      if (imageKlq == null) {
        break missingId;
      }

      id = R.id.include_sign_time;
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // The sign-time layout's inner views are resolved by SignTimeLayout2Binding.bind rather than
      // by this method.
      SignTimeLayout2Binding binding_includeSignTime = SignTimeLayout2Binding.bind(includeSignTime);

      // The container is the root view itself.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      // The root cast above already throws ClassCastException for a root that is not a
      // RelativeLayout, before the remaining fourteen lookups run; layoutContainer has no id
      // check, so it never produces the missing-id message.
      id = R.id.layout_lucky;
      ConstraintLayout layoutLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutLucky == null) {
        break missingId;
      }

      id = R.id.layout_net_empty;
      LinearLayout layoutNetEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.layout_root_lucky;
      RelativeLayout layoutRootLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutRootLucky == null) {
        break missingId;
      }

      id = R.id.lottieAni;
      LottieAnimationView lottieAni = ViewBindings.findChildViewById(rootView, id);
      if (lottieAni == null) {
        break missingId;
      }

      id = R.id.networkErrorLayout;
      // The lookup result is cast to NoNetFrameLayout, so a different view class under this id
      // fails with a ClassCastException, not the missing-id error.
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.rewardCashRl;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      id = R.id.rewardCashToast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rewardCashToast2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
      // Wrapped separately from the first toast; each binding resolves only its own included
      // layout.
      RewardCashToast2Binding binding_rewardCashToast2 = RewardCashToast2Binding.bind(rewardCashToast2);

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

      id = R.id.swipe_refresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_lucky_tip;
      TextView textLuckyTip = ViewBindings.findChildViewById(rootView, id);
      if (textLuckyTip == null) {
        break missingId;
      }

      id = R.id.titleViewTop;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; the same root object is passed both as rootView
      // and as layoutContainer.
      return new FragmentVideoFindBinding((RelativeLayout) rootView, daojishi, imageKlq,
          binding_includeSignTime, layoutContainer, layoutLucky, layoutNetEmpty, layoutRootLucky,
          lottieAni, networkErrorLayout, rewardCashRl, binding_rewardCashToast,
          binding_rewardCashToast2, rlCashAnim, rlGoldAnim, swipeRefresh, textLuckyTip, titleViewTop,
          videoList);
    }
    // Turns the failing numeric id into its package:type/entry resource name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown on every break out of the block, with the fixed prefix followed by that resource
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
