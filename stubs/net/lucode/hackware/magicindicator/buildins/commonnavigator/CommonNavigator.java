// Stand-in for MagicIndicator's CommonNavigator (hackware1993 MagicIndicator, not served here).
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

/**
 * A row of the adapter's title views with its indicator behind them. In adjust mode the titles
 * share the width equally; otherwise they keep their own width and the row scrolls so that the
 * current title stays in the middle.
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private int mCurrentIndex;
    private int mScrollState;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdjustMode(boolean adjustMode) {
        // In the library this only sets the flag, which is read when the navigator next builds on
        // attaching, while this stub rebuilds the row at once.
        mAdjustMode = adjustMode;
        build();
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        mCurrentIndex = 0;
        // The library registers a data set observer on the adapter and builds when attached to
        // MagicIndicator, while this stub builds here, so later changes to the adapter's data are
        // not picked up.
        build();
    }

    private void build() {
        removeAllViews();
        mScrollView = null;
        mTitleContainer = null;
        mIndicator = null;
        if (mAdapter == null) {
            return;
        }
        FrameLayout content = new FrameLayout(getContext());
        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(getContext());
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mIndicator = mAdapter.getIndicator(getContext());
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(getContext());
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        for (int i = 0; i < mAdapter.getCount(); i++) {
            IPagerTitleView titleView = mAdapter.getTitleView(getContext(), i);
            if (titleView instanceof View) {
                LinearLayout.LayoutParams lp = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) titleView, lp);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = v.getLeft();
            data.mTop = v.getTop();
            data.mRight = v.getRight();
            data.mBottom = v.getBottom();
            mPositionDataList.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
        }
        // Settled: show the current page as selected, with the indicator and scroll under it.
        if (mScrollState == ViewPager2.SCROLL_STATE_IDLE) {
            onPageSelected(mCurrentIndex);
            onPageScrolled(mCurrentIndex, 0f, 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) {
            return;
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        int count = mTitleContainer.getChildCount();
        if (positionOffset > 0f && position + 1 < count) {
            // The library passes the actual scroll direction as leftToRight, while this stub
            // always passes true.
            dispatchTitle(position, t -> t.onLeave(position, count, positionOffset, true));
            dispatchTitle(position + 1, t -> t.onEnter(position + 1, count, positionOffset, true));
        }
        // Keep the title under the indicator in the middle of the scrolling row.
        if (mScrollView != null && !mPositionDataList.isEmpty()) {
            int last = mPositionDataList.size() - 1;
            PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
            PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
            float currentCentre = current.mLeft + current.width() / 2f;
            float nextCentre = next.mLeft + next.width() / 2f;
            float centre = currentCentre + (nextCentre - currentCentre) * positionOffset;
            // The library scrolls so that the title sits at a pivot callers may set, half the
            // width by default, while this stub always centres it.
            mScrollView.scrollTo((int) (centre - mScrollView.getWidth() / 2f), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            final int index = i;
            if (i == position) {
                dispatchTitle(i, t -> t.onSelected(index, count));
            } else {
                dispatchTitle(i, t -> t.onDeselected(index, count));
            }
        }
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    private interface TitleCall {
        void call(IPagerTitleView titleView);
    }

    private void dispatchTitle(int index, TitleCall call) {
        View v = mTitleContainer.getChildAt(index);
        if (v instanceof IPagerTitleView) {
            call.call((IPagerTitleView) v);
        }
    }
}
