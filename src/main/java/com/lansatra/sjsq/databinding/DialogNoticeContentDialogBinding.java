/*
 * Binds the dialog_notice_content_dialog layout: a LinearLayout root holding a tv_notice TextView
 * and a dialog_exist TextView. The inflate overloads inflate the layout, optionally attach it, and
 * call bind. bind resolves both children and either returns the binding or throws a
 * NullPointerException naming the first missing id.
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

public final class DialogNoticeContentDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogExist;

  @NonNull
  public final TextView tvNotice;

  private DialogNoticeContentDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogExist, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.dialogExist = dialogExist;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout params. A
    // later attach requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_notice_content_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoticeContentDialogBinding bind(@NonNull View rootView) {
    int id;
    // tv_notice is resolved before dialog_exist, so when both are absent the message names
    // tv_notice.
    missingId: {
      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.dialog_exist;
      TextView dialogExist = ViewBindings.findChildViewById(rootView, id);
      if (dialogExist == null) {
        break missingId;
      }

      // Arguments follow field order, so dialogExist comes first even though it is looked up
      // second.
      return new DialogNoticeContentDialogBinding((LinearLayout) rootView, dialogExist, tvNotice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
