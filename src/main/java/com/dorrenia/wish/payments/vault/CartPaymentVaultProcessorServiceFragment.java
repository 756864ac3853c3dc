package com.dorrenia.wish.payments.vault;

import androidx.annotation.NonNull;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;

public interface CartPaymentVaultProcessorServiceFragment<A extends BaseActivity> {
    CartContext getCartContext();

    void showLoadingSpinner();

    void hideLoadingSpinner();

    void withActivity(@NonNull BaseFragment.ActivityTask<? super A> task);

    /** Hands the screen's Braintree fragment to the callback. */
    void withBraintreeFragment(@NonNull BraintreeFragmentCallback callback);
}
