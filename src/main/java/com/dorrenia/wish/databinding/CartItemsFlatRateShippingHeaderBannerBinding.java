/*
 * Gives typed access to the title text view of the flat-rate shipping header banner layout, along
 * with static helpers that inflate that layout into a binding. The three-argument inflate fills in
 * DataBindingUtil's default component and passes it to the four-argument form. That form asks
 * ViewDataBinding.inflateInternal for the layout and casts the result to this type.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartItemsFlatRateShippingHeaderBannerBinding extends ViewDataBinding {
    @NonNull
    public final ThemedTextView title;

    @NonNull
    public static CartItemsFlatRateShippingHeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemsFlatRateShippingHeaderBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object o) {
        return (CartItemsFlatRateShippingHeaderBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_items_flat_rate_shipping_header_banner, group, z, o);
    }

    /**
     * Subclasses pass in the title view they found; the object, root view and int go to
     * ViewDataBinding unchanged.
     */
    protected CartItemsFlatRateShippingHeaderBannerBinding(Object o, View view, int i, ThemedTextView title) {
        super(o, view, i);
        this.title = title;
    }
}
