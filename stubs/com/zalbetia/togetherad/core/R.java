// Stand-in for the R class of TogetherAd's core module (not served here): the one string the app reads.
package com.zalbetia.togetherad.core;

public final class R {
  public static final class string {
    public static int no_init = 2131886380;

    private string() {
    }
  }
}
