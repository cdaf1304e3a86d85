/*
 * Binds the video_custom_fast_dialog layout, whose only required child is a GifView. inflate
 * creates the tree, and bind checks that child before wrapping it with the RelativeLayout root.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jason.core.widget.GifView;
import com.tormedex.video.R;

public final class VideoCustomFastDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Bound from R.id.video_fast_img, so the field name does not follow the id. Searching the ids
   * for fastImage will not find it.
   */
  @NonNull
  public final GifView fastImage;

  public VideoCustomFastDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull GifView fastImage) {
    this.rootView = rootView;
    this.fastImage = fastImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCustomFastDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoCustomFastDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind gets the layout root. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.video_custom_fast_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCustomFastDialogBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.video_fast_img;
      GifView fastImage = ViewBindings.findChildViewById(rootView, id);
      if (fastImage == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after the child has been found, so a missing child
      // is reported before a wrong root type.
      return new VideoCustomFastDialogBinding((RelativeLayout) rootView, fastImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
