package com.dorrenia.wish.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BindingUiFragment<A extends BaseActivity, B extends ViewDataBinding> extends UiFragment<A> {
    private B mBinding;

    protected abstract void initialize(@NonNull B binding);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResourceId(), container, false, null);
        return mBinding.getRoot();
    }

    @Override
    public final void initialize() {
        initialize(mBinding);
    }

    @NonNull
    public B getBinding() {
        return mBinding;
    }
}
