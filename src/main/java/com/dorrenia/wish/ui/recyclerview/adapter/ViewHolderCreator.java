package com.dorrenia.wish.ui.recyclerview.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewHolderCreator<VH extends RecyclerView.ViewHolder> {
    @NonNull
    VH create(@NonNull View view);
}
