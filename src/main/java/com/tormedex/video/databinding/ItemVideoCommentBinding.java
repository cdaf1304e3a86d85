/*
 * Keeps typed references to the views of the item_video_comment layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up eleven child views by id in a fixed order and passes them, with the root, to
 * the constructor. bind needs the root to be a LinearLayout and every listed id to exist beneath
 * it; otherwise it throws rather than return a partial binding. All fields are final and set once,
 * so a binding stays tied to the one tree it was built from.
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

public final class ItemVideoCommentBinding implements ViewBinding {
  /**
   * The same object bind received and getRoot returns; every other field is a view found beneath
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentLike;

  @NonNull
  public final RelativeLayout commentReply;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentUserName;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final TextView replyContent;

  @NonNull
  public final TextView replyTag;

  @NonNull
  public final TextView replyUserName;

  /**
   * Stores each reference as given without checking it; only bind first proves that every view was
   * found.
   */
  public ItemVideoCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView commentContent, @NonNull TextView commentLike,
      @NonNull RelativeLayout commentReply, @NonNull TextView commentTime,
      @NonNull TextView commentUserName, @NonNull ImageView ivHot,
      @NonNull RelativeLayout llContent, @NonNull TextView replyContent,
      @NonNull TextView replyTag, @NonNull TextView replyUserName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.commentContent = commentContent;
    this.commentLike = commentLike;
    this.commentReply = commentReply;
    this.commentTime = commentTime;
    this.commentUserName = commentUserName;
    this.ivHot = ivHot;
    this.llContent = llContent;
    this.replyContent = replyContent;
    this.replyTag = replyTag;
    this.replyUserName = replyUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a container and attaches it nowhere, so
    // the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params for the
    // root, and LayoutInflater then returns the layout root instead of the parent. Attaching
    // happens explicitly below, so passing attachToParent true requires a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws while the root is already a child of the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup so the break leaves the failing id behind. For
      // example, if avatar and comment_content are found but comment_like is not, id still holds
      // R.id.comment_like when control reaches the throw.
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.comment_content;
      TextView commentContent = ViewBindings.findChildViewById(rootView, id);
      if (commentContent == null) {
        break missingId;
      }

      id = R.id.comment_like;
      TextView commentLike = ViewBindings.findChildViewById(rootView, id);
      if (commentLike == null) {
        break missingId;
      }

      id = R.id.comment_reply;
      RelativeLayout commentReply = ViewBindings.findChildViewById(rootView, id);
      if (commentReply == null) {
        break missingId;
      }

      id = R.id.comment_time;
      TextView commentTime = ViewBindings.findChildViewById(rootView, id);
      if (commentTime == null) {
        break missingId;
      }

      id = R.id.comment_user_name;
      TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
      if (commentUserName == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.ll_content;
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.reply_content;
      TextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.reply_tag;
      TextView replyTag = ViewBindings.findChildViewById(rootView, id);
      if (replyTag == null) {
        break missingId;
      }

      id = R.id.reply_user_name;
      TextView replyUserName = ViewBindings.findChildViewById(rootView, id);
      if (replyUserName == null) {
        break missingId;
      }

      // The cast comes only after all eleven lookups succeed, so a root that holds every id but is
      // not a LinearLayout fails here with ClassCastException, not with the missing-view message.
      return new ItemVideoCommentBinding((LinearLayout) rootView, avatar, commentContent,
          commentLike, commentReply, commentTime, commentUserName, ivHot, llContent, replyContent,
          replyTag, replyUserName);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
