/*
 * Keeps typed references to the layout_titlebar views, whose root is a Toolbar. inflate builds the
 * tree and calls bind, which finds two ImageButtons and a TextView by id and uses the root itself
 * as the toolbar field. The Java field names differ from the layout ids: backButton comes from
 * image_back, rightButton from image_right, and title from tv_title. A missing id or a root that
 * is not a Toolbar makes bind throw.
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

public final class LayoutTitlebarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton rightButton;

  /**
   * The root itself, not a child; bind assigns it from the same object as rootView.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView title;

  public LayoutTitlebarBinding(@NonNull Toolbar rootView, @NonNull ImageButton backButton,
      @NonNull ImageButton rightButton, @NonNull Toolbar toolbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.rightButton = rightButton;
    this.toolbar = toolbar;
    this.title = title;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when it is non-null; attaching is done below, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The lookup uses image_back although the field is named backButton, so renaming the layout
      // id means changing this line and not the field.
      id = R.id.image_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      // The cast falls between lookups. A root missing image_back or image_right throws the
      // missing-view error first, while a root that has both but is not a Toolbar throws
      // ClassCastException before tv_title is checked.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitlebarBinding((Toolbar) rootView, backButton, rightButton, toolbar, title);
    }
    // Reports the resource name of whichever id was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
