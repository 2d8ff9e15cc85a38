/*
 * Binds the views of the fragment_home_dp2 layout to typed fields so callers can reach them
 * without their own lookups. Callers inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated root straight to bind. bind looks up eleven
 * views by ID under the root and builds the object only when all of them are found. Otherwise it
 * throws, so a constructed instance never holds a null field.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.view.TitleView;
import com.dalnora.pack.view.VSwipeRefreshLayout;
import com.lansatra.sjsq.R;

public final class FragmentHomeDp2Binding implements ViewBinding {
  /**
   * Reached only through getRoot, which narrows the interface's View return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView allImg;

  @NonNull
  public final RelativeLayout allNumRl;

  @NonNull
  public final ImageView collectImg;

  @NonNull
  public final RelativeLayout collectRl;

  @NonNull
  public final TextView collectTv;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final VSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final RecyclerView videoRecyclerview;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already passed
   * its null check.
   */
  private FragmentHomeDp2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView allImg,
      @NonNull RelativeLayout allNumRl, @NonNull ImageView collectImg,
      @NonNull RelativeLayout collectRl, @NonNull TextView collectTv,
      @NonNull Button detailButton, @NonNull FrameLayout flContainer,
      @NonNull VSwipeRefreshLayout swipeRefresh, @NonNull TitleView titleViewTop,
      @NonNull RecyclerView videoRecyclerview, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.allImg = allImg;
    this.allNumRl = allNumRl;
    this.collectImg = collectImg;
    this.collectRl = collectRl;
    this.collectTv = collectTv;
    this.detailButton = detailButton;
    this.flContainer = flContainer;
    this.swipeRefresh = swipeRefresh;
    this.titleViewTop = titleViewTop;
    this.videoRecyclerview = videoRecyclerview;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDp2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no LayoutParams from a parent, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is left
    // false because inflate with attach set returns the parent, not the new root that bind needs.
    View root = inflater.inflate(R.layout.fragment_home_dp2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, the parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDp2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block. That skips the constructor call and falls
    // through to the throw below, with id still holding that view's ID.
    missingId: {
      id = R.id.all_img;
      ImageView allImg = ViewBindings.findChildViewById(rootView, id);
      if (allImg == null) {
        break missingId;
      }

      id = R.id.all_num_rl;
      RelativeLayout allNumRl = ViewBindings.findChildViewById(rootView, id);
      if (allNumRl == null) {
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

      id = R.id.detail_button;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      VSwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.video_recyclerview;
      RecyclerView videoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (videoRecyclerview == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException.
      return new FragmentHomeDp2Binding((RelativeLayout) rootView, allImg, allNumRl, collectImg,
          collectRl, collectTv, detailButton, flContainer, swipeRefresh, titleViewTop,
          videoRecyclerview, videoTitle);
    }
    // Reached only on a failed lookup. The first missing view in lookup order is the one named, so
    // with both collect_tv and video_title absent the message names collect_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
