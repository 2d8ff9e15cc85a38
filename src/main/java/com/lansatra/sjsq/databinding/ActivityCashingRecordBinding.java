/*
 * Holds typed references to the back and title texts, the record list and the empty-state text of
 * the cashing record layout. inflate builds the layout and calls bind, which finds each view by id
 * and throws, naming the first id it cannot find.
 */
package com.lansatra.sjsq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lansatra.sjsq.R;

public final class ActivityCashingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView recordEmpty;

  /**
   * A ListView rather than a RecyclerView, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView recordList;

  @NonNull
  public final TextView title;

  private ActivityCashingRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView back, @NonNull TextView recordEmpty, @NonNull ListView recordList, @NonNull TextView title) {
    this.rootView = rootView;
    this.back = back;
    this.recordEmpty = recordEmpty;
    this.recordList = recordList;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done here with addView instead of by the inflater, so bind receives the new
    // root. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_cashing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingRecordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run back, title, record_list, record_empty. The first null breaks out with id
    // still set to that view, and getResourceName turns it into the exception message.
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

      id = R.id.record_list;
      ListView recordList = ViewBindings.findChildViewById(rootView, id);
      if (recordList == null) {
        break missingId;
      }

      id = R.id.record_empty;
      TextView recordEmpty = ViewBindings.findChildViewById(rootView, id);
      if (recordEmpty == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityCashingRecordBinding((LinearLayout) rootView, back, recordEmpty, recordList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
