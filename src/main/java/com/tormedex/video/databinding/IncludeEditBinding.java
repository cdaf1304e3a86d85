/*
 * Binds the include_edit layout: a LinearLayout root holding two text actions and two separator
 * views. inflate inflates detached, attaches by hand if asked, and passes the root to bind. bind
 * requires all four children, checked in a fixed order. It returns a new instance when every one
 * is present and otherwise throws a NullPointerException naming the first missing id.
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

public final class IncludeEditBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * lineView comes from R.id.line and viewLine from R.id.view_line. They are separate views
   * despite the similar names, and bind requires both.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView selectDelText;

  @NonNull
  public final View viewLine;

  public IncludeEditBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView selectAllText, @NonNull TextView selectDelText, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.selectAllText = selectAllText;
    this.selectDelText = selectDelText;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; with attachToParent true the root is added afterwards, so a null
    // parent then throws at addView.
    View root = inflater.inflate(R.layout.include_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.line;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.select_del;
      TextView selectDelText = ViewBindings.findChildViewById(rootView, id);
      if (selectDelText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups pass, so a root of another
      // type throws ClassCastException here.
      return new IncludeEditBinding((LinearLayout) rootView, lineView, selectAllText, selectDelText,
          viewLine);
    }
    // id still holds the lookup that broke out of the block. For example, if line and select_all
    // exist but select_del does not, the message names select_del, and view_line is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
