package com.dorrenia.wish.ui.recyclerview.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface Snippet<VH extends RecyclerView.ViewHolder> {
    @LayoutRes
    int getLayoutResId();

    @NonNull
    ViewHolderCreator<VH> getViewHolderCreator();

    void onBindViewHolder(@NonNull VH viewHolder);

    void onViewRecycled(@NonNull VH viewHolder);
}
