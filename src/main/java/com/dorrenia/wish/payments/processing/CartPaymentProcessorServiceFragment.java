package com.dorrenia.wish.payments.processing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.GetCartService;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;

public interface CartPaymentProcessorServiceFragment<A extends BaseActivity> {
    CartContext getCartContext();

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void withActivity(@NonNull BaseFragment.ActivityTask<? super A> task);

    /** Hands the screen's Braintree fragment to the callback. */
    void withBraintreeFragment(@NonNull BraintreeFragmentCallback callback);

    void refreshCart(@Nullable GetCartService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback);
}
