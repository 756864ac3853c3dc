/*
 * Completes an Android Pay checkout against the Stripe complete endpoint. requestService pulls the
 * shipping address, billing postal code, email and payment descriptions from a FullWallet, and
 * getApiRequest builds them into one ApiRequest that startService sends. On success the
 * transaction_id from the response data goes to SuccessCallback, and on failure the error message
 * goes to DefaultFailureCallback, each through postRunnable and each skipped when null. Unlike a
 * device-data variant, this request carries no device_data or is_android_pay_tokenized parameter.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;
import com.google.android.gms.wallet.FullWallet;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONException;

public class InitiateAndroidPayStripePaymentService extends SingleApiService {
    /**
     * Receives the transaction_id string read from the response data on success.
     */
    public interface SuccessCallback {
        void onSuccess(String transactionId);
    }

    /**
     * fullWallet must have both a shipping and a billing address, since each is dereferenced
     * directly and a null one throws NullPointerException before the request exists.
     * checkoutOfferId may be null and is then omitted.
     */
    public void requestService(String productId, String merchantAuthId,
                               FullWallet fullWallet,
                               String checkoutOfferId,
                               final SuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {

        String name = fullWallet.getShippingAddress().getName();
        String streetAddressOne = fullWallet.getShippingAddress().getAddress1();
        String streetAddressTwo = fullWallet.getShippingAddress().getAddress2();
        String city = fullWallet.getShippingAddress().getCity();
        String state = fullWallet.getShippingAddress().getState();
        String zipCode = fullWallet.getShippingAddress().getPostalCode();
        String country = fullWallet.getShippingAddress().getCountryCode();
        String phoneNumber = fullWallet.getShippingAddress().getPhoneNumber();
        String billingZipCode = fullWallet.getBillingAddress().getPostalCode();
        String walletEmailAddress = fullWallet.getEmail();
        // The descriptions are copied into an ArrayList and sent as
        // google_wallet_funding_sources[] only when the list is non-empty.
        ArrayList<String> walletFundingSources = new ArrayList<>(Arrays.asList(fullWallet.getPaymentDescriptions()));

        // The fourteen arguments must follow getApiRequest's parameter order; all but
        // walletFundingSources are Strings, so a swap compiles and silently mislabels values.
        ApiRequest request = getApiRequest(name, streetAddressOne, streetAddressTwo, city, state, zipCode, country, phoneNumber, productId, merchantAuthId, billingZipCode, walletEmailAddress, walletFundingSources, checkoutOfferId);

        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(ApiResponse response) throws JSONException {
                // A JSONException thrown while reading transaction_id ends handleSuccess here,
                // before successCallback is queued.
                final String transactionId = response.getData().getString("transaction_id");
                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(transactionId);
                        }
                    });
                }
            }

            @Override
            public void handleFailure(ApiResponse response, final String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            failureCallback.onFailure(errorMessage);
                        }
                    });
                }
            }

            @Override
            public String getCallIdentifier() {
                return null;
            }
        });
    }

    /**
     * Builds the request for payment/google-wallet/stripe/complete, adding each shipping, email,
     * offer and funding-source field only when present.
     */
    private ApiRequest getApiRequest(String name, String streetAddressOne, String streetAddressTwo, String city, String state, String zipCode, String country, String phoneNumber, String productId, String merchantAuthId, String billingZipCode, String walletEmailAddress, ArrayList<String> walletFundingSources, String checkoutOfferId) {
        ApiRequest apiRequest = new ApiRequest("payment/google-wallet/stripe/complete");
        // merchantAuthId is sent as stripe_token with no null check.
        apiRequest.addParameter("stripe_token", merchantAuthId);
        apiRequest.addParameter("from_native", "true");
        if (checkoutOfferId != null) {
            apiRequest.addParameter("checkout_offer_id", checkoutOfferId);
        }
        if (walletEmailAddress != null) {
            apiRequest.addParameter("google_wallet_email", walletEmailAddress);
        }
        if (walletFundingSources != null && walletFundingSources.size() > 0) {
            apiRequest.addParameter("google_wallet_funding_sources[]", walletFundingSources);
        }
        if (name != null) {
            apiRequest.addParameter("full_name", name);
        }
        if (streetAddressOne != null) {
            apiRequest.addParameter("street_address1", streetAddressOne);
        }
        if (streetAddressTwo != null) {
            apiRequest.addParameter("street_address2", streetAddressTwo);
        }
        if (city != null) {
            apiRequest.addParameter("city", city);
        }
        if (state != null) {
            apiRequest.addParameter("state", state);
        }
        if (zipCode != null) {
            apiRequest.addParameter("zipcode", zipCode);
        }
        if (country != null) {
            apiRequest.addParameter("country", country);
        }
        if (phoneNumber != null) {
            apiRequest.addParameter("phone_number", phoneNumber);
        }
        // billing_zipcode and currency (taken from productId) are added unconditionally, unlike
        // the shipping fields above.
        apiRequest.addParameter("billing_zipcode", billingZipCode);
        apiRequest.addParameter("currency", productId);
        return apiRequest;
    }
}
