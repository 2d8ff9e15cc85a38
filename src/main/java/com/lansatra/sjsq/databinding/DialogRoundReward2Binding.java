/*
 * Binds the dialog_round_reward2 layout: a LinearLayout root holding a TitleView, a BarrageView2,
 * three TextViews, a LinearLayout and a plain divider View. The inflate overloads inflate the
 * layout and hand the root to bind. bind resolves all seven children by id and returns a binding
 * only when every one exists. Otherwise it throws a NullPointerException naming the first id that
 * was not found.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;
import com.dalnora.pack.view.BarrageView2;
import com.dalnora.pack.view.TitleView;

public final class DialogRoundReward2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final TextView lookAd;

  @NonNull
  public final LinearLayout onlyTv;

  @NonNull
  public final View onlyTvLine;

  @NonNull
  public final TitleView titleViewTop;

  @NonNull
  public final TextView tvCashh;

  @NonNull
  public final TextView tvRed;

  /**
   * Parameters follow the field order, which differs from the lookup order in bind. All fields are
   * final and set once.
   */
  private DialogRoundReward2Binding(@NonNull LinearLayout rootView, @NonNull BarrageView2 barrageView, @NonNull TextView lookAd, @NonNull LinearLayout onlyTv, @NonNull View onlyTvLine, @NonNull TitleView titleViewTop, @NonNull TextView tvCashh, @NonNull TextView tvRed) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.lookAd = lookAd;
    this.onlyTv = onlyTv;
    this.onlyTvLine = onlyTvLine;
    this.titleViewTop = titleViewTop;
    this.tvCashh = tvCashh;
    this.tvRed = tvRed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundReward2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundReward2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached. Attaching afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_round_reward2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundReward2Binding bind(@NonNull View rootView) {
    int id;
    // The order is title_view_top, barrage_view, tv_cashh, look_ad, only_tv, tv_red, only_tv_line.
    // id is set before each search, so after a break it names the first missing view. A view whose
    // type does not match its variable fails at that assignment with ClassCastException.
    missingId: {
      id = R.id.title_view_top;
      TitleView titleViewTop = ViewBindings.findChildViewById(rootView, id);
      if (titleViewTop == null) {
        break missingId;
      }

      id = R.id.barrage_view;
      BarrageView2 barrageView = ViewBindings.findChildViewById(rootView, id);
      if (barrageView == null) {
        break missingId;
      }

      id = R.id.tv_cashh;
      TextView tvCashh = ViewBindings.findChildViewById(rootView, id);
      if (tvCashh == null) {
        break missingId;
      }

      id = R.id.look_ad;
      TextView lookAd = ViewBindings.findChildViewById(rootView, id);
      if (lookAd == null) {
        break missingId;
      }

      id = R.id.only_tv;
      LinearLayout onlyTv = ViewBindings.findChildViewById(rootView, id);
      if (onlyTv == null) {
        break missingId;
      }

      id = R.id.tv_red;
      TextView tvRed = ViewBindings.findChildViewById(rootView, id);
      if (tvRed == null) {
        break missingId;
      }

      id = R.id.only_tv_line;
      // only_tv_line is held as a plain View, so any view type under this id is accepted. Only its
      // absence can make this step fail.
      View onlyTvLine = ViewBindings.findChildViewById(rootView, id);
      if (onlyTvLine == null) {
        break missingId;
      }

      return new DialogRoundReward2Binding((LinearLayout) rootView, barrageView, lookAd, onlyTv, onlyTvLine, titleViewTop, tvCashh, tvRed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
