/*
 * Holds direct references to thirty views of the title_view layout under a RelativeLayout root.
 * inflate creates the view tree and passes its root to bind. bind looks up each required child by
 * id in a fixed order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find. Because the constructor runs only after every lookup has succeeded,
 * each public field is non-null for as long as the binding exists.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class TitleViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bgRed;

  @NonNull
  public final TextView bubbleCash;

  @NonNull
  public final TextView bubbleGold;

  @NonNull
  public final CardView cardCash;

  @NonNull
  public final CardView cardGold;

  @NonNull
  public final CardView cardTixian;

  @NonNull
  public final ImageView cashImg;

  @NonNull
  public final TextView cashTipsTitle;

  @NonNull
  public final TextView cashTipsTitleB;

  @NonNull
  public final RelativeLayout cashView;

  @NonNull
  public final ImageView imageGold;

  @NonNull
  public final ImageView jianjian;

  @NonNull
  public final RelativeLayout layoutBubbleCash;

  @NonNull
  public final RelativeLayout layoutBubbleGold;

  @NonNull
  public final RelativeLayout layoutGold1;

  @NonNull
  public final RelativeLayout layoutMoney1;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final TextView textGold;

  @NonNull
  public final RelativeLayout titleLeftRl;

  @NonNull
  public final RelativeLayout titleTipCashViewB;

  @NonNull
  public final RelativeLayout titleTipCashViewR;

  @NonNull
  public final TextView tixian;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCashUnit;

  @NonNull
  public final TextView tvWithBtn;

  @NonNull
  public final TextView tvWithBtn1;

  @NonNull
  public final ImageView viewArrowCash;

  @NonNull
  public final ImageView viewArrowGold;

  @NonNull
  public final ImageView viewLight;

  @NonNull
  public final ImageView viewLight1;

  /**
   * Private, so instances come only from bind, which passes one non-null reference per parameter
   * in the same order as the fields.
   */
  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull View bgRed,
      @NonNull TextView bubbleCash, @NonNull TextView bubbleGold, @NonNull CardView cardCash,
      @NonNull CardView cardGold, @NonNull CardView cardTixian, @NonNull ImageView cashImg,
      @NonNull TextView cashTipsTitle, @NonNull TextView cashTipsTitleB,
      @NonNull RelativeLayout cashView, @NonNull ImageView imageGold, @NonNull ImageView jianjian,
      @NonNull RelativeLayout layoutBubbleCash, @NonNull RelativeLayout layoutBubbleGold,
      @NonNull RelativeLayout layoutGold1, @NonNull RelativeLayout layoutMoney1,
      @NonNull LinearLayout llCash, @NonNull TextView textGold, @NonNull RelativeLayout titleLeftRl,
      @NonNull RelativeLayout titleTipCashViewB, @NonNull RelativeLayout titleTipCashViewR,
      @NonNull TextView tixian, @NonNull TextView tvCash, @NonNull TextView tvCashUnit,
      @NonNull TextView tvWithBtn, @NonNull TextView tvWithBtn1, @NonNull ImageView viewArrowCash,
      @NonNull ImageView viewArrowGold, @NonNull ImageView viewLight, @NonNull ImageView viewLight1) {
    this.rootView = rootView;
    this.bgRed = bgRed;
    this.bubbleCash = bubbleCash;
    this.bubbleGold = bubbleGold;
    this.cardCash = cardCash;
    this.cardGold = cardGold;
    this.cardTixian = cardTixian;
    this.cashImg = cashImg;
    this.cashTipsTitle = cashTipsTitle;
    this.cashTipsTitleB = cashTipsTitleB;
    this.cashView = cashView;
    this.imageGold = imageGold;
    this.jianjian = jianjian;
    this.layoutBubbleCash = layoutBubbleCash;
    this.layoutBubbleGold = layoutBubbleGold;
    this.layoutGold1 = layoutGold1;
    this.layoutMoney1 = layoutMoney1;
    this.llCash = llCash;
    this.textGold = textGold;
    this.titleLeftRl = titleLeftRl;
    this.titleTipCashViewB = titleTipCashViewB;
    this.titleTipCashViewR = titleTipCashViewR;
    this.tixian = tixian;
    this.tvCash = tvCash;
    this.tvCashUnit = tvCashUnit;
    this.tvWithBtn = tvWithBtn;
    this.tvWithBtn1 = tvWithBtn1;
    this.viewArrowCash = viewArrowCash;
    this.viewArrowGold = viewArrowGold;
    this.viewLight = viewLight;
    this.viewLight1 = viewLight1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters until it is added
    // somewhere with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout attributes are resolved against it. Attaching is
    // done afterwards by hand, because inflating with attach true would return parent instead of
    // the new root, and bind needs the RelativeLayout itself. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each successful lookup falls through to the next. Any null breaks out of the labeled block
    // and skips the constructor call, with id still holding the view that failed.
    missingId: {
      id = R.id.bg_red;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup. In that case this first lookup fails and bg_red is the
      // id reported.
      View bgRed = ViewBindings.findChildViewById(rootView, id);
      if (bgRed == null) {
        break missingId;
      }

      // Lookups run in alphabetical order of the id names. When several views are missing, only
      // the first in that order is reported, and restoring it can surface the next one.
      id = R.id.bubble_cash;
      TextView bubbleCash = ViewBindings.findChildViewById(rootView, id);
      if (bubbleCash == null) {
        break missingId;
      }

      id = R.id.bubble_gold;
      TextView bubbleGold = ViewBindings.findChildViewById(rootView, id);
      if (bubbleGold == null) {
        break missingId;
      }

      id = R.id.card_cash;
      // The generic lookup returns whatever view carries the id. If it is not a CardView, the
      // assignment throws ClassCastException here rather than the missing-view error.
      CardView cardCash = ViewBindings.findChildViewById(rootView, id);
      if (cardCash == null) {
        break missingId;
      }

      id = R.id.card_gold;
      // Worked case: if only card_gold is absent, the four earlier lookups succeed, id equals
      // R.id.card_gold when the break runs, and the exception message ends with card_gold's
      // resource name.
      CardView cardGold = ViewBindings.findChildViewById(rootView, id);
      if (cardGold == null) {
        break missingId;
      }

      id = R.id.card_tixian;
      CardView cardTixian = ViewBindings.findChildViewById(rootView, id);
      if (cardTixian == null) {
        break missingId;
      }

      id = R.id.cash_img;
      ImageView cashImg = ViewBindings.findChildViewById(rootView, id);
      if (cashImg == null) {
        break missingId;
      }

      id = R.id.cash_tips_title;
      TextView cashTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (cashTipsTitle == null) {
        break missingId;
      }

      id = R.id.cash_tips_title_b;
      TextView cashTipsTitleB = ViewBindings.findChildViewById(rootView, id);
      if (cashTipsTitleB == null) {
        break missingId;
      }

      id = R.id.cash_view;
      // cash_view must be a RelativeLayout, so the same cast rule applies: a view of another type
      // with this id fails with ClassCastException, not the named error.
      RelativeLayout cashView = ViewBindings.findChildViewById(rootView, id);
      if (cashView == null) {
        break missingId;
      }

      id = R.id.image_gold;
      ImageView imageGold = ViewBindings.findChildViewById(rootView, id);
      if (imageGold == null) {
        break missingId;
      }

      id = R.id.jianjian;
      ImageView jianjian = ViewBindings.findChildViewById(rootView, id);
      if (jianjian == null) {
        break missingId;
      }

      id = R.id.layout_bubble_cash;
      RelativeLayout layoutBubbleCash = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubbleCash == null) {
        break missingId;
      }

      id = R.id.layout_bubble_gold;
      RelativeLayout layoutBubbleGold = ViewBindings.findChildViewById(rootView, id);
      if (layoutBubbleGold == null) {
        break missingId;
      }

      id = R.id.layout_gold_1;
      RelativeLayout layoutGold1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutGold1 == null) {
        break missingId;
      }

      id = R.id.layout_money_1;
      RelativeLayout layoutMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney1 == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      // ll_cash is the only LinearLayout lookup. A view of another layout type with this id fails
      // the cast at this line.
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.text_gold;
      TextView textGold = ViewBindings.findChildViewById(rootView, id);
      if (textGold == null) {
        break missingId;
      }

      id = R.id.title_left_rl;
      RelativeLayout titleLeftRl = ViewBindings.findChildViewById(rootView, id);
      if (titleLeftRl == null) {
        break missingId;
      }

      id = R.id.title_tip_cash_view_b;
      RelativeLayout titleTipCashViewB = ViewBindings.findChildViewById(rootView, id);
      if (titleTipCashViewB == null) {
        break missingId;
      }

      id = R.id.title_tip_cash_view_r;
      RelativeLayout titleTipCashViewR = ViewBindings.findChildViewById(rootView, id);
      if (titleTipCashViewR == null) {
        break missingId;
      }

      id = R.id.tixian;
      TextView tixian = ViewBindings.findChildViewById(rootView, id);
      if (tixian == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_cash_unit;
      TextView tvCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCashUnit == null) {
        break missingId;
      }

      id = R.id.tv_with_btn;
      TextView tvWithBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBtn == null) {
        break missingId;
      }

      id = R.id.tv_with_btn1;
      // tv_with_btn and tv_with_btn1 are separate ids, checked one after the other; finding one
      // does not satisfy the other.
      TextView tvWithBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWithBtn1 == null) {
        break missingId;
      }

      id = R.id.view_arrow_cash;
      ImageView viewArrowCash = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowCash == null) {
        break missingId;
      }

      id = R.id.view_arrow_gold;
      ImageView viewArrowGold = ViewBindings.findChildViewById(rootView, id);
      if (viewArrowGold == null) {
        break missingId;
      }

      id = R.id.view_light;
      ImageView viewLight = ViewBindings.findChildViewById(rootView, id);
      if (viewLight == null) {
        break missingId;
      }

      // view_light_1 is the last check. Getting past it means all thirty views were found and the
      // constructor call below runs.
      id = R.id.view_light_1;
      ImageView viewLight1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLight1 == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout happens only after all lookups pass. A root of
      // another type therefore fails with ClassCastException only when its children match every
      // id.
      return new TitleViewBinding((RelativeLayout) rootView, bgRed, bubbleCash, bubbleGold,
          cardCash, cardGold, cardTixian, cashImg, cashTipsTitle, cashTipsTitleB, cashView,
          imageGold, jianjian, layoutBubbleCash, layoutBubbleGold, layoutGold1, layoutMoney1,
          llCash, textGold, titleLeftRl, titleTipCashViewB, titleTipCashViewR, tixian, tvCash,
          tvCashUnit, tvWithBtn, tvWithBtn1, viewArrowCash, viewArrowGold, viewLight, viewLight1);
    }
    // Reached only through a break, so id holds the id whose lookup returned null. getResourceName
    // turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
