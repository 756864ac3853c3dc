package com.dorrenia.wish.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SnippetAdapter<T extends Snippet> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = -1;
    private static final int TYPE_FOOTER = -2;

    private List<T> mValues = new ArrayList<>();
    private final SparseArray<ViewHolderCreator<?>> mCreators = new SparseArray<>();
    private final Map<RecyclerView.ViewHolder, T> mBoundSnippets = new WeakHashMap<>();
    @Nullable private View mHeaderView;
    @Nullable private View mFooterView;

    @NonNull
    public List<T> getValues() {
        return mValues;
    }

    public void setValues(@NonNull List<T> values) {
        mValues = values;
        notifyDataSetChanged();
    }

    @Nullable
    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(@Nullable View headerView) {
        mHeaderView = headerView;
        notifyDataSetChanged();
    }

    @Nullable
    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(@Nullable View footerView) {
        mFooterView = footerView;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return mHeaderView != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + mValues.size() + (mFooterView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        if (position - headerCount() >= mValues.size()) {
            return TYPE_FOOTER;
        }
        T snippet = mValues.get(position - headerCount());
        mCreators.put(snippet.getLayoutResId(), snippet.getViewHolderCreator());
        return snippet.getLayoutResId();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
            View view = viewType == TYPE_HEADER ? mHeaderView : mFooterView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            return new RecyclerView.ViewHolder(view) {};
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return mCreators.get(viewType).create(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) >= 0) {
            T snippet = mValues.get(position - headerCount());
            mBoundSnippets.put(holder, snippet);
            snippet.onBindViewHolder(holder);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        T snippet = mBoundSnippets.remove(holder);
        if (holder.getItemViewType() >= 0 && snippet != null) {
            snippet.onViewRecycled(holder);
        }
    }
}
