/*
 * Holds typed references to the views of the dialog_round_reward layout so callers can reach them
 * without repeated findViewById calls. Both inflate overloads build the view tree and pass it to
 * bind, and callers with an already inflated tree can call bind directly. bind looks up six
 * required children by id and builds an immutable holder whose root is a LinearLayout. If any
 * child is absent, bind throws rather than returning a partly filled object, so every public field
 * is non-null once an instance exists.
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

public final class DialogRoundRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarrageView2 barrageView;

  @NonNull
  public final TextView hbBalance1;

  @NonNull
  public final TextView hbBalance2;

  @NonNull
  public final TextView receiveIv;

  @NonNull
  public final TextView rewaredOnlyTv;

  @NonNull
  public final TitleView titleViewTop;

  /**
   * Private, so instances come only from bind, which checks every argument for null first.
   * Arguments arrive in alphabetical order, not in the order bind looks them up.
   */
  private DialogRoundRewardBinding(@NonNull LinearLayout rootView, @NonNull BarrageView2 barrageView, @NonNull TextView hbBalance1, @NonNull TextView hbBalance2, @NonNull TextView receiveIv, @NonNull TextView rewaredOnlyTv, @NonNull TitleView titleViewTop) {
    this.rootView = rootView;
    this.barrageView = barrageView;
    this.hbBalance1 = hbBalance1;
    this.hbBalance2 = hbBalance2;
    this.receiveIv = receiveIv;
    this.rewaredOnlyTv = rewaredOnlyTv;
    this.titleViewTop = titleViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to resolve against. The
    // caller must supply LayoutParams when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoundRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams and the addView below does the real attach. If attachToParent is true, parent
    // must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_round_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoundRewardBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it names the first view not found. The
    // lookups run title_view_top, barrage_view, hb_balance1, receive_iv, hb_balance2,
    // rewared_only_tv. For example, if hb_balance1 and hb_balance2 are both missing, the message
    // names hb_balance1.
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

      id = R.id.hb_balance1;
      TextView hbBalance1 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance1 == null) {
        break missingId;
      }

      id = R.id.receive_iv;
      TextView receiveIv = ViewBindings.findChildViewById(rootView, id);
      if (receiveIv == null) {
        break missingId;
      }

      id = R.id.hb_balance2;
      TextView hbBalance2 = ViewBindings.findChildViewById(rootView, id);
      if (hbBalance2 == null) {
        break missingId;
      }

      id = R.id.rewared_only_tv;
      TextView rewaredOnlyTv = ViewBindings.findChildViewById(rootView, id);
      if (rewaredOnlyTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the passed tree is not a LinearLayout.
      return new DialogRoundRewardBinding((LinearLayout) rootView, barrageView, hbBalance1, hbBalance2, receiveIv, rewaredOnlyTv, titleViewTop);
    }
    // Reached only through a break. getResourceName turns the integer id into a readable
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
