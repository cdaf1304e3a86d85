/*
 * Binds the video_custom_brightness_dialog layout. inflate builds the tree and passes its root to
 * bind. bind finds a ProgressBar and a FrameLayout by id and stores them with the LinearLayout
 * root.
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

public final class VideoCustomBrightnessDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.brightness_progressbar; the casing of the field name differs from the id.
   */
  @NonNull
  public final ProgressBar brightnessProgressBar;

  @NonNull
  public final FrameLayout content;

  public VideoCustomBrightnessDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar brightnessProgressBar, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.brightnessProgressBar = brightnessProgressBar;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomBrightnessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomBrightnessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind receives the layout root rather than the
    // parent. attachToParent true with a null parent throws NullPointerException in addView.
    View root = inflater.inflate(R.layout.video_custom_brightness_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the progress bar before content, so when both are missing the message names
   * brightness_progressbar. The root must be a LinearLayout, or the cast at the end throws
   * ClassCastException.
   */
  @NonNull
  public static VideoCustomBrightnessDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.brightness_progressbar;
      ProgressBar brightnessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressBar == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new VideoCustomBrightnessDialogBinding((LinearLayout) rootView, brightnessProgressBar,
          content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
