/*
 * Wraps the about-screen layout so its views are held as typed final fields. Both inflate
 * overloads build the tree from R.layout.activity_about and pass it to bind. bind looks up ll_web,
 * titleBar, tv_version and tv_web in that order and binds the title bar through its own binding
 * class. The first id that is not found ends the lookups and is reported by name in a
 * NullPointerException, so removing or renaming one of these ids in the layout fails here at bind
 * time.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * This is the same object as root. bind casts the root view into this field; it does not look up
   * a child.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout webLayout;

  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView webText;

  public ActivityAboutBinding(@NonNull LinearLayout root, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout webLayout, @NonNull LayoutTitlebarTextBinding titleBar,
      @NonNull TextView versionText, @NonNull TextView webText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.webLayout = webLayout;
    this.titleBar = titleBar;
    this.versionText = versionText;
    this.webText = webText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, or the addView call throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast happens before any lookup. A root that is not a LinearLayout therefore throws
      // ClassCastException before any missing id can be reported.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.ll_web;
      LinearLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then handed to LayoutTitlebarTextBinding.bind,
      // so whatever that method requires of the title bar applies here as well.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      id = R.id.tv_version;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      id = R.id.tv_web;
      TextView webText = ViewBindings.findChildViewById(rootView, id);
      if (webText == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, contentLayout, webLayout,
          binding_titleBar, versionText, webText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
