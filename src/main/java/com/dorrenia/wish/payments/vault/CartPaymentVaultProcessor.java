package com.dorrenia.wish.payments.vault;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;

public abstract class CartPaymentVaultProcessor {
    public interface PrepareListener {
        void onTabPrepared(@NonNull CartPaymentVaultProcessor processor);
    }

    public interface SaveListener {
        void onSaveComplete(@NonNull CartPaymentVaultProcessor processor);

        void onSaveFailed(@NonNull CartPaymentVaultProcessor processor, @Nullable String errorMessage);
    }

    protected CartPaymentVaultProcessorServiceFragment<BaseActivity> mServiceFragment;

    @SuppressWarnings("unchecked")
    public CartPaymentVaultProcessor(@NonNull CartPaymentVaultProcessorServiceFragment<?> serviceFragment) {
        mServiceFragment = (CartPaymentVaultProcessorServiceFragment<BaseActivity>) serviceFragment;
    }

    /** Gets the payment form's tab ready (e.g. loads what it shows), then tells the listener. */
    public abstract void prepareTab(@NonNull PrepareListener prepareListener);

    /** Saves the form's parameters as the way to pay. */
    public abstract void save(@NonNull SaveListener saveListener, @NonNull Bundle parameters);
}
