/*
 * Binds the activity_setting layout: a LinearLayout root with four SwitchButton toggles, two
 * LinearLayout rows, two TextViews, a BLButton and an included title bar. inflate builds the tree
 * and passes it to bind. bind looks up the ten child IDs in a fixed order and wraps the titleBar
 * include in a LayoutTitlebarBinding. It stores every view in a final field, or throws for the
 * first ID that is absent, so a returned instance never holds a null field.
 */
package com.tormedex.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jason.core.widget.SwitchButton;
import com.tormedex.video.R;
import com.noober.background.view.BLButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchButton autoNextSwitch;

  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final SwitchButton indexPlayMsgSwitch;

  @NonNull
  public final LinearLayout cacheNumLayout;

  @NonNull
  public final BLButton logoutButton;

  @NonNull
  public final SwitchButton netCacheSwitch;

  @NonNull
  public final SwitchButton netPlaySwitch;

  /**
   * Nested binding for the include at R.id.titleBar; its type is LayoutTitlebarBinding, so the
   * included layout must have the views that binding looks up.
   */
  @NonNull
  public final LayoutTitlebarBinding titleBar;

  @NonNull
  public final TextView appCacheSizeText;

  @NonNull
  public final TextView cacheNumText;

  public ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton autoNextSwitch, @NonNull LinearLayout clearLayout,
      @NonNull SwitchButton indexPlayMsgSwitch, @NonNull LinearLayout cacheNumLayout,
      @NonNull BLButton logoutButton, @NonNull SwitchButton netCacheSwitch,
      @NonNull SwitchButton netPlaySwitch, @NonNull LayoutTitlebarBinding titleBar,
      @NonNull TextView appCacheSizeText, @NonNull TextView cacheNumText) {
    this.rootView = rootView;
    this.autoNextSwitch = autoNextSwitch;
    this.clearLayout = clearLayout;
    this.indexPlayMsgSwitch = indexPlayMsgSwitch;
    this.cacheNumLayout = cacheNumLayout;
    this.logoutButton = logoutButton;
    this.netCacheSwitch = netCacheSwitch;
    this.netPlaySwitch = netPlaySwitch;
    this.titleBar = titleBar;
    this.appCacheSizeText = appCacheSizeText;
    this.cacheNumText = cacheNumText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached, without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater derive layout parameters from
    // it; addView attaches only on request. A true attachToParent with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID named in the exception.
    int id;
    // Assigning id before each lookup lets a break carry the exact ID that failed to the
    // exception. Later lookups are skipped.
    missingId: {
      id = R.id.auto_next;
      SwitchButton autoNextSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoNextSwitch == null) {
        break missingId;
      }

      id = R.id.clear;
      LinearLayout clearLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLayout == null) {
        break missingId;
      }

      // The four SwitchButton lookups need their IDs on SwitchButton elements; a view of another
      // type under the same ID is not a SwitchButton and cannot be held in these fields.
      id = R.id.index_play_msg;
      SwitchButton indexPlayMsgSwitch = ViewBindings.findChildViewById(rootView, id);
      if (indexPlayMsgSwitch == null) {
        break missingId;
      }

      id = R.id.ll_cache_num;
      LinearLayout cacheNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (cacheNumLayout == null) {
        break missingId;
      }

      id = R.id.login_out;
      BLButton logoutButton = ViewBindings.findChildViewById(rootView, id);
      if (logoutButton == null) {
        break missingId;
      }

      id = R.id.net_cache;
      SwitchButton netCacheSwitch = ViewBindings.findChildViewById(rootView, id);
      if (netCacheSwitch == null) {
        break missingId;
      }

      id = R.id.net_play;
      SwitchButton netPlaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (netPlaySwitch == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // A view missing inside the title bar include fails inside LayoutTitlebarBinding.bind,
      // before tv_app_cache_size and tv_cache_num are checked.
      LayoutTitlebarBinding binding_titleBar = LayoutTitlebarBinding.bind(titleBar);

      id = R.id.tv_app_cache_size;
      TextView appCacheSizeText = ViewBindings.findChildViewById(rootView, id);
      if (appCacheSizeText == null) {
        break missingId;
      }

      id = R.id.tv_cache_num;
      TextView cacheNumText = ViewBindings.findChildViewById(rootView, id);
      if (cacheNumText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type raises a ClassCastException
      // instead of the missing-view exception.
      return new ActivitySettingBinding((LinearLayout) rootView, autoNextSwitch, clearLayout,
          indexPlayMsgSwitch, cacheNumLayout, logoutButton, netCacheSwitch, netPlaySwitch,
          binding_titleBar, appCacheSizeText, cacheNumText);
    }
    // Example: if auto_next through net_play and titleBar resolve but tv_app_cache_size does not,
    // id is R.id.tv_app_cache_size. getResourceName turns it into the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
