/*
 * Binds a view tree inflated from item_view_pager_find, exposing its child views and its
 * RelativeLayout root as final fields. The inflate overloads create the tree and delegate to bind.
 * bind looks up each required child in turn and builds the binding only after all lookups succeed.
 * If one fails, no binding is built and an exception names the missing ID. Here nextVideo is typed
 * as a Button, and the red count views are also required.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.video.VideoPlayerFind;
import com.lansatra.sjsq.R;

public final class ItemViewPagerFindBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object stored in the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final Button nextVideo;

  @NonNull
  public final TextView nextVideoTv;

  @NonNull
  public final TextView redCountTv;

  @NonNull
  public final RelativeLayout redRl;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout titleContentRl;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoPlayerFind videoLayout;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private ItemViewPagerFindBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout bottomRl,
      @NonNull TextView contentTv, @NonNull Button nextVideo, @NonNull TextView nextVideoTv,
      @NonNull TextView redCountTv, @NonNull RelativeLayout redRl, @NonNull RelativeLayout rootView,
      @NonNull TextView tips, @NonNull RelativeLayout titleContentRl, @NonNull TextView titleNum,
      @NonNull TextView tvTitle, @NonNull VideoPlayerFind videoLayout) {
    this.rootView_ = rootView_;
    this.bottomRl = bottomRl;
    this.contentTv = contentTv;
    this.nextVideo = nextVideo;
    this.nextVideoTv = nextVideoTv;
    this.redCountTv = redCountTv;
    this.redRl = redRl;
    this.rootView = rootView;
    this.tips = tips;
    this.titleContentRl = titleContentRl;
    this.titleNum = titleNum;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment; the root is left without a
    // container's LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the inflater returns the layout root itself; the
    // optional attach happens on the next line.
    View root = inflater.inflate(R.layout.item_view_pager_find, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerFindBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the constructor and reaching the
    // exception below.
    missingId: {
      id = R.id.bottomRl;
      RelativeLayout bottomRl = ViewBindings.findChildViewById(rootView, id);
      if (bottomRl == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.next_video;
      // The generic lookup returns whatever view carries this ID; a view of another type would
      // fail with ClassCastException at this assignment.
      Button nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.next_video_tv;
      TextView nextVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoTv == null) {
        break missingId;
      }

      id = R.id.red_count_tv;
      TextView redCountTv = ViewBindings.findChildViewById(rootView, id);
      if (redCountTv == null) {
        break missingId;
      }

      id = R.id.red_rl;
      RelativeLayout redRl = ViewBindings.findChildViewById(rootView, id);
      if (redRl == null) {
        break missingId;
      }

      // No lookup is needed for rootView because the passed view is the layout root; the cast
      // requires it to be a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_layout;
      VideoPlayerFind videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ItemViewPagerFindBinding((RelativeLayout) rootView, bottomRl, contentTv,
          nextVideo, nextVideoTv, redCountTv, redRl, root, tips, titleContentRl, titleNum,
          tvTitle, videoLayout);
    }
    // id still holds the last ID tried. For example, a missing red_rl yields a message ending in
    // package:id/red_rl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
