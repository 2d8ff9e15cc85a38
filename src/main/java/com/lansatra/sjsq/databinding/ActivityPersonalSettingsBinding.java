/*
 * Binds the activity_personal_settings layout: a LinearLayout root holding a back TextView, a
 * title TextView and a barrage Switch. Both inflate overloads inflate the layout and pass the root
 * to bind. bind looks up each child by id and builds the binding only when all three are found;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Switch barrageSwitch;

  @NonNull
  public final TextView title;

  private ActivityPersonalSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull Switch barrageSwitch, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.barrageSwitch = barrageSwitch;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without attaching. The view is added afterwards only when asked, and in that case parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    // Lookups run back, title, barrage_switch, so if both title and barrage_switch are absent, the
    // message names title.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.barrage_switch;
      Switch barrageSwitch = ViewBindings.findChildViewById(rootView, id);
      if (barrageSwitch == null) {
        break missingId;
      }

      return new ActivityPersonalSettingsBinding((LinearLayout) rootView, back, barrageSwitch, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
