/*
 * Exposes the eight views of the item_sign_in_layout layout as public final fields, with the root
 * RelativeLayout among them as bgMain. inflate creates a new view tree and binding through the
 * data binding library, while bind wraps a tree that was already inflated from the same layout.
 * The library picks the concrete subclass and calls the protected constructor, so callers go
 * through the static factories.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public abstract class ItemSignInLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bgMain;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final LinearLayout textMoeny1;

  @NonNull
  public final TextView textMoenyYuan;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView viewZuigao;

  /**
   * Only stores the references it is handed, in this parameter order; _localFieldCount is passed
   * on to the library, which uses it to size its observed-field table.
   */
  protected ItemSignInLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bgMain,
      ImageView imageRed,
      TextView textMoeny,
      LinearLayout textMoeny1,
      TextView textMoenyYuan,
      TextView textTime,
      TextView textTitle,
      TextView viewZuigao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgMain = bgMain;
    this.imageRed = imageRed;
    this.textMoeny = textMoeny;
    this.textMoeny1 = textMoeny1;
    this.textMoenyYuan = textMoenyYuan;
    this.textTime = textTime;
    this.textTitle = textTitle;
    this.viewZuigao = viewZuigao;
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default binding component is passed; attachToRoot decides whether the new tree is added
    // to root or only takes layout params from it.
    return ViewDataBinding.<ItemSignInLayoutBinding>inflateInternal(inflater, R.layout.item_sign_in_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSignInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and no attachment, the inflated root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemSignInLayoutBinding bind(@NonNull View view) {
    // The lookup is keyed on the layout id, so the view must be the root of an item_sign_in_layout
    // tree; the result is cast to this type.
    return (ItemSignInLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sign_in_layout);
  }
}
