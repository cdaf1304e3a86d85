// Stand-in for MagicIndicator's LinePagerIndicator (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A line at the bottom edge under the selected title. It slides to the next title as the pager
 * scrolls: its left edge follows startInterpolator and its right edge endInterpolator.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line spans the whole title. */
    public static final int MODE_MATCH_EDGE = 0;
    /** The line is lineWidth wide, centred under the title. */
    public static final int MODE_EXACTLY = 2;

    private int mMode = MODE_MATCH_EDGE;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    private List<PositionData> mPositionDataList = new ArrayList<>();
    private List<Integer> mColors = new ArrayList<>();
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mPaint.setStyle(Paint.Style.FILL);
        mLineHeight = UIUtil.dip2px(context, 3);
        mLineWidth = UIUtil.dip2px(context, 10);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList.isEmpty()) {
            return;
        }
        if (!mColors.isEmpty()) {
            int currentColor = mColors.get(Math.abs(position) % mColors.size());
            int nextColor = mColors.get(Math.abs(position + 1) % mColors.size());
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(positionOffset, currentColor, nextColor));
        }
        int last = mPositionDataList.size() - 1;
        // The library extrapolates bounds for positions outside the titles, while this stub clamps
        // them and reuses the nearest title's bounds.
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;
        if (mMode == MODE_EXACTLY) {
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = leftX + mLineWidth;
            nextRightX = nextLeftX + mLineWidth;
        } else {
            leftX = current.mLeft;
            nextLeftX = next.mLeft;
            rightX = current.mRight;
            nextRightX = next.mRight;
        }
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset);
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset);
        // The library raises the line by a settable yOffset and insets it by xOffset, while this
        // stub has neither, so the line always sits on the bottom edge.
        mLineRect.top = getHeight() - mLineHeight;
        mLineRect.bottom = getHeight();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    public int getMode() {
        return mMode;
    }

    public void setMode(int mode) {
        // The library also accepts MODE_WRAP_CONTENT (1), where the line spans the title's
        // content, while this stub throws for it.
        if (mode != MODE_EXACTLY && mode != MODE_MATCH_EDGE) {
            throw new IllegalArgumentException("mode " + mode + " not supported.");
        }
        mMode = mode;
    }

    public float getLineHeight() {
        return mLineHeight;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public float getRoundRadius() {
        return mRoundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }

    /** Line colours per page, used in turn; the colour blends into the next page's while scrolling. */
    public void setColors(Integer... colors) {
        mColors = Arrays.asList(colors);
        if (!mColors.isEmpty()) {
            mPaint.setColor(mColors.get(0));
        }
    }
}
