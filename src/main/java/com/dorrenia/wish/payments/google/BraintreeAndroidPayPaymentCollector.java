/*
 * Collects an Android Pay payment through Braintree. It registers an error listener and a nonce
 * listener on the Braintree fragment, then tokenizes the full wallet. When a nonce arrives, it
 * gathers device data and sends the nonce, wallet, currency, checkout offer id and device data to
 * the server to start the payment. The result goes back through the success listener with a
 * transaction id, or through the failure listener with an error message.
 */
package com.dorrenia.wish.payments.google;

import com.braintreepayments.api.AndroidPay;
import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dorrenia.wish.R;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.InitiateAndroidPayBraintreePaymentService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeManager;
import com.dorrenia.wish.payments.processing.CartPaymentProcessor;
import com.google.android.gms.wallet.FullWallet;

public class BraintreeAndroidPayPaymentCollector extends AndroidPayPaymentCollector {
    /**
     * Replaced on every collectPayment call, together with the error listener below.
     */
    private PaymentMethodNonceCreatedListener mNonceCreatedListener;
    private BraintreeErrorListener mBraintreeErrorListener;

    private InitiateAndroidPayBraintreePaymentService mInitiateAndroidPayBraintreePaymentService = new InitiateAndroidPayBraintreePaymentService();

    @Override
    public void collectPayment(final CartContext cartContext, final FullWallet fullWallet, final BraintreeFragment braintreeFragment, final SuccessListener successListener, final FailureListener failureListener) {
        // Captured so the nested anonymous callbacks can pass this collector to the success and
        // failure listeners.
        final BraintreeAndroidPayPaymentCollector collector = this;
        mNonceCreatedListener = new PaymentMethodNonceCreatedListener() {
            @Override
            public void onPaymentMethodNonceCreated(final PaymentMethodNonce paymentMethodNonce) {
                // Listeners are cleared as soon as the nonce arrives, before device data is
                // collected or the server request is made.
                BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment);

                DataCollector.collectDeviceData(braintreeFragment, new BraintreeResponseListener<String>() {
                    @Override
                    public void onResponse(String deviceData) {
                        // The nonce string and device data go to the server together with the full
                        // wallet and the cart's currency and checkout offer id.
                        mInitiateAndroidPayBraintreePaymentService.requestService(cartContext.getCurrencyCode(),
                                paymentMethodNonce.getNonce(), fullWallet, cartContext.getCheckoutOfferId(), deviceData,
                                new InitiateAndroidPayBraintreePaymentService.SuccessCallback() {
                                    @Override
                                    public void onSuccess(String transactionKey) {
                                        CartPaymentProcessor.PaymentContext paymentContext = new CartPaymentProcessor.PaymentContext();
                                        // The server's transaction key becomes the transaction id
                                        // the payment processor receives.
                                        paymentContext.transactionId = transactionKey;

                                        successListener.onSuccess(collector, paymentContext);
                                    }
                                }, new ApiService.DefaultFailureCallback() {
                                    @Override
                                    public void onFailure(String message) {
                                        String errorMessage = message;

                                        // A null server message falls back to the generic payment
                                        // error string.
                                        if (errorMessage == null) {
                                            errorMessage = WishApplication.getInstance().getString(R.string.general_payment_error);
                                        }

                                        CartPaymentProcessor.PaymentContext paymentContext = new CartPaymentProcessor.PaymentContext();
                                        paymentContext.errorMessage = errorMessage;

                                        failureListener.onFailure(collector, paymentContext);
                                    }
                                });
                    }
                });
            }
        };

        mBraintreeErrorListener = new BraintreeErrorListener() {
            @Override
            public void onError(Exception error) {

                // The Braintree exception is not shown to the user; any tokenize error produces
                // the generic payment error message.
                String errorString = WishApplication.getInstance().getString(R.string.general_payment_error);

                CartPaymentProcessor.PaymentContext paymentContext = new CartPaymentProcessor.PaymentContext();
                paymentContext.errorMessage = errorString;

                failureListener.onFailure(collector, paymentContext);
            }
        };

        // Add error & nonce listeners
        BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment);
        // The clear on the line above drops any listeners left on the fragment, so only this
        // call's two listeners receive the tokenize outcome.
        BraintreeManager.getInstance().addBraintreeListener(braintreeFragment, mBraintreeErrorListener);
        // Both listeners are attached before tokenize is called, so an outcome delivered right
        // away is not missed.
        BraintreeManager.getInstance().addBraintreeListener(braintreeFragment, mNonceCreatedListener);

        // Tokenize the returned full wallet
        AndroidPay.tokenize(braintreeFragment, fullWallet);
    }
}
