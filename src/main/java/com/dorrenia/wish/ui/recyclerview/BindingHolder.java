package com.dorrenia.wish.ui.recyclerview;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final B mBinding;

    public BindingHolder(@NonNull B binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    /** The row of an inflated binding layout, bound by its root tag. */
    public BindingHolder(@NonNull View view) {
        this(DataBindingUtil.<B>bind(view));
    }

    @NonNull
    public B getBinding() {
        return mBinding;
    }
}
