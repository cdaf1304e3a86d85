/*
 * Binds the dialog_full_video_speed layout, a RelativeLayout root with six BLTextViews named
 * select and select1 through select5. Both inflate overloads end in bind. bind fetches each view
 * by id in that order and builds the binding only when all six exist. A missing view makes bind
 * throw NullPointerException carrying that id's resource name.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLTextView;

public final class DialogFullVideoSpeedBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Uses the unnumbered id select and is the first view bind checks.
   */
  @NonNull
  public final BLTextView select;

  @NonNull
  public final BLTextView select1;

  @NonNull
  public final BLTextView select2;

  @NonNull
  public final BLTextView select3;

  @NonNull
  public final BLTextView select4;

  @NonNull
  public final BLTextView select5;

  /**
   * All six parameters share the type BLTextView, so callers must pass them in the order select,
   * then select1 through select5. A swap compiles and silently mislabels the fields.
   */
  public DialogFullVideoSpeedBinding(@NonNull RelativeLayout rootView, @NonNull BLTextView select,
      @NonNull BLTextView select1, @NonNull BLTextView select2, @NonNull BLTextView select3,
      @NonNull BLTextView select4, @NonNull BLTextView select5) {
    this.rootView = rootView;
    this.select = select;
    this.select1 = select1;
    this.select2 = select2;
    this.select3 = select3;
    this.select4 = select4;
    this.select5 = select5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullVideoSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back with no layout parameters from
    // a container and the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullVideoSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_full_video_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullVideoSpeedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Views are checked as select, then select1 up to select5. For example, with select3 and
    // select5 absent, bind stops at select3 and reports it.
    missingId: {
      id = R.id.select;
      BLTextView select = ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.select1;
      BLTextView select1 = ViewBindings.findChildViewById(rootView, id);
      if (select1 == null) {
        break missingId;
      }

      id = R.id.select2;
      BLTextView select2 = ViewBindings.findChildViewById(rootView, id);
      if (select2 == null) {
        break missingId;
      }

      id = R.id.select3;
      BLTextView select3 = ViewBindings.findChildViewById(rootView, id);
      if (select3 == null) {
        break missingId;
      }

      id = R.id.select4;
      BLTextView select4 = ViewBindings.findChildViewById(rootView, id);
      if (select4 == null) {
        break missingId;
      }

      id = R.id.select5;
      BLTextView select5 = ViewBindings.findChildViewById(rootView, id);
      if (select5 == null) {
        break missingId;
      }

      return new DialogFullVideoSpeedBinding((RelativeLayout) rootView, select, select1, select2,
          select3, select4, select5);
    }
    // Runs only after a break, so id holds the failing lookup's id when it is turned into a name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
