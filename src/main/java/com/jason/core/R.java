package com.jason.core;

public final class R {
  public static final class anim {
    public static int bottom_in = 2130771988;

    public static int bottom_out = 2130771989;

    public static int right_in_enter = 2130772035;

    public static int right_in_exit = 2130772036;

    public static int right_out_enter = 2130772037;

    public static int right_out_exit = 2130772038;

    private anim() {
    }
  }

  public static final class attr {
    public static int defaultNavHost = 2130969288;

    public static int gif = 2130969463;

    public static int gifViewStyle = 2130969464;

    public static int maxLine = 2130969723;

    public static int paused = 2130969880;

    public static int sb_background = 2130969953;

    public static int sb_border_width = 2130969954;

    public static int sb_button_color = 2130969955;

    public static int sb_checked = 2130969956;

    public static int sb_checked_color = 2130969957;

    public static int sb_checkedbutton_color = 2130969958;

    public static int sb_checkline_color = 2130969959;

    public static int sb_checkline_width = 2130969960;

    public static int sb_effect_duration = 2130969961;

    public static int sb_enable_effect = 2130969962;

    public static int sb_shadow_color = 2130969963;

    public static int sb_shadow_effect = 2130969964;

    public static int sb_shadow_offset = 2130969965;

    public static int sb_shadow_radius = 2130969966;

    public static int sb_show_indicator = 2130969967;

    public static int sb_uncheck_color = 2130969968;

    public static int sb_uncheckbutton_color = 2130969969;

    public static int sb_uncheckcircle_color = 2130969970;

    public static int sb_uncheckcircle_radius = 2130969971;

    public static int sb_uncheckcircle_width = 2130969972;

    public static int toggleDrawable = 2130970302;

    private attr() {
    }
  }

  public static final class color {
    public static int color_main = 2131099766;

    public static int placeholder = 2131100530;

    private color() {
    }
  }

  public static final class drawable {
    public static int layout_empty = 2131231342;

    public static int layout_error = 2131231343;

    public static int layout_network = 2131231344;

    private drawable() {
    }
  }

  public static final class id {
    public static int container = 2131362039;

    public static int img_empty = 2131362265;

    public static int img_error = 2131362266;

    public static int loading_tips = 2131362354;

    public static int nav_host_fragment_container = 2131362541;

    public static int progressBar = 2131362624;

    public static int time = 2131362847;

    public static int tv_empty_msg = 2131362897;

    public static int tv_error_msg = 2131362900;

    public static int tv_loading_msg = 2131362909;

    private id() {
    }
  }

  public static final class layout {

    public static int dialog_splash_ad = 2131558489;

    public static int layout_custom_progress_dialog_view = 2131558539;

    public static int layout_splash_skip_view = 2131558545;

    public static int layout_state_empty = 2131558549;

    public static int layout_state_error = 2131558550;

    public static int layout_state_loading = 2131558551;

    private layout() {
    }
  }

  public static final class style {

    public static int Widget_GifView = 2131952541;

    public static int loadingDialogTheme = 2131952840;

    private style() {
    }
  }

  public static final class styleable {

    public static int[] CustomTheme = { 2130969464 };

    public static int CustomTheme_gifViewStyle = 0;

    public static int[] DialogFragmentNavigator = { 16842755 };

    public static int DialogFragmentNavigator_android_name = 0;

    public static int[] FlowLayout = { 2130969544, 2130969645, 2130969723, 2130970302 };

    public static int FlowLayout_itemSpacing = 0;

    public static int FlowLayout_lineSpacing = 1;

    public static int FlowLayout_maxLine = 2;

    public static int FlowLayout_toggleDrawable = 3;

    public static int[] FragmentNavigator = { 16842755 };

    public static int FragmentNavigator_android_name = 0;

    public static int[] GifView = { 2130969463, 2130969880 };

    public static int GifView_gif = 0;

    public static int GifView_paused = 1;

    public static int[] NavHostFragment = { 2130969288 };

    public static int NavHostFragment_defaultNavHost = 0;

    public static int[] SwitchButton = {
      2130969953, 2130969954, 2130969955, 2130969956,
      2130969957, 2130969958, 2130969959, 2130969960,
      2130969961, 2130969962, 2130969963, 2130969964,
      2130969965, 2130969966, 2130969967, 2130969968,
      2130969969, 2130969970, 2130969971, 2130969972
    };

    public static int SwitchButton_sb_background = 0;

    public static int SwitchButton_sb_border_width = 1;

    public static int SwitchButton_sb_button_color = 2;

    public static int SwitchButton_sb_checked = 3;

    public static int SwitchButton_sb_checked_color = 4;

    public static int SwitchButton_sb_checkedbutton_color = 5;

    public static int SwitchButton_sb_checkline_color = 6;

    public static int SwitchButton_sb_checkline_width = 7;

    public static int SwitchButton_sb_effect_duration = 8;

    public static int SwitchButton_sb_enable_effect = 9;

    public static int SwitchButton_sb_shadow_color = 10;

    public static int SwitchButton_sb_shadow_effect = 11;

    public static int SwitchButton_sb_shadow_offset = 12;

    public static int SwitchButton_sb_shadow_radius = 13;

    public static int SwitchButton_sb_show_indicator = 14;

    public static int SwitchButton_sb_uncheck_color = 15;

    public static int SwitchButton_sb_uncheckbutton_color = 16;

    public static int SwitchButton_sb_uncheckcircle_color = 17;

    public static int SwitchButton_sb_uncheckcircle_radius = 18;

    public static int SwitchButton_sb_uncheckcircle_width = 19;

    private styleable() {
    }
  }
}
