/*
 * Abstract data binding for pop_lucky_layout. It exposes three TextViews and a TitleView as final
 * fields and holds a PopLuckyView variable that a subclass sets through setPop. The static inflate
 * and bind methods obtain the concrete binding from the data binding runtime using its default
 * component.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.utils.pop.view.PopLuckyView;
import com.dalnora.pack.view.TitleView;
import com.lansatra.sjsq.R;

public abstract class PopLuckyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final TextView buttonOnly;

  @NonNull
  public final TextView textMaxMoney;

  @NonNull
  public final TitleView titleView;

  /**
   * Set by the subclass's setPop and returned by getPop.
   */
  @Bindable
  protected PopLuckyView mPop;

  protected PopLuckyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGoLook,
      TextView buttonOnly,
      TextView textMaxMoney,
      TitleView titleView) {
    // The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGoLook = buttonGoLook;
    this.buttonOnly = buttonOnly;
    this.textMaxMoney = textMaxMoney;
    this.titleView = titleView;
  }

  public abstract void setPop(@Nullable PopLuckyView pop);

  @Nullable
  public PopLuckyView getPop() {
    return mPop;
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<PopLuckyLayoutBinding>inflateInternal(inflater, R.layout.pop_lucky_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopLuckyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopLuckyLayoutBinding bind(@NonNull View view) {
    // The cast relies on the runtime's binding for this layout extending this class.
    return (PopLuckyLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_lucky_layout);
  }
}
