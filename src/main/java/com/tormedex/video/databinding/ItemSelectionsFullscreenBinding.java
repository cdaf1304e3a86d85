/*
 * View binding for a one-TextView episode cell in the fullscreen picker: inflate creates
 * item_selections_fullscreen, and bind finds tv_name beneath the root, throwing if it is absent.
 * Only the three-argument inflate exists here, so callers always pass a parent (or null) and the
 * attach flag.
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
 * Holds the views of R.layout.item_selections_fullscreen (one episode cell of the fullscreen picker).
 */
public final class ItemSelectionsFullscreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  public ItemSelectionsFullscreenBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionsFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selections_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionsFullscreenBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the ID is resolved for the message right where
    // the lookup returns null.
    TextView nameText = ViewBindings.findChildViewById(rootView, R.id.tv_name);
    if (nameText == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(R.id.tv_name)));
    }
    // rootView must itself be a LinearLayout, or the cast throws.
    return new ItemSelectionsFullscreenBinding((LinearLayout) rootView, nameText);
  }
}
