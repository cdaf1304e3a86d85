/*
 * Binds activity_main, whose root LinearLayout holds a home_fragment container, a bottom
 * navigation view and views with IDs show_pop, show_close, show_look and show_time. inflate
 * delegates to bind, which looks up each child by ID and builds the binding. If any child is
 * missing, bind throws a NullPointerException naming the first missing ID.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tormedex.video.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; both come from the root passed to bind.
   */
  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final FrameLayout homeFragment;

  @NonNull
  public final BottomNavigationView navView;

  @NonNull
  public final ImageView showClose;

  @NonNull
  public final TextView showLook;

  @NonNull
  public final LinearLayout showPop;

  @NonNull
  public final TextView showTime;

  /**
   * Stores the references unchecked; bind supplies the root for both the first and second
   * arguments.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainLayout,
      @NonNull FrameLayout homeFragment, @NonNull BottomNavigationView navView,
      @NonNull ImageView showClose, @NonNull TextView showLook, @NonNull LinearLayout showPop,
      @NonNull TextView showTime) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
    this.homeFragment = homeFragment;
    this.navView = navView;
    this.showClose = showClose;
    this.showLook = showLook;
    this.showPop = showPop;
    this.showTime = showTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout root. attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Assigned before every break, so the failure message always names the lookup that returned
    // null.
    int id;
    missingId: {
      // The root itself serves as mainLayout, so it is not searched for and has no null check.
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // before a missing-ID error can arise.
      LinearLayout mainLayout = (LinearLayout) rootView;

      id = R.id.home_fragment;
      // Assignment fixes the expected class, so a view with this ID but a different type throws
      // ClassCastException.
      FrameLayout homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.show_close;
      ImageView showClose = ViewBindings.findChildViewById(rootView, id);
      if (showClose == null) {
        break missingId;
      }

      id = R.id.show_look;
      TextView showLook = ViewBindings.findChildViewById(rootView, id);
      if (showLook == null) {
        break missingId;
      }

      id = R.id.show_pop;
      LinearLayout showPop = ViewBindings.findChildViewById(rootView, id);
      if (showPop == null) {
        break missingId;
      }

      id = R.id.show_time;
      TextView showTime = ViewBindings.findChildViewById(rootView, id);
      if (showTime == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as mainLayout.
      return new ActivityMainBinding((LinearLayout) rootView, mainLayout, homeFragment, navView,
          showClose, showLook, showPop, showTime);
    }
    // Reached only through a break; the resource name is resolved from the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
