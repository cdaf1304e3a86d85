/*
 * Exposes the views of the activity_reg layout as final fields: five BLEditText inputs, a BLButton
 * and an included title bar under a LinearLayout root. inflate creates the view tree and hands it
 * to bind. bind resolves the six child IDs in a fixed order and turns the title bar include into a
 * LayoutTitlebarTextBinding. It builds the instance only when every lookup succeeds; otherwise it
 * throws for the first absent ID.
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

public final class ActivityRegBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLButton registerButton;

  @NonNull
  public final BLEditText confirmPasswordInput;

  @NonNull
  public final BLEditText nameInput;

  @NonNull
  public final BLEditText passwordInput;

  @NonNull
  public final BLEditText protectionCodeInput;

  /**
   * Holds the nested binding for the view at R.id.titleBar; the title bar's own children are read
   * through it, not from this class.
   */
  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  public ActivityRegBinding(@NonNull LinearLayout rootView, @NonNull BLButton registerButton,
      @NonNull BLEditText confirmPasswordInput, @NonNull BLEditText nameInput,
      @NonNull BLEditText passwordInput, @NonNull BLEditText protectionCodeInput,
      @NonNull LayoutTitlebarTextBinding titleBar) {
    this.rootView = rootView;
    this.registerButton = registerButton;
    this.confirmPasswordInput = confirmPasswordInput;
    this.nameInput = nameInput;
    this.passwordInput = passwordInput;
    this.protectionCodeInput = protectionCodeInput;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the new root stays detached and gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout parameters from
    // it; addView then attaches the view when asked. A true attachToParent with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Each step sets id before its lookup, so a failed null check breaks out with exactly that ID.
    // Views after the first missing one are never looked up.
    missingId: {
      id = R.id.bt_reg;
      BLButton registerButton = ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.ed_confirm_password;
      BLEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.ed_name;
      BLEditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.ed_password;
      BLEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.ed_protection_code;
      BLEditText protectionCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (protectionCodeInput == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A view missing inside the included title bar fails inside LayoutTitlebarTextBinding.bind
      // with that include's own message, not the one below.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      // The root must be a LinearLayout; any other type fails this cast with a ClassCastException.
      return new ActivityRegBinding((LinearLayout) rootView, registerButton, confirmPasswordInput,
          nameInput, passwordInput, protectionCodeInput, binding_titleBar);
    }
    // Example: if bt_reg, ed_confirm_password and ed_name resolve but ed_password does not, id
    // equals R.id.ed_password here. getResourceName gives its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
