package com.dorrenia.wish.ui.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SimpleTextAdapter<T> extends RecyclerView.Adapter<SimpleTextAdapter.ViewHolder> {

    public interface OnItemSelectedListener<T> {
        void onItemSelected(@NonNull T item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTextView;

        ViewHolder(@NonNull View itemView, @NonNull TextView textView) {
            super(itemView);
            mTextView = textView;
        }
    }

    private final LayoutInflater mInflater;
    @LayoutRes
    private final int mLayoutResId;
    @IdRes
    private final int mTextViewId;
    private final List<T> mItems;
    @Nullable
    private OnItemSelectedListener<T> mItemSelectedListener;

    public SimpleTextAdapter(@NonNull Context context, @LayoutRes int layoutResId, @IdRes int textViewId,
                             @NonNull List<T> items) {
        mInflater = LayoutInflater.from(context);
        mLayoutResId = layoutResId;
        mTextViewId = textViewId;
        mItems = new ArrayList<>(items);
    }

    public void setItemSelectedListener(@Nullable OnItemSelectedListener<T> itemSelectedListener) {
        mItemSelectedListener = itemSelectedListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(mLayoutResId, parent, false);
        TextView textView = view.findViewById(mTextViewId);
        if (textView == null) {
            throw new IllegalStateException("The row layout has no text view with the given id");
        }
        return new ViewHolder(view, textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final T item = mItems.get(position);
        holder.mTextView.setText(String.valueOf(item));
        holder.itemView.setOnClickListener(v -> {
            if (mItemSelectedListener != null) {
                mItemSelectedListener.onItemSelected(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
