package com.dorrenia.wish.payments.checkout;

import androidx.annotation.Nullable;

import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView.CartBillingSection;
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;

import java.util.ArrayList;

public interface CartCheckoutUiController {
    void showErrorMessage(String errorMessage);

    void showOrderConfirmedActivity(String transactionId, String paymentMode);

    void showOrderInvoice(String transactionId, String paymentMode, String url);

    void showItemsView();

    void showBillingView(boolean shouldCheckout);

    /** Shows the billing view (at the section, if given) for the user to choose how to pay; then checks out if asked. */
    void showBillingView(boolean shouldCheckout, @Nullable CartBillingSection section);

    void showShippingView(boolean shouldCheckout);

    /** Asks the card's security code again; the processor checks out with it. */
    void showConfirmCVVDialog(CartPaymentProcessor.SuccessListener successListener,
            CartPaymentProcessor.FailureListener failureListener, CartPaymentProcessor paymentProcessor);

    /** A declined payment: offers the other ways to pay (each with its title) that the server redirects to. */
    void showBillingRedirectDialog(String title, String subtitle, ArrayList<WishCart.PaymentMode> redirectModes,
            ArrayList<String> redirectModeTitles);

    /** Asks for the field the checkout lacks (e.g. a tax id); the processor checks out again with it. */
    void showMissingFieldDialog(CartPaymentProcessor.SuccessListener successListener,
            CartPaymentProcessor.FailureListener failureListener, CartPaymentProcessor paymentProcessor,
            CartPaymentProcessor.PaymentContext paymentContext);

    /** What is locked to Wish+ members, with the way to join. */
    void showSubscriptionActionLockDialog(SubscriptionActionLockDialogSpec spec, String source);

    boolean couldLeadToFreeGiftClaimedDialog();

    boolean couldLeadToOrderConfirmationPage();

    void handleInvalidCommerceLoan();

    void showBrowser(String url, boolean useFullscreen, boolean forceExternalLinkOnly);

    void showExternalBrowser(String url);

    /** The user may not pay (the account is blocked): where to get help. */
    void showUserBlockedDialog();

    void withCartPaymentProcessorServiceFragment(CartPaymentProcessorServiceFragmentTask task);
}
