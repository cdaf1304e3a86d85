// Stand-in for MagicIndicator's CommonNavigatorAdapter (hackware1993 MagicIndicator, not served here).
// Java, so that callers may override with either Context or Context?.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {
    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator drawn under the titles, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);
}
