/*
 * Holds the download-detail layout's LinearLayout root, an edit bar, a RecyclerView, two text
 * views and the title bar's nested binding. inflate builds the tree from
 * R.layout.activity_download_detail and calls bind. bind looks up ll_edit, recyclerView,
 * select_all, select_del and titleBar in that order. The first missing id ends the lookups and is
 * reported by resource name in a NullPointerException.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class ActivityDownloadDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from the id select_all. selectDeleteText below comes from select_del.
   */
  @NonNull
  public final TextView selectAllText;

  @NonNull
  public final TextView selectDeleteText;

  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  public ActivityDownloadDetailBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout editLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView selectAllText, @NonNull TextView selectDeleteText,
      @NonNull LayoutTitlebarTextBinding titleBar) {
    this.root = root;
    this.editLayout = editLayout;
    this.recyclerView = recyclerView;
    this.selectAllText = selectAllText;
    this.selectDeleteText = selectDeleteText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because the root is added with addView after
   * being inflated detached.
   */
  @NonNull
  public static ActivityDownloadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.ll_edit;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      TextView selectAllText = ViewBindings.findChildViewById(rootView, id);
      if (selectAllText == null) {
        break missingId;
      }

      id = R.id.select_del;
      TextView selectDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (selectDeleteText == null) {
        break missingId;
      }

      // The title bar is looked up last, so LayoutTitlebarTextBinding.bind runs only when the four
      // lookups before it have succeeded.
      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      // The root is cast only here. A non-LinearLayout root passes every lookup and then throws
      // ClassCastException.
      return new ActivityDownloadDetailBinding((LinearLayout) rootView, editLayout, recyclerView,
          selectAllText, selectDeleteText, binding_titleBar);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
