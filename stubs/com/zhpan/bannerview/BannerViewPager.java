// Stand-in for BannerViewPager (zhpanvip BannerViewPager 3.x, not served here). The setters carry the
// short names the app calls them by; each comment names the library's setter it stands for.
package com.zhpan.bannerview;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A ViewPager2 over the adapter's list with a row of indicator sliders. While looping, it moves on
 * one page every interval as long as it is attached and its lifecycle (if one is set) is resumed.
 */
public class BannerViewPager<T> extends FrameLayout {
    /** Indicator styles. */
    public static final int STYLE_CIRCLE = 0;
    public static final int STYLE_ROUND_RECT = 4;
    /** Slide modes: sliders jump on page change, or scale/blend between pages while scrolling. */
    public static final int SLIDE_NORMAL = 0;
    public static final int SLIDE_SCALE = 4;
    /** Indicator gravity. */
    public static final int GRAVITY_CENTER = 0;
    public static final int GRAVITY_START = 2;
    public static final int GRAVITY_END = 4;

    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 mViewPager;
    private final IndicatorView mIndicator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> mAdapter;
    private OnPageClickListener mPageClickListener;
    private Lifecycle mLifecycle;
    private boolean mCanLoop = true;
    private int mInterval = 3000;
    private int mPageMargin;
    private int mRevealWidth;
    private boolean mLooping;

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            if (mAdapter != null && mAdapter.isLooping()) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    private final LifecycleEventObserver mLifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            startLoop();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            stopLoop();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            stopLoop();
            source.getLifecycle().removeObserver(this.mLifecycleObserver);
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mViewPager = new ViewPager2(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicator = new IndicatorView(context);
        addView(mIndicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        mViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (mAdapter != null) {
                    mIndicator.setPosition(mAdapter.getRealPosition(position), positionOffset);
                }
            }
        });
    }

    /** setCanLoop: endless paging, auto-played every interval. */
    public BannerViewPager<T> W(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** setPageMargin: space between pages, in px. */
    public BannerViewPager<T> t0(int pageMargin) {
        mPageMargin = pageMargin;
        mViewPager.setPageTransformer(new MarginPageTransformer(pageMargin));
        applyReveal();
        return this;
    }

    /** setRevealWidth: how much of the neighbouring pages shows at each side, in px. */
    public BannerViewPager<T> y0(int revealWidth) {
        mRevealWidth = revealWidth;
        applyReveal();
        return this;
    }

    /** setIndicatorStyle: STYLE_CIRCLE or STYLE_ROUND_RECT. */
    public BannerViewPager<T> k0(int style) {
        mIndicator.style = style;
        mIndicator.invalidate();
        return this;
    }

    /** setIndicatorSlideMode: SLIDE_NORMAL or SLIDE_SCALE. */
    public BannerViewPager<T> d0(int slideMode) {
        mIndicator.slideMode = slideMode;
        mIndicator.invalidate();
        return this;
    }

    /** setIndicatorGravity: GRAVITY_CENTER, GRAVITY_START or GRAVITY_END, along the bottom. */
    public BannerViewPager<T> a0(int gravity) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        int horizontal = gravity == GRAVITY_END ? Gravity.END
                : gravity == GRAVITY_START ? Gravity.START : Gravity.CENTER_HORIZONTAL;
        lp.gravity = Gravity.BOTTOM | horizontal;
        mIndicator.setLayoutParams(lp);
        return this;
    }

    /** setIndicatorMargin, in px. */
    public BannerViewPager<T> c0(int left, int top, int right, int bottom) {
        LayoutParams lp = (LayoutParams) mIndicator.getLayoutParams();
        lp.setMargins(left, top, right, bottom);
        mIndicator.setLayoutParams(lp);
        return this;
    }

    /** setIndicatorSliderColor: colour of the other sliders and of the current page's slider. */
    public BannerViewPager<T> e0(int normalColor, int checkedColor) {
        mIndicator.normalColor = normalColor;
        mIndicator.checkedColor = checkedColor;
        mIndicator.invalidate();
        return this;
    }

    /** setIndicatorSliderWidth: width of the other sliders and of the current one, in px. */
    public BannerViewPager<T> j0(int normalWidth, int checkedWidth) {
        mIndicator.normalWidth = normalWidth;
        mIndicator.checkedWidth = checkedWidth;
        mIndicator.requestLayout();
        return this;
    }

    /** setIndicatorHeight, in px. */
    public BannerViewPager<T> f0(int height) {
        mIndicator.sliderHeight = height;
        mIndicator.requestLayout();
        return this;
    }

    /** setInterval: auto-play interval in ms. */
    public BannerViewPager<T> n0(int interval) {
        mInterval = interval;
        return this;
    }

    /** The loop runs only while this lifecycle is resumed. */
    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        if (mLifecycle != null) {
            mLifecycle.removeObserver(mLifecycleObserver);
        }
        mLifecycle = lifecycle;
        lifecycle.addObserver(mLifecycleObserver);
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** The listener gets the tapped page's index in the list given to create. */
    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        mPageClickListener = listener;
        return this;
    }

    /** create: shows the list, from its first item, and starts auto-play. */
    public void l(List<T> data) {
        if (mAdapter == null) {
            throw new NullPointerException("You must set adapter for BannerViewPager");
        }
        stopLoop();
        mAdapter.setCanLoop(mCanLoop);
        mAdapter.setPageClickListener(mPageClickListener);
        mAdapter.setData(data);
        int size = mAdapter.getData().size();
        mIndicator.setPageSize(size);
        mViewPager.setAdapter(mAdapter);
        int start = 0;
        if (mAdapter.isLooping()) {
            int middle = BaseBannerAdapter.LOOP_COUNT / 2;
            start = middle - middle % size;
        }
        mViewPager.setCurrentItem(start, false);
        mIndicator.setPosition(0, 0f);
        startLoop();
    }

    private void applyReveal() {
        View child = mViewPager.getChildAt(0);
        if (child instanceof RecyclerView) {
            int padding = mRevealWidth + mPageMargin;
            child.setPadding(padding, 0, padding, 0);
            ((RecyclerView) child).setClipToPadding(false);
        }
    }

    private boolean lifecycleAllows() {
        return mLifecycle == null || mLifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    private void startLoop() {
        if (mLooping || mAdapter == null || !mAdapter.isLooping() || !lifecycleAllows()) {
            return;
        }
        mLooping = true;
        mHandler.postDelayed(mLoopRunnable, mInterval);
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    /** Sliders, one per page; the current page's slider is wider and in the checked colour. */
    private static class IndicatorView extends View {
        int style = STYLE_CIRCLE;
        int slideMode = SLIDE_NORMAL;
        int normalColor = 0x80FFFFFF;
        int checkedColor = 0xFFFFFFFF;
        int normalWidth;
        int checkedWidth;
        int sliderHeight;
        private int pageSize;
        private int position;
        private float offset;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
        private final RectF rect = new RectF();

        IndicatorView(Context context) {
            super(context);
            int dp8 = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    context.getResources().getDisplayMetrics());
            normalWidth = dp8;
            checkedWidth = dp8;
            sliderHeight = dp8;
        }

        void setPageSize(int pageSize) {
            this.pageSize = pageSize;
            setVisibility(pageSize > 1 ? VISIBLE : GONE);
            requestLayout();
        }

        void setPosition(int position, float offset) {
            this.position = position;
            this.offset = offset;
            invalidate();
        }

        /** How far slider i is "checked": 1 for the current page; shared with the next while scrolling in SLIDE_SCALE. */
        private float checkedFraction(int i) {
            if (slideMode != SLIDE_SCALE) {
                int shown = offset >= 0.5f ? (position + 1) % pageSize : position;
                return i == shown ? 1f : 0f;
            }
            if (i == position) {
                return 1f - offset;
            }
            if (i == (position + 1) % pageSize) {
                return offset;
            }
            return 0f;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = pageSize == 0 ? 0 : checkedWidth + (pageSize - 1) * (normalWidth * 2);
            setMeasuredDimension(width, sliderHeight);
        }

        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            float x = 0;
            for (int i = 0; i < pageSize; i++) {
                float fraction = checkedFraction(i);
                float w = normalWidth + (checkedWidth - normalWidth) * fraction;
                paint.setColor((Integer) argbEvaluator.evaluate(fraction, normalColor, checkedColor));
                rect.set(x, 0, x + w, sliderHeight);
                if (style == STYLE_ROUND_RECT) {
                    canvas.drawRoundRect(rect, sliderHeight / 2f, sliderHeight / 2f, paint);
                } else {
                    canvas.drawOval(rect, paint);
                }
                // The gap between sliders is one normal width.
                x += w + normalWidth;
            }
        }
    }
}
