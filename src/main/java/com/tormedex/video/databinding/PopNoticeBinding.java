/*
 * Keeps typed references to the views of the pop_notice layout under a RelativeLayout root.
 * inflate builds the tree and passes it to bind. bind resolves container, define, scroll and
 * tv_content in that order, stopping at the first id that is absent. It throws with that id's
 * resource name, and only when all four are present does it cast the root and construct the
 * binding.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class PopNoticeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found by the container id beneath the root, so it is a view distinct from rootView.
   */
  @NonNull
  public final BLLinearLayout container;

  @NonNull
  public final BLButton define;

  /**
   * Found by its own id; bind does not check that tvContent sits inside it, only that both exist
   * somewhere under the root.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvContent;

  public PopNoticeBinding(@NonNull RelativeLayout rootView, @NonNull BLLinearLayout container,
      @NonNull BLButton define, @NonNull NestedScrollView scroll, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.container = container;
    this.define = define;
    this.scroll = scroll;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attaching is done after inflation and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopNoticeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is assigned before each lookup so that a null result leaves this id to be named in
      // the error after the block.
      id = R.id.container;
      BLLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.define;
      BLButton define = ViewBindings.findChildViewById(rootView, id);
      if (define == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root of a type other than RelativeLayout
      // fails at this cast.
      return new PopNoticeBinding((RelativeLayout) rootView, container, define, scroll, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
