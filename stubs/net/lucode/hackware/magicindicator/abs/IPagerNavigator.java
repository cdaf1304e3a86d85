// Stand-in for MagicIndicator's IPagerNavigator (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.abs;

/** What MagicIndicator hands the pager's callbacks to. */
public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
