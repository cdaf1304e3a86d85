/*
 * Holds typed references to the views of the pop_video_comment layout: an edit field, a close
 * image, a container, a submit button and two text views. Both inflate overloads end in bind, and
 * callers can also pass an already-inflated root to bind directly. bind looks up every required
 * child by id and either builds the holder or throws, so a constructed instance never holds a null
 * view.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class PopVideoCommentBinding implements ViewBinding {
  /**
   * The same object bind received, cast to RelativeLayout; getRoot hands it out so the whole
   * layout can be placed in a popup or container.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BLEditText edWriteComment;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final LinearLayout llWriteComment;

  @NonNull
  public final BLButton submit;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvLength;

  public PopVideoCommentBinding(@NonNull RelativeLayout rootView, @NonNull BLEditText edWriteComment,
      @NonNull ImageView imageClose, @NonNull LinearLayout llWriteComment,
      @NonNull BLButton submit, @NonNull TextView title, @NonNull TextView tvLength) {
    this.rootView = rootView;
    this.edWriteComment = edWriteComment;
    this.imageClose = imageClose;
    this.llWriteComment = llWriteComment;
    this.submit = submit;
    this.title = title;
    this.tvLength = tvLength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout_width and
    // layout_height on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params and the child is added by
    // hand below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.pop_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id names the first absent view in
    // lookup order; if both ed_write_comment and submit are absent, only ed_write_comment is
    // reported.
    missingId: {
      id = R.id.ed_write_comment;
      BLEditText edWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (edWriteComment == null) {
        break missingId;
      }

      id = R.id.image_close;
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.ll_write_comment;
      LinearLayout llWriteComment = ViewBindings.findChildViewById(rootView, id);
      if (llWriteComment == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new PopVideoCommentBinding((RelativeLayout) rootView, edWriteComment, imageClose,
          llWriteComment, submit, title, tvLength);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to these resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
