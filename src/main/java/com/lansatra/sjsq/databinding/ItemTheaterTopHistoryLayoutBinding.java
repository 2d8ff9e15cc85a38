/*
 * Exposes seven views of the item_theater_top_history_layout layout as public final fields: two
 * LinearLayouts, an ImageView, three TextViews and a FormatTextView from the formattext package.
 * inflate creates a new view tree and binding through the data binding library, and bind wraps a
 * tree already inflated from the same layout. The library picks the concrete subclass and calls
 * the protected constructor, so callers go through the static factories, and the fields are fixed
 * once construction ends.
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

public abstract class ItemTheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardMore;

  @NonNull
  public final LinearLayout cardRoot;

  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final LinearLayout redCl;

  @NonNull
  public final TextView textLooktonum;

  @NonNull
  public final FormatTextView textRedPac;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the references it is handed, in this parameter order; _localFieldCount is forwarded to
   * the library, which sizes its observed-field table from it.
   */
  protected ItemTheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardMore,
      LinearLayout cardRoot,
      ImageView imageTehater,
      LinearLayout redCl,
      TextView textLooktonum,
      FormatTextView textRedPac,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardMore = cardMore;
    this.cardRoot = cardRoot;
    this.imageTehater = imageTehater;
    this.redCl = redCl;
    this.textLooktonum = textLooktonum;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed; attachToRoot decides whether the new tree is added
    // to root or only takes layout params from it.
    return ViewDataBinding.<ItemTheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.item_theater_top_history_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with no attachment leaves the inflated root without parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemTheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    // The lookup is keyed on the layout id, so the view must be the root of an
    // item_theater_top_history_layout tree; the result is cast to this type.
    return (ItemTheaterTopHistoryLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_theater_top_history_layout);
  }
}
