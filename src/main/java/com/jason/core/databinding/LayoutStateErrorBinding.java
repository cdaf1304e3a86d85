/*
 * Binds the error-state layout, a LinearLayout root with an error image and message text. inflate
 * attaches the inflated root to parent when asked and delegates to bind. bind resolves both
 * children in a fixed order and keeps the root under two fields, rootView and root, and getRoot
 * returns rootView.
 */
package com.jason.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jason.core.R;

public final class LayoutStateErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgError;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvErrorMsg;

  public LayoutStateErrorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView imgError, @NonNull TextView tvErrorMsg) {
    this.rootView = rootView;
    this.imgError = imgError;
    this.root = root;
    this.tvErrorMsg = tvErrorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateErrorBinding bind(@NonNull View rootView) {
    // Casting up front means a root of another type throws ClassCastException before any child is
    // searched.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // The labeled block lets either failed lookup jump straight to the error path with id holding
    // the ID that failed. img_error is checked first, so when both are absent only img_error is
    // reported.
    missingId: {
      id = R.id.img_error;
      ImageView imgError = ViewBindings.findChildViewById(rootView, id);
      if (imgError == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      // The constructor takes rootView, root, the image and then the text, which is not the order
      // the fields are declared in.
      return new LayoutStateErrorBinding((LinearLayout) rootView, root, imgError, tvErrorMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
