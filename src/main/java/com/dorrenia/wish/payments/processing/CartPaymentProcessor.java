package com.dorrenia.wish.payments.processing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec;

public abstract class CartPaymentProcessor {
    /** A failure's code when the card's processor asks for its security code again. */
    public static final int ERROR_CODE_CVV_REQUIRED = 11;
    /** A failure's code when the user's account may not pay. */
    public static final int ERROR_CODE_USER_BLOCKED = 12;

    public interface SuccessListener {
        void onSuccess(@NonNull CartPaymentProcessor processor, @NonNull PaymentContext paymentContext);
    }

    public interface FailureListener {
        void onFailure(@NonNull CartPaymentProcessor processor, @NonNull PaymentContext paymentContext);

        void onCancel(@NonNull CartPaymentProcessor processor);
    }

    /** A payment's outcome: the order's transaction, or the error. */
    public static class PaymentContext {
        public String transactionId;
        public String errorMessage;
        public int errorCode;
        public CheckoutErrorSpec errorSpec;

        public void populateFromErrorSpec(@Nullable CheckoutErrorSpec checkoutErrorSpec) {
            errorSpec = checkoutErrorSpec;
        }
    }

    protected CartPaymentProcessorServiceFragment<BaseActivity> mServiceFragment;

    @SuppressWarnings("unchecked")
    public CartPaymentProcessor(@NonNull CartPaymentProcessorServiceFragment<?> serviceFragment) {
        mServiceFragment = (CartPaymentProcessorServiceFragment<BaseActivity>) serviceFragment;
    }

    public abstract void checkout(@NonNull SuccessListener successListener, @NonNull FailureListener failureListener);

    /** Checks out with the card's security code entered again; processors that take none just check out. */
    public void checkoutWithCVV(SuccessListener successListener, FailureListener failureListener, @Nullable String cvv) {
        checkout(successListener, failureListener);
    }

    /** After a paid order: the cart the app shows is stale. */
    protected void handleSuccessfulPayment() {
        performSuccessfulPaymentActions();
    }

    public static void performSuccessfulPaymentActions() {
        com.dorrenia.wish.api.datacenter.StatusDataCenter.getInstance().refresh();
    }
}
