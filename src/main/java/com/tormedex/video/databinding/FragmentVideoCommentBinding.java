/*
 * Binds the fragment_video_comment layout, whose FrameLayout root holds a refresh layout with a
 * recycler view, a write-comment row and two divider views. inflate inflates detached, attaches by
 * hand if asked, then calls bind. bind checks each required child by id in a fixed order and
 * throws naming the first absent one. The container field is filled from the root itself rather
 * than from a lookup.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentVideoCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View bottomLine;

  /**
   * Refers to the same FrameLayout object as rootView; bind fills it by casting the root, not by
   * searching for an id.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout writeCommentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View shadowLine;

  @NonNull
  public final BLTextView writeCommentText;

  public FragmentVideoCommentBinding(@NonNull FrameLayout rootView, @NonNull View bottomLine,
      @NonNull FrameLayout container, @NonNull LinearLayout writeCommentLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull View shadowLine, @NonNull BLTextView writeCommentText) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.container = container;
    this.writeCommentLayout = writeCommentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shadowLine = shadowLine;
    this.writeCommentText = writeCommentText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached; with attachToParent true the view is added to parent
    // afterwards, so parent must then be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      // No lookup is done here because the container is the root itself. id keeps R.id.bottom_line
      // across this step, and a wrong root type throws ClassCastException here instead of taking
      // the missing-id path.
      FrameLayout container = (FrameLayout) rootView;

      // The ids differ from the field names, as ll_write_comment maps to writeCommentLayout. A
      // layout change must keep these ids, since bind matches on ids only.
      id = R.id.ll_write_comment;
      LinearLayout writeCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentLayout == null) {
        break missingId;
      }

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

      id = R.id.shadow_line;
      View shadowLine = ViewBindings.findChildViewById(rootView, id);
      if (shadowLine == null) {
        break missingId;
      }

      id = R.id.tv_write_comment;
      BLTextView writeCommentText = ViewBindings.findChildViewById(rootView, id);
      if (writeCommentText == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, yielding the same object already stored
      // as container.
      return new FragmentVideoCommentBinding((FrameLayout) rootView, bottomLine, container,
          writeCommentLayout, recyclerView, refreshLayout, shadowLine, writeCommentText);
    }
    // id holds the lookup that broke out of the block. For example, if recyclerView is found but
    // refreshLayout is not, the message ends with the resource name for R.id.refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
