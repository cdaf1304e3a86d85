// Stand-in for MagicIndicator's IPagerIndicator (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Title bounds, one per tab, given after every layout of the navigator. */
    void onPositionDataProvide(List<PositionData> dataList);
}
