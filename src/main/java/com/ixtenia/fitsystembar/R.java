package com.ixtenia.fitsystembar;

public final class R {
  public static final class attr {
    public static int fs_fitSystemTop = 2130970303;

    public static int fs_fitSystemBottom = 2130970304;

    public static int fs_fitSystemStart = 2130970305;

    public static int fs_fitSystemEnd = 2130970306;

    public static int fs_safeCutOutPadding = 2130970307;

    public static int fs_debug = 2130970308;

    private attr() {
    }
  }

  public static final class styleable {
    public static int[] FitSystemBarFrameLayout = {
      2130970303, 2130970304, 2130970305, 2130970306, 2130970307, 2130970308
    };

    public static int FitSystemBarFrameLayout_fs_fitSystemTop = 0;

    public static int FitSystemBarFrameLayout_fs_fitSystemBottom = 1;

    public static int FitSystemBarFrameLayout_fs_fitSystemStart = 2;

    public static int FitSystemBarFrameLayout_fs_fitSystemEnd = 3;

    public static int FitSystemBarFrameLayout_fs_safeCutOutPadding = 4;

    public static int FitSystemBarFrameLayout_fs_debug = 5;

    private styleable() {
    }
  }
}
