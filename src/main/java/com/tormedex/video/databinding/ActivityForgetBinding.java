/*
 * Binds the activity_forget layout: a button, three text inputs and an included title bar under a
 * LinearLayout root. inflate builds the tree, bind finds each view by ID, and the constructor
 * stores them. A missing view stops bind at that ID and raises a NullPointerException naming it,
 * so a binding exists only when all the views are present.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLButton forgetButton;

  @NonNull
  public final BLEditText nameEdit;

  @NonNull
  public final BLEditText passEdit;

  @NonNull
  public final BLEditText protectionCodeEdit;

  /**
   * Nested binding for the included title bar; its child views are reached through it.
   */
  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  /**
   * Stores references without checks; bind is what guarantees none is null.
   */
  public ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull BLButton forgetButton,
      @NonNull BLEditText nameEdit, @NonNull BLEditText passEdit,
      @NonNull BLEditText protectionCodeEdit, @NonNull LayoutTitlebarTextBinding titleBar) {
    this.rootView = rootView;
    this.forgetButton = forgetButton;
    this.nameEdit = nameEdit;
    this.passEdit = passEdit;
    this.protectionCodeEdit = protectionCodeEdit;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is what bind receives, with the parent only supplying
    // layout params. The parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so the error after a break names the first absent view in
    // this order: bt_forget, ed_name, ed_pass, ed_protection_code, titleBar.
    int id;
    missingId: {
      id = R.id.bt_forget;
      BLButton forgetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgetButton == null) {
        break missingId;
      }

      id = R.id.ed_name;
      BLEditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      id = R.id.ed_pass;
      BLEditText passEdit = ViewBindings.findChildViewById(rootView, id);
      if (passEdit == null) {
        break missingId;
      }

      id = R.id.ed_protection_code;
      BLEditText protectionCodeEdit = ViewBindings.findChildViewById(rootView, id);
      if (protectionCodeEdit == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in LayoutTitlebarTextBinding, whose bind checks that
      // layout's own children and can throw in turn.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      // Unchecked cast: the layout's top element must be a LinearLayout, otherwise
      // ClassCastException follows.
      return new ActivityForgetBinding((LinearLayout) rootView, forgetButton, nameEdit, passEdit,
          protectionCodeEdit, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
