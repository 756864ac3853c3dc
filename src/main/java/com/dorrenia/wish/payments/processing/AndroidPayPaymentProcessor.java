/*
 * Runs an Android Pay checkout for the cart as a chain of asynchronous steps, each started from
 * the previous step's callback. When the cart context says the masked wallet needs a reload, the
 * flow asks Google Wallet for a masked wallet, saves its shipping address to the server, and
 * updates the cart context; otherwise it goes straight to the full wallet. The full wallet is then
 * charged through a Braintree or Stripe collector chosen from the cart's payment processor. The
 * cart context's reload flag is shared state: it is read at the start of checkout and set again
 * once a full wallet arrives, so the next checkout fetches a new masked wallet first. Every ending
 * reaches the caller through the success or failure listener, after the loading spinner is hidden.
 */
package com.dorrenia.wish.payments.processing;

import android.app.Activity;
import android.content.Intent;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.dorrenia.wish.R;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.BaseFragment;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.standalone.UpdateShippingInfoService;
import com.dorrenia.wish.application.WishApplication;
import com.dorrenia.wish.dialog.address.AddressVerificationInfoResponse;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;
import com.dorrenia.wish.payments.google.AndroidPayManager;
import com.dorrenia.wish.payments.google.AndroidPayPaymentCollector;
import com.dorrenia.wish.payments.google.BraintreeAndroidPayPaymentCollector;
import com.dorrenia.wish.payments.google.StripeAndroidPayPaymentCollector;
import com.dorrenia.wish.util.IntentUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.FullWalletRequest;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.Wallet;

public class AndroidPayPaymentProcessor extends CartPaymentProcessor {
    /**
     * Created once in the constructor and reused for every shipping-address update this processor
     * sends.
     */
    private UpdateShippingInfoService mUpdateShippingInfoService;

    public AndroidPayPaymentProcessor(CartPaymentProcessorServiceFragment serviceFragment) {
        super(serviceFragment);

        mUpdateShippingInfoService = new UpdateShippingInfoService();
    }

    @Override
    public void checkout(final SuccessListener successListener, final FailureListener failureListener) {
        // The flag decides the entry point: true means the stored masked wallet cannot be used, so
        // the user must pick again before the full wallet is requested.
        if (mServiceFragment.getCartContext().getAndroidPayMaskedWalletNeedsReload()) {
            reloadMaskedWallet(successListener, failureListener);
        } else {
            loadFullWallet(successListener, failureListener);
        }
    }

    /**
     * Gets a Google API client from the Braintree fragment, registers an activity-result callback,
     * and launches the masked wallet flow with the request code from that registration. On
     * RESULT_OK the chain continues into saveShippingAddress; on cancel or error it hides the
     * spinner and reports to the failure listener.
     */
    private void reloadMaskedWallet(final SuccessListener successListener, final FailureListener failureListener) {
        // Captured because inside the anonymous callbacks below `this` refers to the callback
        // object, while the listeners must receive this processor.
        final CartPaymentProcessor processor = this;

        mServiceFragment.showLoadingSpinner();
        mServiceFragment.withBraintreeFragment(new BraintreeFragmentCallback() {
            @Override
            public void onBraintreeFragmentLoaded(final BraintreeFragment braintreeFragment) {
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FETCH);
                // The masked wallet request is built by the manager from the cart context and
                // handed to the task, so the request reflects the cart as it stands when the
                // Braintree fragment is ready.
                AndroidPayManager.getInstance().withMaskedWalletRequest(mServiceFragment.getCartContext(), braintreeFragment, new AndroidPayManager.MaskedWalletRequestTask() {
                    @Override
                    public void performTask(final MaskedWalletRequest maskedWalletRequest) {
                        braintreeFragment.getGoogleApiClient(new BraintreeResponseListener<GoogleApiClient>() {
                            @Override
                            public void onResponse(final GoogleApiClient googleApiClient) {
                                mServiceFragment.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
                                    @Override
                                    public void performTask(BaseActivity activity) {
                                        // The callback must be registered before the wallet is
                                        // launched, because the returned request code is what
                                        // routes the activity result back to it.
                                        int requestCode = activity.addResultCodeCallback(new BaseActivity.ActivityResultCallback() {
                                            @Override
                                            public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                                                if (resultCode == Activity.RESULT_OK) {
                                                    // The masked wallet is read from the result intent
                                                    // under the Wallet extra key; its buyer shipping
                                                    // address is used next.
                                                    MaskedWallet maskedWallet = (MaskedWallet) IntentUtil.getParcelableExtra(data, "com.google.android.gms.wallet.EXTRA_MASKED_WALLET");
                                                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FETCH_SUCCESS);
                                                    saveShippingAddress(maskedWallet, successListener, failureListener);
                                                } else if (resultCode == Activity.RESULT_CANCELED) {
                                                    mServiceFragment.hideLoadingSpinner();
                                                    failureListener.onCancel(processor);
                                                } else {
                                                    mServiceFragment.hideLoadingSpinner();
                                                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FETCH_FAILURE);
                                                    // When the result intent carries no error code, 413
                                                    // is used as the fallback code, and the manager
                                                    // turns whichever code results into the message
                                                    // shown to the user.
                                                    int errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", 413);
                                                    String errorMessage = AndroidPayManager.getInstance().getAndroidPayErrorMessage(errorCode);

                                                    PaymentContext paymentContext = new PaymentContext();
                                                    paymentContext.errorMessage = errorMessage;
                                                    failureListener.onFailure(processor, paymentContext);
                                                }
                                            }
                                        });

                                        // Starts the Wallet UI; control comes back only through
                                        // the result callback registered above, tied to it by
                                        // requestCode.
                                        Wallet.Payments.loadMaskedWallet(googleApiClient, maskedWalletRequest, requestCode);
                                    }
                                });
                            }
                        });
                    }
                });
            }

            @Override
            public void onBraintreeFragmentLoadFailed(final String errorMessage) {
                mServiceFragment.hideLoadingSpinner();

                String message = errorMessage;
                // A null message from the fragment is replaced with the generic payment error
                // string, so the failure listener always gets some text.
                if (message == null) {
                    message = WishApplication.getInstance().getString(R.string.general_payment_error);
                }

                PaymentContext paymentContext = new PaymentContext();
                paymentContext.errorMessage = message;
                failureListener.onFailure(processor, paymentContext);
            }
        });
    }

    /**
     * Copies the masked wallet's buyer shipping address into the server's shipping info, then
     * updates the cart context from the server's reply and goes on to load the full wallet. It
     * needs a masked wallet with a buyer shipping address, since every field is read from it
     * without a check.
     */
    private void saveShippingAddress(final MaskedWallet maskedWallet, final SuccessListener successListener, final FailureListener failureListener) {
        String name = maskedWallet.getBuyerShippingAddress().getName();
        String streetAddressOne = maskedWallet.getBuyerShippingAddress().getAddress1();
        String streetAddressTwo = maskedWallet.getBuyerShippingAddress().getAddress2();
        String city = maskedWallet.getBuyerShippingAddress().getLocality();
        String state = maskedWallet.getBuyerShippingAddress().getAdministrativeArea();
        String zipCode = maskedWallet.getBuyerShippingAddress().getPostalCode();
        String country = maskedWallet.getBuyerShippingAddress().getCountryCode();
        String phoneNumber = maskedWallet.getBuyerShippingAddress().getPhoneNumber();

        final CartPaymentProcessor processor = this;
        mServiceFragment.showLoadingSpinner();
        // The manager builds the shipping info object from the eight address fields in this order;
        // the success and failure callbacks decide whether checkout continues.
        mUpdateShippingInfoService.requestService(AndroidPayManager.getInstance().createShippingInfo(name, streetAddressOne, streetAddressTwo, city, state, zipCode, country, phoneNumber), null, false, true, new UpdateShippingInfoService.SuccessCallback() {
            @Override
            public void onSuccess(WishShippingInfo shippingInfo, WishCart cart, AddressVerificationInfoResponse verificationResponse) {
                mServiceFragment.hideLoadingSpinner();
                // Storing the new masked wallet and marking Google as the preferred mode happens
                // only after the server accepted the address, so a rejected address leaves the
                // cart context unchanged.
                mServiceFragment.getCartContext().updateAndroidPayMaskedWallet(maskedWallet);
                mServiceFragment.getCartContext().updatePreferredPaymentMode("PaymentModeGoogle");
                // Cart and shipping info come from the server's reply while billing info is kept
                // from the current context; this must happen before loadFullWallet, which builds
                // its request from the cart context.
                mServiceFragment.getCartContext().updateData(cart, shippingInfo, mServiceFragment.getCartContext().getUserBillingInfo());

                loadFullWallet(successListener, failureListener);
            }
        }, new ApiService.DefaultCodeFailureCallback() {
            @Override
            public void onFailure(final String message, int errorCode) {
                mServiceFragment.hideLoadingSpinner();

                String errorMessage = message;
                // As in the other failure paths, a null server message falls back to the generic
                // payment error string.
                if (message == null) {
                    errorMessage = WishApplication.getInstance().getString(R.string.general_payment_error);
                }

                PaymentContext paymentContext = new PaymentContext();
                paymentContext.errorMessage = errorMessage;
                failureListener.onFailure(processor, paymentContext);
            }
        });
    }

    /**
     * Requests the full wallet, which holds the payment credentials, using a request built from
     * the current cart context. The Wallet result is handled by a registered activity-result
     * callback: a non-null full wallet moves on to chargeFullWallet, while a missing wallet, a
     * cancel or an error ends checkout through the listeners.
     */
    private void loadFullWallet(final SuccessListener successListener, final FailureListener failureListener) {
        final CartPaymentProcessor processor = this;
        mServiceFragment.showLoadingSpinner();
        mServiceFragment.withBraintreeFragment(new BraintreeFragmentCallback() {
            @Override
            public void onBraintreeFragmentLoaded(final BraintreeFragment braintreeFragment) {
                // Built once the Braintree fragment is ready, so it uses the cart context as
                // updated by any preceding address save.
                final FullWalletRequest fullWalletRequest = AndroidPayManager.getInstance().createFullWalletRequest(mServiceFragment.getCartContext());

                braintreeFragment.getGoogleApiClient(new BraintreeResponseListener<GoogleApiClient>() {
                    @Override
                    public void onResponse(final GoogleApiClient googleApiClient) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FULL_FETCH);
                        mServiceFragment.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
                            @Override
                            public void performTask(BaseActivity activity) {
                                // Same registration pattern as the masked wallet step: register
                                // first, then launch with the returned request code.
                                int requestCode = activity.addResultCodeCallback(new BaseActivity.ActivityResultCallback() {
                                    @Override
                                    public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                                        if (resultCode == Activity.RESULT_OK) {
                                            FullWallet fullWallet = (FullWallet) IntentUtil.getParcelableExtra(data, "com.google.android.gms.wallet.EXTRA_FULL_WALLET");
                                            // A RESULT_OK without a full wallet in the intent is
                                            // treated as a failure, using error code 413 for the
                                            // message.
                                            if (fullWallet != null) {
                                                // The flag is set as soon as a full wallet is in
                                                // hand, before the charge result is known, so any
                                                // later checkout starts with a fresh masked wallet
                                                // whether or not this charge succeeds.
                                                mServiceFragment.getCartContext().markAndroidPayMaskedWalletNeedsReload();

                                                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FULL_SUCCESS);

                                                // The spinner is left showing here; chargeFullWallet
                                                // shows it again and hides it when the charge ends.
                                                chargeFullWallet(fullWallet, successListener, failureListener);
                                            } else {
                                                mServiceFragment.hideLoadingSpinner();
                                                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FULL_FAILURE);
                                                String errorMessage = AndroidPayManager.getInstance().getAndroidPayErrorMessage(413);

                                                PaymentContext paymentContext = new PaymentContext();
                                                paymentContext.errorMessage = errorMessage;
                                                failureListener.onFailure(processor, paymentContext);
                                            }
                                        } else if (resultCode == Activity.RESULT_CANCELED) {
                                            mServiceFragment.hideLoadingSpinner();
                                            failureListener.onCancel(processor);
                                        } else {
                                            mServiceFragment.hideLoadingSpinner();
                                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FULL_FAILURE);
                                            // Error path mirrors the masked wallet one: the code
                                            // falls back to 413 when the intent lacks an error
                                            // extra.
                                            int errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", 413);
                                            String errorMessage = AndroidPayManager.getInstance().getAndroidPayErrorMessage(errorCode);

                                            PaymentContext paymentContext = new PaymentContext();
                                            paymentContext.errorMessage = errorMessage;
                                            failureListener.onFailure(processor, paymentContext);
                                        }
                                    }
                                });

                                Wallet.Payments.loadFullWallet(googleApiClient, fullWalletRequest, requestCode);
                            }
                        });
                    }
                });
            }

            @Override
            public void onBraintreeFragmentLoadFailed(String errorMessage) {
                mServiceFragment.hideLoadingSpinner();

                String message = errorMessage;
                if (message == null) {
                    message = WishApplication.getInstance().getString(R.string.general_payment_error);
                }

                PaymentContext paymentContext = new PaymentContext();
                paymentContext.errorMessage = message;
                failureListener.onFailure(processor, paymentContext);
            }
        });

    }

    /**
     * Charges the full wallet through a collector picked from the cart's payment processor, and
     * passes the collector's PaymentContext straight on to the listeners. Braintree and Stripe are
     * the two processors handled; any other value fails with the generic payment error without
     * calling a collector.
     */
    private void chargeFullWallet(final FullWallet fullWallet, final SuccessListener successListener, final FailureListener failureListener) {
        final CartPaymentProcessor processor = this;
        mServiceFragment.showLoadingSpinner();
        mServiceFragment.withBraintreeFragment(new BraintreeFragmentCallback() {
            @Override
            public void onBraintreeFragmentLoaded(BraintreeFragment braintreeFragment) {
                AndroidPayPaymentCollector collector = null;
                // The Braintree fragment is passed to whichever collector is chosen, including the
                // Stripe one, so a charge needs the fragment even for Stripe carts.
                if (mServiceFragment.getCartContext().getCart().getPaymentProcessor() == WishCart.PaymentProcessor.Braintree) {
                    collector = new BraintreeAndroidPayPaymentCollector();
                } else if (mServiceFragment.getCartContext().getCart().getPaymentProcessor() == WishCart.PaymentProcessor.Stripe) {
                    collector = new StripeAndroidPayPaymentCollector();
                }
                // The order event is logged before the collector check, so it is also recorded
                // when no collector matches and the failure event follows right after.
                WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_ORDER);
                if (collector != null) {
                    collector.collectPayment(mServiceFragment.getCartContext(), fullWallet, braintreeFragment, new AndroidPayPaymentCollector.SuccessListener() {
                        @Override
                        public void onSuccess(AndroidPayPaymentCollector collector, PaymentContext paymentContext) {
                            mServiceFragment.hideLoadingSpinner();
                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_ORDER_SUCCESS);
                            // The PaymentContext produced by the collector is forwarded unchanged,
                            // so the caller receives the collector's result data.
                            successListener.onSuccess(processor, paymentContext);
                        }
                    }, new AndroidPayPaymentCollector.FailureListener() {
                        @Override
                        public void onFailure(AndroidPayPaymentCollector collector, PaymentContext paymentContext) {
                            mServiceFragment.hideLoadingSpinner();
                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_ORDER_FAILURE);
                            // Collector failures forward the collector's own PaymentContext, so
                            // its error message reaches the caller unchanged.
                            failureListener.onFailure(processor, paymentContext);
                        }
                    });
                } else {
                    mServiceFragment.hideLoadingSpinner();
                    WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_ORDER_FAILURE);
                    // No collector handles this processor, so a generic error is built here
                    // instead of a collector result.
                    String message = WishApplication.getInstance().getString(R.string.general_payment_error);

                    PaymentContext paymentContext = new PaymentContext();
                    paymentContext.errorMessage = message;
                    failureListener.onFailure(processor, paymentContext);
                }
            }

            @Override
            public void onBraintreeFragmentLoadFailed(String errorMessage) {
                mServiceFragment.hideLoadingSpinner();

                String message = errorMessage;
                // Fragment failure at the charge step uses the same null-to-generic-message
                // fallback as the earlier steps.
                if (message == null) {
                    message = WishApplication.getInstance().getString(R.string.general_payment_error);
                }

                PaymentContext paymentContext = new PaymentContext();
                paymentContext.errorMessage = message;
                failureListener.onFailure(processor, paymentContext);
            }
        });
    }
}
