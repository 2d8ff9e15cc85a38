/*
 * Exposes seven views of the item_theater_layout layout as public final fields: an ImageView, four
 * TextViews and two plain Views. inflate creates a new view tree and binding through the data
 * binding library, and bind wraps a tree already inflated from the same layout. The root view is
 * not one of the fields. The library chooses the concrete subclass and calls the protected
 * constructor, so callers use only the static factories.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public abstract class ItemTheaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final TextView textRedPac2;

  @NonNull
  public final TextView textRedPac3;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewHongbao;

  /**
   * Stores the references it is handed, in this parameter order; _localFieldCount is forwarded to
   * the library.
   */
  protected ItemTheaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageTehater,
      TextView textRedPac2,
      TextView textRedPac3,
      TextView textTitle,
      TextView textTotal,
      View viewBottom,
      View viewHongbao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTehater = imageTehater;
    this.textRedPac2 = textRedPac2;
    this.textRedPac3 = textRedPac3;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    this.viewBottom = viewBottom;
    this.viewHongbao = viewHongbao;
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is used; attachToRoot decides whether the new tree is added to
    // root or only takes layout params from it.
    return ViewDataBinding.<ItemTheaterLayoutBinding>inflateInternal(inflater, R.layout.item_theater_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attachment, the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemTheaterLayoutBinding bind(@NonNull View view) {
    // The lookup is keyed on the layout id, so the view must be the root of an item_theater_layout
    // tree, and the result is cast to this type.
    return (ItemTheaterLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_layout);
  }
}
