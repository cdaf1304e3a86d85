/*
 * Binds the video_custom_volume_dialog layout. bind finds a FrameLayout and a ProgressBar under a
 * LinearLayout root and passes them to the constructor. inflate supplies that root after building
 * the tree.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class VideoCustomVolumeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.content, the same id VideoCustomBrightnessDialogBinding uses. Each binding
   * searches only under its own root, so the two do not collide.
   */
  @NonNull
  public final FrameLayout content;

  /**
   * Bound from R.id.volume_progressbar; the field name does not follow the casing of the id.
   */
  @NonNull
  public final ProgressBar volumeProgressBar;

  public VideoCustomVolumeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content, @NonNull ProgressBar volumeProgressBar) {
    this.rootView = rootView;
    this.content = content;
    this.volumeProgressBar = volumeProgressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomVolumeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomVolumeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets the layout root. A null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.video_custom_volume_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomVolumeDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Unlike the brightness binding, this one checks content before the progress bar, so when both
    // are missing the message names content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.volume_progressbar;
      ProgressBar volumeProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressBar == null) {
        break missingId;
      }

      return new VideoCustomVolumeDialogBinding((LinearLayout) rootView, content,
          volumeProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
