/*
 * Abstract data binding for pop_sign_in_7day_layout. It exposes a LinearLayout, an ImageView, a
 * RecyclerView and four TextViews as final fields, and holds the Pop7dayView variable. A subclass
 * implements setPop. The static inflate and bind methods obtain the concrete binding from the data
 * binding runtime for this layout id, using its default component.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.utils.pop.view.Pop7dayView;
import com.lansatra.sjsq.R;

public abstract class PopSignIn7dayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonLq;

  @NonNull
  public final ImageView imageVideo;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final TextView sign7day;

  @NonNull
  public final TextView textDown;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textTimeDes;

  /**
   * Written by the subclass's setPop and returned by getPop.
   */
  @Bindable
  protected Pop7dayView mPop;

  protected PopSignIn7dayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout buttonLq,
      ImageView imageVideo,
      RecyclerView recyclerMain,
      TextView sign7day,
      TextView textDown,
      TextView textHead,
      TextView textTimeDes) {
    // The subclass passes 0 for _localFieldCount because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonLq = buttonLq;
    this.imageVideo = imageVideo;
    this.recyclerMain = recyclerMain;
    this.sign7day = sign7day;
    this.textDown = textDown;
    this.textHead = textHead;
    this.textTimeDes = textTimeDes;
  }

  /**
   * Implementations store the view in mPop.
   */
  public abstract void setPop(@Nullable Pop7dayView pop);

  @Nullable
  public Pop7dayView getPop() {
    return mPop;
  }

  @NonNull
  public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding, adding the view to root only when attachToRoot
    // is true.
    return ViewDataBinding.<PopSignIn7dayLayoutBinding>inflateInternal(inflater, R.layout.pop_sign_in_7day_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSignIn7dayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopSignIn7dayLayoutBinding bind(@NonNull View view) {
    // The cast relies on the runtime's binding for this layout extending this class. The default
    // component is used, as in inflate.
    return (PopSignIn7dayLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_sign_in_7day_layout);
  }
}
