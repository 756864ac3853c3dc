/*
 * Runs Android Pay checkout in two stages: it asks Google Wallet for a masked wallet, then saves
 * that wallet's shipping address on the server. checkout goes through a chain of callbacks:
 * service fragment, then Braintree fragment, then masked wallet request, then GoogleApiClient,
 * then activity. In the activity step it registers a result callback and launches the wallet flow
 * with the request code that registration returns. A successful result hands the wallet to
 * saveShippingAddress, which writes the wallet, payment mode and server-returned cart into the
 * shared CartContext. The button context reads that same CartContext, so its mode switches once a
 * masked wallet is stored.
 */
package com.dorrenia.wish.payments.checkout;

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
import com.dorrenia.wish.payments.CartContext;
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback;
import com.dorrenia.wish.payments.google.AndroidPayManager;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragment;
import com.dorrenia.wish.payments.processing.CartPaymentProcessorServiceFragmentTask;
import com.dorrenia.wish.util.IntentUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.MaskedWalletRequest;
import com.google.android.gms.wallet.Wallet;

public class AndroidPayCheckoutActionManager extends CartCheckoutActionManager {
    /**
     * One service instance is created per manager and reused for every shipping-address save it
     * makes.
     */
    private UpdateShippingInfoService mUpdateShippingInfoService = new UpdateShippingInfoService();

    public AndroidPayCheckoutActionManager(CartContext cartContext) {
        super(cartContext);
    }

    @Override
    public CheckoutButtonContext getCheckoutButtonContext() {
        // Each method reads mCartContext when it is called rather than when the context is built,
        // so the answers change as soon as saveShippingAddress stores a masked wallet.
        CheckoutButtonContext buttonContext = new CheckoutButtonContext() {
            @Override
            public String getCheckoutButtonText() {
                return WishApplication.getInstance().getString(R.string.place_order);
            }

            @Override
            public CheckoutButtonMode getCheckoutButtonMode() {
                // With no masked wallet the user still has to pick one, so the Android Pay button
                // is shown; after a wallet is stored the plain button reading place order is used.
                if (mCartContext.getAndroidPayMaskedWallet() == null) {
                    return CheckoutButtonMode.ANDROID_PAY;
                } else {
                    return CheckoutButtonMode.BUTTON;
                }
            }

            @Override
            public String getCartAbandonModalActionText() {
                // Abandon-modal text follows the same split: place order once a wallet exists,
                // checkout before that.
                if (mCartContext.getAndroidPayMaskedWallet() != null) {
                    return WishApplication.getInstance().getString(R.string.place_order);
                }
                return WishApplication.getInstance().getString(R.string.checkout);
            }

            @Override
            public boolean allowExpressCheckout() {
                return true;
            }
        };
        return buttonContext;
    }

    @Override
    public boolean canShowPaymentCredentials() {
        return true;
    }

    @Override
    public boolean alwaysShowPaymentCredentials() {
        return true;
    }

    @Override
    public void checkout(final CartCheckoutUiController checkoutUiController, final boolean expressCheckout) {
        checkoutUiController.withCartPaymentProcessorServiceFragment(new CartPaymentProcessorServiceFragmentTask() {
            @Override
            public void performTask(final CartPaymentProcessorServiceFragment serviceFragment) {
                // The spinner stays up until a Braintree load failure, a canceled or failed wallet
                // result, or a saveShippingAddress callback hides it.
                serviceFragment.showLoadingSpinner();
                serviceFragment.withBraintreeFragment(new BraintreeFragmentCallback() {
                    @Override
                    public void onBraintreeFragmentLoaded(final BraintreeFragment braintreeFragment) {
                        WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FETCH);
                        AndroidPayManager.getInstance().withMaskedWalletRequest(serviceFragment.getCartContext(), braintreeFragment, new AndroidPayManager.MaskedWalletRequestTask() {
                            @Override
                            public void performTask(final MaskedWalletRequest maskedWalletRequest) {
                                braintreeFragment.getGoogleApiClient(new BraintreeResponseListener<GoogleApiClient>() {
                                    @Override
                                    public void onResponse(final GoogleApiClient googleApiClient) {
                                        serviceFragment.withActivity(new BaseFragment.ActivityTask<BaseActivity>() {
                                            @Override
                                            public void performTask(BaseActivity activity) {
                                                // The callback must be registered before
                                                // loadMaskedWallet, because the request code it
                                                // returns is what routes the wallet's activity
                                                // result back to this callback.
                                                int requestCode = activity.addResultCodeCallback(new BaseActivity.ActivityResultCallback() {
                                                    @Override
                                                    public void onActivityResult(BaseActivity activity, int requestCode, int resultCode, Intent data) {
                                                        if (resultCode == Activity.RESULT_OK) {
                                                            MaskedWallet maskedWallet = (MaskedWallet) IntentUtil.getParcelableExtra(data, "com.google.android.gms.wallet.EXTRA_MASKED_WALLET");
                                                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FETCH_SUCCESS);
                                                            // The spinner is not hidden on success;
                                                            // saveShippingAddress shows it again and hides it
                                                            // when the server answers.
                                                            saveShippingAddress(maskedWallet, serviceFragment, checkoutUiController, expressCheckout);
                                                        } else if (resultCode == Activity.RESULT_CANCELED) {
                                                            // A user cancel only clears the spinner: no
                                                            // analytics event and no error message.
                                                            serviceFragment.hideLoadingSpinner();
                                                        } else {
                                                            serviceFragment.hideLoadingSpinner();
                                                            WishAnalyticsLogger.trackEvent(WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_GWALLET_FETCH_FAILURE);
                                                            // If the result intent carries no error code, 413 is
                                                            // used instead, and AndroidPayManager turns
                                                            // whichever code results into the message shown to
                                                            // the user.
                                                            int errorCode = data.getIntExtra("com.google.android.gms.wallet.EXTRA_ERROR_CODE", 413);
                                                            String errorMessage = AndroidPayManager.getInstance().getAndroidPayErrorMessage(errorCode);
                                                            checkoutUiController.showErrorMessage(errorMessage);
                                                        }
                                                    }
                                                });
                                                Wallet.Payments.loadMaskedWallet(googleApiClient, maskedWalletRequest, requestCode);
                                            }
                                        });
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onBraintreeFragmentLoadFailed(String errorMessage) {
                        serviceFragment.hideLoadingSpinner();
                        // A null Braintree error message is replaced by the generic payment error
                        // string, so the user always sees some text.
                        String finalErrorMessage = (errorMessage == null) ?
                                WishApplication.getInstance().getString(R.string.general_payment_error) :
                                errorMessage;
                        checkoutUiController.showErrorMessage(finalErrorMessage);
                    }
                });
            }
        });
    }

    /**
     * Copies eight fields of the wallet's buyer shipping address into a shipping info and sends it
     * to the server. The masked wallet is stored in the cart only after the server accepts the
     * address, so on failure the button stays in Android Pay mode and the user can retry.
     */
    private void saveShippingAddress(final MaskedWallet maskedWallet, final CartPaymentProcessorServiceFragment serviceFragment, final CartCheckoutUiController checkoutUiController, final boolean expressCheckout) {
        String name = maskedWallet.getBuyerShippingAddress().getName();
        String streetAddressOne = maskedWallet.getBuyerShippingAddress().getAddress1();
        String streetAddressTwo = maskedWallet.getBuyerShippingAddress().getAddress2();
        String city = maskedWallet.getBuyerShippingAddress().getLocality();
        String state = maskedWallet.getBuyerShippingAddress().getAdministrativeArea();
        String zipCode = maskedWallet.getBuyerShippingAddress().getPostalCode();
        String country = maskedWallet.getBuyerShippingAddress().getCountryCode();
        String phoneNumber = maskedWallet.getBuyerShippingAddress().getPhoneNumber();

        // The spinner may already be visible from checkout; it is shown again here so this method
        // also works as its own step.
        serviceFragment.showLoadingSpinner();
        mUpdateShippingInfoService.requestService(AndroidPayManager.getInstance().createShippingInfo(name, streetAddressOne,
                streetAddressTwo, city, state, zipCode, country, phoneNumber), null, false, true,
                new UpdateShippingInfoService.SuccessCallback() {
                    @Override
                    public void onSuccess(WishShippingInfo shippingInfo, WishCart cart, AddressVerificationInfoResponse verificationResponse) {
                        serviceFragment.hideLoadingSpinner();

                        // Storing the wallet is what switches getCheckoutButtonMode to BUTTON and
                        // the abandon text to place order.
                        serviceFragment.getCartContext().updateAndroidPayMaskedWallet(maskedWallet);
                        serviceFragment.getCartContext().updatePreferredPaymentMode("PaymentModeGoogle");
                        // Cart and shipping info are replaced with the server's response, while
                        // billing info is carried over from the current cart context.
                        serviceFragment.getCartContext().updateData(cart, shippingInfo, serviceFragment.getCartContext().getUserBillingInfo());

                        checkoutUiController.showItemsView();

                        // Express checkout goes straight on to the cart context's current checkout
                        // action manager. It passes false, so if that call comes back through this
                        // method it does not start checkout yet again.
                        if (expressCheckout) {
                            serviceFragment.getCartContext().getCheckoutActionManager().checkout(checkoutUiController, false);
                        }
                    }
                }, new ApiService.DefaultCodeFailureCallback() {
                    @Override
                    public void onFailure(String message, int errorCode) {
                        serviceFragment.hideLoadingSpinner();

                        // Same fallback as above: a null server message becomes the generic
                        // payment error string.
                        String finalErrorMessage = (message == null) ?
                                WishApplication.getInstance().getString(R.string.general_payment_error) :
                                message;
                        checkoutUiController.showErrorMessage(finalErrorMessage);
                    }
                });
    }
}
