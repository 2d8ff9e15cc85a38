/*
 * Exposes the eight views of the item_fuli_layout layout as public final fields: a button-like
 * TextView, an image, a LinearLayout, a ProgressBar, three further TextViews and a plain View.
 * inflate creates a fresh view tree and binding through the data binding library, while bind wraps
 * a tree already inflated from the same layout. The root view is not among the fields. The library
 * picks the concrete subclass and calls the protected constructor, so callers go through the
 * static factories.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public abstract class ItemFuliLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLinqu;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView textRedDes2;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTitle2;

  @NonNull
  public final View viewLine1;

  /**
   * Only stores the references it is handed; the subclass supplies them from its bindings array in
   * this parameter order, and _localFieldCount is forwarded to the library.
   */
  protected ItemFuliLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLinqu,
      ImageView image,
      LinearLayout layoutText,
      ProgressBar taskProgress,
      TextView textRedDes2,
      TextView textTitle,
      TextView textTitle2,
      View viewLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLinqu = btnLinqu;
    this.image = image;
    this.layoutText = layoutText;
    this.taskProgress = taskProgress;
    this.textRedDes2 = textRedDes2;
    this.textTitle = textTitle;
    this.textTitle2 = textTitle2;
    this.viewLine1 = viewLine1;
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the new tree is added to
    // root or only takes layout params from it.
    return ViewDataBinding.<ItemFuliLayoutBinding>inflateInternal(inflater, R.layout.item_fuli_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFuliLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attachment, the inflated root has no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemFuliLayoutBinding bind(@NonNull View view) {
    // The lookup is keyed on the layout id, so the view must be the root of an item_fuli_layout
    // tree, and the result is cast to this type.
    return (ItemFuliLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fuli_layout);
  }
}
