/*
 * Holds the cast-screen layout's LinearLayout root and seven required children as typed fields,
 * two of them the app's RotateView. inflate builds the tree from R.layout.activity_cast_screen and
 * calls bind. bind looks up image_back, iv_bar_refresh, iv_refresh, recyclerView, toolbar,
 * tv_refresh and tv_title in that order. When a lookup returns null, the id assigned just before
 * it names the missing view in a NullPointerException, and no binding is returned.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.tormedex.video.widget.RotateView;

public final class ActivityCastScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final RotateView barRefreshIcon;

  @NonNull
  public final RotateView refreshIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView refreshText;

  @NonNull
  public final TextView titleText;

  public ActivityCastScreenBinding(@NonNull LinearLayout root, @NonNull ImageButton backButton,
      @NonNull RotateView barRefreshIcon, @NonNull RotateView refreshIcon,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar, @NonNull TextView refreshText,
      @NonNull TextView titleText) {
    this.root = root;
    this.backButton = backButton;
    this.barRefreshIcon = barRefreshIcon;
    this.refreshIcon = refreshIcon;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.refreshText = refreshText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCastScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCastScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the addView call below does the
    // attaching. The parent is still passed so the root's layout attributes become layout params
    // of the parent's type.
    View root = inflater.inflate(R.layout.activity_cast_screen, parent, false);
    if (attachToParent) {
      // parent is marked @Nullable, but a call with attachToParent true and a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCastScreenBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches below rootView and not rootView itself, so each of these ids
      // must sit on a descendant.
      id = R.id.image_back;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.iv_bar_refresh;
      RotateView barRefreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (barRefreshIcon == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      RotateView refreshIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView refreshText = ViewBindings.findChildViewById(rootView, id);
      if (refreshText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that is not a LinearLayout
      // throws ClassCastException here, not a missing-id error.
      return new ActivityCastScreenBinding((LinearLayout) rootView, backButton, barRefreshIcon,
          refreshIcon, recyclerView, toolbar, refreshText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
