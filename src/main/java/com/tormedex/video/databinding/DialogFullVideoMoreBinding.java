/*
 * Binds the dialog_full_video_more layout: a RelativeLayout root with sixteen child views, among
 * them text views, two check boxes, two seek bars, a RadioGroup and four BLRadioButtons. Both
 * inflate overloads build the tree and pass it to bind. bind fetches the children one by one in a
 * fixed order and hands them to the constructor. The first lookup that returns null ends the
 * search, and bind throws with that view's resource name, so bind never builds a binding with a
 * null field.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;
import com.noober.background.view.BLRadioButton;

public final class DialogFullVideoMoreBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView fullCastScreen;

  @NonNull
  public final TextView fullCollect;

  @NonNull
  public final LinearLayout jumpEnd;

  @NonNull
  public final CheckBox jumpSeek;

  @NonNull
  public final LinearLayout jumpStart;

  @NonNull
  public final LinearLayout llMoreButton;

  /**
   * Looked up under the id mRadioGroup, whose name differs from this field's, so renaming either
   * side means updating the lookup in bind.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final BLRadioButton scale16;

  @NonNull
  public final BLRadioButton scale4;

  @NonNull
  public final BLRadioButton scaleFilling;

  @NonNull
  public final BLRadioButton scaleNormal;

  @NonNull
  public final SeekBar seekbarEnd;

  @NonNull
  public final SeekBar seekbarStart;

  @NonNull
  public final CheckBox switchAutoNext;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Stores the references as passed, with no checks. bind is the path that ensures none of the
   * seventeen arguments is null, so direct callers take on that duty themselves.
   */
  public DialogFullVideoMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fullCastScreen, @NonNull TextView fullCollect,
      @NonNull LinearLayout jumpEnd, @NonNull CheckBox jumpSeek, @NonNull LinearLayout jumpStart,
      @NonNull LinearLayout llMoreButton, @NonNull RadioGroup radioGroup,
      @NonNull BLRadioButton scale16, @NonNull BLRadioButton scale4,
      @NonNull BLRadioButton scaleFilling, @NonNull BLRadioButton scaleNormal,
      @NonNull SeekBar seekbarEnd, @NonNull SeekBar seekbarStart,
      @NonNull CheckBox switchAutoNext, @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.fullCastScreen = fullCastScreen;
    this.fullCollect = fullCollect;
    this.jumpEnd = jumpEnd;
    this.jumpSeek = jumpSeek;
    this.jumpStart = jumpStart;
    this.llMoreButton = llMoreButton;
    this.radioGroup = radioGroup;
    this.scale16 = scale16;
    this.scale4 = scale4;
    this.scaleFilling = scaleFilling;
    this.scaleNormal = scaleNormal;
    this.seekbarEnd = seekbarEnd;
    this.seekbarStart = seekbarStart;
    this.switchAutoNext = switchAutoNext;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullVideoMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullVideoMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment happens after inflation through
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_full_video_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullVideoMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // There are sixteen lookups in declaration order. For example, if jump_seek and tv_end are
    // both missing, id still holds jump_seek when the block is left, and jump_seek is the name
    // reported.
    missingId: {
      id = R.id.full_cast_screen;
      TextView fullCastScreen = ViewBindings.findChildViewById(rootView, id);
      if (fullCastScreen == null) {
        break missingId;
      }

      id = R.id.full_collect;
      TextView fullCollect = ViewBindings.findChildViewById(rootView, id);
      if (fullCollect == null) {
        break missingId;
      }

      id = R.id.jump_end;
      LinearLayout jumpEnd = ViewBindings.findChildViewById(rootView, id);
      if (jumpEnd == null) {
        break missingId;
      }

      id = R.id.jump_seek;
      CheckBox jumpSeek = ViewBindings.findChildViewById(rootView, id);
      if (jumpSeek == null) {
        break missingId;
      }

      id = R.id.jump_start;
      LinearLayout jumpStart = ViewBindings.findChildViewById(rootView, id);
      if (jumpStart == null) {
        break missingId;
      }

      id = R.id.ll_more_button;
      LinearLayout llMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (llMoreButton == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.scale_16;
      BLRadioButton scale16 = ViewBindings.findChildViewById(rootView, id);
      if (scale16 == null) {
        break missingId;
      }

      id = R.id.scale_4;
      BLRadioButton scale4 = ViewBindings.findChildViewById(rootView, id);
      if (scale4 == null) {
        break missingId;
      }

      id = R.id.scale_filling;
      BLRadioButton scaleFilling = ViewBindings.findChildViewById(rootView, id);
      if (scaleFilling == null) {
        break missingId;
      }

      id = R.id.scale_normal;
      BLRadioButton scaleNormal = ViewBindings.findChildViewById(rootView, id);
      if (scaleNormal == null) {
        break missingId;
      }

      id = R.id.seekbar_end;
      SeekBar seekbarEnd = ViewBindings.findChildViewById(rootView, id);
      if (seekbarEnd == null) {
        break missingId;
      }

      id = R.id.seekbar_start;
      SeekBar seekbarStart = ViewBindings.findChildViewById(rootView, id);
      if (seekbarStart == null) {
        break missingId;
      }

      id = R.id.switch_auto_next;
      CheckBox switchAutoNext = ViewBindings.findChildViewById(rootView, id);
      if (switchAutoNext == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several neighbours share a
      // type (four BLRadioButtons, two SeekBars, two CheckBoxes, four TextViews), so a swap would
      // still compile but would point the fields at the wrong views.
      return new DialogFullVideoMoreBinding((RelativeLayout) rootView, fullCastScreen, fullCollect,
          jumpEnd, jumpSeek, jumpStart, llMoreButton, radioGroup, scale16, scale4, scaleFilling,
          scaleNormal, seekbarEnd, seekbarStart, switchAutoNext, tvEnd, tvStart);
    }
    // getResourceName gives the package-qualified name of the id left by the failed lookup, for
    // example the seekbar_start entry if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
