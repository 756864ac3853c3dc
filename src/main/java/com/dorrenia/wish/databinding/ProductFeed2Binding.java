/*
 * Holds typed references to the product_feed_2 layout's FrameLayout container and its
 * RecyclerView, and provides factories that inflate that layout. The three-argument inflate adds
 * DataBindingUtil's default component and delegates to the deprecated four-argument one. That one
 * inflates through ViewDataBinding.inflateInternal and casts the result.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;

public abstract class ProductFeed2Binding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final RecyclerView recycler;

    protected ProductFeed2Binding(Object bindingComponent, View view, int localFieldCount, FrameLayout container, RecyclerView recycler) {
        super(bindingComponent, view, localFieldCount);
        this.container = container;
        this.recycler = recycler;
    }

    @Deprecated
    @NonNull
    public static ProductFeed2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast fails with ClassCastException if inflateInternal returns a binding of another
        // type for R.layout.product_feed_2.
        return (ProductFeed2Binding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_feed_2, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static ProductFeed2Binding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true, viewGroup must be non-null because the root is added to it;
        // with false, it only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
