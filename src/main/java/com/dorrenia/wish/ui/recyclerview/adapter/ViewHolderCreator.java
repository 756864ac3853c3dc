package com.dorrenia.wish.ui.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Makes the holder of a snippet's inflated layout. */
public interface ViewHolderCreator<VH extends RecyclerView.ViewHolder> {
    @NonNull
    VH create(@NonNull View view);
}
