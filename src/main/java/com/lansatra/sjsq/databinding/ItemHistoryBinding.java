/*
 * Exposes the eight views of the item_history layout as public final fields: text views, an image,
 * a LinearLayout and a FormatTextView from the formattext package. inflate creates a new view tree
 * and binding through the data binding library, and bind wraps a tree that was already inflated
 * from the same layout. The root view itself is not one of the fields. The library chooses the
 * concrete subclass and calls the protected constructor, so callers use only the static factories.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;
import formattext.FormatTextView;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnVideoNow;

  @NonNull
  public final LinearLayout redCl;

  @NonNull
  public final FormatTextView redTv;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView videoDes;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  /**
   * Stores the references it is handed, in this parameter order; _localFieldCount is forwarded to
   * the library, which sizes its observed-field table from it.
   */
  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnVideoNow,
      LinearLayout redCl,
      FormatTextView redTv,
      TextView textTime,
      TextView videoDes,
      ImageView videoImg,
      TextView videoTips,
      TextView videoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoNow = btnVideoNow;
    this.redCl = redCl;
    this.redTv = redTv;
    this.textTime = textTime;
    this.videoDes = videoDes;
    this.videoImg = videoImg;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used; attachToRoot decides whether the new tree is added to
    // root or only takes layout params from it.
    return ViewDataBinding.<ItemHistoryBinding>inflateInternal(inflater, R.layout.item_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with no attachment leaves the inflated root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHistoryBinding bind(@NonNull View view) {
    // The lookup is keyed on the layout id, so the view must be the root of an item_history tree;
    // the result is cast to this type.
    return (ItemHistoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_history);
  }
}
