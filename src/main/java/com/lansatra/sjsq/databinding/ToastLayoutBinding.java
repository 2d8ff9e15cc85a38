/*
 * Declares the typed handle for toast_layout, which exposes one TextView, content. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.toast_layout, and each bind
 * overload ends in ViewDataBinding.bind with the same id. The component-free variants supply
 * DataBindingUtil.getDefaultComponent(). ToastLayoutBindingImpl extends this class and passes the
 * content view up through the constructor.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public abstract class ToastLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * Only subclasses provide content; _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public ToastLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the root view goes.
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, null, false, component);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToastLayoutBinding>inflateInternal(inflater, R.layout.toast_layout, root, attachToRoot, component);
  }

  public static ToastLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToastLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this abstract type; the concrete instance is the one the data-binding
    // library builds for this layout id.
    return (ToastLayoutBinding)bind(component, view, R.layout.toast_layout);
  }
}
