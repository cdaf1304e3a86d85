/*
 * Wraps the activity_video_detail layout and keeps typed references to its root and five child
 * views, so callers reach them through fields instead of repeated lookups. Both inflate overloads
 * build the view tree and hand it to bind. bind is the only place the children are resolved; the
 * constructor just stores what bind found. If any of the five ids is missing, bind throws instead
 * of returning, so a binding produced by bind has every field set.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormedex.video.R;
import com.tormedex.video.widget.video.CustomPlayer;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityVideoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llIndicator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final FrameLayout pop;

  @NonNull
  public final CustomPlayer videoPlayer;

  @NonNull
  public final ViewPager2 viewPage;

  public ActivityVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llIndicator, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout pop, @NonNull CustomPlayer videoPlayer, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.llIndicator = llIndicator;
    this.magicIndicator = magicIndicator;
    this.pop = pop;
    this.videoPlayer = videoPlayer;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the root comes back detached and without layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching happens separately below, and with attachToParent true the parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the first one reached is
    // reported. For example, with both magicIndicator and pop missing, the message names
    // magicIndicator.
    missingId: {
      id = R.id.ll_indicator;
      RelativeLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.pop;
      FrameLayout pop = ViewBindings.findChildViewById(rootView, id);
      if (pop == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      CustomPlayer videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.viewPage;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      return new ActivityVideoDetailBinding((RelativeLayout) rootView, llIndicator, magicIndicator,
          pop, videoPlayer, viewPage);
    }
    // Converts the numeric id of the failed lookup into its resource name so the exception message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
