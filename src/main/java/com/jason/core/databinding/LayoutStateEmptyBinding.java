/*
 * Binds the empty-state layout, a LinearLayout root holding an image and a message text. bind
 * casts the root once, then finds both children by ID in order. If both exist, it stores the root
 * twice, as rootView and root, and getRoot returns rootView.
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

public final class LayoutStateEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgEmpty;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvEmptyMsg;

  public LayoutStateEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull ImageView imgEmpty, @NonNull TextView tvEmptyMsg) {
    this.rootView = rootView;
    this.imgEmpty = imgEmpty;
    this.root = root;
    this.tvEmptyMsg = tvEmptyMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStateEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_state_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStateEmptyBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when both children are present.
    LinearLayout root = (LinearLayout) rootView;

    int id;
    // A failed lookup breaks out with id still set to that view's ID. If img_empty is missing, the
    // message names img_empty and tv_empty_msg is never searched.
    missingId: {
      id = R.id.img_empty;
      ImageView imgEmpty = ViewBindings.findChildViewById(rootView, id);
      if (imgEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_msg;
      TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyMsg == null) {
        break missingId;
      }

      return new LayoutStateEmptyBinding((LinearLayout) rootView, root, imgEmpty, tvEmptyMsg);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
