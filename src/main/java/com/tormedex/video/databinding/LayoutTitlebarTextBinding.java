/*
 * Keeps typed references to the layout_titlebar_text views under a Toolbar root: one ImageButton
 * and three TextViews. inflate builds the tree and calls bind, which looks up image_back,
 * tv_right, tv_right2 and tv_title in that order, and takes the toolbar field from the root
 * itself. The binding is built only if every lookup succeeds and the root casts to Toolbar;
 * otherwise bind throws, naming the first id it could not find.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class LayoutTitlebarTextBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  /**
   * Bound from the image_back id, the same id name that LayoutTitlebarBinding uses for its own
   * back button.
   */
  @NonNull
  public final ImageButton backButton;

  /**
   * The same object as rootView, because bind casts the root instead of looking this view up.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvTitle;

  public LayoutTitlebarTextBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull Toolbar toolbar, @NonNull TextView tvRight, @NonNull TextView tvRight2,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.toolbar = toolbar;
    this.tvRight = tvRight;
    this.tvRight2 = tvRight2;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.layout_titlebar_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.image_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // A root that is not a Toolbar fails here with ClassCastException, but only after image_back
      // was found.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // A separate id from tv_right. Each must exist, and the message names whichever one is
      // missing first.
      id = R.id.tv_right2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every argument here is non-null, because each lookup above broke out of the block on null.
      return new LayoutTitlebarTextBinding((Toolbar) rootView, backButton, toolbar, tvRight, tvRight2,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
