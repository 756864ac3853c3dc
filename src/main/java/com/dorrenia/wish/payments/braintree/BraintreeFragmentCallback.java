package com.dorrenia.wish.payments.braintree;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braintreepayments.api.BraintreeFragment;

/** Hears whether the screen's Braintree fragment could be had. */
public interface BraintreeFragmentCallback {
    void onBraintreeFragmentLoaded(@NonNull BraintreeFragment braintreeFragment);

    void onBraintreeFragmentLoadFailed(@Nullable String errorMessage);
}
