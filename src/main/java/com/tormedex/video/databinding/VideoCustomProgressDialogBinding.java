/*
 * Binds the video_custom_progress_dialog layout. bind finds a ProgressBar and two TextViews under
 * a RelativeLayout root, checking them in field order. inflate feeds bind the freshly inflated
 * root.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class VideoCustomProgressDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.duration_progressbar; the field name does not follow the casing of the id.
   */
  @NonNull
  public final ProgressBar durationProgressBar;

  /**
   * Bound from R.id.tv_current, and duration is bound from R.id.tv_duration. The tv_ prefix is
   * dropped, so this field differs from current in SampleVideoNormalBinding, which uses
   * R.id.current.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final TextView duration;

  public VideoCustomProgressDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar durationProgressBar, @NonNull TextView current,
      @NonNull TextView duration) {
    this.rootView = rootView;
    this.durationProgressBar = durationProgressBar;
    this.current = current;
    this.duration = duration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomProgressDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation so that bind receives the layout root. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.video_custom_progress_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first failure. For example, if the progress bar is present but tv_current
   * is missing, the block exits with id = R.id.tv_current and tv_duration is never looked up.
   */
  @NonNull
  public static VideoCustomProgressDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.duration_progressbar;
      ProgressBar durationProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (durationProgressBar == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      return new VideoCustomProgressDialogBinding((RelativeLayout) rootView, durationProgressBar,
          current, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
