/*
 * Keeps typed references to the views of the item_watch_record layout. Both inflate overloads
 * inflate that layout and end in bind. bind checks eight child ids in turn, card_view first and
 * tv_time last, and builds the binding only when all of them resolve. A LinearLayout root is
 * required, and the first id that is missing is the one the thrown message reports.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class ItemWatchRecordBinding implements ViewBinding {
  /**
   * The root view; getRoot returns this same object, and the eight other fields are its
   * descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iamge;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlayTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns the references unchecked; bind is the path that guarantees none of them is null.
   */
  public ItemWatchRecordBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull ImageView iamge, @NonNull ImageView imageCheck, @NonNull RelativeLayout llContent,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPlayTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.iamge = iamge;
    this.imageCheck = imageCheck;
    this.llContent = llContent;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPlayTitle = tvPlayTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params at this point. Attaching is done
    // separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_watch_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The id is set before each lookup so that a null result leaves the id of the missing view
      // in place for the message after the block.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The field, the local variable and the id all use the spelling iamge, so renaming one of
      // them means renaming them together with the layout id.
      id = R.id.iamge;
      ImageView iamge = ViewBindings.findChildViewById(rootView, id);
      if (iamge == null) {
        break missingId;
      }

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_play_title;
      TextView tvPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast then needs the root to be a
      // LinearLayout.
      return new ItemWatchRecordBinding((LinearLayout) rootView, cardView, iamge, imageCheck,
          llContent, tvDesc, tvName, tvPlayTitle, tvTime);
    }
    // The name comes from the id left by the last assignment, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
