/*
 * Gives typed access to the activity_splash layout, whose RelativeLayout root holds a FrameLayout,
 * a LinearLayout, an ImageView and two TextViews. inflate builds the tree and hands it to bind.
 * bind looks up the five child IDs in order and returns an instance only when all are present;
 * otherwise it throws naming the first missing one.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView descText;

  @NonNull
  public final LinearLayout aboutIconLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView iconTitleText;

  public ActivitySplashBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull TextView descText,
      @NonNull LinearLayout aboutIconLayout, @NonNull ImageView iconImage,
      @NonNull TextView iconTitleText) {
    this.rootView = rootView;
    this.container = container;
    this.descText = descText;
    this.aboutIconLayout = aboutIconLayout;
    this.iconImage = iconImage;
    this.iconTitleText = iconTitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, the view a caller attaches or sets as content.
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached, and no container supplies its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent supply layout parameters; addView
    // attaches the view only on request. A true attachToParent needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Each step sets id before its lookup so the break reports that exact view. No lookup runs
    // after the first failure.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.icon_about;
      LinearLayout aboutIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutIconLayout == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.icon_title;
      TextView iconTitleText = ViewBindings.findChildViewById(rootView, id);
      if (iconTitleText == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast needs a RelativeLayout root; any other
      // root type raises a ClassCastException.
      return new ActivitySplashBinding((RelativeLayout) rootView, container, descText,
          aboutIconLayout, iconImage, iconTitleText);
    }
    // Example: if container and desc resolve but icon_about does not, id equals R.id.icon_about.
    // The message shows its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
