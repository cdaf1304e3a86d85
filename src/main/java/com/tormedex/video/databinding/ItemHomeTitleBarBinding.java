/*
 * Binds the two text views of a section header row, tv_title and tv_more. inflate creates the tree
 * and forwards its root to bind, which looks up tv_more before tv_title. bind constructs the
 * binding only when both are found.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

/**
 * Holds the views of R.layout.item_home_title_bar: a home section header.
 */
public final class ItemHomeTitleBarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  public ItemHomeTitleBarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMore,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached header: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_title_bar, parent, false);
    if (attachToParent) {
      // Attaches only after inflating, so parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    missingId: {
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the missing-ID message covers only the two child lookups,
      // not the root's type.
      return new ItemHomeTitleBarBinding((LinearLayout) rootView, tvMore, tvTitle);
    }
    // If only tv_title is absent, tv_more is found first, so the message names tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
