/*
 * Binds the activity_search layout, whose LinearLayout root holds a FrameLayout, a FlowLayout, a
 * RecyclerView, a TabLayout with a ViewPager2, a NestedScrollView, text views and an included
 * search bar. Each view is reached through a final field. Both inflate overloads feed the new tree
 * to bind. bind looks up thirteen child IDs in a fixed order and wraps the titleBar include in an
 * IncludeSearchBinding. It returns the full binding, or throws for the first ID it cannot resolve.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.jason.core.widget.FlowLayout;
import com.tormedex.video.R;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FlowLayout historyFlow;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageButton clearImage;

  /**
   * Typed as plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Nested binding for the include at R.id.titleBar; its inner views are reached through this
   * object.
   */
  @NonNull
  public final IncludeSearchBinding titleBar;

  @NonNull
  public final TextView lineText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FlowLayout historyFlow, @NonNull RecyclerView hotRecyclerView,
      @NonNull ImageButton clearImage, @NonNull View divider, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout historyLayout, @NonNull NestedScrollView scrollView,
      @NonNull TabLayout tabLayout, @NonNull IncludeSearchBinding titleBar,
      @NonNull TextView lineText, @NonNull TextView tagText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.historyFlow = historyFlow;
    this.hotRecyclerView = hotRecyclerView;
    this.clearImage = clearImage;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.historyLayout = historyLayout;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.lineText = lineText;
    this.tagText = tagText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller gets a detached root with no
    // container-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout parameters from parent;
    // the explicit addView attaches it. attachToParent true needs a non-null parent, or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // id is set before each lookup, so a break leaves it holding the first unresolved ID. Lookups
    // after that point do not run.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.history;
      FlowLayout historyFlow = ViewBindings.findChildViewById(rootView, id);
      if (historyFlow == null) {
        break missingId;
      }

      id = R.id.hotRecyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.image_clear;
      ImageButton clearImage = ViewBindings.findChildViewById(rootView, id);
      if (clearImage == null) {
        break missingId;
      }

      // Because divider is declared as View, this lookup succeeds for a view of any type carrying
      // R.id.line.
      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ll_history;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.nest_scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Binding the include now means a view missing inside it fails in IncludeSearchBinding.bind
      // before tv_line, tv_tag and viewPage2 are checked.
      IncludeSearchBinding binding_titleBar = IncludeSearchBinding.bind(titleBar);

      id = R.id.tv_line;
      TextView lineText = ViewBindings.findChildViewById(rootView, id);
      if (lineText == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; another root type fails with a
      // ClassCastException, not the missing-view exception.
      return new ActivitySearchBinding((LinearLayout) rootView, adContainer, historyFlow,
          hotRecyclerView, clearImage, divider, contentLayout, historyLayout, scrollView, tabLayout,
          binding_titleBar, lineText, tagText, viewPager);
    }
    // Example: if every ID up to tab_layout resolves but titleBar does not, id is R.id.titleBar
    // here. The message carries its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
