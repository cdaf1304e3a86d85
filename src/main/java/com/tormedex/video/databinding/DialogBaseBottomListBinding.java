/*
 * Binds the dialog_base_bottom_list layout, whose BLLinearLayout root contains a cancel TextView
 * and a ListView. Inflating through either inflate overload ends in bind. bind resolves both
 * children and then either returns a complete binding or throws NullPointerException naming the
 * first id it could not find.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLLinearLayout;

public final class DialogBaseBottomListBinding implements ViewBinding {
  /**
   * Typed as BLLinearLayout, so getRoot returns that type and call sites need no cast.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ListView listView;

  public DialogBaseBottomListBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull ListView listView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.listView = listView;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBaseBottomListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBaseBottomListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here. If attaching is requested, addView on parent does it, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_base_bottom_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBaseBottomListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // cancel is looked up before listView, so when both are missing the message names cancel.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      return new DialogBaseBottomListBinding((BLLinearLayout) rootView, cancel, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
