/*
 * Wraps the splash-ad dialog layout, whose root is a FrameLayout with no bound children. Both
 * inflate overloads inflate the layout and hand the root to bind, which casts it and stores the
 * same view in both fields.
 */
package com.jason.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jason.core.R;

public final class DialogSplashAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout rootDuplicate;

  public DialogSplashAdBinding(@NonNull FrameLayout root, @NonNull FrameLayout rootDuplicate) {
    this.root = root;
    this.rootDuplicate = rootDuplicate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, so the root's
    // own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSplashAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_splash_ad, parent, false);
    if (attachToParent) {
      // This line only runs when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSplashAdBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails here with ClassCastException, and root and
    // rootDuplicate end up referring to the same object.
    FrameLayout root = (FrameLayout) rootView;

    return new DialogSplashAdBinding((FrameLayout) rootView, root);
  }
}
