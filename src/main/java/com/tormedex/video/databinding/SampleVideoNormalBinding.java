/*
 * Binds the sample_video_normal layout to typed references to its views. inflate builds the view
 * tree and hands its root to bind. bind looks up thirty-six children by id and calls the
 * constructor only if every one is found. Each child is then held in a public final field, so
 * callers reach views through the binding instead of repeating lookups. The root must be a
 * RelativeLayout, and a missing child stops binding with an exception that names that id.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;

/**
 * Holds one reference per required view plus the root, all final and set once in the constructor.
 * A binding therefore always reflects the tree it was created from, and inflating the layout again
 * needs a new binding.
 */
public final class SampleVideoNormalBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns this
   * narrower type rather than View.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView cast;

  @NonNull
  public final BLTextView castChange;

  @NonNull
  public final ImageView castHide;

  @NonNull
  public final BLTextView castOut;

  /**
   * Bound from R.id.current in this layout. VideoCustomProgressDialogBinding has a field with the
   * same name that is bound from a different id, tv_current.
   */
  @NonNull
  public final TextView current;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llCast;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final TextView loadingViewTip;

  /**
   * Bound from R.id.loading_view_tip_2; the underscore before the digit is dropped in the field
   * name.
   */
  @NonNull
  public final TextView loadingViewTip2;

  @NonNull
  public final BLTextView mobileNetNoTip;

  @NonNull
  public final BLTextView mobileNetPlay;

  @NonNull
  public final LinearLayout playerAd;

  @NonNull
  public final ImageView playerBack;

  @NonNull
  public final LinearLayout playerError;

  @NonNull
  public final LinearLayout playerLoading;

  @NonNull
  public final LinearLayout playerMobileNet;

  /**
   * Bound from R.id.player_nextPlay, an id with mixed case. Renaming the id means editing the
   * matching lookup in bind as well.
   */
  @NonNull
  public final BLTextView playerNextPlay;

  @NonNull
  public final LinearLayout playerOver;

  @NonNull
  public final BLTextView playerReplay;

  @NonNull
  public final BLTextView playerRetry;

  /**
   * Declared as SeekBar, so the view with id progress must be a SeekBar or a subclass. Any other
   * widget type fails with ClassCastException in bind.
   */
  @NonNull
  public final SeekBar progress;

  @NonNull
  public final BLTextView showPlayerAd;

  @NonNull
  public final ImageView start;

  @NonNull
  public final FrameLayout surfaceContainer;

  @NonNull
  public final TextView title;

  @NonNull
  public final BLRelativeLayout toast;

  @NonNull
  public final TextView toastText;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView tvCastService;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNetSpeed;

  @NonNull
  public final ImageView videoLoadAnim;

  public SampleVideoNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView cast, @NonNull BLTextView castChange, @NonNull ImageView castHide,
      @NonNull BLTextView castOut, @NonNull TextView current, @NonNull ImageView fullscreen,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutTop,
      @NonNull LinearLayout llCast, @NonNull LinearLayout loading,
      @NonNull TextView loadingViewTip, @NonNull TextView loadingViewTip2,
      @NonNull BLTextView mobileNetNoTip, @NonNull BLTextView mobileNetPlay,
      @NonNull LinearLayout playerAd, @NonNull ImageView playerBack,
      @NonNull LinearLayout playerError, @NonNull LinearLayout playerLoading,
      @NonNull LinearLayout playerMobileNet, @NonNull BLTextView playerNextPlay,
      @NonNull LinearLayout playerOver, @NonNull BLTextView playerReplay,
      @NonNull BLTextView playerRetry, @NonNull SeekBar progress, @NonNull BLTextView showPlayerAd,
      @NonNull ImageView start, @NonNull FrameLayout surfaceContainer, @NonNull TextView title,
      @NonNull BLRelativeLayout toast, @NonNull TextView toastText, @NonNull TextView total,
      @NonNull TextView tvCastService, @NonNull TextView tvError, @NonNull TextView tvNetSpeed,
      @NonNull ImageView videoLoadAnim) {
    this.rootView = rootView;
    this.back = back;
    this.cast = cast;
    this.castChange = castChange;
    this.castHide = castHide;
    this.castOut = castOut;
    this.current = current;
    this.fullscreen = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llCast = llCast;
    this.loading = loading;
    this.loadingViewTip = loadingViewTip;
    this.loadingViewTip2 = loadingViewTip2;
    this.mobileNetNoTip = mobileNetNoTip;
    this.mobileNetPlay = mobileNetPlay;
    this.playerAd = playerAd;
    this.playerBack = playerBack;
    this.playerError = playerError;
    this.playerLoading = playerLoading;
    this.playerMobileNet = playerMobileNet;
    this.playerNextPlay = playerNextPlay;
    this.playerOver = playerOver;
    this.playerReplay = playerReplay;
    this.playerRetry = playerRetry;
    this.progress = progress;
    this.showPlayerAd = showPlayerAd;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.toast = toast;
    this.toastText = toastText;
    this.total = total;
    this.tvCastService = tvCastService;
    this.tvError = tvError;
    this.tvNetSpeed = tvNetSpeed;
    this.videoLoadAnim = videoLoadAnim;
  }

  /**
   * Returns the root that bind received, which is the layout's own top view and never the parent
   * it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * parent, and the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeps attachment off during inflation even when attachToParent is true, then adds the root by
   * hand. Inflating with attachment on would return the parent instead of the layout's root, and
   * bind needs the root. The parent is still passed so that the root's layout parameters are built
   * for that parent.
   */
  @NonNull
  public static SampleVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sample_video_normal, parent, false);
    // attachToParent true with a null parent throws NullPointerException here, after inflation has
    // already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in the fixed order of the fields and builds the binding only when all 36 are
   * found. Each lookup is assigned into a typed local, so a view with the right id but the wrong
   * class fails there with ClassCastException instead of being reported as missing.
   */
  @NonNull
  public static SampleVideoNormalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup and break leaves it unchanged, so after leaving the block it
    // holds the child that was not found. For example, if back and cast exist but cast_change is
    // absent, the block exits with id = R.id.cast_change. The message then ends with the resource
    // name of cast_change, including the package and id/ prefix that getResourceName adds. Later
    // children such as cast_hide are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cast;
      ImageView cast = ViewBindings.findChildViewById(rootView, id);
      if (cast == null) {
        break missingId;
      }

      id = R.id.cast_change;
      BLTextView castChange = ViewBindings.findChildViewById(rootView, id);
      if (castChange == null) {
        break missingId;
      }

      id = R.id.cast_hide;
      ImageView castHide = ViewBindings.findChildViewById(rootView, id);
      if (castHide == null) {
        break missingId;
      }

      id = R.id.cast_out;
      BLTextView castOut = ViewBindings.findChildViewById(rootView, id);
      if (castOut == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_cast;
      LinearLayout llCast = ViewBindings.findChildViewById(rootView, id);
      if (llCast == null) {
        break missingId;
      }

      id = R.id.loading;
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loading_view_tip;
      TextView loadingViewTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewTip == null) {
        break missingId;
      }

      id = R.id.loading_view_tip_2;
      TextView loadingViewTip2 = ViewBindings.findChildViewById(rootView, id);
      if (loadingViewTip2 == null) {
        break missingId;
      }

      id = R.id.mobile_net_no_tip;
      BLTextView mobileNetNoTip = ViewBindings.findChildViewById(rootView, id);
      if (mobileNetNoTip == null) {
        break missingId;
      }

      id = R.id.mobile_net_play;
      BLTextView mobileNetPlay = ViewBindings.findChildViewById(rootView, id);
      if (mobileNetPlay == null) {
        break missingId;
      }

      id = R.id.player_ad;
      LinearLayout playerAd = ViewBindings.findChildViewById(rootView, id);
      if (playerAd == null) {
        break missingId;
      }

      id = R.id.player_back;
      ImageView playerBack = ViewBindings.findChildViewById(rootView, id);
      if (playerBack == null) {
        break missingId;
      }

      id = R.id.player_error;
      LinearLayout playerError = ViewBindings.findChildViewById(rootView, id);
      if (playerError == null) {
        break missingId;
      }

      id = R.id.player_loading;
      LinearLayout playerLoading = ViewBindings.findChildViewById(rootView, id);
      if (playerLoading == null) {
        break missingId;
      }

      id = R.id.player_mobile_net;
      LinearLayout playerMobileNet = ViewBindings.findChildViewById(rootView, id);
      if (playerMobileNet == null) {
        break missingId;
      }

      id = R.id.player_nextPlay;
      BLTextView playerNextPlay = ViewBindings.findChildViewById(rootView, id);
      if (playerNextPlay == null) {
        break missingId;
      }

      id = R.id.player_over;
      LinearLayout playerOver = ViewBindings.findChildViewById(rootView, id);
      if (playerOver == null) {
        break missingId;
      }

      id = R.id.player_replay;
      BLTextView playerReplay = ViewBindings.findChildViewById(rootView, id);
      if (playerReplay == null) {
        break missingId;
      }

      id = R.id.player_retry;
      BLTextView playerRetry = ViewBindings.findChildViewById(rootView, id);
      if (playerRetry == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.show_player_ad;
      BLTextView showPlayerAd = ViewBindings.findChildViewById(rootView, id);
      if (showPlayerAd == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      FrameLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toast;
      BLRelativeLayout toast = ViewBindings.findChildViewById(rootView, id);
      if (toast == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.tv_cast_service;
      TextView tvCastService = ViewBindings.findChildViewById(rootView, id);
      if (tvCastService == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_netSpeed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.video_load_anim;
      ImageView videoLoadAnim = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadAnim == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The cast throws ClassCastException if the
      // layout's top view is not a RelativeLayout.
      return new SampleVideoNormalBinding((RelativeLayout) rootView, back, cast, castChange,
          castHide, castOut, current, fullscreen, layoutBottom, layoutTop, llCast, loading,
          loadingViewTip, loadingViewTip2, mobileNetNoTip, mobileNetPlay, playerAd, playerBack,
          playerError, playerLoading, playerMobileNet, playerNextPlay, playerOver, playerReplay,
          playerRetry, progress, showPlayerAd, start, surfaceContainer, title, toast, toastText,
          total, tvCastService, tvError, tvNetSpeed, videoLoadAnim);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name, and
    // the exception reaches the caller instead of a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
