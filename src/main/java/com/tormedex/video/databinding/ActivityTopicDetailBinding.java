/*
 * Binds the activity_topic_detail layout, whose LinearLayout root holds an ImageView, a
 * NestedScrollView, a RecyclerView, a TextView and an included title bar. inflate creates the tree
 * and passes it to bind. bind resolves the five child IDs in order and wraps the titleBar include
 * in a LayoutTitlebarBinding. It returns a binding with every field set, or throws for the first
 * ID it cannot find.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding for the include at R.id.titleBar; the include's own views are reached
   * through it.
   */
  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView descText;

  public ActivityTopicDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView recyclerView,
      @NonNull LayoutTitlebarBinding titleBar, @NonNull TextView descText) {
    this.rootView = rootView;
    this.image = image;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.descText = descText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater derive layout parameters from it;
    // attaching happens only through addView. A true attachToParent needs a non-null parent, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Setting id before each lookup means a break carries exactly the ID that failed. Lookups
    // after it are skipped.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.nest_scrollview;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A view missing inside the include fails in LayoutTitlebarBinding.bind, before tv_desc is
      // checked.
      LayoutTitlebarBinding binding_titleBar = LayoutTitlebarBinding.bind(titleBar);

      id = R.id.tv_desc;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; another type fails with a
      // ClassCastException.
      return new ActivityTopicDetailBinding((LinearLayout) rootView, image, scrollView,
          recyclerView, binding_titleBar, descText);
    }
    // Example: if image, nest_scrollview and recyclerView resolve but titleBar does not, id is
    // R.id.titleBar. getResourceName turns it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
