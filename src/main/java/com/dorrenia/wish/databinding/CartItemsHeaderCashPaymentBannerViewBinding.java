/*
 * Gives typed access to the chevron image, the title text view and the wrapping ConstraintLayout
 * of the cash payment header banner layout. The three-argument inflate fills in DataBindingUtil's
 * default component and defers to the four-argument form. That form inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartItemsHeaderCashPaymentBannerViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView chevron;
    @NonNull
    public final ThemedTextView title;
    @NonNull
    public final ConstraintLayout wrapper;

    @NonNull
    public static CartItemsHeaderCashPaymentBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemsHeaderCashPaymentBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object o) {
        return (CartItemsHeaderCashPaymentBannerViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_items_header_cash_payment_banner_view, group, z, o);
    }

    /**
     * Stores the three views the subclass found; in the subclass the wrapper is the layout's root
     * view.
     */
    protected CartItemsHeaderCashPaymentBannerViewBinding(Object o, View view, int i, ImageView chevron, ThemedTextView title, ConstraintLayout wrapper) {
        super(o, view, i);
        this.chevron = chevron;
        this.title = title;
        this.wrapper = wrapper;
    }
}
