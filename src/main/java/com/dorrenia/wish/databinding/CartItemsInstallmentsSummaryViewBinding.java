/*
 * Gives typed access to three text views in the installments summary layout: a label, an
 * installments value and an interest value. The three-argument inflate fills in DataBindingUtil's
 * default component and defers to the four-argument form. That form inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type.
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

public abstract class CartItemsInstallmentsSummaryViewBinding extends ViewDataBinding {
    @NonNull
    public final ThemedTextView installmentsLabel;
    @NonNull
    public final ThemedTextView installmentsValue;
    @NonNull
    public final ThemedTextView interestValue;

    @NonNull
    public static CartItemsInstallmentsSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z) {
        return inflate(inflater, group, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartItemsInstallmentsSummaryViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean z, @Nullable Object o) {
        return (CartItemsInstallmentsSummaryViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.cart_items_installments_summary_view, group, z, o);
    }

    /**
     * A subclass must pass the label, installments value and interest value in this order; the
     * remaining arguments go to ViewDataBinding unchanged.
     */
    protected CartItemsInstallmentsSummaryViewBinding(Object o, View view, int i, ThemedTextView installmentsLabel, ThemedTextView installmentsValue, ThemedTextView interestValue) {
        super(o, view, i);
        this.installmentsLabel = installmentsLabel;
        this.installmentsValue = installmentsValue;
        this.interestValue = interestValue;
    }
}
