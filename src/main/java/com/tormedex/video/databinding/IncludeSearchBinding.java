/*
 * Binds the include_search layout, whose root is a Toolbar holding a keyword field, a search row,
 * a close icon and two text actions. inflate inflates detached, optionally attaches by hand, then
 * calls bind. bind checks the required children by id in a fixed order and throws naming the first
 * absent one. The root is stored twice, as rootView and as toolbar.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLLinearLayout;

public final class IncludeSearchBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final EditText keywordEditText;

  @NonNull
  public final BLLinearLayout searchLayout;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final ImageView searchCloseButton;

  /**
   * The same object as rootView; bind fills both from casts of the root, so either field can be
   * used.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView searchText;

  public IncludeSearchBinding(@NonNull Toolbar rootView, @NonNull EditText keywordEditText,
      @NonNull BLLinearLayout searchLayout, @NonNull LinearLayout topLayout,
      @NonNull ImageView searchCloseButton, @NonNull Toolbar toolbar, @NonNull TextView cancelText,
      @NonNull TextView searchText) {
    this.rootView = rootView;
    this.keywordEditText = keywordEditText;
    this.searchLayout = searchLayout;
    this.topLayout = topLayout;
    this.searchCloseButton = searchCloseButton;
    this.toolbar = toolbar;
    this.cancelText = cancelText;
    this.searchText = searchText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is left to the next step, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ed_keyword;
      EditText keywordEditText = ViewBindings.findChildViewById(rootView, id);
      if (keywordEditText == null) {
        break missingId;
      }

      id = R.id.ll_search;
      BLLinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.search_close;
      ImageView searchCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (searchCloseButton == null) {
        break missingId;
      }

      // Taken from the root by cast between the lookups rather than searched by id. id keeps
      // R.id.search_close here, so a wrong root type throws ClassCastException instead of the
      // missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tv_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      // The root is cast to Toolbar again for the root field, giving the same object already held
      // in toolbar.
      return new IncludeSearchBinding((Toolbar) rootView, keywordEditText, searchLayout, topLayout,
          searchCloseButton, toolbar, cancelText, searchText);
    }
    // id names the lookup that broke out of the block. For example, if tv_cancel is absent, the
    // message ends with its resource name and tv_search is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
