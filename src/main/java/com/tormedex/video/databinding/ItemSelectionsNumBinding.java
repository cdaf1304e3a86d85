/*
 * View binding for an episode cell: inflate creates item_selections_num and passes the root to
 * bind, which resolves the inner container LinearLayout, the download ImageView and the name
 * TextView. The binding is built only when all three lookups succeed; the first that fails is
 * reported by resource name in a NullPointerException. The public final fields let an adapter
 * style the cell without repeating lookups.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

/**
 * Holds the views of R.layout.item_selections_num: one episode cell; container sits in the LinearLayout root (ll_content), so LinearLayout params fit it.
 */
public final class ItemSelectionsNumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageDownload;

  @NonNull
  public final TextView nameText;

  public ItemSelectionsNumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull ImageView imageDownload, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.container = container;
    this.imageDownload = imageDownload;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionsNumBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent, so no layout params are generated from the
    // root's XML, and attachToParent stays false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionsNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes inflate return the cell root; with true it would return parent,
    // which bind would then search instead.
    View root = inflater.inflate(R.layout.item_selections_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionsNumBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Lookup order is container, image_download, tv_name; a layout lacking both container and
    // tv_name reports container.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_download;
      ImageView imageDownload = ViewBindings.findChildViewById(rootView, id);
      if (imageDownload == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      return new ItemSelectionsNumBinding((LinearLayout) rootView, container, imageDownload,
          nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
