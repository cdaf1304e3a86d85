/*
 * Ties the activity_filter layout to typed fields so callers reach its views without repeated
 * lookups. Either inflate overload builds the view tree and hands its root to bind. bind finds
 * each required child by ID in a fixed order, then passes them all to the constructor in one step.
 * The title bar is an included layout, so bind wraps it in its own LayoutTitlebarBinding instead
 * of storing a raw view. If any ID finds nothing, no binding is created and a NullPointerException
 * names the missing resource.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tormedex.video.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityFilterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout filterCenter;

  @NonNull
  public final LinearLayout filterFrame;

  @NonNull
  public final TextView filterText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RecyclerView recyclerView4;

  @NonNull
  public final RecyclerView recyclerView5;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  /**
   * Stores the views as given and checks nothing; bind is the path that guarantees each argument
   * was actually found in the layout.
   */
  public ActivityFilterBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout filterCenter, @NonNull LinearLayout filterFrame,
      @NonNull TextView filterText, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView1, @NonNull RecyclerView recyclerView2,
      @NonNull RecyclerView recyclerView3, @NonNull RecyclerView recyclerView4,
      @NonNull RecyclerView recyclerView5, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull LayoutTitlebarBinding titleBar, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.filterCenter = filterCenter;
    this.filterFrame = filterFrame;
    this.filterText = filterText;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.recyclerView5 = recyclerView5;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout's own root and
    // the parent, when given, only supplies layout params. Attaching is done by hand below so that
    // bind still receives that root.
    View root = inflater.inflate(R.layout.activity_filter, parent, false);
    // A non-null parent is required when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found. If filter_text is absent, the block stops with id = R.id.filter_text and later IDs
    // are never tried.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the exception.
    // Reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.app_bar;
      // The result type comes from the assignment target, so a view with this ID but of another
      // class fails with ClassCastException rather than the missing-ID error.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.filter_center;
      LinearLayout filterCenter = ViewBindings.findChildViewById(rootView, id);
      if (filterCenter == null) {
        break missingId;
      }

      id = R.id.filter_frame;
      LinearLayout filterFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.filter_text;
      TextView filterText = ViewBindings.findChildViewById(rootView, id);
      if (filterText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.recyclerView5;
      RecyclerView recyclerView5 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView5 == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Looked up as a plain View because it is the root of an included layout. That layout's own
      // bind then applies the same all-or-nothing checks to its children.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebarBinding binding_titleBar = LayoutTitlebarBinding.bind(titleBar);

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose top element is not a CoordinatorLayout
      // fails here with ClassCastException even after all children were found.
      return new ActivityFilterBinding((CoordinatorLayout) rootView, appBar, filterCenter,
          filterFrame, filterText, recyclerView, recyclerView1, recyclerView2, recyclerView3,
          recyclerView4, recyclerView5, refreshLayout, binding_titleBar, toolbarLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
