/*
 * Gathers the six views of the top screen into one object so callers reach them without repeated
 * lookups. Callers either inflate the layout, which then calls bind, or pass an existing root to
 * bind. bind resolves the IDs in declaration order and returns only when all six exist; otherwise
 * it throws a NullPointerException carrying the resource name of the first missing ID.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormedex.video.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.fragment_main: the top screen: keyword switcher, history and download shortcuts, category tabs and their pager.
 */
public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView filter;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Bound from R.id.ts_marquee, so the field name and the layout ID differ.
   */
  @NonNull
  public final TextSwitcher marquee;

  @NonNull
  public final ViewPager2 viewPage2;

  public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView filter,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llHistory,
      @NonNull MagicIndicator magicIndicator, @NonNull TextSwitcher marquee,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.filter = filter;
    this.llDownload = llDownload;
    this.llHistory = llHistory;
    this.magicIndicator = magicIndicator;
    this.marquee = marquee;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attaching off and adding afterwards gives the same tree as attaching
    // directly, while the root still gets layout params from a non-null parent.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so a call with attachToParent true and a null parent
      // throws before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    missingId: {
      id = R.id.filter;
      // The lookup searches below rootView, so the root's own ID is never matched here.
      ImageView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.ts_marquee;
      TextSwitcher marquee = ViewBindings.findChildViewById(rootView, id);
      if (marquee == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      return new FragmentMainBinding((LinearLayout) rootView, filter, llDownload, llHistory,
          magicIndicator, marquee, viewPage2);
    }
    // Example: if ll_history is absent, the filter image and the download row are found and the
    // third check breaks out. getResourceName then turns id into a string such as
    // com.tormedex.video:id/ll_history for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
