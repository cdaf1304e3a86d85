/*
 * Resolves the three child views of one recommended-video row and keeps them beside the root.
 * inflate builds the row from its layout resource and calls bind. bind finds image_view, tv_name
 * and tv_remake in turn and constructs the binding only if all three are present.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

/**
 * Holds the views of R.layout.item_commend_video (one recommended video on the detail page).
 */
public final class ItemCommendVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameText;

  /**
   * Bound from R.id.tv_remake, although the field is named remarksText.
   */
  @NonNull
  public final TextView remarksText;

  public ItemCommendVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView nameText, @NonNull TextView remarksText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.nameText = nameText;
    this.remarksText = remarksText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommendVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a given parent supply layout params to the row root; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_commend_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommendVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView remarksText = ViewBindings.findChildViewById(rootView, id);
      if (remarksText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type fails here with a
      // ClassCastException.
      return new ItemCommendVideoBinding((LinearLayout) rootView, imageView, nameText, remarksText);
    }
    // id names the failed lookup, for example R.id.tv_name if the image was found but the name was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
