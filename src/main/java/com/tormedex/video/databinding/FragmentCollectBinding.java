/*
 * Inflates a view tree, or wraps one already inflated, and binds its two included sub-layouts into
 * their own binding objects, which it keeps with the root in final fields. Control runs from
 * inflate to bind to the constructor. bind is the only step that checks the tree, so a binding
 * built through either static method holds every view or none.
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

/**
 * Holds the views of R.layout.fragment_collect: the refreshable list (include id container) and the
 * select-all / delete bar (include id ll_edit) of one favourites page.
 */
public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RefreshRecyclerviewBinding refreshRecyclerview;

  @NonNull
  public final IncludeEditBinding editInclude;

  public FragmentCollectBinding(@NonNull LinearLayout rootView,
      @NonNull RefreshRecyclerviewBinding refreshRecyclerview,
      @NonNull IncludeEditBinding editInclude) {
    this.rootView = rootView;
    this.refreshRecyclerview = refreshRecyclerview;
    this.editInclude = editInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left to the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      View refreshRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (refreshRecyclerview == null) {
        break missingId;
      }
      // The found include root is handed on whole, so the nested binding does its own lookups and
      // may throw for its own missing IDs.
      RefreshRecyclerviewBinding binding_refreshRecyclerview = RefreshRecyclerviewBinding.bind(refreshRecyclerview);

      id = R.id.ll_edit;
      View editInclude = ViewBindings.findChildViewById(rootView, id);
      if (editInclude == null) {
        break missingId;
      }
      IncludeEditBinding binding_editInclude = IncludeEditBinding.bind(editInclude);

      return new FragmentCollectBinding((LinearLayout) rootView, binding_refreshRecyclerview,
          binding_editInclude);
    }
    // Reached only through a break, with id still holding the ID whose lookup failed, for example
    // R.id.ll_edit when the list was found but the bar was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
