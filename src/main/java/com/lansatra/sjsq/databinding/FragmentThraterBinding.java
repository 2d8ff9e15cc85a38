/*
 * Binds a layout with a RelativeLayout root and nine required children, one of which is wrapped as
 * a RewardCashToastBinding. inflate builds the view tree and hands its root to bind. bind looks up
 * each id in order and either constructs the instance or throws, naming the first id it could not
 * find. There are no variables, dirty flags or rebinding; the private constructor sets each field
 * once.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.lansatra.sjsq.R;

public final class FragmentThraterBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout guideRl;

  @NonNull
  public final RelativeLayout rewardCashRl;

  /**
   * Holds the nested binding built from the reward_cash_toast child, not the raw view.
   */
  @NonNull
  public final RewardCashToastBinding rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final View temp;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ImageView topSearchIv;

  @NonNull
  public final ImageView topVideoIv;

  @NonNull
  public final RecyclerView videoList;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentThraterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout guideRl, @NonNull RelativeLayout rewardCashRl,
      @NonNull RewardCashToastBinding rewardCashToast, @NonNull RelativeLayout rlCashAnim,
      @NonNull View temp, @NonNull TitleView titleView, @NonNull ImageView topSearchIv,
      @NonNull ImageView topVideoIv, @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.guideRl = guideRl;
    this.rewardCashRl = rewardCashRl;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.temp = temp;
    this.titleView = titleView;
    this.topSearchIv = topSearchIv;
    this.topVideoIv = topVideoIv;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attaching; the caller must add getRoot() to a view tree.
   */
  @NonNull
  public static FragmentThraterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThraterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind needs; it is added to
    // parent only on request, so parent must be non-null when attachToParent is true or addView
    // throws NullPointerException.
    View root = inflater.inflate(2131558579, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThraterBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup breaks out while id still holds the id that failed; for example, if
    // guide_rl is found but reward_cash_rl is not, id is R.id.reward_cash_rl when the block ends.
    missingId: {
      id = R.id.guide_rl;
      RelativeLayout guideRl = ViewBindings.findChildViewById(rootView, id);
      if (guideRl == null) {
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
      // The toast binding is created only after its view is known to exist.
      RewardCashToastBinding binding_rewardCashToast = RewardCashToastBinding.bind(rewardCashToast);

      id = R.id.rl_cash_anim;
      RelativeLayout rlCashAnim = ViewBindings.findChildViewById(rootView, id);
      if (rlCashAnim == null) {
        break missingId;
      }

      id = R.id.temp;
      View temp = ViewBindings.findChildViewById(rootView, id);
      if (temp == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top_search_iv;
      ImageView topSearchIv = ViewBindings.findChildViewById(rootView, id);
      if (topSearchIv == null) {
        break missingId;
      }

      id = R.id.top_video_iv;
      ImageView topVideoIv = ViewBindings.findChildViewById(rootView, id);
      if (topVideoIv == null) {
        break missingId;
      }

      id = R.id.video_list;
      RecyclerView videoList = ViewBindings.findChildViewById(rootView, id);
      if (videoList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentThraterBinding((RelativeLayout) rootView, guideRl, rewardCashRl,
          binding_rewardCashToast, rlCashAnim, temp, titleView, topSearchIv, topVideoIv, videoList);
    }
    // The missing id's resource name forms the message, so bind throws rather than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
