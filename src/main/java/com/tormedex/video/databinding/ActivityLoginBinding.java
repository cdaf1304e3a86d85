/*
 * Binds activity_login: a button, name and password inputs, a text view with ID forget, and the
 * included text title bar. Callers use inflate, which passes the new tree to bind. bind resolves
 * every view in order and builds the binding only if all of them exist; otherwise it throws a
 * NullPointerException naming the first absent ID.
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
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final BLButton loginButton;

  @NonNull
  public final BLEditText nameEdit;

  @NonNull
  public final BLEditText passEdit;

  /**
   * Found under R.id.forget, so search the layout by that ID rather than by this field name.
   */
  @NonNull
  public final TextView forgetText;

  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  /**
   * No checks here; only bind ensures the arguments are real views from the same tree.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull BLButton loginButton,
      @NonNull BLEditText nameEdit, @NonNull BLEditText passEdit, @NonNull TextView forgetText,
      @NonNull LayoutTitlebarTextBinding titleBar) {
    this.rootView = rootView;
    this.loginButton = loginButton;
    this.nameEdit = nameEdit;
    this.passEdit = passEdit;
    this.forgetText = forgetText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's own top view. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. If ed_pass is missing, the message names ed_pass, and
    // forget and titleBar are never searched.
    int id;
    missingId: {
      id = R.id.bt_login;
      BLButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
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

      id = R.id.forget;
      TextView forgetText = ViewBindings.findChildViewById(rootView, id);
      if (forgetText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping the include runs its own ID checks, which can throw before this binding is built.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      // The top element must be a LinearLayout for this cast to succeed.
      return new ActivityLoginBinding((LinearLayout) rootView, loginButton, nameEdit, passEdit,
          forgetText, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
