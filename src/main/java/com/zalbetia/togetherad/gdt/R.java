package com.zalbetia.togetherad.gdt;

public final class R {
  public static final class anim {
    public static int download_confirm_dialog_slide_right_in = 2130772007;

    public static int download_confirm_dialog_slide_up = 2130772008;

    private anim() {
    }
  }

  public static final class drawable {
    public static int download_confirm_background_confirm = 2131230962;

    public static int download_confirm_background_landscape = 2131230963;

    public static int download_confirm_background_portrait = 2131230964;

    public static int ic_download_confirm_close = 2131231128;

    private drawable() {
    }
  }

  public static final class id {

    public static int btn_close = 2131361960;

    public static int btn_download = 2131361961;

    public static int btn_mute = 2131361962;

    public static int btn_pause = 2131361963;

    public static int btn_play = 2131361964;

    public static int btn_stop = 2131361965;

    public static int download_confirm_close = 2131362085;

    public static int download_confirm_confirm = 2131362086;

    public static int download_confirm_content = 2131362087;

    public static int download_confirm_holder = 2131362088;

    public static int download_confirm_progress_bar = 2131362089;

    public static int download_confirm_reload_button = 2131362090;

    public static int download_confirm_root = 2131362091;

    public static int gdt_media_view = 2131362218;

    public static int img_logo = 2131362267;

    public static int img_poster = 2131362268;

    public static int layout_info = 2131362304;

    public static int media_container = 2131362440;

    public static int native_ad_container = 2131362539;

    public static int super_parent = 2131362797;

    public static int text_desc = 2131362833;

    public static int text_title = 2131362838;

    public static int tv_desc = 2131362892;

    public static int tv_title = 2131362946;

    private id() {
    }
  }

  public static final class layout {

    public static int download_confirm_dialog = 2131558491;

    public static int layout_native_view_gdt = 2131558540;

    public static int layout_native_view_gdt_simple_1 = 2131558541;

    public static int layout_native_view_gdt_simple_2 = 2131558542;

    public static int layout_native_view_gdt_simple_3 = 2131558543;

    public static int layout_native_view_gdt_simple_4 = 2131558544;

    private layout() {
    }
  }

  public static final class string {

    public static int app_name = 2131886109;

    private string() {
    }
  }

  public static final class style {

    public static int DownloadConfirmDialogAnimationRight = 2131951921;

    public static int DownloadConfirmDialogAnimationUp = 2131951922;

    public static int DownloadConfirmDialogFullScreen = 2131951923;

    private style() {
    }
  }

  public static final class xml {

    public static int gdt_file_path = 2132082692;

    private xml() {
    }
  }
}
