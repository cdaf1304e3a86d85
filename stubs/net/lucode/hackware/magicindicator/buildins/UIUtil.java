// Stand-in for MagicIndicator's UIUtil (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.buildins;

import android.content.Context;

public final class UIUtil {
    private UIUtil() {
    }

    /** dp to whole pixels, rounded. */
    public static int dip2px(Context context, double dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5);
    }
}
