/*
 * Binds activity_mine_info: a root LinearLayout with avatar, nickname, gender and user rows, their
 * image, edit and text views, an ImageView with ID empty, and the included text title bar. inflate
 * hands the new tree to bind, which finds each view by ID in a fixed order. All views must exist
 * for the constructor to run; otherwise a NullPointerException names the first absent ID.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tormedex.video.R;

public final class ActivityMineInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found under R.id.empty.
   */
  @NonNull
  public final ImageView emptyImage;

  /**
   * A plain EditText, unlike the BLEditText inputs bound in the login and reset layouts.
   */
  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout avatarLayout;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final LinearLayout userLayout;

  /**
   * Found under R.id.title_bar, not R.id.titleBar as in the other layouts bound with
   * LayoutTitlebarTextBinding.
   */
  @NonNull
  public final LayoutTitlebarTextBinding titleBar;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView nameText;

  /**
   * Takes the views as given with no checks; bind is the path that ensures every one was found.
   */
  public ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull EditText nicknameEdit, @NonNull ImageView avatarImage,
      @NonNull LinearLayout avatarLayout, @NonNull LinearLayout genderLayout,
      @NonNull LinearLayout nicknameLayout, @NonNull LinearLayout userLayout,
      @NonNull LayoutTitlebarTextBinding titleBar, @NonNull TextView genderText,
      @NonNull TextView nameText) {
    this.rootView = rootView;
    this.emptyImage = emptyImage;
    this.nicknameEdit = nicknameEdit;
    this.avatarImage = avatarImage;
    this.avatarLayout = avatarLayout;
    this.genderLayout = genderLayout;
    this.nicknameLayout = nicknameLayout;
    this.userLayout = userLayout;
    this.titleBar = titleBar;
    this.genderText = genderText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so bind receives it directly. The parent then only lends
    // layout params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // id keeps the current lookup, so a break reports exactly that view. If ll_gender is absent,
    // the error names ll_gender and ll_nickname onward are never tried.
    int id;
    missingId: {
      id = R.id.empty;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.ev_nickname;
      // Assignment checks the class, so a non-EditText view with this ID throws ClassCastException
      // instead of the missing-ID error.
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_avatar;
      LinearLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.ll_gender;
      LinearLayout genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.ll_nickname;
      LinearLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nicknameLayout == null) {
        break missingId;
      }

      id = R.id.ll_user;
      LinearLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // The include is fetched as a plain View and then wrapped, so changing its ID means changing
      // this lookup.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind checks the title bar's own children and can throw before the lookups below
      // run.
      LayoutTitlebarTextBinding binding_titleBar = LayoutTitlebarTextBinding.bind(titleBar);

      id = R.id.tv_gender;
      TextView genderText = ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The root is cast unchecked and must be a LinearLayout.
      return new ActivityMineInfoBinding((LinearLayout) rootView, emptyImage, nicknameEdit,
          avatarImage, avatarLayout, genderLayout, nicknameLayout, userLayout, binding_titleBar,
          genderText, nameText);
    }
    // Names the ID left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
