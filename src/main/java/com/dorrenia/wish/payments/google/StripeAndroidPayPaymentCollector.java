/*
 * Collects an Android Pay payment through Stripe. It parses the full wallet's payment method token
 * as JSON, takes its "id" field, and sends that id with the cart's currency, the wallet and the
 * checkout offer id to the server. The outcome goes to the success listener with a transaction id,
 * or to the failure listener with an error message. The Braintree fragment parameter is not read
 * here.
 */
package com.dorrenia.wish.payments.google;

import com.braintreepayments.api.BraintreeFragment;
import com.dorrenia.wish.R;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.InitiateAndroidPayStripePaymentService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.google.android.gms.wallet.FullWallet;

import org.json.JSONObject;

public class StripeAndroidPayPaymentCollector extends AndroidPayPaymentCollector {
    private InitiateAndroidPayStripePaymentService mInitiateAndroidPayStripePaymentService = new InitiateAndroidPayStripePaymentService();

    @Override
    public void collectPayment(final CartContext cartContext, final FullWallet fullWallet, final BraintreeFragment braintreeFragment, final SuccessListener successListener, final FailureListener failureListener) {
        // Stays null if the wallet has no token, the token text is not a JSON object, or it has no
        // "id"; every one of these cases ends in the failure branch below.
        String stripeToken = null;

        if (fullWallet.getPaymentMethodToken() != null && fullWallet.getPaymentMethodToken().getToken() != null) {
            try {
                // JSONObject.getString throws when the key is missing, and the catch leaves
                // stripeToken null in that case.
                stripeToken = new JSONObject(fullWallet.getPaymentMethodToken().getToken()).getString("id");
            } catch (Exception e) {
            }
        }

        // This failure is reported synchronously, before collectPayment returns, while the server
        // path reports later from a callback.
        if (stripeToken == null) {
            String errorMessage = WishApplication.getInstance().getString(R.string.general_payment_error);

            CartPaymentProcessor.PaymentContext paymentContext = new CartPaymentProcessor.PaymentContext();
            paymentContext.errorMessage = errorMessage;

            failureListener.onFailure(this, paymentContext);
        } else {
            // Captured so the anonymous callbacks can report this collector to the listeners.
            final StripeAndroidPayPaymentCollector collector = this;
            // Unlike the Braintree collector, no device data is sent; only the token id, wallet,
            // currency and checkout offer id are sent.
            mInitiateAndroidPayStripePaymentService.requestService(cartContext.getCurrencyCode(),
                    stripeToken, fullWallet, cartContext.getCheckoutOfferId(),
                    new InitiateAndroidPayStripePaymentService.SuccessCallback() {
                        @Override
                        public void onSuccess(String transactionKey) {
                            CartPaymentProcessor.PaymentContext paymentContext = new CartPaymentProcessor.PaymentContext();
                            paymentContext.transactionId = transactionKey;

                            successListener.onSuccess(collector, paymentContext);
                        }
                    }, new ApiService.DefaultFailureCallback() {
                        @Override
                        public void onFailure(String message) {
                            String errorMessage = message;

                            // A null server message falls back to the generic payment error
                            // string.
                            if (errorMessage == null) {
                                errorMessage = WishApplication.getInstance().getString(R.string.general_payment_error);
                            }

                            CartPaymentProcessor.PaymentContext paymentContext = new CartPaymentProcessor.PaymentContext();
                            paymentContext.errorMessage = errorMessage;

                            failureListener.onFailure(collector, paymentContext);
                        }
                    });
        }
    }
}
