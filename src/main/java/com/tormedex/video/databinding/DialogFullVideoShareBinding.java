/*
 * Binds the dialog_full_video_share layout: a RelativeLayout root, a LinearLayout named top and
 * six TextViews. bind resolves the seven children in declaration order and passes them to the
 * constructor, which keeps them in final fields. Both inflate overloads route through bind as
 * well. If a child is absent, the lookups stop there and the exception names only that id, even
 * when later ones are missing too.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class DialogFullVideoShareBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout top;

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
  public final TextView tvWx;

  /**
   * Takes the views as given without checking them; only the bind path verifies that they are
   * non-null.
   */
  public DialogFullVideoShareBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout top,
      @NonNull TextView tvLink, @NonNull TextView tvPoster, @NonNull TextView tvPyq,
      @NonNull TextView tvQq, @NonNull TextView tvQzone, @NonNull TextView tvWx) {
    this.rootView = rootView;
    this.top = top;
    this.tvLink = tvLink;
    this.tvPoster = tvPoster;
    this.tvPyq = tvPyq;
    this.tvQq = tvQq;
    this.tvQzone = tvQzone;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout parameters. addView then attaches the
    // root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullVideoShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookup order is top, tv_link, tv_poster, tv_pyq, tv_qq, tv_qzone, tv_wx. For example, a
    // layout missing both tv_qq and tv_wx reports tv_qq.
    missingId: {
      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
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

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Six TextView arguments sit side by side, so their order must match the constructor
      // exactly. A swap would compile without error and leave fields pointing at the wrong views.
      return new DialogFullVideoShareBinding((RelativeLayout) rootView, top, tvLink, tvPoster,
          tvPyq, tvQq, tvQzone, tvWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
