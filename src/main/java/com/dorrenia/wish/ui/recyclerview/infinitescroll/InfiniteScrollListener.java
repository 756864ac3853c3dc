package com.dorrenia.wish.ui.recyclerview.infinitescroll;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class InfiniteScrollListener extends RecyclerView.OnScrollListener {

    public interface LoadMoreCallback {
        void onLoadMore();
    }

    public interface LayoutHelper {
        int getLastVisiblePosition(RecyclerView.LayoutManager layoutManager);
    }

    public static final LayoutHelper LINEAR_LAYOUT_HELPER =
            layoutManager -> ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

    private final LayoutHelper mLayoutHelper;
    private LoadMoreCallback mLoadMoreCallback;
    private int mThreshold = 5;

    public InfiniteScrollListener(LayoutHelper layoutHelper) {
        mLayoutHelper = layoutHelper;
    }

    public LoadMoreCallback getLoadMoreCallback() {
        return mLoadMoreCallback;
    }

    public void setLoadMoreCallback(LoadMoreCallback loadMoreCallback) {
        mLoadMoreCallback = loadMoreCallback;
    }

    public void setThreshold(int threshold) {
        mThreshold = threshold;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (mLoadMoreCallback == null || layoutManager == null
                || (layoutManager.canScrollHorizontally() ? dx : dy) <= 0) {
            return;
        }
        if (mLayoutHelper.getLastVisiblePosition(layoutManager) >= layoutManager.getItemCount() - 1 - mThreshold) {
            mLoadMoreCallback.onLoadMore();
        }
    }
}
