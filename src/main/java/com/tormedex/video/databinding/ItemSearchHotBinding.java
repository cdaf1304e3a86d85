/*
 * View binding for a hot-search row: inflate builds the layout and hands its root to bind, which
 * looks up the three TextViews and stores them with the root in final fields. A missing child or a
 * root that is not a LinearLayout makes bind throw, so a returned binding always has every field
 * set.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

/**
 * Holds the views of R.layout.item_search_hot: one hot search keyword; the root is ll_content.
 */
public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  public ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
      @NonNull TextView nameText, @NonNull TextView tagText) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.nameText = nameText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot build layout params from the root's layout_
   * attributes, so they are dropped until a container assigns its own.
   */
  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated row; with true, inflate would return the
    // parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Checks run in declared order, so the first absent ID is reported: with tv_content present
    // and tv_name missing, id equals R.id.tv_name at the break.
    missingId: {
      id = R.id.tv_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemSearchHotBinding((LinearLayout) rootView, contentText, nameText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
