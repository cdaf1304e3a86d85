// Stand-in for BannerViewPager's BaseBannerAdapter (zhpanvip BannerViewPager, not served here).
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a banner. With looping on, the pager sees a practically endless row in which page n
 * shows item n % size; subclasses only see the real position.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {
    static final int LOOP_COUNT = Integer.MAX_VALUE;

    protected List<T> mList = new ArrayList<>();
    private boolean isCanLoop;
    private BannerViewPager.OnPageClickListener mPageClickListener;

    @NonNull
    @Override
    public final BaseViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Always a plain BaseViewHolder, unlike the library, which hands the inflated view to an
        // overridable createViewHolder.
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new BaseViewHolder<>(view);
    }

    @Override
    public final void onBindViewHolder(@NonNull BaseViewHolder<T> holder, int position) {
        int realPosition = getRealPosition(position);
        holder.itemView.setOnClickListener(v -> {
            if (mPageClickListener != null) {
                mPageClickListener.onPageClick(v, realPosition);
            }
        });
        bindData(holder, mList.get(realPosition), realPosition, mList.size());
    }

    @Override
    public final int getItemCount() {
        return isLooping() ? LOOP_COUNT : mList.size();
    }

    public List<T> getData() {
        return mList;
    }

    int getRealPosition(int position) {
        return mList.isEmpty() ? 0 : position % mList.size();
    }

    boolean isLooping() {
        return isCanLoop && mList.size() > 1;
    }

    void setData(List<T> list) {
        // Null empties the list here; the library ignores null and keeps the current data.
        mList = list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    void setCanLoop(boolean canLoop) {
        isCanLoop = canLoop;
    }

    void setPageClickListener(BannerViewPager.OnPageClickListener pageClickListener) {
        mPageClickListener = pageClickListener;
    }

    protected abstract void bindData(BaseViewHolder<T> holder, T data, int position, int pageSize);

    public abstract int getLayoutId(int viewType);
}
