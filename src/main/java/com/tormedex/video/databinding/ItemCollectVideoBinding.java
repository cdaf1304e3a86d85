/*
 * Binds one list row for a collected entry: a cover image, a check image, a name and a second text
 * line. Inflating and binding are split, so an already inflated row can be bound through bind
 * alone, while inflate produces a fresh tree and then binds it. Both paths either return a
 * complete binding or throw, naming the missing ID.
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
 * Holds the views of R.layout.item_collect_video: one collected video or topic; the root is ll_content.
 */
public final class ItemCollectVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  /**
   * Comes from R.id.image_check; the binding only holds the reference and sets no state on it.
   */
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView tvName;

  /**
   * Bound from R.id.tv_remake, and the field keeps that spelling.
   */
  @NonNull
  public final TextView tvRemake;

  public ItemCollectVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView imageCheck, @NonNull TextView tvName, @NonNull TextView tvRemake) {
    this.rootView = rootView;
    this.image = image;
    this.imageCheck = imageCheck;
    this.tvName = tvName;
    this.tvRemake = tvRemake;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so at inflate time the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectVideoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The checks run in field order, and the first absent ID stops the search, so later IDs are
      // not looked up at all.
      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      return new ItemCollectVideoBinding((LinearLayout) rootView, image, imageCheck, tvName,
          tvRemake);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
