/*
 * Wraps a view tree inflated from item_view_pager and exposes its views as final fields, so
 * callers reach them without repeated lookups. Both inflate overloads build the tree and pass its
 * root to bind. bind resolves every required child in a fixed order and constructs the binding
 * only when all of them are found. The root must be a RelativeLayout. It is kept privately for
 * getRoot and is also published as the public rootView field, so the two always refer to the same
 * object.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnora.pack.video.VideoPlayer;
import com.lansatra.sjsq.R;

public final class ItemViewPagerBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this reference.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout bottomRl;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nextVideo;

  @NonNull
  public final TextView nextVideoTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final RelativeLayout titleContentRl;

  @NonNull
  public final ImageView titleImg;

  @NonNull
  public final TextView titleNum;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoPlayer videoLayout;

  @NonNull
  public final TextView xuanji;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so none of the fields can be
   * null.
   */
  private ItemViewPagerBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout bottomRl,
      @NonNull TextView contentTv, @NonNull TextView nextVideo, @NonNull TextView nextVideoTv,
      @NonNull RelativeLayout rootView, @NonNull TextView tips, @NonNull RelativeLayout titleContentRl,
      @NonNull ImageView titleImg, @NonNull TextView titleNum, @NonNull RelativeLayout titleRl,
      @NonNull TextView tvTitle, @NonNull VideoPlayer videoLayout, @NonNull TextView xuanji) {
    this.rootView_ = rootView_;
    this.bottomRl = bottomRl;
    this.contentTv = contentTv;
    this.nextVideo = nextVideo;
    this.nextVideoTv = nextVideoTv;
    this.rootView = rootView;
    this.tips = tips;
    this.titleContentRl = titleContentRl;
    this.titleImg = titleImg;
    this.titleNum = titleNum;
    this.titleRl = titleRl;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
    this.xuanji = xuanji;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams from a container, so its layout_ attributes
    // are dropped until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToParent is false still lets it build the root's
    // LayoutParams, and inflate then returns the inflated root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    // parent is declared nullable, but when attachToParent is true it must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    // id holds the ID of the lookup in progress, so after a break it names the first view that
    // could not be found.
    int id;
    // A null from any lookup breaks out of this labeled block and falls through to the error path;
    // full success returns from inside it.
    missingId: {
      id = R.id.bottomRl;
      // findChildViewById searches only the root's descendants, never the root itself, and returns
      // null when nothing matches.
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
      TextView nextVideo = ViewBindings.findChildViewById(rootView, id);
      if (nextVideo == null) {
        break missingId;
      }

      id = R.id.next_video_tv;
      TextView nextVideoTv = ViewBindings.findChildViewById(rootView, id);
      if (nextVideoTv == null) {
        break missingId;
      }

      // The root is used directly as the rootView field rather than found by ID; the cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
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

      id = R.id.title_img;
      ImageView titleImg = ViewBindings.findChildViewById(rootView, id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_num;
      TextView titleNum = ViewBindings.findChildViewById(rootView, id);
      if (titleNum == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_layout;
      VideoPlayer videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.xuanji;
      TextView xuanji = ViewBindings.findChildViewById(rootView, id);
      if (xuanji == null) {
        break missingId;
      }

      return new ItemViewPagerBinding((RelativeLayout) rootView, bottomRl, contentTv, nextVideo,
          nextVideoTv, root, tips, titleContentRl, titleImg, titleNum, titleRl, tvTitle,
          videoLayout, xuanji);
    }
    // Example: if title_img is absent, the break leaves id at R.id.title_img, and the message ends
    // with its full resource name in package:id/title_img form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
