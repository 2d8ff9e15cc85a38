/*
 * Abstract data binding for pop_rebo_layout. It exposes four TextViews, an ImageView and a
 * FormatTextView as final fields and holds the PopReboView variable. A subclass implements setPop.
 * The static inflate and bind methods get the concrete binding from the data binding runtime for
 * this layout id, using its default component.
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

import com.dalnora.pack.utils.pop.view.PopReboView;
import com.lansatra.sjsq.R;
import formattext.FormatTextView;

public abstract class PopReboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final TextView textReboLabel;

  @NonNull
  public final FormatTextView textRedPac;

  @NonNull
  public final TextView textTitle;

  /**
   * Written by the subclass's setPop. Read by getPop and by the subclass's close-click handler.
   */
  @Bindable
  protected PopReboView mPop;

  protected PopReboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonClose,
      TextView buttonGoLook,
      ImageView imageShow1,
      TextView textReboLabel,
      FormatTextView textRedPac,
      TextView textTitle) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.imageShow1 = imageShow1;
    this.textReboLabel = textReboLabel;
    this.textRedPac = textRedPac;
    this.textTitle = textTitle;
  }

  /**
   * Implementations store the popup in mPop.
   */
  public abstract void setPop(@Nullable PopReboView pop);

  @Nullable
  public PopReboView getPop() {
    return mPop;
  }

  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding. The view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PopReboLayoutBinding>inflateInternal(inflater, R.layout.pop_rebo_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopReboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopReboLayoutBinding bind(@NonNull View view) {
    // The cast relies on the runtime's binding for pop_rebo_layout extending this class.
    return (PopReboLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_rebo_layout);
  }
}
