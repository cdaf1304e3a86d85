/*
 * Binds the download-player layout, which has one required child: the videoPlayer view of the
 * app's LocalVideo type inside a LinearLayout root. inflate builds the tree and calls bind. bind
 * fails with a NullPointerException naming videoPlayer if that id is absent.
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
import com.tormedex.video.widget.video.LocalVideo;

public final class ActivityDownloadPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LocalVideo videoPlayer;

  public ActivityDownloadPlayerBinding(@NonNull LinearLayout root,
      @NonNull LocalVideo videoPlayer) {
    this.root = root;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityDownloadPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadPlayerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.videoPlayer;
      // The lookup searches below the root, so the player cannot be the root view itself.
      LocalVideo videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // The root is cast only after the player is found. Any non-LinearLayout root throws
      // ClassCastException here.
      return new ActivityDownloadPlayerBinding((LinearLayout) rootView, videoPlayer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
