/*
 * Wraps the account page layout as final fields for its four text rows, resolved once in bind.
 * Both entry points end there: inflate creates the tree from the layout resource and hands its
 * root over. bind checks tv_login, tv_collect, tv_feedback and setting in that order before
 * calling the constructor.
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

/**
 * Holds the views of R.layout.fragment_mine: the account row (tv_login) and the favourites,
 * feedback and settings rows.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Taken from R.id.tv_login; the field names in this class do not follow the layout IDs
   * mechanically.
   */
  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView feedbackText;

  /**
   * Bound from R.id.setting, the only one of the four rows whose ID lacks the tv_ prefix.
   */
  @NonNull
  public final TextView settingText;

  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView loginText,
      @NonNull TextView collectText, @NonNull TextView feedbackText,
      @NonNull TextView settingText) {
    this.rootView = rootView;
    this.loginText = loginText;
    this.collectText = collectText;
    this.feedbackText = feedbackText;
    this.settingText = settingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the three-argument form exists here, so callers always state a parent, which may be
    // null, and whether to attach.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_login;
      TextView loginText = ViewBindings.findChildViewById(rootView, id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.setting;
      TextView settingText = ViewBindings.findChildViewById(rootView, id);
      if (settingText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout fails the
      // cast.
      return new FragmentMineBinding((LinearLayout) rootView, loginText, collectText, feedbackText,
          settingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
