/*
 * Exposes the three views of the item_channel_layout layout as public final fields and gives
 * callers static ways to get an instance. inflate builds a new view tree together with its binding
 * through the data binding library, and bind wraps a tree that was already inflated from the same
 * layout. The library chooses the concrete subclass and calls the protected constructor, so
 * outside code goes through these factories.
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

public abstract class ItemChannelLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTab;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final TextView textTitle;

  /**
   * Only stores the view references it is handed; _localFieldCount is forwarded to the library,
   * which uses it to size its table of observed fields.
   */
  protected ItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTab,
      LinearLayout layoutRoot,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTab = imageTab;
    this.layoutRoot = layoutRoot;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed, so no custom component takes part; attachToRoot
    // decides whether the new tree is added to root or only gets layout params from it.
    return ViewDataBinding.<ItemChannelLayoutBinding>inflateInternal(inflater, R.layout.item_channel_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attachment, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemChannelLayoutBinding bind(@NonNull View view) {
    // The lookup is keyed on the layout id, so the view passed in must be the root of an
    // item_channel_layout tree.
    return (ItemChannelLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_channel_layout);
  }
}
