package com.dorrenia.wish.ui.recyclerview;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A list row held with its data binding. */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B mBinding;

    public BindingHolder(@NonNull B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    @NonNull
    public B getBinding() {
        return mBinding;
    }
}
