/*
 * Binds the dialog_full_video_select layout, a RelativeLayout root containing one RecyclerView.
 * Either inflate overload inflates without attaching, adds the root to the parent only when asked,
 * then calls bind. bind returns a binding only when the RecyclerView is found; otherwise it throws
 * NullPointerException naming the missing id.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class DialogFullVideoSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found under the id recyclerView. This class sets no adapter or layout manager on it, so the
   * caller must do that.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public DialogFullVideoSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullVideoSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after the lookup succeeds, so a wrong root type surfaces
      // as ClassCastException, not as the missing-view error.
      return new DialogFullVideoSelectBinding((RelativeLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
