package com.dorrenia.wish.ui.recyclerview.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.wish.ui.recyclerview.BindingHolder;

public abstract class BindingSnippet<B extends ViewDataBinding> implements Snippet<BindingHolder<B>> {
    @NonNull
    @Override
    public ViewHolderCreator<BindingHolder<B>> getViewHolderCreator() {
        return view -> new BindingHolder<B>(view);
    }
}
