package com.dorrenia.wish.payments.braintree;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braintreepayments.api.BraintreeFragment;

public interface BraintreeFragmentCallback {
    void onBraintreeFragmentLoaded(@NonNull BraintreeFragment braintreeFragment);

    void onBraintreeFragmentLoadFailed(@Nullable String errorMessage);
}
