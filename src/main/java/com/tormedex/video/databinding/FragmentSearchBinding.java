/*
 * Binds the views of the fragment_search layout. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each required child by id, then either builds an instance
 * holding all of them or throws a NullPointerException naming the first one it could not find.
 * Callers reach the views through the public final fields, and getRoot returns the top
 * RelativeLayout.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the child with id container, not the view itself, so the
   * views inside that section are reached through this object.
   */
  @NonNull
  public final RefreshRecyclerviewBinding refreshRecyclerview;

  @NonNull
  public final BLTextView showButton;

  @NonNull
  public final ImageView showClose;

  @NonNull
  public final BLLinearLayout showPopLayout;

  public FragmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RefreshRecyclerviewBinding refreshRecyclerview, @NonNull BLTextView showButton,
      @NonNull ImageView showClose, @NonNull BLLinearLayout showPopLayout) {
    this.rootView = rootView;
    this.refreshRecyclerview = refreshRecyclerview;
    this.showButton = showButton;
    this.showClose = showClose;
    this.showPopLayout = showPopLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent only supplies layout parameters.
    // Attaching is done by hand below, so passing attachToParent true with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, so when several views are absent the message names the
    // earliest. For example, with both show_close and show_pop missing, the break happens while id
    // is R.id.show_close, and show_pop is never searched.
    missingId: {
      id = R.id.container;
      View container;
      container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }
      RefreshRecyclerviewBinding refreshRecyclerview = RefreshRecyclerviewBinding.bind(container);

      id = R.id.show_btu;
      BLTextView showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.show_close;
      ImageView showClose = ViewBindings.findChildViewById(rootView, id);
      if (showClose == null) {
        break missingId;
      }

      id = R.id.show_pop;
      BLLinearLayout showPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (showPopLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a root of another
      // type surfaces as a ClassCastException here, not as the missing-view message.
      return new FragmentSearchBinding((RelativeLayout) rootView, refreshRecyclerview, showButton,
          showClose, showPopLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
