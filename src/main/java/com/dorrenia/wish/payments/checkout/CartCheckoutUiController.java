package com.dorrenia.wish.payments.checkout;

import androidx.annotation.NonNull;

import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;

/** The screen a checkout runs from: it shows errors and hears the payment's outcome. */
public interface CartCheckoutUiController extends CartPaymentProcessor.SuccessListener,
        CartPaymentProcessor.FailureListener {
    void showErrorMessage(@NonNull String errorMessage);

    void showItemsView();

    void withCartPaymentProcessorServiceFragment(@NonNull CartPaymentProcessorServiceFragmentTask task);
}
