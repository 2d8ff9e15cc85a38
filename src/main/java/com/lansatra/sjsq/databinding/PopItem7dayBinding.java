/*
 * Abstract data binding for pop_item_7day. It exposes a CardView, an ImageView, a LinearLayout and
 * four TextViews as final fields and declares no variables. The static inflate and bind methods
 * get the concrete binding from the data binding runtime, using its default component and this
 * layout's id.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lansatra.sjsq.R;

public abstract class PopItem7dayBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageRed;

  @NonNull
  public final LinearLayout layoutBg;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textMoeny2;

  @NonNull
  public final TextView textMoeny3;

  @NonNull
  public final TextView textTitle;

  protected PopItem7dayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView,
      ImageView imageRed,
      LinearLayout layoutBg,
      TextView textMoeny,
      TextView textMoeny2,
      TextView textMoeny3,
      TextView textTitle) {
    // No observable fields are tracked, so the subclass passes 0 for _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageRed = imageRed;
    this.layoutBg = layoutBg;
    this.textMoeny = textMoeny;
    this.textMoeny2 = textMoeny2;
    this.textMoeny3 = textMoeny3;
    this.textTitle = textTitle;
  }

  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding, adding the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<PopItem7dayBinding>inflateInternal(inflater, R.layout.pop_item_7day, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopItem7dayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopItem7dayBinding bind(@NonNull View view) {
    // The cast relies on the runtime's binding for pop_item_7day extending this type.
    return (PopItem7dayBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_item_7day);
  }
}
