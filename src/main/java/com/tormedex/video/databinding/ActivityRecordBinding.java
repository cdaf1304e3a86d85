/*
 * Gives typed access to the views of the activity_record layout, whose LinearLayout root holds a
 * RecyclerView, a SmartRefreshLayout and two included sub-layouts. Either inflate overload builds
 * the view tree and passes it to bind. bind looks up each required child by ID and wraps each
 * include in its own binding. It returns a filled instance, or throws an exception naming the
 * first ID it could not find.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the binding for the include found at R.id.ll_edit, not the bare view, so the include's
   * children are reached through it.
   */
  @NonNull
  public final IncludeEditBinding editInclude;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  public ActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeEditBinding editInclude, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull LayoutTitlebarTextBinding titleBar) {
    this.rootView = rootView;
    this.editInclude = editInclude;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater can take layout parameters from parent without adding
    // the view; the view is attached by hand just below. When attachToParent is true, parent must
    // not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    missingId: {
      id = R.id.ll_edit;
      View editInclude = ViewBindings.findChildViewById(rootView, id);
      if (editInclude == null) {
        break missingId;
      }
      // Binding the include here means a view missing inside it fails in IncludeEditBinding.bind
      // before the later IDs are checked.
      IncludeEditBinding binding_editInclude = IncludeEditBinding.bind(editInclude);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      // The cast expects the root to be a LinearLayout; a root of another type raises a
      // ClassCastException, not the missing-view exception.
      return new ActivityRecordBinding((LinearLayout) rootView, binding_editInclude, recyclerView,
          refreshLayout, binding_titleBar);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, if
    // ll_edit resolves but recyclerView does not, R.id.recyclerView is turned into its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
