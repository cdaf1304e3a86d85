/*
 * Binds the pop_video_score layout: five text views with ids score_2 through score_10 and a submit
 * button under a BLLinearLayout root. The inflate overloads produce the tree and call bind, which
 * looks up all six children and either builds the holder or throws for the first one it cannot
 * find. A constructed instance therefore always holds six non-null views.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLLinearLayout;

public final class PopVideoScoreBinding implements ViewBinding {
  @NonNull
  public final BLLinearLayout rootView;

  /**
   * Fields and lookups follow name order, so score10 comes before score2; that order decides which
   * id is reported when several are missing.
   */
  @NonNull
  public final TextView score10;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score4;

  @NonNull
  public final TextView score6;

  @NonNull
  public final TextView score8;

  @NonNull
  public final BLButton submit;

  public PopVideoScoreBinding(@NonNull BLLinearLayout rootView, @NonNull TextView score10,
      @NonNull TextView score2, @NonNull TextView score4, @NonNull TextView score6,
      @NonNull TextView score8, @NonNull BLButton submit) {
    this.rootView = rootView;
    this.score10 = score10;
    this.score2 = score2;
    this.score4 = score4;
    this.score6 = score6;
    this.score8 = score8;
    this.submit = submit;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so a non-null parent can still supply layout params; if
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.pop_video_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoScoreBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break leaves the missing one in it. With score_2
    // and score_10 both absent, score_10 is checked first and is the one reported.
    missingId: {
      id = R.id.score_10;
      TextView score10 = ViewBindings.findChildViewById(rootView, id);
      if (score10 == null) {
        break missingId;
      }

      id = R.id.score_2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score_4;
      TextView score4 = ViewBindings.findChildViewById(rootView, id);
      if (score4 == null) {
        break missingId;
      }

      id = R.id.score_6;
      TextView score6 = ViewBindings.findChildViewById(rootView, id);
      if (score6 == null) {
        break missingId;
      }

      id = R.id.score_8;
      TextView score8 = ViewBindings.findChildViewById(rootView, id);
      if (score8 == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a BLLinearLayout.
      return new PopVideoScoreBinding((BLLinearLayout) rootView, score10, score2, score4, score6,
          score8, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
