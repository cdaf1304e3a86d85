/*
 * Binds the fragment_topic layout, whose LinearLayout root holds two included sections. Each
 * section is wrapped in its own nested binding rather than stored as a raw view. inflate inflates
 * detached, attaches by hand if asked, and hands the root to bind. bind either returns the filled
 * instance or throws with the resource name of the first id it could not find.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class FragmentTopicBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerviewBinding refreshRecyclerview;

  @NonNull
  public final LayoutTitlebarBinding titleBar;

  public FragmentTopicBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerviewBinding refreshRecyclerview,
      @NonNull LayoutTitlebarBinding titleBar) {
    this.rootView = rootView;
    this.refreshRecyclerview = refreshRecyclerview;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; parent only lends layout parameters, and the addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.container;
      View container;
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      RefreshRecyclerviewBinding refreshRecyclerview = RefreshRecyclerviewBinding.bind(container);

      id = R.id.titleBar;
      // The container local is reused for the titleBar lookup. The first child was already handed
      // to RefreshRecyclerviewBinding.bind, so overwriting the local loses nothing.
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      LayoutTitlebarBinding titleBar = LayoutTitlebarBinding.bind(container);

      return new FragmentTopicBinding((LinearLayout) rootView, refreshRecyclerview, titleBar);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // container exists but titleBar does not, id is R.id.titleBar, and getResourceName turns it
    // into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
