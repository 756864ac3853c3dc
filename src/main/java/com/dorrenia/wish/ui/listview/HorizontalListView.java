package com.dorrenia.wish.ui.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.ui.image.ContainerRestorable;
import com.dorrenia.wish.ui.image.ImageRestorable;

public class HorizontalListView extends HorizontalScrollView implements ImageRestorable {

    public abstract static class Adapter extends BaseAdapter {

        public abstract int getItemWidth(int position);

        public abstract int getItemHeight(int position);

        /** The space between two items. */
        public int getItemMargin() {
            return 0;
        }

        /** The space before the first item. */
        public int getLeadMargin() {
            return 0;
        }

        /** The space after the last item, when {@link #includeTrailingMargin()}. */
        public int getTrailingMargin() {
            return getLeadMargin();
        }

        public boolean includeTrailingMargin() {
            return true;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, @NonNull View view);
    }

    public interface OnScrollListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }

    private final LinearLayout mItemsContainer;
    @Nullable
    private Adapter mAdapter;
    @Nullable
    private OnItemClickListener mOnItemClickListener;
    @Nullable
    private OnScrollListener mOnScrollListener;

    private final DataSetObserver mDataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetChanged();
        }
    };

    public HorizontalListView(@NonNull Context context) {
        this(context, null);
    }

    public HorizontalListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalListView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        mItemsContainer = new LinearLayout(context);
        mItemsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItemsContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Shows the adapter's items; scrolls back to the first item when asked to. */
    public void setAdapter(@Nullable Adapter adapter, boolean scrollToStart) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataSetObserver);
        }
        notifyDataSetChanged();
        if (scrollToStart) {
            scrollTo(0, 0);
        }
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnScrollListener(@Nullable OnScrollListener onScrollListener) {
        mOnScrollListener = onScrollListener;
    }

    /** Rebuilds the row from the adapter, reusing the views it already shows. */
    public void notifyDataSetChanged() {
        Adapter adapter = mAdapter;
        int count = adapter != null ? adapter.getCount() : 0;
        for (int position = 0; position < count; position++) {
            View convertView = position < mItemsContainer.getChildCount() ? mItemsContainer.getChildAt(position) : null;
            View view = adapter.getView(position, convertView, mItemsContainer);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    adapter.getItemWidth(position), adapter.getItemHeight(position));
            params.leftMargin = position == 0 ? adapter.getLeadMargin() : adapter.getItemMargin();
            params.rightMargin = position == count - 1 && adapter.includeTrailingMargin() ? adapter.getTrailingMargin() : 0;
            final int itemPosition = position;
            view.setOnClickListener(v -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(itemPosition, v);
                }
            });
            if (view != convertView) {
                if (convertView != null) {
                    mItemsContainer.removeViewAt(position);
                }
                mItemsContainer.addView(view, position, params);
            } else {
                view.setLayoutParams(params);
            }
        }
        while (mItemsContainer.getChildCount() > count) {
            mItemsContainer.removeViewAt(mItemsContainer.getChildCount() - 1);
        }
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mOnScrollListener != null) {
            mOnScrollListener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    @Override
    public void releaseImages() {
        ContainerRestorable.releaseChildren(mItemsContainer);
    }

    @Override
    public void restoreImages() {
        ContainerRestorable.restoreChildren(mItemsContainer);
    }
}
