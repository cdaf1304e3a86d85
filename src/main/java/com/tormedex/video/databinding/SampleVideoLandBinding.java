/*
 * Ties the child views of the sample_video_land layout to typed final fields, so callers reach
 * each one without their own id lookups. The inflate overloads inflate the layout, optionally add
 * it to a parent, and pass the root to bind. bind looks up each of the 39 required children by id
 * in a fixed order. If all are found, it builds the binding; otherwise it throws a
 * NullPointerException naming the first id that was absent. getRoot then hands back the same root
 * view for the binding's whole life.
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
 * Holds the root plus one final reference per required child, all assigned once in the
 * constructor, so a binding never changes which views it points to, though the views themselves
 * stay mutable.
 */
public final class SampleVideoLandBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind gets it by casting the view it was given, so it
   * must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BLTextView castChange;

  @NonNull
  public final ImageView castHide;

  @NonNull
  public final BLTextView castOut;

  @NonNull
  public final TextView current;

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

  @NonNull
  public final TextView loadingViewTip2;

  @NonNull
  public final ImageView lockScreen;

  @NonNull
  public final BLTextView mobileNetNoTip;

  @NonNull
  public final BLTextView mobileNetPlay;

  @NonNull
  public final ImageView more;

  @NonNull
  public final ImageView nextPlay;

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

  @NonNull
  public final BLTextView playerNextPlay;

  @NonNull
  public final LinearLayout playerOver;

  @NonNull
  public final BLTextView playerReplay;

  @NonNull
  public final BLTextView playerRetry;

  @NonNull
  public final SeekBar progress;

  @NonNull
  public final TextView selectNum;

  @NonNull
  public final ImageView share;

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
  public final TextView tvNetSpeed;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView videoLoadAnim;

  public SampleVideoLandBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull BLTextView castChange, @NonNull ImageView castHide, @NonNull BLTextView castOut,
      @NonNull TextView current, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull LinearLayout llCast, @NonNull LinearLayout loading,
      @NonNull TextView loadingViewTip, @NonNull TextView loadingViewTip2,
      @NonNull ImageView lockScreen, @NonNull BLTextView mobileNetNoTip,
      @NonNull BLTextView mobileNetPlay, @NonNull ImageView more, @NonNull ImageView nextPlay,
      @NonNull LinearLayout playerAd, @NonNull ImageView playerBack,
      @NonNull LinearLayout playerError, @NonNull LinearLayout playerLoading,
      @NonNull LinearLayout playerMobileNet, @NonNull BLTextView playerNextPlay,
      @NonNull LinearLayout playerOver, @NonNull BLTextView playerReplay,
      @NonNull BLTextView playerRetry, @NonNull SeekBar progress, @NonNull TextView selectNum,
      @NonNull ImageView share, @NonNull BLTextView showPlayerAd, @NonNull ImageView start,
      @NonNull FrameLayout surfaceContainer, @NonNull TextView title,
      @NonNull BLRelativeLayout toast, @NonNull TextView toastText, @NonNull TextView total,
      @NonNull TextView tvCastService, @NonNull TextView tvNetSpeed, @NonNull TextView tvSpeed,
      @NonNull ImageView videoLoadAnim) {
    this.rootView = rootView;
    this.back = back;
    this.castChange = castChange;
    this.castHide = castHide;
    this.castOut = castOut;
    this.current = current;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.llCast = llCast;
    this.loading = loading;
    this.loadingViewTip = loadingViewTip;
    this.loadingViewTip2 = loadingViewTip2;
    this.lockScreen = lockScreen;
    this.mobileNetNoTip = mobileNetNoTip;
    this.mobileNetPlay = mobileNetPlay;
    this.more = more;
    this.nextPlay = nextPlay;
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
    this.selectNum = selectNum;
    this.share = share;
    this.showPlayerAd = showPlayerAd;
    this.start = start;
    this.surfaceContainer = surfaceContainer;
    this.title = title;
    this.toast = toast;
    this.toastText = toastText;
    this.total = total;
    this.tvCastService = tvCastService;
    this.tvNetSpeed = tvNetSpeed;
    this.tvSpeed = tvSpeed;
    this.videoLoadAnim = videoLoadAnim;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, which Java's covariant returns
   * allow, so callers can use RelativeLayout methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout_* attributes against,
   * and the view is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static SampleVideoLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SampleVideoLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root instead
    // of parent, while a non-null parent still supplies the root's layout params. Any attaching is
    // done separately just below.
    View root = inflater.inflate(R.layout.sample_video_land, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException;
    // when it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been attached, so if a child is missing, the exception arrives
    // with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static SampleVideoLandBinding bind(@NonNull View rootView) {
    // Looks up every required child in turn; the first missing one ends the lookup.
    int id;
    // A labeled block replaces a chain of nested ifs: each failed lookup breaks out to the error
    // code after the block. The shared id variable still holds the id that was being tried, which
    // is how the message names it.
    missingId: {
      // Each step first stores the id into the shared variable and only then looks it up, so that
      // id is current if the break fires.
      id = R.id.back;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id. Its result is generic and cast on assignment, so a view of the
      // wrong class throws ClassCastException instead of reaching the null check.
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      // Worked case: if back is found but no cast_change exists, the break leaves id equal to
      // R.id.cast_change, and the message reports cast_change rather than back.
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

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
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

      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.next_play;
      ImageView nextPlay = ViewBindings.findChildViewById(rootView, id);
      if (nextPlay == null) {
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

      // Lookups run in the same order as the fields. When several children are missing, only the
      // earliest in this order is reported; later ones are never tried.
      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.select_num;
      TextView selectNum = ViewBindings.findChildViewById(rootView, id);
      if (selectNum == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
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

      id = R.id.tv_netSpeed;
      TextView tvNetSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNetSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The last required child; passing this check means all 39 lookups returned non-null.
      id = R.id.video_load_anim;
      ImageView videoLoadAnim = ViewBindings.findChildViewById(rootView, id);
      if (videoLoadAnim == null) {
        break missingId;
      }

      // Reached only when every child was found. The root is cast only here, so a root that isn't
      // a RelativeLayout throws ClassCastException, but only after all lookups succeed. A missing
      // child is reported first.
      return new SampleVideoLandBinding((RelativeLayout) rootView, back, castChange, castHide,
          castOut, current, layoutBottom, layoutTop, llCast, loading, loadingViewTip,
          loadingViewTip2, lockScreen, mobileNetNoTip, mobileNetPlay, more, nextPlay, playerAd,
          playerBack, playerError, playerLoading, playerMobileNet, playerNextPlay, playerOver,
          playerReplay, playerRetry, progress, selectNum, share, showPlayerAd, start,
          surfaceContainer, title, toast, toastText, total, tvCastService, tvNetSpeed, tvSpeed,
          videoLoadAnim);
    }
    // Reached only by a break, so id is the failed lookup. getResourceName gives a
    // package:type/entry string, for example one ending in id/cast_change. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException carrying the resource name; nothing here
    // catches it, so it propagates through inflate to the caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
