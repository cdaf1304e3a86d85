// Stand-in for MagicIndicator's IPagerTitleView (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** Called while the pager moves away from this title; leavePercent runs from 0 to 1. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** Called while the pager moves onto this title; enterPercent runs from 0 to 1. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
