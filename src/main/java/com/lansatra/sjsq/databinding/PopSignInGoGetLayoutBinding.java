/*
 * Gives typed access to the views of pop_sign_in_go_get_layout through data binding, plus one
 * layout variable of type PopGoGetView. The static inflate and bind methods go through the data
 * binding library, which picks the concrete subclass for this layout and passes the views it found
 * to the protected constructor. The view fields are final, so they stay fixed for the binding's
 * life. Callers set the variable with setPop and read it back with getPop.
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

import com.dalnora.pack.utils.pop.view.PopGoGetView;
import com.lansatra.sjsq.R;

public abstract class PopSignInGoGetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRedBig;

  @NonNull
  public final LinearLayout buttonLq;

  @NonNull
  public final ImageView image7day1;

  @NonNull
  public final ImageView imageLq;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final View lotteryViewBg;

  @NonNull
  public final TextView textAddMoeny;

  @NonNull
  public final TextView textLook;

  @NonNull
  public final TextView textLq;

  @NonNull
  public final TextView textOnlyReward;

  @NonNull
  public final View underlineTextFlag;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView viewZuigao;

  /**
   * The PopGoGetView last given to setPop, and null until then; being bindable lets generated code
   * refer to it by variable id.
   */
  @Bindable
  protected PopGoGetView mPop;

  /**
   * Takes each view already cast by the subclass, which passes them by position, so this parameter
   * order must match the order the subclass uses.
   */
  protected PopSignInGoGetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgRedBig,
      LinearLayout buttonLq,
      ImageView image7day1,
      ImageView imageLq,
      LinearLayout layoutMain,
      View lotteryViewBg,
      TextView textAddMoeny,
      TextView textLook,
      TextView textLq,
      TextView textOnlyReward,
      View underlineTextFlag,
      TextView view1,
      TextView viewZuigao) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRedBig = bgRedBig;
    this.buttonLq = buttonLq;
    this.image7day1 = image7day1;
    this.imageLq = imageLq;
    this.layoutMain = layoutMain;
    this.lotteryViewBg = lotteryViewBg;
    this.textAddMoeny = textAddMoeny;
    this.textLook = textLook;
    this.textLq = textLq;
    this.textOnlyReward = textOnlyReward;
    this.underlineTextFlag = underlineTextFlag;
    this.view1 = view1;
    this.viewZuigao = viewZuigao;
  }

  /**
   * Implemented by the subclass, which decides whether storing the view also schedules a rebind.
   */
  public abstract void setPop(@Nullable PopGoGetView pop);

  @Nullable
  public PopGoGetView getPop() {
    return mPop;
  }

  @NonNull
  public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding; root and attachToRoot behave as in
    // LayoutInflater.
    return ViewDataBinding.<PopSignInGoGetLayoutBinding>inflateInternal(inflater, R.layout.pop_sign_in_go_get_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopSignInGoGetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view is not attached, and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  public static PopSignInGoGetLayoutBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // pop_sign_in_go_get_layout.
    return (PopSignInGoGetLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.pop_sign_in_go_get_layout);
  }
}
