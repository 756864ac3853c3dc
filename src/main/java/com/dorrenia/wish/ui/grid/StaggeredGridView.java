package com.dorrenia.wish.ui.grid;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;

import com.dorrenia.wish.http.ImageHttpPrefetcher;
import com.dorrenia.wish.ui.image.ContainerRestorable;
import com.dorrenia.wish.ui.image.ImageRestorable;
import com.dorrenia.wish.util.TabletUtil;

public class StaggeredGridView extends ScrollView implements ImageRestorable {

    public abstract static class Adapter extends BaseAdapter {
        public abstract int getItemHeight(int position, int columnWidth);

        /** The space around items. */
        public int getItemMargin() {
            return 0;
        }

        public void setImagePrefetcher(@Nullable ImageHttpPrefetcher imagePrefetcher) {
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnScrollListener {
        void onScrollChanged(int left, int top, int oldLeft, int oldTop);
    }

    private final FrameLayout mContent;
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutItems();
        }
    };
    private Adapter mAdapter;
    private View mHeaderView;
    private View mFooterView;
    private OnItemClickListener mOnItemClickListener;
    private OnScrollListener mOnScrollListener;
    private boolean mInteractionDisabled;
    private int[] mItemTops = new int[0];

    public StaggeredGridView(Context context) {
        this(context, null);
    }

    public StaggeredGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContent = new FrameLayout(context);
        addView(mContent, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        layoutItems();
    }

    public void setHeaderView(@Nullable View headerView) {
        mHeaderView = headerView;
        layoutItems();
    }

    public void setFooterView(@Nullable View footerView) {
        mFooterView = footerView;
        layoutItems();
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnScrollListener(@Nullable OnScrollListener listener) {
        mOnScrollListener = listener;
    }

    public void notifyDataSetChanged() {
        layoutItems();
    }

    /** Lays the items out again; with scrollToTop, also goes back to the top. */
    public void notifyDataSetChanged(boolean scrollToTop) {
        layoutItems();
        if (scrollToTop) {
            scrollTo(0, 0);
        }
    }

    /** The grid then ignores touches: it only shows its items (and scrolls from code). */
    public void disableInteraction() {
        mInteractionDisabled = true;
    }

    public int getContentHeight() {
        return mContent.getMeasuredHeight();
    }

    /** The position of the first item whose bottom is below the top of the visible area. */
    public int getFirstItemPosition() {
        int scrollY = getScrollY();
        for (int i = 0; i < mItemTops.length; i++) {
            View child = mContent.getChildAt(i + (mHeaderView != null ? 1 : 0));
            if (mItemTops[i] + child.getLayoutParams().height > scrollY) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !mInteractionDisabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !mInteractionDisabled && super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::layoutItems);
        }
    }

    private void layoutItems() {
        mContent.removeAllViews();
        int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        int top = 0;
        if (mHeaderView != null) {
            detach(mHeaderView);
            mContent.addView(mHeaderView, new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT));
            mHeaderView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.UNSPECIFIED);
            top = mHeaderView.getMeasuredHeight();
        }
        int count = mAdapter != null ? mAdapter.getCount() : 0;
        mItemTops = new int[count];
        int columns = TabletUtil.isTablet() ? 3 : 2;
        int margin = mAdapter != null ? mAdapter.getItemMargin() : 0;
        int columnWidth = (width - margin * (columns + 1)) / columns;
        int[] columnBottoms = new int[columns];
        for (int i = 0; i < count; i++) {
            int column = 0;
            for (int c = 1; c < columns; c++) {
                if (columnBottoms[c] < columnBottoms[column]) {
                    column = c;
                }
            }
            int height = mAdapter.getItemHeight(i, columnWidth);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(columnWidth, height);
            params.leftMargin = margin + column * (columnWidth + margin);
            params.topMargin = top + columnBottoms[column] + margin;
            mItemTops[i] = params.topMargin;
            View item = mAdapter.getView(i, null, mContent);
            final int position = i;
            item.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, v);
                }
            });
            mContent.addView(item, params);
            columnBottoms[column] += height + margin;
        }
        int bottom = top;
        for (int columnBottom : columnBottoms) {
            bottom = Math.max(bottom, top + columnBottom);
        }
        if (mFooterView != null) {
            detach(mFooterView);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, LayoutParams.WRAP_CONTENT);
            params.topMargin = bottom;
            mContent.addView(mFooterView, params);
        }
        mContent.requestLayout();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof FrameLayout) {
            ((FrameLayout) view.getParent()).removeView(view);
        }
    }

    /** Lets go of the adapter and its item views, the header and the footer (the grid is done with). */
    public void teardown() {
        setAdapter(null);
        mHeaderView = null;
        mFooterView = null;
        mContent.removeAllViews();
    }

    @Override
    public void releaseImages() {
        ContainerRestorable.releaseChildren(mContent);
    }

    @Override
    public void restoreImages() {
        ContainerRestorable.restoreChildren(mContent);
    }
}
