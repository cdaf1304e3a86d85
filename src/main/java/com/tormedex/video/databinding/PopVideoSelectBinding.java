/*
 * Binds the pop_video_select layout: a close button, a download row with an image, a nested
 * RelativeLayout, a RecyclerView and a title under a RelativeLayout root. Callers get a holder
 * from one of the inflate overloads, which inflate the layout and delegate to bind, or from bind
 * over an existing tree. bind searches for the six required children in turn and throws on the
 * first absent id, so the fields are always non-null. The RecyclerView is only located here; no
 * adapter or layout manager is set in this code.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class PopVideoSelectBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Declared as ImageButton, so the view with id image_close in this layout must be an ImageButton
   * or bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imageClose;

  @NonNull
  public final ImageView imageDown;

  @NonNull
  public final LinearLayout llDownload;

  /**
   * A RelativeLayout found by id below the root, distinct from rootView even though both have the
   * same class.
   */
  @NonNull
  public final RelativeLayout relCacheList;

  @NonNull
  public final RecyclerView selectRecyclerView;

  @NonNull
  public final TextView selectTitle;

  public PopVideoSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton imageClose,
      @NonNull ImageView imageDown, @NonNull LinearLayout llDownload,
      @NonNull RelativeLayout relCacheList, @NonNull RecyclerView selectRecyclerView,
      @NonNull TextView selectTitle) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageDown = imageDown;
    this.llDownload = llDownload;
    this.relCacheList = relCacheList;
    this.selectRecyclerView = selectRecyclerView;
    this.selectTitle = selectTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach; layout params from the layout's
    // root element are then not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag, and the add is done separately so bind
    // always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.pop_video_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from image_close to select_title and stop at the first miss; if both ll_download
    // and select_title are absent, the message names ll_download.
    missingId: {
      id = R.id.image_close;
      ImageButton imageClose = ViewBindings.findChildViewById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.image_down;
      ImageView imageDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDown == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.rel_cache_list;
      RelativeLayout relCacheList = ViewBindings.findChildViewById(rootView, id);
      if (relCacheList == null) {
        break missingId;
      }

      id = R.id.selectRecyclerView;
      RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_title;
      TextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      // All six children were found; the root is cast to RelativeLayout, which throws
      // ClassCastException for any other root type.
      return new PopVideoSelectBinding((RelativeLayout) rootView, imageClose, imageDown, llDownload,
          relCacheList, selectRecyclerView, selectTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
