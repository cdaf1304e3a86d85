/*
 * Keeps typed references to the views of the pop_share layout, whose root is a BLLinearLayout.
 * inflate builds the tree and calls bind. bind resolves seven TextViews by id, from cancel through
 * tv_wechat, and throws on the first one that is missing. The constructor then stores all of them
 * with the root.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLLinearLayout;

public final class PopShareBinding implements ViewBinding {
  /**
   * The root as a BLLinearLayout; getRoot returns it with that type, so callers need no cast.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvPyq;

  @NonNull
  public final TextView tvQq;

  @NonNull
  public final TextView tvQzone;

  @NonNull
  public final TextView tvWechat;

  public PopShareBinding(@NonNull BLLinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView tvLink, @NonNull TextView tvPoster, @NonNull TextView tvPyq,
      @NonNull TextView tvQq, @NonNull TextView tvQzone, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvLink = tvLink;
    this.tvPoster = tvPoster;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. When attachToParent is true, the parent must be
    // non-null, because it is added to below.
    View root = inflater.inflate(R.layout.pop_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. For example, with cancel and tv_link present but
      // tv_poster absent, the break leaves id at R.id.tv_poster and the remaining four ids are
      // never looked up.
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = ViewBindings.findChildViewById(rootView, id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_pyq;
      TextView tvPyq = ViewBindings.findChildViewById(rootView, id);
      if (tvPyq == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      TextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_qzone;
      TextView tvQzone = ViewBindings.findChildViewById(rootView, id);
      if (tvQzone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // The cast needs a BLLinearLayout root. It runs only after all seven views are found.
      return new PopShareBinding((BLLinearLayout) rootView, cancel, tvLink, tvPoster, tvPyq, tvQq,
          tvQzone, tvWechat);
    }
    // The resource name is read from the id of the failed lookup, so the exception tells which id
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
