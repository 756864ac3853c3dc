package com.dorrenia.wish.payments.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;

/** The screen a checkout runs from: it shows errors and hears the payment's outcome. */
public interface CartCheckoutUiController extends CartPaymentProcessor.SuccessListener,
        CartPaymentProcessor.FailureListener {
    void showErrorMessage(String errorMessage);

    void showItemsView();

    /** Shows the billing view (at the section, if given) for the user to choose how to pay; then checks out if asked. */
    void showBillingView(boolean shouldCheckout, @Nullable CartBillingSection section);

    void withCartPaymentProcessorServiceFragment(CartPaymentProcessorServiceFragmentTask task);
}
