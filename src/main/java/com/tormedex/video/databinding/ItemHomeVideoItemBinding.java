/*
 * Gives callers the ten views of a home video card as final fields, resolved once when the card is
 * bound. inflate turns the layout resource into a view tree and calls bind, which checks nine
 * child IDs in declaration order. Found views are only kept, not changed, so the binding applies
 * no visibility or content itself.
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
 * Holds the views of R.layout.item_home_video_item: a home video card; the four VideoItem styles choose which of the three images shows.
 */
public final class ItemHomeVideoItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView hotImages;

  @NonNull
  public final ImageView imageView;

  /**
   * imageView, imageView2 and imageView3 come from image_view, image_view2 and image_view3. All
   * three must exist in the layout, whichever one a card style displays.
   */
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * llContent is a child found by ID, unlike rootView, which is the row's own outer layout.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShow;

  /**
   * This public constructor stores what it is given and checks nothing, so direct callers must
   * pass non-null views themselves.
   */
  public ItemHomeVideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView hotImages,
      @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvLabel,
      @NonNull TextView tvName, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.hotImages = hotImages;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvLabel = tvLabel;
    this.tvName = tvName;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the card gets no parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVideoItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // One throw site serves all nine lookups, because each step stores its ID in id before
    // searching.
    missingId: {
      id = R.id.hot_images;
      ImageView hotImages = ViewBindings.findChildViewById(rootView, id);
      if (hotImages == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.image_view3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // Reached only when all nine views are non-null; the cast then requires a LinearLayout root.
      return new ItemHomeVideoItemBinding((LinearLayout) rootView, hotImages, imageView, imageView2,
          imageView3, llContent, tvContent, tvLabel, tvName, tvShow);
    }
    // For example, a layout without tv_show passes the first eight checks and the message names
    // id/tv_show.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
