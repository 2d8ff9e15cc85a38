/*
 * Looks up every required view of the fragment_withdraw layout by id and holds each one as a
 * typed, final field, so callers reach them without their own findViewById calls. Control runs
 * from inflate, which builds the view tree from R.layout.fragment_withdraw, into bind. Bind
 * searches that tree for each id in a fixed order and only then calls the private constructor with
 * everything it found. The view with id include_wx_auto_cash is handed to
 * IncludeCashSuccessBinding.bind, so its children are reached through that second binding object.
 * If any required view is absent, bind throws a NullPointerException naming the first missing id,
 * and no partly filled binding is returned.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;
import com.xj.marqueeview.MarqueeView;

/**
 * Instances come only from bind, since the constructor is private. Each instance holds one
 * inflated tree, and because every field is final the references stay fixed, keeping the whole
 * tree reachable for as long as the binding itself is referenced.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. Bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be that type, or bind fails with a
   * ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout avatarRl;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView bgDraw;

  @NonNull
  public final View bgTop;

  @NonNull
  public final TextView buttonRecord;

  @NonNull
  public final RelativeLayout cashDescRl;

  /**
   * Found by the same id lookup as the plain views; the binding only holds the RecyclerView, so
   * adapter and layout manager setup are left to the code that owns this binding.
   */
  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final ImageView handGuide;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView imgUserAvatar;

  /**
   * Holds a second binding rather than a view, built from the view with id include_wx_auto_cash;
   * views inside that included layout are reached through this object's own fields.
   */
  @NonNull
  public final IncludeCashSuccessBinding includeWxAutoCash;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final RelativeLayout layoutCashing;

  @NonNull
  public final LinearLayout layoutDes;

  @NonNull
  public final LinearLayout layoutMoney;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutUserLevel;

  @NonNull
  public final RelativeLayout layoutYuedudengji;

  /**
   * Typed as the MarqueeView class from the com.xj.marqueeview library, so the element with id
   * marqueeView must be that class or a subclass, otherwise the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RelativeLayout marqueeviewRl;

  @NonNull
  public final TextView noticeDesc;

  @NonNull
  public final TextView noticeDescMarket;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  @NonNull
  public final TextView tips3;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final TextView titleInfo;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tv31;

  /**
   * Despite its prefix this field is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvCashing;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvProgress2;

  @NonNull
  public final TextView tvUserLevel;

  @NonNull
  public final TextView tvUserLevelProgress;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  @NonNull
  public final ProgressBar userLevelProgress;

  @NonNull
  public final TextView viewKetixian;

  @NonNull
  public final View viewTitleTopR16;

  @NonNull
  public final TextView viewYuan;

  @NonNull
  public final RelativeLayout withdrawBalanceRl;

  @NonNull
  public final TextView withdrawBalanceTopTv;

  @NonNull
  public final TextView withdrawBalanceTv;

  @NonNull
  public final View withdrawBottomView;

  @NonNull
  public final RelativeLayout withdrawCashRl;

  @NonNull
  public final RelativeLayout withdrawCashTopRl;

  /**
   * Typed as LinearLayout, not RelativeLayout. Changing the element type in the layout means
   * changing this field, the constructor parameter and the lookup in bind together.
   */
  @NonNull
  public final LinearLayout withdrawNoticeRl;

  /**
   * withdrawProgress and withdrawProgress2 are separate ProgressBar instances found under the
   * distinct ids withdraw_progress and withdraw_progress_2, so updating one leaves the other
   * unchanged.
   */
  @NonNull
  public final ProgressBar withdrawProgress;

  @NonNull
  public final ProgressBar withdrawProgress2;

  @NonNull
  public final TextView withdrawRecord;

  @NonNull
  public final ImageView withdrawSet;

  @NonNull
  public final TextView withdrawWxTv;

  @NonNull
  public final TextView wxTv;

  private FragmentWithdrawBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout avatarRl,
      @NonNull RelativeLayout back, @NonNull ImageView bgDraw, @NonNull View bgTop,
      @NonNull TextView buttonRecord, @NonNull RelativeLayout cashDescRl,
      @NonNull RecyclerView gridCashing, @NonNull ImageView handGuide, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imgUserAvatar,
      @NonNull IncludeCashSuccessBinding includeWxAutoCash, @NonNull LinearLayout layout1,
      @NonNull LinearLayout layout2, @NonNull LinearLayout layout3,
      @NonNull RelativeLayout layoutCashing, @NonNull LinearLayout layoutDes,
      @NonNull LinearLayout layoutMoney, @NonNull ConstraintLayout layoutTitle,
      @NonNull ConstraintLayout layoutUserLevel, @NonNull RelativeLayout layoutYuedudengji,
      @NonNull MarqueeView marqueeView, @NonNull RelativeLayout marqueeviewRl,
      @NonNull TextView noticeDesc, @NonNull TextView noticeDescMarket, @NonNull TextView tips1,
      @NonNull TextView tips2, @NonNull TextView tips3, @NonNull TextView tipsTixian,
      @NonNull TextView titleInfo, @NonNull TextView titleView, @NonNull TextView tv31,
      @NonNull LinearLayout tvCashing, @NonNull TextView tvProgress, @NonNull TextView tvProgress2,
      @NonNull TextView tvUserLevel, @NonNull TextView tvUserLevelProgress,
      @NonNull TextView txtUserId, @NonNull TextView txtUserLevel,
      @NonNull TextView txtUserNickName, @NonNull ProgressBar userLevelProgress,
      @NonNull TextView viewKetixian, @NonNull View viewTitleTopR16, @NonNull TextView viewYuan,
      @NonNull RelativeLayout withdrawBalanceRl, @NonNull TextView withdrawBalanceTopTv,
      @NonNull TextView withdrawBalanceTv, @NonNull View withdrawBottomView,
      @NonNull RelativeLayout withdrawCashRl, @NonNull RelativeLayout withdrawCashTopRl,
      @NonNull LinearLayout withdrawNoticeRl, @NonNull ProgressBar withdrawProgress,
      @NonNull ProgressBar withdrawProgress2, @NonNull TextView withdrawRecord,
      @NonNull ImageView withdrawSet, @NonNull TextView withdrawWxTv, @NonNull TextView wxTv) {
    // Stores each reference exactly as passed; nothing here inspects or changes the views.
    this.rootView = rootView;
    this.avatarRl = avatarRl;
    this.back = back;
    this.bgDraw = bgDraw;
    this.bgTop = bgTop;
    this.buttonRecord = buttonRecord;
    this.cashDescRl = cashDescRl;
    this.gridCashing = gridCashing;
    this.handGuide = handGuide;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imgUserAvatar = imgUserAvatar;
    this.includeWxAutoCash = includeWxAutoCash;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutCashing = layoutCashing;
    this.layoutDes = layoutDes;
    this.layoutMoney = layoutMoney;
    this.layoutTitle = layoutTitle;
    this.layoutUserLevel = layoutUserLevel;
    this.layoutYuedudengji = layoutYuedudengji;
    this.marqueeView = marqueeView;
    this.marqueeviewRl = marqueeviewRl;
    this.noticeDesc = noticeDesc;
    this.noticeDescMarket = noticeDescMarket;
    this.tips1 = tips1;
    this.tips2 = tips2;
    this.tips3 = tips3;
    this.tipsTixian = tipsTixian;
    this.titleInfo = titleInfo;
    this.titleView = titleView;
    this.tv31 = tv31;
    this.tvCashing = tvCashing;
    this.tvProgress = tvProgress;
    this.tvProgress2 = tvProgress2;
    this.tvUserLevel = tvUserLevel;
    this.tvUserLevelProgress = tvUserLevelProgress;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
    this.userLevelProgress = userLevelProgress;
    this.viewKetixian = viewKetixian;
    this.viewTitleTopR16 = viewTitleTopR16;
    this.viewYuan = viewYuan;
    this.withdrawBalanceRl = withdrawBalanceRl;
    this.withdrawBalanceTopTv = withdrawBalanceTopTv;
    this.withdrawBalanceTv = withdrawBalanceTv;
    this.withdrawBottomView = withdrawBottomView;
    this.withdrawCashRl = withdrawCashRl;
    this.withdrawCashTopRl = withdrawCashTopRl;
    this.withdrawNoticeRl = withdrawNoticeRl;
    this.withdrawProgress = withdrawProgress;
    this.withdrawProgress2 = withdrawProgress2;
    this.withdrawRecord = withdrawRecord;
    this.withdrawSet = withdrawSet;
    this.withdrawWxTv = withdrawWxTv;
    this.wxTv = wxTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, meeting the ViewBinding contract so a
    // fragment or activity can hand it back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no ViewGroup to build layout params from, so the
    // layout_width and layout_height of the layout's root element are ignored, and the returned
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent, which is what bind needs. The parent is still passed so that its layout
    // params are generated for that root.
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation. Parent must be non-null whenever attachToParent is true,
      // or this call throws a NullPointerException before any lookup runs.
      parent.addView(root);
    }
    // Bind sees the same subtree whether or not it was attached, because every lookup searches
    // only beneath root.
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id in the shared variable first and then looks it up.
      // ViewBindings.findChildViewById runs findViewById on each child of rootView in turn and
      // returns the first hit, so rootView itself is never matched, and a duplicate id resolves to
      // the earliest match in child order.
      id = R.id.avatar_rl;
      RelativeLayout avatarRl = ViewBindings.findChildViewById(rootView, id);
      if (avatarRl == null) {
        break missingId;
      }

      // The lookup order fixes which id gets reported: if both back and wx_tv were missing, the
      // block would be left here with id set to R.id.back, and wx_tv would never be checked.
      id = R.id.back;
      RelativeLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bg_draw;
      ImageView bgDraw = ViewBindings.findChildViewById(rootView, id);
      if (bgDraw == null) {
        break missingId;
      }

      id = R.id.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.button_record;
      TextView buttonRecord = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecord == null) {
        break missingId;
      }

      id = R.id.cash_desc_rl;
      RelativeLayout cashDescRl = ViewBindings.findChildViewById(rootView, id);
      if (cashDescRl == null) {
        break missingId;
      }

      id = R.id.grid_cashing;
      RecyclerView gridCashing = ViewBindings.findChildViewById(rootView, id);
      if (gridCashing == null) {
        break missingId;
      }

      id = R.id.hand_guide;
      ImageView handGuide = ViewBindings.findChildViewById(rootView, id);
      if (handGuide == null) {
        break missingId;
      }

      id = R.id.image_1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image_2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image_3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img_user_avatar;
      ImageView imgUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.include_wx_auto_cash;
      // Typed only as View because all that is needed is the root of the included layout. When the
      // include element carries an id, that id replaces the included root's own id, and that is
      // what this lookup finds.
      View includeWxAutoCash = ViewBindings.findChildViewById(rootView, id);
      if (includeWxAutoCash == null) {
        break missingId;
      }
      // The view found above becomes the root handed to IncludeCashSuccessBinding.bind. This runs
      // before layout_1 and the remaining ids are looked up, and it is reached only after the null
      // check, so it never receives null.
      IncludeCashSuccessBinding binding_includeWxAutoCash = IncludeCashSuccessBinding.bind(includeWxAutoCash);

      id = R.id.layout_1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout_3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layout_cashing;
      RelativeLayout layoutCashing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCashing == null) {
        break missingId;
      }

      id = R.id.layout_des;
      LinearLayout layoutDes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDes == null) {
        break missingId;
      }

      id = R.id.layout_money;
      LinearLayout layoutMoney = ViewBindings.findChildViewById(rootView, id);
      if (layoutMoney == null) {
        break missingId;
      }

      id = R.id.layout_title;
      ConstraintLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.layout_user_level;
      ConstraintLayout layoutUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserLevel == null) {
        break missingId;
      }

      id = R.id.layout_yuedudengji;
      RelativeLayout layoutYuedudengji = ViewBindings.findChildViewById(rootView, id);
      if (layoutYuedudengji == null) {
        break missingId;
      }

      id = R.id.marqueeView;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.marqueeview_rl;
      RelativeLayout marqueeviewRl = ViewBindings.findChildViewById(rootView, id);
      if (marqueeviewRl == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      TextView noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_desc_market;
      TextView noticeDescMarket = ViewBindings.findChildViewById(rootView, id);
      if (noticeDescMarket == null) {
        break missingId;
      }

      id = R.id.tips_1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, id);
      if (tips2 == null) {
        break missingId;
      }

      id = R.id.tips_3;
      TextView tips3 = ViewBindings.findChildViewById(rootView, id);
      if (tips3 == null) {
        break missingId;
      }

      id = R.id.tips_tixian;
      TextView tipsTixian = ViewBindings.findChildViewById(rootView, id);
      if (tipsTixian == null) {
        break missingId;
      }

      id = R.id.title_info;
      TextView titleInfo = ViewBindings.findChildViewById(rootView, id);
      if (titleInfo == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The resource name tv_3_1 becomes the variable tv31: underscores are dropped and the
      // character after each is upper-cased, as with image_1 becoming image1.
      id = R.id.tv_3_1;
      TextView tv31 = ViewBindings.findChildViewById(rootView, id);
      if (tv31 == null) {
        break missingId;
      }

      id = R.id.tv_cashing;
      // The result is assigned to a variable of the field's type, so the element with id
      // tv_cashing must be a LinearLayout. A view of another type would fail with a
      // ClassCastException here rather than the missing-id error at the end.
      LinearLayout tvCashing = ViewBindings.findChildViewById(rootView, id);
      if (tvCashing == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_2;
      TextView tvProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress2 == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.tv_user_level_progress;
      TextView tvUserLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevelProgress == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      TextView txtUserId = ViewBindings.findChildViewById(rootView, id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      TextView txtUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      TextView txtUserNickName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNickName == null) {
        break missingId;
      }

      id = R.id.user_level_progress;
      // Only the reference is captured; max and progress keep whatever the layout declared until
      // calling code sets them.
      ProgressBar userLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (userLevelProgress == null) {
        break missingId;
      }

      id = R.id.view_ketixian;
      TextView viewKetixian = ViewBindings.findChildViewById(rootView, id);
      if (viewKetixian == null) {
        break missingId;
      }

      id = R.id.view_title_top_r16;
      View viewTitleTopR16 = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTopR16 == null) {
        break missingId;
      }

      id = R.id.view_yuan;
      TextView viewYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewYuan == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_rl;
      RelativeLayout withdrawBalanceRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceRl == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_top_tv;
      TextView withdrawBalanceTopTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceTopTv == null) {
        break missingId;
      }

      id = R.id.withdraw_balance_tv;
      TextView withdrawBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBalanceTv == null) {
        break missingId;
      }

      id = R.id.withdraw_bottom_view;
      View withdrawBottomView = ViewBindings.findChildViewById(rootView, id);
      if (withdrawBottomView == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_rl;
      RelativeLayout withdrawCashRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashRl == null) {
        break missingId;
      }

      id = R.id.withdraw_cash_top_rl;
      RelativeLayout withdrawCashTopRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawCashTopRl == null) {
        break missingId;
      }

      id = R.id.withdraw_notice_rl;
      LinearLayout withdrawNoticeRl = ViewBindings.findChildViewById(rootView, id);
      if (withdrawNoticeRl == null) {
        break missingId;
      }

      id = R.id.withdraw_progress;
      ProgressBar withdrawProgress = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgress == null) {
        break missingId;
      }

      id = R.id.withdraw_progress_2;
      ProgressBar withdrawProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (withdrawProgress2 == null) {
        break missingId;
      }

      id = R.id.withdraw_record;
      TextView withdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (withdrawRecord == null) {
        break missingId;
      }

      id = R.id.withdraw_set;
      ImageView withdrawSet = ViewBindings.findChildViewById(rootView, id);
      if (withdrawSet == null) {
        break missingId;
      }

      id = R.id.withdraw_wx_tv;
      TextView withdrawWxTv = ViewBindings.findChildViewById(rootView, id);
      if (withdrawWxTv == null) {
        break missingId;
      }

      id = R.id.wx_tv;
      // Last lookup. Getting past it means every required id was found, so the return below is
      // reached with no null argument.
      TextView wxTv = ViewBindings.findChildViewById(rootView, id);
      if (wxTv == null) {
        break missingId;
      }

      // The root is not looked up by id. This cast is the only check that its type matches the
      // rootView field.
      return new FragmentWithdrawBinding((RelativeLayout) rootView, avatarRl, back, bgDraw, bgTop,
          buttonRecord, cashDescRl, gridCashing, handGuide, image1, image2, image3, imgUserAvatar,
          binding_includeWxAutoCash, layout1, layout2, layout3, layoutCashing, layoutDes,
          layoutMoney, layoutTitle, layoutUserLevel, layoutYuedudengji, marqueeView, marqueeviewRl,
          noticeDesc, noticeDescMarket, tips1, tips2, tips3, tipsTixian, titleInfo, titleView,
          tv31, tvCashing, tvProgress, tvProgress2, tvUserLevel, tvUserLevelProgress, txtUserId,
          txtUserLevel, txtUserNickName, userLevelProgress, viewKetixian, viewTitleTopR16,
          viewYuan, withdrawBalanceRl, withdrawBalanceTopTv, withdrawBalanceTv, withdrawBottomView,
          withdrawCashRl, withdrawCashTopRl, withdrawNoticeRl, withdrawProgress, withdrawProgress2,
          withdrawRecord, withdrawSet, withdrawWxTv, wxTv);
    }
    // Reached only through a break, when id still holds the value of the lookup that failed.
    // getResourceName turns it into a full name of the form package:id/entry, for example ending
    // in id/back, so the message points at the exact element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers of inflate and bind
    // never get a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
