/*
 * Binds the pop_video_feedback layout: a row of radio buttons inside the app's own RadioGroup, a
 * text input and a submit button, all reachable as final fields. The inflate overloads create the
 * view tree and hand it to bind, which finds each child by id in a fixed order and fails fast on
 * the first one it cannot find. The root must be a BLLinearLayout, and every child must have the
 * declared class, or bind throws ClassCastException instead of the missing-view error.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.tormedex.video.widget.RadioGroup;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;
import com.noober.background.view.BLLinearLayout;

public final class PopVideoFeedbackBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the exact view passed to bind, not a
   * copy.
   */
  @NonNull
  public final BLLinearLayout rootView;

  @NonNull
  public final RadioButton avNo;

  @NonNull
  public final RadioButton down;

  @NonNull
  public final RadioButton error;

  @NonNull
  public final BLEditText etInput;

  @NonNull
  public final RadioButton order;

  /**
   * Typed as the app's RadioGroup class, not android.widget.RadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton source;

  @NonNull
  public final BLButton submit;

  @NonNull
  public final RadioButton zimu;

  public PopVideoFeedbackBinding(@NonNull BLLinearLayout rootView, @NonNull RadioButton avNo,
      @NonNull RadioButton down, @NonNull RadioButton error, @NonNull BLEditText etInput,
      @NonNull RadioButton order, @NonNull RadioGroup radioGroup, @NonNull RadioButton source,
      @NonNull BLButton submit, @NonNull RadioButton zimu) {
    this.rootView = rootView;
    this.avNo = avNo;
    this.down = down;
    this.error = error;
    this.etInput = etInput;
    this.order = order;
    this.radioGroup = radioGroup;
    this.source = source;
    this.submit = submit;
    this.zimu = zimu;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopVideoFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent contribute layout params while the add itself
    // happens only if attachToParent is set; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.pop_video_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopVideoFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block stands in for nested ifs: any missing view breaks out to the throw below
    // with id still set to that view's id. The checks run in the order avNo, down, error,
    // et_input, order, radioGroup, source, submit, zimu, so with both error and zimu absent the
    // message names error.
    missingId: {
      id = R.id.avNo;
      RadioButton avNo = ViewBindings.findChildViewById(rootView, id);
      if (avNo == null) {
        break missingId;
      }

      id = R.id.down;
      RadioButton down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.error;
      RadioButton error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.et_input;
      BLEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.order;
      RadioButton order = ViewBindings.findChildViewById(rootView, id);
      if (order == null) {
        break missingId;
      }

      // This is the app's own com.tormedex.video.widget.RadioGroup. The view with this id must be that
      // class, or the assignment throws ClassCastException.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.source;
      RadioButton source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.zimu;
      RadioButton zimu = ViewBindings.findChildViewById(rootView, id);
      if (zimu == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the root to be a
      // BLLinearLayout.
      return new PopVideoFeedbackBinding((BLLinearLayout) rootView, avNo, down, error, etInput,
          order, radioGroup, source, submit, zimu);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
