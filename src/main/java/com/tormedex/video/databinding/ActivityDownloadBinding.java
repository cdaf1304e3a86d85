/*
 * Holds the download-screen layout's LinearLayout root and eight required parts as typed fields,
 * one of them the title bar's nested binding. inflate builds the tree from
 * R.layout.activity_download and calls bind. bind looks up container, lineView, magicIndicator,
 * magicIndicatorContainer, system, system_text, titleBar and viewPager in that order. Several
 * fields are named differently from their ids. The first id that is not found is reported by
 * resource name in a NullPointerException.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tormedex.video.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityDownloadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final View lineView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Filled from the id magicIndicatorContainer, not from an id with this field's name.
   */
  @NonNull
  public final FrameLayout indicatorContainer;

  /**
   * Filled from the id system. systemText below comes from system_text.
   */
  @NonNull
  public final LinearLayout systemLayout;

  @NonNull
  public final TextView systemText;

  /**
   * This is a nested binding, not a View. Its root is the view found under the titleBar id.
   */
  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityDownloadBinding(@NonNull LinearLayout root, @NonNull RelativeLayout container,
      @NonNull View lineView, @NonNull MagicIndicator magicIndicator,
      @NonNull FrameLayout indicatorContainer, @NonNull LinearLayout systemLayout,
      @NonNull TextView systemText, @NonNull LayoutTitlebarTextBinding titleBar,
      @NonNull ViewPager2 viewPager) {
    this.root = root;
    this.container = container;
    this.lineView = lineView;
    this.magicIndicator = magicIndicator;
    this.indicatorContainer = indicatorContainer;
    this.systemLayout = systemLayout;
    this.systemText = systemText;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The indicator and its FrameLayout container are looked up separately by id. The code does
      // not check that one contains the other.
      id = R.id.magicIndicatorContainer;
      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (indicatorContainer == null) {
        break missingId;
      }

      id = R.id.system;
      LinearLayout systemLayout = ViewBindings.findChildViewById(rootView, id);
      if (systemLayout == null) {
        break missingId;
      }

      id = R.id.system_text;
      TextView systemText = ViewBindings.findChildViewById(rootView, id);
      if (systemText == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is bound only after its View is found, so a missing titleBar id is reported
      // by this class before LayoutTitlebarTextBinding.bind runs.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed. Any other root type
      // throws ClassCastException here.
      return new ActivityDownloadBinding((LinearLayout) rootView, container, lineView, magicIndicator,
          indicatorContainer, systemLayout, systemText, binding_titleBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
