/*
 * Binds the activity_play_video layout to typed fields, so code reaches its required child views
 * without repeated lookups. The inflate overloads build the view tree from the layout resource and
 * pass its root to bind. bind finds each child by ID in a fixed order, and three included layouts
 * are wrapped in their own nested bindings. If every lookup succeeds, the private constructor
 * stores them all in final fields; otherwise bind throws and names the first ID it could not find.
 * No instance is ever built with some views missing.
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
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * each field is final and set once.
 */
public final class ActivityPlayVideoBinding implements ViewBinding {
  /**
   * The same object as layoutContainer, since bind casts the root and passes it in both positions;
   * getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final ImageView imageKlq;

  /**
   * Holds a nested binding rather than a raw View, built from the included layout's root so that
   * layout's own children are reached through it.
   */
  @NonNull
  public final SignTimeLayout2Binding includeSignTime;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivPause;

  /**
   * Not found by ID: it is the root view itself, so changing its properties changes the root that
   * getRoot returns.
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

  @NonNull
  public final LottieAnimationView lottieScrollGuide;

  @NonNull
  public final NoNetFrameLayout networkErrorLayout;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * Like includeSignTime, this wraps the included layout found under reward_cash_toast in its own
   * binding.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RewardCashToast2Binding rewardCashToast2;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  @NonNull
  public final RelativeLayout scrollGuideView;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView textGoldPop;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final RecyclerView videoAnswerRecyclerview;

  /**
   * Called only by bind after every lookup has returned a non-null view, which is what lets all
   * parameters and fields be marked NonNull.
   */
  private ActivityPlayVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomView, @NonNull TextView countNum, @NonNull ImageView imageKlq,
      @NonNull SignTimeLayout2Binding includeSignTime, @NonNull ImageView ivGuide,
      @NonNull ImageView ivPause, @NonNull RelativeLayout layoutContainer,
      @NonNull ConstraintLayout layoutLucky, @NonNull LinearLayout layoutNetEmpty,
      @NonNull RelativeLayout layoutRootLucky, @NonNull LottieAnimationView lottieAni,
      @NonNull LottieAnimationView lottieScrollGuide, @NonNull NoNetFrameLayout networkErrorLayout,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView,
      @NonNull VSwipeRefreshLayout swipeRefresh, @NonNull TextView textGoldPop,
      @NonNull TextView textLuckyTip, @NonNull TextView titleBottom,
      @NonNull TitleView titleViewTop, @NonNull TextView tvNum,
      @NonNull RecyclerView videoAnswerRecyclerview) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.countNum = countNum;
    this.imageKlq = imageKlq;
    this.includeSignTime = includeSignTime;
    this.ivGuide = ivGuide;
    this.ivPause = ivPause;
    this.layoutContainer = layoutContainer;
    this.layoutLucky = layoutLucky;
    this.layoutNetEmpty = layoutNetEmpty;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.lottieScrollGuide = lottieScrollGuide;
    this.networkErrorLayout = networkErrorLayout;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
    this.swipeRefresh = swipeRefresh;
    this.textGoldPop = textGoldPop;
    this.textLuckyTip = textLuckyTip;
    this.titleBottom = titleBottom;
    this.titleViewTop = titleViewTop;
    this.tvNum = tvNum;
    this.videoAnswerRecyclerview = videoAnswerRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view that was passed to bind, which for inflate is the top of the inflated
    // layout and not the parent it may be added to.
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root comes back detached; the caller must place it, for
    // example as the activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and then adds the root by hand if asked, so the
    // returned root is the layout's own top view rather than the parent, which is what bind
    // expects. If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup under way, so that after a break the error message below can name
    // the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw at the end; only a run in
    // which every lookup succeeds reaches the return.
    missingId: {
      id = R.id.bottom_view;
      // findChildViewById searches the descendants of rootView and returns null if no view has
      // this ID; the null check turns that into a break.
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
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
      // The nested bind checks the included layout's own required views and can throw from inside
      // this call if one of them is missing.
      SignTimeLayout2Binding binding_includeSignTime = SignTimeLayout2Binding.bind(includeSignTime);

      id = R.id.iv_guide;
      ImageView ivGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      // A cast, not a lookup, so it cannot break out; if rootView is not a RelativeLayout it
      // throws ClassCastException here instead of the missing-ID error.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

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

      id = R.id.lottie_ani;
      LottieAnimationView lottieAni = ViewBindings.findChildViewById(rootView, id);
      if (lottieAni == null) {
        break missingId;
      }

      id = R.id.lottie_scroll_guide;
      LottieAnimationView lottieScrollGuide = ViewBindings.findChildViewById(rootView, id);
      if (lottieScrollGuide == null) {
        break missingId;
      }

      id = R.id.network_error_layout;
      NoNetFrameLayout networkErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (networkErrorLayout == null) {
        break missingId;
      }

      id = R.id.reward_cash_rl;
      RelativeLayout rewardCashRl = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashRl == null) {
        break missingId;
      }

      id = R.id.reward_cash_toast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // Built right after its null check, so a later missing ID still throws after this nested
      // binding has already been created.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.reward_cash_toast_2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
      // The third and last nested binding, built the same way from the view found under
      // reward_cash_toast_2.
      RewardCashToast2Binding binding_rewardCashToast2 = RewardCashToast2Binding.bind(rewardCashToast2);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.rl_gold_anim;
      RelativeLayout rlGoldAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlGoldAnim == null) {
        break missingId;
      }

      id = R.id.scroll_guide_view;
      RelativeLayout scrollGuideView = ViewBindings.findChildViewById(rootView, id);
      if (scrollGuideView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.text_gold_pop;
      TextView textGoldPop = ViewBindings.findChildViewById(rootView, id);
      if (textGoldPop == null) {
        break missingId;
      }

      id = R.id.text_lucky_tip;
      TextView textLuckyTip = ViewBindings.findChildViewById(rootView, id);
      if (textLuckyTip == null) {
        break missingId;
      }

      id = R.id.title_bottom;
      TextView titleBottom = ViewBindings.findChildViewById(rootView, id);
      if (titleBottom == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.video_answer_recyclerview;
      RecyclerView videoAnswerRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoAnswerRecyclerview == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout again here for the rootView field; this cast already
      // succeeded when layoutContainer was set.
      return new ActivityPlayVideoBinding((RelativeLayout) rootView, bottomView, countNum,
          imageKlq, binding_includeSignTime, ivGuide, ivPause, layoutContainer, layoutLucky,
          layoutNetEmpty, layoutRootLucky, lottieAni, lottieScrollGuide, networkErrorLayout,
          rewardCashRl, binding_rewardCashToast, binding_rewardCashToast2, rlCashAnim, rlGoldAnim,
          scrollGuideView, swipeRefresh, textGoldPop, textLuckyTip, titleBottom, titleViewTop, tvNum,
          videoAnswerRecyclerview);
    }
    // Converts the failing integer ID into its full resource name; for example, if count_num is
    // missing, id still holds R.id.count_num and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout missing any required view fails at bind time
    // rather than at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
