/*
 * Binds the feedback form layout: an input field, four radio buttons, a radio group, a submit
 * button and the title bar's nested binding, all held in final fields under a LinearLayout root.
 * inflate builds the tree from R.layout.activity_feedback and calls bind. bind looks up et_input,
 * other, qiu, radioGroup, source, submit, suggest and title_bar in that order. The first id not
 * found is reported by resource name in a NullPointerException.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.tormedex.video.widget.RadioGroup;
import com.noober.background.view.BLButton;
import com.noober.background.view.BLEditText;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BLEditText inputText;

  @NonNull
  public final RadioButton otherRadio;

  @NonNull
  public final RadioButton qiuRadio;

  /**
   * This is the app's own RadioGroup class from the widget package, not android.widget.RadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton sourceRadio;

  @NonNull
  public final BLButton submitButton;

  @NonNull
  public final RadioButton suggestRadio;

  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  public ActivityFeedbackBinding(@NonNull LinearLayout root, @NonNull BLEditText inputText,
      @NonNull RadioButton otherRadio, @NonNull RadioButton qiuRadio,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton sourceRadio,
      @NonNull BLButton submitButton, @NonNull RadioButton suggestRadio,
      @NonNull LayoutTitlebarTextBinding titleBar) {
    this.root = root;
    this.inputText = inputText;
    this.otherRadio = otherRadio;
    this.qiuRadio = qiuRadio;
    this.radioGroup = radioGroup;
    this.sourceRadio = sourceRadio;
    this.submitButton = submitButton;
    this.suggestRadio = suggestRadio;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_input;
      BLEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      // Each radio button is found by its own id, independently of radioGroup. The code does not
      // check that the buttons sit inside the group.
      id = R.id.other;
      RadioButton otherRadio = ViewBindings.findChildViewById(rootView, id);
      if (otherRadio == null) {
        break missingId;
      }

      id = R.id.qiu;
      RadioButton qiuRadio = ViewBindings.findChildViewById(rootView, id);
      if (qiuRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.source;
      RadioButton sourceRadio = ViewBindings.findChildViewById(rootView, id);
      if (sourceRadio == null) {
        break missingId;
      }

      id = R.id.submit;
      BLButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.suggest;
      RadioButton suggestRadio = ViewBindings.findChildViewById(rootView, id);
      if (suggestRadio == null) {
        break missingId;
      }

      // This layout uses the id title_bar, while the other layouts here use titleBar. The two are
      // different resources.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested title-bar binding is created only after its view is found, so a missing
      // title_bar is reported by this class.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      // The root is cast to LinearLayout only after all eight lookups succeed. Any other root type
      // throws ClassCastException here.
      return new ActivityFeedbackBinding((LinearLayout) rootView, inputText, otherRadio, qiuRadio,
          radioGroup, sourceRadio, submitButton, suggestRadio, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
