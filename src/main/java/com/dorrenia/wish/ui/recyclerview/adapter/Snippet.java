package com.dorrenia.wish.ui.recyclerview.adapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One row of a {@link SnippetAdapter}: its layout, how its holder is made, and how it's bound. */
public interface Snippet<VH extends RecyclerView.ViewHolder> {
    @LayoutRes
    int getLayoutResId();

    @NonNull
    ViewHolderCreator<VH> getViewHolderCreator();

    void onBindViewHolder(@NonNull VH viewHolder);

    void onViewRecycled(@NonNull VH viewHolder);
}
