/*
 * Binds the fragment_video_detail layout: a RelativeLayout root holding an ad slot, a scroll area
 * with title, score and rating views, a row of action texts, and two recycler views. inflate
 * inflates detached, optionally attaches by hand, then calls bind. bind performs 22 id lookups in
 * a fixed order. Only if all of them succeed does it cast the root and build the instance;
 * otherwise it throws with the resource name of the first id that was not found.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.tormedex.video.widget.RecyclerViewAtViewPager2;
import com.noober.background.view.BLLinearLayout;

public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * A child found under the id container, distinct from the root; every lookup, this one included,
   * must succeed for bind to return.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * collectText, downloadText, feedbackText and shareText come from ids prefixed iv_ yet are typed
   * TextView. bind's assignment throws ClassCastException if the layout declares one of them as a
   * class that is not a TextView.
   */
  @NonNull
  public final TextView collectText;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final TextView shareText;

  /**
   * Bound from R.id.line and held as a plain View, so any view class under that id satisfies the
   * lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout detailButtonLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final BLLinearLayout scoreLayout;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * recommendRecyclerView and selectRecyclerView share the RecyclerViewAtViewPager2 type. They are
   * filled from recommend_recyclerView and select_recyclerview, ids whose spelling differs in
   * case.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recommendRecyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerViewAtViewPager2 selectRecyclerView;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView recommendText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final TextView selectTitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView wordsText;

  /**
   * Stores all 23 references as given, without null checks of its own. bind is the path that
   * checks each view before calling it.
   */
  public FragmentVideoDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ConstraintLayout container,
      @NonNull TextView collectText, @NonNull TextView downloadText, @NonNull TextView feedbackText,
      @NonNull TextView shareText, @NonNull View divider,
      @NonNull LinearLayout detailButtonLayout, @NonNull LinearLayout infoLayout,
      @NonNull BLLinearLayout scoreLayout, @NonNull RelativeLayout selectMoreLayout,
      @NonNull RatingBar ratingBar, @NonNull RecyclerViewAtViewPager2 recommendRecyclerView,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerViewAtViewPager2 selectRecyclerView,
      @NonNull TextView infoText, @NonNull TextView recommendText, @NonNull TextView scoreText,
      @NonNull TextView selectMoreText, @NonNull TextView selectTitleText,
      @NonNull TextView titleText, @NonNull TextView wordsText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.container = container;
    this.collectText = collectText;
    this.downloadText = downloadText;
    this.feedbackText = feedbackText;
    this.shareText = shareText;
    this.divider = divider;
    this.detailButtonLayout = detailButtonLayout;
    this.infoLayout = infoLayout;
    this.scoreLayout = scoreLayout;
    this.selectMoreLayout = selectMoreLayout;
    this.ratingBar = ratingBar;
    this.recommendRecyclerView = recommendRecyclerView;
    this.scrollView = scrollView;
    this.selectRecyclerView = selectRecyclerView;
    this.infoText = infoText;
    this.recommendText = recommendText;
    this.scoreText = scoreText;
    this.selectMoreText = selectMoreText;
    this.selectTitleText = selectTitleText;
    this.titleText = titleText;
    this.wordsText = wordsText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here because the third argument is always false;
    // attachment happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // When several views are missing, the exception names the earliest in this order. For example,
    // with both ratingBar and words absent, id is R.id.ratingBar at the break, and the later
    // lookups never run.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      TextView collectText = ViewBindings.findChildViewById(rootView, id);
      if (collectText == null) {
        break missingId;
      }

      id = R.id.iv_download;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.iv_feedback;
      TextView feedbackText = ViewBindings.findChildViewById(rootView, id);
      if (feedbackText == null) {
        break missingId;
      }

      id = R.id.iv_share;
      TextView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.line;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_detail_btn;
      LinearLayout detailButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailButtonLayout == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.ll_score;
      BLLinearLayout scoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreLayout == null) {
        break missingId;
      }

      id = R.id.ll_select_more;
      RelativeLayout selectMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreLayout == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recommend_recyclerView;
      // findChildViewById is generic, so the expected class comes from the variable's type. A
      // layout using another view class under this id fails with ClassCastException here rather
      // than with the missing-view message.
      RecyclerViewAtViewPager2 recommendRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendRecyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.select_recyclerview;
      RecyclerViewAtViewPager2 selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView recommendText = ViewBindings.findChildViewById(rootView, id);
      if (recommendText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tv_select_more;
      TextView selectMoreText = ViewBindings.findChildViewById(rootView, id);
      if (selectMoreText == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      TextView selectTitleText = ViewBindings.findChildViewById(rootView, id);
      if (selectTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // words is the last required view; passing this check means all 22 lookups returned non-null
      // views.
      id = R.id.words;
      TextView wordsText = ViewBindings.findChildViewById(rootView, id);
      if (wordsText == null) {
        break missingId;
      }

      // The root cast happens only after every lookup has passed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException at this point.
      return new FragmentVideoDetailBinding((RelativeLayout) rootView, adContainer, container,
          collectText, downloadText, feedbackText, shareText, divider, detailButtonLayout,
          infoLayout, scoreLayout, selectMoreLayout, ratingBar, recommendRecyclerView, scrollView,
          selectRecyclerView, infoText, recommendText, scoreText, selectMoreText, selectTitleText,
          titleText, wordsText);
    }
    // Reached only by a break. getResourceName maps the failing id to its package:type/entry name,
    // which is appended to the fixed prefix of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
