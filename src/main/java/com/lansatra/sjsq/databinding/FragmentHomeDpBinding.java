/*
 * Binds the views of the fragment_home_dp layout to typed fields, including four sub-layouts that
 * are wrapped in their own binding objects. Callers inflate through one of the two inflate
 * methods, which both end in bind, or pass an already inflated root straight to bind. bind walks
 * thirty-four IDs in a fixed order and stops at the first one with no matching view, throwing an
 * exception that names it. Otherwise it passes every view and nested binding to the private
 * constructor, so a finished instance holds no null fields, and getRoot returns the RelativeLayout
 * at the top of the layout.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.view.TitleView;
import com.lansatra.sjsq.R;

public final class FragmentHomeDpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomRed;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView cashCountTv;

  @NonNull
  public final TextView cashCountTvTips;

  @NonNull
  public final RelativeLayout cashRl;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageKlq;

  /**
   * Held as a nested binding built from the view found under include_sign_time, not as the view
   * itself; red3, rewardCashToast and rewardCashToast2 are held the same way.
   */
  @NonNull
  public final SignTimeLayoutBinding includeSignTime;

  @NonNull
  public final ConstraintLayout layoutLucky;

  @NonNull
  public final RelativeLayout layoutRootLucky;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final ItemRed2Binding red3;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final LottieAnimationView redGet;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View redProgress;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final TextView redTvCash;

  @NonNull
  public final TextView redTvCashBig;

  @NonNull
  public final RelativeLayout redViewRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RewardCashToast2Binding rewardCashToast2;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlGoldAnim;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textLuckyTip;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final RelativeLayout titleContentRl;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TitleView titleViewTop;

  /**
   * Private, so only bind creates instances, and only after all thirty-four lookups succeed.
   */
  private FragmentHomeDpBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomRed, @NonNull RelativeLayout bottomRl,
      @NonNull TextView cashCountTv, @NonNull TextView cashCountTvTips,
      @NonNull RelativeLayout cashRl, @NonNull FrameLayout flContainer, @NonNull ImageView image,
      @NonNull ImageView imageKlq, @NonNull SignTimeLayoutBinding includeSignTime,
      @NonNull ConstraintLayout layoutLucky, @NonNull RelativeLayout layoutRootLucky,
      @NonNull LottieAnimationView lottieAni, @NonNull TextView nextVideo,
      @NonNull ItemRed2Binding red3, @NonNull TextView redCountTv,
      @NonNull LottieAnimationView redGet, @NonNull View redProgress, @NonNull RelativeLayout redRl,
      @NonNull TextView redTvCash, @NonNull TextView redTvCashBig,
      @NonNull RelativeLayout redViewRl, @NonNull RelativeLayout rewardCashRl,
      @NonNull RewardCashToastBinding rewardCashToast,
      @NonNull RewardCashToast2Binding rewardCashToast2, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlGoldAnim, @NonNull SeekBar seekBar,
      @NonNull TextView textLuckyTip, @NonNull TextView tips, @NonNull TextView title,
      @NonNull TextView titleContent, @NonNull RelativeLayout titleContentRl,
      @NonNull TextView titleNum, @NonNull TitleView titleViewTop) {
    this.rootView = rootView;
    this.bottomRed = bottomRed;
    this.bottomRl = bottomRl;
    this.cashCountTv = cashCountTv;
    this.cashCountTvTips = cashCountTvTips;
    this.cashRl = cashRl;
    this.flContainer = flContainer;
    this.image = image;
    this.imageKlq = imageKlq;
    this.includeSignTime = includeSignTime;
    this.layoutLucky = layoutLucky;
    this.layoutRootLucky = layoutRootLucky;
    this.lottieAni = lottieAni;
    this.nextVideo = nextVideo;
    this.red3 = red3;
    this.redCountTv = redCountTv;
    this.redGet = redGet;
    this.redProgress = redProgress;
    this.redRl = redRl;
    this.redTvCash = redTvCash;
    this.redTvCashBig = redTvCashBig;
    this.redViewRl = redViewRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rewardCashToast2 = rewardCashToast2;
    this.rlCashAnim = rlCashAnim;
    this.rlGoldAnim = rlGoldAnim;
    this.seekBar = seekBar;
    this.textLuckyTip = textLuckyTip;
    this.tips = tips;
    this.title = title;
    this.titleContent = titleContent;
    this.titleContentRl = titleContentRl;
    this.titleNum = titleNum;
    this.titleViewTop = titleViewTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from one, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching builds layout params for that parent while
    // still returning the new root, which bind needs. Inflate with attach set would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_home_dp, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDpBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and reaching the throw
    // below with id still set to that view's ID.
    missingId: {
      id = R.id.bottom_red;
      ConstraintLayout bottomRed = ViewBindings.findChildViewById(rootView, id);
      if (bottomRed == null) {
        break missingId;
      }

      id = R.id.bottom_rl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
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

      // flContainer and titleViewTop use the same IDs, fl_container and title_view_top, as the
      // matching fields of FragmentHomeDp2Binding, but each class looks them up only under its own
      // root.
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
      // Looked up as a plain View because it is only handed to the nested binding's bind on the
      // next line rather than stored.
      View includeSignTime = ViewBindings.findChildViewById(rootView, id);
      if (includeSignTime == null) {
        break missingId;
      }
      // If the nested bind throws, that exception leaves this method directly, bypassing the
      // missing-ID message below.
      SignTimeLayoutBinding binding_includeSignTime = SignTimeLayoutBinding.bind(includeSignTime);

      id = R.id.layout_lucky;
      ConstraintLayout layoutLucky = ViewBindings.findChildViewById(rootView, id);
      if (layoutLucky == null) {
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

      id = R.id.next_video;
      TextView nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.red_3;
      View red3 = ViewBindings.findChildViewById(rootView, id);
      if (red3 == null) {
        break missingId;
      }
      // Wraps the view found under red_3 in ItemRed2Binding; the field keeps the wrapper, not the
      // view.
      ItemRed2Binding binding_red3 = ItemRed2Binding.bind(red3);

      id = R.id.red_count_tv;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      id = R.id.red_get;
      LottieAnimationView redGet = ViewBindings.findChildViewById(rootView, id);
      if (redGet == null) {
        break missingId;
      }

      // Any view type is accepted for red_progress because the variable is a plain View. The other
      // lookups assign ViewBindings' generic result to their declared type, so a type mismatch
      // there shows up as a ClassCastException at the assignment.
      id = R.id.red_progress;
      View redProgress = ViewBindings.findChildViewById(rootView, id);
      if (redProgress == null) {
        break missingId;
      }

      id = R.id.red_rl;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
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

      id = R.id.rewardCashToast;
      View rewardCashToast = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast == null) {
        break missingId;
      }
      // rewardCashToast and rewardCashToast2 use camel-case IDs, unlike the snake-case IDs of the
      // other lookups, and each found view is wrapped in its own binding type.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rewardCashToast2;
      View rewardCashToast2 = ViewBindings.findChildViewById(rootView, id);
      if (rewardCashToast2 == null) {
        break missingId;
      }
      // Each nested bind here is called with a view already checked for null, so it never receives
      // a missing container.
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

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // Lookups run in list order, so if both tips and title are missing, id holds the tips ID
      // when the block is left, and only tips is reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_content;
      TextView titleContent = ViewBindings.findChildViewById(rootView, id);
      if (titleContent == null) {
        break missingId;
      }

      id = R.id.title_content_rl;
      RelativeLayout titleContentRl = ViewBindings.findChildViewById(rootView, id);
      if (titleContentRl == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      // When this succeeds, every lookup has resolved and all four nested bindings have been
      // built.
      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; another root type fails
      // here with a ClassCastException, not with the missing-view message.
      return new FragmentHomeDpBinding((RelativeLayout) rootView, bottomRed, bottomRl, cashCountTv,
          cashCountTvTips, cashRl, flContainer, image, imageKlq, binding_includeSignTime,
          layoutLucky, layoutRootLucky, lottieAni, nextVideo, binding_red3, redCountTv, redGet,
          redProgress, redRl, redTvCash, redTvCashBig, redViewRl, rewardCashRl,
          binding_rewardCashToast, binding_rewardCashToast2, rlCashAnim, rlGoldAnim, seekBar,
          textLuckyTip, tips, title, titleContent, titleContentRl, titleNum, titleViewTop);
    }
    // getResourceName yields the full package:type/entry form, so a missing view is reported with
    // its qualified name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers catching a missing view must catch that type.
    // The message is the fixed prefix plus the qualified name, for example ending in id/tips.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
