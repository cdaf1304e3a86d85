/*
 * Binds the pop_download_ad layout: a RelativeLayout root and one BLTextView found by the
 * tv_submit id. inflate creates the tree and calls bind. bind throws at once if tv_submit is
 * absent, and otherwise casts the root and builds the binding.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLTextView;

public final class PopDownloadAdBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BLTextView tvSubmit;

  public PopDownloadAdBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView tvSubmit) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownloadAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownloadAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout params. The manual addView
    // below requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.pop_download_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownloadAdBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed; the single null check throws
    // directly, and the message is built from this id.
    int id = R.id.tv_submit;
    BLTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
    if (tvSubmit == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(id)));
    }

    // The cast comes after the lookup, so a root that has tv_submit but is not a RelativeLayout
    // fails here with ClassCastException.
    return new PopDownloadAdBinding((RelativeLayout) rootView, tvSubmit);
  }
}
