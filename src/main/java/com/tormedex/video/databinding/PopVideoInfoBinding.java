/*
 * Binds the pop_video_info layout, whose text views show a title and several video detail fields,
 * plus a close image. The inflate overloads produce the view tree and pass it to bind, and bind
 * resolves the ten required children by id before building the holder. Nothing is cached or shared
 * between instances: each call to inflate or bind creates a new holder over whichever view tree it
 * was given. Any missing child ends in a NullPointerException naming the missing id, so callers
 * never need null checks on the fields.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class PopVideoInfoBinding implements ViewBinding {
  /**
   * The root RelativeLayout returned by getRoot; the nine TextView fields and the close image all
   * sit somewhere below it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView videoActor;

  @NonNull
  public final TextView videoAddress;

  @NonNull
  public final TextView videoDesc;

  @NonNull
  public final TextView videoDirector;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSub;

  @NonNull
  public final TextView videoType;

  @NonNull
  public final TextView videoYear;

  public PopVideoInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageClose,
      @NonNull TextView title, @NonNull TextView videoActor, @NonNull TextView videoAddress,
      @NonNull TextView videoDesc, @NonNull TextView videoDirector, @NonNull TextView videoName,
      @NonNull TextView videoSub, @NonNull TextView videoType, @NonNull TextView videoYear) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.title = title;
    this.videoActor = videoActor;
    this.videoAddress = videoAddress;
    this.videoDesc = videoDesc;
    this.videoDirector = videoDirector;
    this.videoName = videoName;
    this.videoSub = videoSub;
    this.videoType = videoType;
    this.videoYear = videoYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving it to the caller to attach getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; when attachToParent is true the root is added to parent
    // afterwards, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_video_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoInfoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order from image_close to video_year and stop at the first miss.
    // For example, if video_desc and video_year are both absent, the loop of checks breaks at
    // video_desc, so the error names video_desc and video_year is never searched.
    missingId: {
      id = R.id.image_close;
      // The found view is cast to the declared type, so a view with this id that is not an
      // ImageView throws ClassCastException rather than the missing-id error.
      ImageView imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video_actor;
      TextView videoActor = ViewBindings.findChildViewById(rootView, id);
      if (videoActor == null) {
        break missingId;
      }

      id = R.id.video_address;
      TextView videoAddress = ViewBindings.findChildViewById(rootView, id);
      if (videoAddress == null) {
        break missingId;
      }

      id = R.id.video_desc;
      TextView videoDesc = ViewBindings.findChildViewById(rootView, id);
      if (videoDesc == null) {
        break missingId;
      }

      id = R.id.video_director;
      TextView videoDirector = ViewBindings.findChildViewById(rootView, id);
      if (videoDirector == null) {
        break missingId;
      }

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_sub;
      TextView videoSub = ViewBindings.findChildViewById(rootView, id);
      if (videoSub == null) {
        break missingId;
      }

      id = R.id.video_type;
      TextView videoType = ViewBindings.findChildViewById(rootView, id);
      if (videoType == null) {
        break missingId;
      }

      id = R.id.video_year;
      TextView videoYear = ViewBindings.findChildViewById(rootView, id);
      if (videoYear == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view; the cast throws ClassCastException if the
      // root element is not a RelativeLayout.
      return new PopVideoInfoBinding((RelativeLayout) rootView, imageClose, title, videoActor,
          videoAddress, videoDesc, videoDirector, videoName, videoSub, videoType, videoYear);
    }
    // Converts the last id written, which is the one that was not found, into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
