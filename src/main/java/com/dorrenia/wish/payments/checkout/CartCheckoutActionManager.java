package com.dorrenia.wish.payments.checkout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.cart.CheckoutErrorSpec;
import com.dorrenia.wish.api.model.WishDeclineRedirectInfo;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment;

public abstract class CartCheckoutActionManager {
    protected CartContext mCartContext;

    public CartCheckoutActionManager(@NonNull CartContext cartContext) {
        mCartContext = cartContext;
    }

    @NonNull
    public abstract CheckoutButtonContext getCheckoutButtonContext();

    public boolean canShowPaymentCredentials() {
        return true;
    }

    public boolean alwaysShowPaymentCredentials() {
        return false;
    }

    public abstract void checkout(@Nullable CartCheckoutUiController controller, boolean expressCheckout);

    /**
     * Pays with the processor: the order confirmed on success; on failure, what the payment needs of the
     * user (the field it lacks, Wish+, another way to pay, the card's security code, help for a blocked
     * account), else the error.
     */
    protected void checkout(@NonNull CartCheckoutUiController controller,
            @NonNull CartPaymentProcessorServiceFragment<?> serviceFragment, @NonNull CartPaymentProcessor processor) {
        CartPaymentProcessor.SuccessListener successListener = (paidProcessor, paymentContext) ->
                controller.showOrderConfirmedActivity(paymentContext.transactionId, mCartContext.getEffectivePaymentMode());
        processor.checkout(successListener, new CartPaymentProcessor.FailureListener() {
            @Override
            public void onFailure(@NonNull CartPaymentProcessor failedProcessor,
                    @NonNull CartPaymentProcessor.PaymentContext paymentContext) {
                serviceFragment.hideLoadingSpinner();
                CheckoutErrorSpec spec = paymentContext.errorSpec;
                WishDeclineRedirectInfo redirect = spec != null ? spec.getRedirectInfo() : null;
                if (spec != null && spec.getRequestFieldPopupSpec() != null) {
                    controller.showMissingFieldDialog(successListener, this, failedProcessor, paymentContext);
                } else if (spec != null && spec.getSubscriptionDialogSpec() != null) {
                    controller.showSubscriptionActionLockDialog(spec.getSubscriptionDialogSpec(), mCartContext.getCartType().name());
                } else if (redirect != null) {
                    controller.showBillingRedirectDialog(redirect.getTitle(), redirect.getSubtitle(),
                            redirect.getRedirectModes(), redirect.getRedirectModeTitles());
                } else if (paymentContext.errorCode == CartPaymentProcessor.ERROR_CODE_CVV_REQUIRED) {
                    controller.showConfirmCVVDialog(successListener, this, failedProcessor);
                } else if (paymentContext.errorCode == CartPaymentProcessor.ERROR_CODE_USER_BLOCKED) {
                    controller.showUserBlockedDialog();
                } else {
                    controller.showErrorMessage(paymentContext.errorMessage);
                }
            }

            @Override
            public void onCancel(@NonNull CartPaymentProcessor cancelledProcessor) {
                serviceFragment.hideLoadingSpinner();
            }
        });
    }
}
