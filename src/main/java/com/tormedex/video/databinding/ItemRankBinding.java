/*
 * Binds one ranking row: poster and rank images plus five text views for actor, class, name, rank
 * and year. inflate builds the row and forwards its root to bind. bind resolves seven IDs in order
 * and either returns a full binding or throws a NullPointerException naming the first missing ID,
 * so callers never get a partly filled object.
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
 * Holds the views of R.layout.item_rank: one ranked video; the root is ll_content.
 */
public final class ItemRankBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivRank;

  /**
   * The text fields are named after their IDs with a Text suffix: actorText from tv_actor,
   * classText from tv_class, nameText from tv_name, rankText from tv_rank and yearText from
   * tv_year.
   */
  @NonNull
  public final TextView actorText;

  @NonNull
  public final TextView classText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView yearText;

  public ItemRankBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView ivRank, @NonNull TextView actorText, @NonNull TextView classText,
      @NonNull TextView nameText, @NonNull TextView rankText, @NonNull TextView yearText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ivRank = ivRank;
    this.actorText = actorText;
    this.classText = classText;
    this.nameText = nameText;
    this.rankText = rankText;
    this.yearText = yearText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the row root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attaching, when asked for, happens next and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Lookups stop at the first null, so once one fails, later IDs are never searched.
      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.tv_actor;
      TextView actorText = ViewBindings.findChildViewById(rootView, id);
      if (actorText == null) {
        break missingId;
      }

      id = R.id.tv_class;
      TextView classText = ViewBindings.findChildViewById(rootView, id);
      if (classText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView rankText = ViewBindings.findChildViewById(rootView, id);
      if (rankText == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView yearText = ViewBindings.findChildViewById(rootView, id);
      if (yearText == null) {
        break missingId;
      }

      return new ItemRankBinding((LinearLayout) rootView, imageView, ivRank, actorText, classText,
          nameText, rankText, yearText);
    }
    // If tv_year is the only absent view, six lookups succeed and the exception text ends in
    // id/tv_year.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
