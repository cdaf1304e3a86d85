/*
 * Binds one download row: two images, a left-hand container, a progress bar and three text lines
 * for name, size and speed. Every entry point ends in bind, which walks the seven IDs in a fixed
 * order and passes all found views to the constructor. If any one is absent, bind throws a
 * NullPointerException built from that ID's resource name, so no partly filled binding is
 * returned.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

/**
 * Holds the views of R.layout.item_down_loading: one download task; the root is ll_content.
 */
public final class ItemDownLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageCheck;

  /**
   * From R.id.ll_left. The generic lookup is assigned to a LinearLayout, so a view of another type
   * under that ID fails with a ClassCastException at this assignment.
   */
  @NonNull
  public final LinearLayout llLeft;

  /**
   * Typed as ProgressBar and taken from R.id.progress_view; its value is left to the code using
   * this binding.
   */
  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  public ItemDownLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCheck, @NonNull LinearLayout llLeft,
      @NonNull ProgressBar progressView, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvSpeed) {
    this.rootView = rootView;
    this.image = image;
    this.imageCheck = imageCheck;
    this.llLeft = llLeft;
    this.progressView = progressView;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a detached row with no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_down_loading, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs parent to be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      return new ItemDownLoadingBinding((LinearLayout) rootView, image, imageCheck, llLeft,
          progressView, tvName, tvSize, tvSpeed);
    }
    // id names the lookup that failed: if tv_size is missing, the first five views were found and
    // the message ends in id/tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
