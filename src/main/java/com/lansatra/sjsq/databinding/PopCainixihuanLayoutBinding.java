/*
 * Abstract data binding for pop_cainixihuan_layout. It exposes nine views as final fields and
 * holds the PopCainixihuanView variable. A subclass supplies setPop. The static inflate and bind
 * methods go through the data binding runtime with its default component, which creates the
 * concrete binding for this layout id and returns it cast to this type.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopCainixihuanView;
import com.lansatra.sjsq.R;
import formattext.FormatTextView;

public abstract class PopCainixihuanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final TextView buttonGoLook2;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final ImageView imageShow2;

  @NonNull
  public final FormatTextView textRedPac1;

  @NonNull
  public final FormatTextView textRedPac2;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  @Bindable
  protected PopCainixihuanView mPop;

  protected PopCainixihuanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonClose,
      TextView buttonGoLook,
      TextView buttonGoLook2,
      ImageView imageShow1,
      ImageView imageShow2,
      FormatTextView textRedPac1,
      FormatTextView textRedPac2,
      TextView textTitle1,
      TextView textTitle2) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.buttonGoLook2 = buttonGoLook2;
    this.imageShow1 = imageShow1;
    this.imageShow2 = imageShow2;
    this.textRedPac1 = textRedPac1;
    this.textRedPac2 = textRedPac2;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
  }

  /**
   * Implementations store the view in mPop.
   */
  public abstract void setPop(@Nullable PopCainixihuanView pop);

  @Nullable
  public PopCainixihuanView getPop() {
    return mPop;
  }

  @NonNull
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and creates its binding. When attachToRoot is true, the
    // view is also added to root.
    return ViewDataBinding.<PopCainixihuanLayoutBinding>inflateInternal(inflater, R.layout.pop_cainixihuan_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopCainixihuanLayoutBinding bind(@NonNull View view) {
    // Returns the binding the runtime creates for this layout id. The cast relies on that binding
    // being a subclass of this type.
    return (PopCainixihuanLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_cainixihuan_layout);
  }
}
