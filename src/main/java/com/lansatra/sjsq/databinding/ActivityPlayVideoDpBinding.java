/*
 * Holds typed references to the views of the activity_play_video_dp layout, so callers reach them
 * through public final fields instead of repeated ID lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind finds each required view by ID, wraps included
 * sub-layouts in their own binding objects, and hands the results to the private constructor.
 * Construction is all-or-nothing: bind either returns a binding in which every looked-up view was
 * found, or throws before any instance exists. The root must be a RelativeLayout, because bind
 * casts it twice, once for layoutContainer and once for the root field.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.NoNetFrameLayout;
import com.dalnora.pack.view.TitleView;
import com.lansatra.sjsq.R;

/**
 * Implements ViewBinding so that generic code can get the root through getRoot(). Instances come
 * only from bind, because the constructor is private.
 */
public final class ActivityPlayVideoDpBinding implements ViewBinding {
  /**
   * The root of the inflated tree. It is kept private and returned by getRoot, while
   * layoutContainer exposes the same object publicly.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  /**
   * A binding object rather than a view. bind finds the included layout's root by ID and wraps it
   * with AutoItemView2Binding.bind, so the included children are reached through this field.
   */
  @NonNull
  public final AutoItemView2Binding autoItemView2;

  @NonNull
  public final TextView backTv;

  /**
   * A class from another package. The lookup in bind casts to it, so the layout must declare this
   * exact class, or a subclass, under this ID.
   */
  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final ConstraintLayout bottomRed;

  @NonNull
  public final ConstraintLayout bottomRedLight;

  @NonNull
  public final LinearLayout bottomToRed;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final Button buttonTitleView;

  @NonNull
  public final TextView buttonView;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final TextView cashCountTvTips;

  @NonNull
  public final RelativeLayout cashRl;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final TextView countNum;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageKlq;

  /**
   * Also a nested binding, built from the view found under include_sign_time in the same way as
   * autoItemView2.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  /**
   * Not looked up by ID: bind assigns the root itself here. It is therefore the same instance that
   * getRoot returns, and it can never be reported missing.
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

  /**
   * red1 and red2 share ItemRedBinding, while red3 uses ItemRed2Binding and red4 and red5 are
   * plain TextViews. Similar names here do not mean the same type, so changing one of these IDs in
   * the layout means changing the matching field type.
   */
  @NonNull
  public final ItemRedBinding red1;

  @NonNull
  public final ItemRedBinding red2;

  @NonNull
  public final ItemRed2Binding red3;

  @NonNull
  public final TextView red4;

  @NonNull
  public final TextView red5;

  @NonNull
  public final LottieAnimationView redGet;

  /**
   * Declared as a plain View, so any view class under this ID satisfies the lookup. Callers get
   * only View methods unless they cast.
   */
  @NonNull
  public final View redProgress;

  @NonNull
  public final TextView redTvCash;

  @NonNull
  public final TextView redTvCashBig;

  @NonNull
  public final RelativeLayout redViewRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * A nested binding, like rewardCashToast2 below; each wraps its own include root found in bind.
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
  public final SeekBar seekBar;

  @NonNull
  public final TextView textGoldPop;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleBottom;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final ImageView toRed1;

  @NonNull
  public final ImageView toRed2;

  @NonNull
  public final ImageView toRed3;

  @NonNull
  public final ImageView toRed4;

  @NonNull
  public final ImageView toRed5;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumSelect;

  /**
   * Only assigns fields. All lookups and null checks happen in bind before this is called.
   * Argument order must match the order bind passes, because many parameters share a type, and a
   * swapped pair would still compile but point fields at the wrong views.
   */
  private ActivityPlayVideoDpBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull AutoItemView2Binding autoItemView2,
      @NonNull TextView backTv, @NonNull BarrageView2 barrageView,
      @NonNull ConstraintLayout bottomRed, @NonNull ConstraintLayout bottomRedLight,
      @NonNull LinearLayout bottomToRed, @NonNull RelativeLayout bottomView,
      @NonNull Button buttonTitleView, @NonNull TextView buttonView, @NonNull TextView cashCountTv,
      @NonNull TextView cashCountTvTips, @NonNull RelativeLayout cashRl,
      @NonNull ImageView collectImg, @NonNull RelativeLayout collectRl, @NonNull TextView collectTv,
      @NonNull TextView countNum, @NonNull FrameLayout flContainer, @NonNull ImageView image,
      @NonNull ImageView imageKlq, @NonNull SignTimeLayoutBinding includeSignTime,
      @NonNull RelativeLayout layoutContainer, @NonNull ConstraintLayout layoutLucky,
      @NonNull LinearLayout layoutNetEmpty, @NonNull RelativeLayout layoutRootLucky,
      @NonNull LottieAnimationView lottieAni, @NonNull LottieAnimationView lottieScrollGuide,
      @NonNull NoNetFrameLayout networkErrorLayout, @NonNull ItemRedBinding red1,
      @NonNull ItemRedBinding red2, @NonNull ItemRed2Binding red3, @NonNull TextView red4,
      @NonNull TextView red5, @NonNull LottieAnimationView redGet, @NonNull View redProgress,
      @NonNull TextView redTvCash, @NonNull TextView redTvCashBig, @NonNull RelativeLayout redViewRl,
      @NonNull RelativeLayout rewardCashRl, @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull RelativeLayout scrollGuideView,
      @NonNull SeekBar seekBar, @NonNull TextView textGoldPop, @NonNull TextView textLuckyTip,
      @NonNull TextView tips, @NonNull TextView title, @NonNull TextView titleBottom,
      @NonNull TitleView titleViewTop, @NonNull ImageView toRed1, @NonNull ImageView toRed2,
      @NonNull ImageView toRed3, @NonNull ImageView toRed4, @NonNull ImageView toRed5,
      @NonNull TextView tvNum, @NonNull TextView tvNumSelect) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.autoItemView2 = autoItemView2;
    this.backTv = backTv;
    this.barrageView = barrageView;
    this.bottomRed = bottomRed;
    this.bottomRedLight = bottomRedLight;
    this.bottomToRed = bottomToRed;
    this.bottomView = bottomView;
    this.buttonTitleView = buttonTitleView;
    this.buttonView = buttonView;
    this.cashCountTv = cashCountTv;
    this.cashCountTvTips = cashCountTvTips;
    this.cashRl = cashRl;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.collectTv = collectTv;
    this.countNum = countNum;
    this.flContainer = flContainer;
    this.image = image;
    this.imageKlq = imageKlq;
    this.includeSignTime = includeSignTime;
    this.layoutContainer = layoutContainer;
    this.layoutLucky = layoutLucky;
    this.layoutNetEmpty = layoutNetEmpty;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.lottieScrollGuide = lottieScrollGuide;
    this.networkErrorLayout = networkErrorLayout;
    this.red1 = red1;
    this.red2 = red2;
    this.red3 = red3;
    this.red4 = red4;
    this.red5 = red5;
    this.redGet = redGet;
    this.redProgress = redProgress;
    this.redTvCash = redTvCash;
    this.redTvCashBig = redTvCashBig;
    this.redViewRl = redViewRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.scrollGuideView = scrollGuideView;
    this.seekBar = seekBar;
    this.textGoldPop = textGoldPop;
    this.textLuckyTip = textLuckyTip;
    this.tips = tips;
    this.title = title;
    this.titleBottom = titleBottom;
    this.titleViewTop = titleViewTop;
    this.toRed1 = toRed1;
    this.toRed2 = toRed2;
    this.toRed3 = toRed3;
    this.toRed4 = toRed4;
    this.toRed5 = toRed5;
    this.tvNum = tvNum;
    this.tvNumSelect = tvNumSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that is held in layoutContainer.
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoDpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout_ attributes then have no
    // container to build LayoutParams from, and the caller must add the returned root to a window
    // or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout root itself and not the parent. The
    // parent is still passed, so that it can create LayoutParams for the root from the layout's
    // attributes.
    View root = inflater.inflate(R.layout.activity_play_video_dp, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so if a view is missing the exception is thrown
    // with the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoDpBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup leave through break. id keeps the last ID tried, so
    // after the block it names exactly the view that was missing. The return at the end of the
    // block is the only normal exit.
    missingId: {
      // Each step stores its ID in id before the lookup. Without that assignment, a failure would
      // be reported under the previous view's name.
      id = R.id.all_img;
      // findChildViewById searches the root's children and their descendants and returns the first
      // match in child order, so a duplicated ID resolves to the earlier child. The result is cast
      // to the declared type at this assignment, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_num_rl;
      RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
      if (allNumRl == null) {
        break missingId;
      }

      id = R.id.auto_item_view2;
      View autoItemView2 = ViewBindings.findChildViewById(rootView, id);
      if (autoItemView2 == null) {
        break missingId;
      }
      // The include root is found as a plain View and wrapped only after its null check, so the
      // nested bind is never handed null.
      AutoItemView2Binding binding_autoItemView2 = AutoItemView2Binding.bind(autoItemView2);

      id = R.id.back_tv;
      TextView backTv = ViewBindings.findChildViewById(rootView, id);
      if (backTv == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.bottom_red;
      ConstraintLayout bottomRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomRed == null) {
        break missingId;
      }

      id = R.id.bottom_red_light;
      ConstraintLayout bottomRedLight = ViewBindings.findChildViewById(rootView, id);
      if (bottomRedLight == null) {
        break missingId;
      }

      id = R.id.bottom_to_red;
      LinearLayout bottomToRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomToRed == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      RelativeLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.button_title_view;
      Button buttonTitleView = ViewBindings.findChildViewById(rootView, id);
      if (buttonTitleView == null) {
        break missingId;
      }

      id = R.id.button_view;
      TextView buttonView = ViewBindings.findChildViewById(rootView, id);
      if (buttonView == null) {
        break missingId;
      }

      id = R.id.cash_count_tv;
      TextView cashCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTv == null) {
        break missingId;
      }

      id = R.id.cash_count_tv_tips;
      TextView cashCountTvTips = ViewBindings.findChildViewById(rootView, id);
      if (cashCountTvTips == null) {
        break missingId;
      }

      id = R.id.cash_rl;
      RelativeLayout cashRl = ViewBindings.findChildViewById(rootView, id);
      if (cashRl == null) {
        break missingId;
      }

      id = R.id.collect_img;
      ImageView collectImg = ViewBindings.findChildViewById(rootView, id);
      if (collectImg == null) {
        break missingId;
      }

      id = R.id.collect_rl;
      RelativeLayout collectRl = ViewBindings.findChildViewById(rootView, id);
      if (collectRl == null) {
        break missingId;
      }

      id = R.id.collect_tv;
      TextView collectTv = ViewBindings.findChildViewById(rootView, id);
      if (collectTv == null) {
        break missingId;
      }

      id = R.id.count_num;
      TextView countNum = ViewBindings.findChildViewById(rootView, id);
      if (countNum == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      // The root is reused instead of looked up, so no ID is set and no null check applies. If the
      // root is not a RelativeLayout, this cast throws ClassCastException, which bypasses the
      // missing-ID message below.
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

      // red1 and red2 are each bound separately to their own include root, so the two
      // ItemRedBinding objects refer to different child views even though their types match.
      id = R.id.red1;
      View red1 = ViewBindings.findChildViewById(rootView, id);
      if (red1 == null) {
        break missingId;
      }
      ItemRedBinding binding_red1 = ItemRedBinding.bind(red1);

      id = R.id.red2;
      View red2 = ViewBindings.findChildViewById(rootView, id);
      if (red2 == null) {
        break missingId;
      }
      ItemRedBinding binding_red2 = ItemRedBinding.bind(red2);

      id = R.id.red3;
      View red3 = ViewBindings.findChildViewById(rootView, id);
      if (red3 == null) {
        break missingId;
      }
      // Uses ItemRed2Binding, unlike red1 and red2, so this include is wrapped by a different
      // binding class.
      ItemRed2Binding binding_red3 = ItemRed2Binding.bind(red3);

      id = R.id.red4;
      TextView red4 = ViewBindings.findChildViewById(rootView, id);
      if (red4 == null) {
        break missingId;
      }

      id = R.id.red5;
      TextView red5 = ViewBindings.findChildViewById(rootView, id);
      if (red5 == null) {
        break missingId;
      }

      id = R.id.red_get;
      LottieAnimationView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      id = R.id.red_progress;
      // The lookup only checks that some view has this ID, because the declared type is View and
      // no narrower cast happens.
      View redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.red_tv_cash;
      TextView redTvCash = ViewBindings.findChildViewById(rootView, id);
      if (redTvCash == null) {
        break missingId;
      }

      id = R.id.red_tv_cash_big;
      TextView redTvCashBig = ViewBindings.findChildViewById(rootView, id);
      if (redTvCashBig == null) {
        break missingId;
      }

      id = R.id.red_view_rl;
      RelativeLayout redViewRl = ViewBindings.findChildViewById(rootView, id);
      if (redViewRl == null) {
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
      // Wrapped right after the null check, like the other includes; the raw view is not stored,
      // only its binding.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.reward_cash_toast2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
      // Same pattern for the second toast include, using its own binding class.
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.to_red1;
      ImageView toRed1 = ViewBindings.findChildViewById(rootView, id);
      if (toRed1 == null) {
        break missingId;
      }

      id = R.id.to_red2;
      ImageView toRed2 = ViewBindings.findChildViewById(rootView, id);
      if (toRed2 == null) {
        break missingId;
      }

      id = R.id.to_red3;
      ImageView toRed3 = ViewBindings.findChildViewById(rootView, id);
      if (toRed3 == null) {
        break missingId;
      }

      id = R.id.to_red4;
      ImageView toRed4 = ViewBindings.findChildViewById(rootView, id);
      if (toRed4 == null) {
        break missingId;
      }

      id = R.id.to_red5;
      ImageView toRed5 = ViewBindings.findChildViewById(rootView, id);
      if (toRed5 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means every lookup in the block
      // succeeded.
      id = R.id.tv_num_select;
      TextView tvNumSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelect == null) {
        break missingId;
      }

      // The root is cast again here, and this cannot fail, because the same cast already succeeded
      // for layoutContainer. Nested fields receive the binding_ wrappers, not the raw include
      // views found above.
      return new ActivityPlayVideoDpBinding((RelativeLayout) rootView, allImg, allNumRl,
          binding_autoItemView2, backTv, barrageView, bottomRed, bottomRedLight, bottomToRed,
          bottomView, buttonTitleView, buttonView, cashCountTv, cashCountTvTips, cashRl, collectImg,
          collectRl, collectTv, countNum, flContainer, image, imageKlq, binding_includeSignTime,
          layoutContainer, layoutLucky, layoutNetEmpty, layoutRootLucky, lottieAni, lottieScrollGuide,
          networkErrorLayout, binding_red1, binding_red2, binding_red3, red4, red5, redGet,
          redProgress, redTvCash, redTvCashBig, redViewRl, rewardCashRl, binding_rewardCashToast,
          binding_rewardCashToast2, rlCashAnim, rlGoldAnim, scrollGuideView, seekBar, textGoldPop,
          textLuckyTip, tips, title, titleBottom, titleViewTop, toRed1, toRed2, toRed3, toRed4,
          toRed5, tvNum, tvNumSelect);
    }
    // Reached only through break. getResourceName turns the numeric ID into its full resource
    // name, of the form package:id/entry. For example, if the seek bar were absent, id would hold
    // R.id.seek_bar and the message would end in id/seek_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException and nothing is returned, so callers
    // never hold a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
