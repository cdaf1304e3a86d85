// Stand-in for MagicIndicator's PositionData (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/** Bounds of one title view inside the navigator. */
public class PositionData {
    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;

    public int width() {
        return mRight - mLeft;
    }
}
