/*
 * View binding for a search-result row with one poster ImageView and seven TextViews. inflate
 * creates item_search_result and passes its root to bind. bind looks the eight children up one by
 * one and constructs the binding only when all are found; otherwise it throws, naming the first
 * missing ID. Callers then fill the row through the public fields without further lookups.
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
 * Holds the views of R.layout.item_search_result: one search result; the root is ll_content.
 */
public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView areaText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView directorText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView typeText;

  public ItemSearchResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView actorText, @NonNull TextView areaText, @NonNull TextView classText,
      @NonNull TextView directorText, @NonNull TextView nameText, @NonNull TextView tvShow,
      @NonNull TextView typeText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.actorText = actorText;
    this.areaText = areaText;
    this.classText = classText;
    this.directorText = directorText;
    this.nameText = nameText;
    this.tvShow = tvShow;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params are not generated from the row's layout_ attributes and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with true it would return the parent instead
    // of the row that bind needs; the add to parent happens separately, only when requested.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the view just missed: if
    // image_view and tv_area are both absent, only image_view appears in the exception.
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView actorText = ViewBindings.findChildViewById(rootView, id);
      if (actorText == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView areaText = ViewBindings.findChildViewById(rootView, id);
      if (areaText == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_director;
      TextView directorText = ViewBindings.findChildViewById(rootView, id);
      if (directorText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_show;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type ends in a
      // ClassCastException rather than the missing-view message.
      return new ItemSearchResultBinding((LinearLayout) rootView, imageView, actorText, areaText,
          classText, directorText, nameText, tvShow, typeText);
    }
    // getResourceName turns the int into the package:type/name form, e.g.
    // com.tormedex.video:id/tv_show, so the message names the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
