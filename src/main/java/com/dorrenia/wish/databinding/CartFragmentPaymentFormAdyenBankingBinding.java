/*
 * Declares the views of the Adyen banking payment form that callers use directly, and builds the
 * form from its layout. Each field is set once in the constructor from views a subclass has
 * already found, so all five refer into the same inflated tree. Both inflate methods end in
 * inflateInternal with the same layout id; the shorter one only supplies the default component.
 */
package com.dorrenia.wish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.adyen.checkout.dotpay.DotpaySpinnerView;
import com.adyen.checkout.molpay.MolpaySpinnerView;
import com.dorrenia.cute.R;
import com.dorrenia.wish.ui.button.ThemedButton;
import com.dorrenia.wish.ui.text.ThemedTextView;

public abstract class CartFragmentPaymentFormAdyenBankingBinding extends ViewDataBinding {

    @NonNull
    public final ThemedButton cartFragmentPaymentFormAdyenBankingContinueButton;

    @NonNull
    public final ThemedTextView cartFragmentPaymentFormAdyenBankingSelectText;

    @NonNull
    public final ThemedTextView cartFragmentPaymentFormAdyenBankingTitle;

    @NonNull
    public final DotpaySpinnerView cartFragmentPaymentFormDotpaySpinnerView;

    @NonNull
    public final MolpaySpinnerView cartFragmentPaymentFormMolpaySpinnerView;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the implementing
     * subclass below passes 0.
     */
    protected CartFragmentPaymentFormAdyenBankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ThemedButton cartFragmentPaymentFormAdyenBankingContinueButton,
        ThemedTextView cartFragmentPaymentFormAdyenBankingSelectText,
        ThemedTextView cartFragmentPaymentFormAdyenBankingTitle,
        DotpaySpinnerView cartFragmentPaymentFormDotpaySpinnerView,
        MolpaySpinnerView cartFragmentPaymentFormMolpaySpinnerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartFragmentPaymentFormAdyenBankingContinueButton = cartFragmentPaymentFormAdyenBankingContinueButton;
        this.cartFragmentPaymentFormAdyenBankingSelectText = cartFragmentPaymentFormAdyenBankingSelectText;
        this.cartFragmentPaymentFormAdyenBankingTitle = cartFragmentPaymentFormAdyenBankingTitle;
        this.cartFragmentPaymentFormDotpaySpinnerView = cartFragmentPaymentFormDotpaySpinnerView;
        this.cartFragmentPaymentFormMolpaySpinnerView = cartFragmentPaymentFormMolpaySpinnerView;
    }

    @NonNull
    public static CartFragmentPaymentFormAdyenBankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated form is added to root; with false, root, which may
        // be null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CartFragmentPaymentFormAdyenBankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only because the binding created for this layout id is a subclass of this
        // type.
        return (CartFragmentPaymentFormAdyenBankingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.cart_fragment_payment_form_adyen_banking, root, attachToRoot, component);
    }

}
