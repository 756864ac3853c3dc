/*
 * Starts a PayPal payment by posting the buyer's address fields to payment/paypal/initiate. The
 * redirect_url from the response data is handed to SuccessCallback, and a failure message is
 * handed to DefaultFailureCallback. Both are run through postRunnable and skipped when null. The
 * address values arrive as plain arguments rather than being read from a wallet object.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;

public class InitiatePayPalPaymentService extends SingleApiService {
    public interface SuccessCallback {
        /**
         * paymentUrl receives the redirect_url string from the response data.
         */
        void onSuccess(String paymentUrl);
    }

    public void requestService(String name,
                             String streetAddressOne,
                             String streetAddressTwo,
                             String city,
                             String state,
                             String zipCode,
                             String country,
                             String phoneNumber,
                             String productId,
                             String checkoutOfferId,
                             final SuccessCallback successCallback,
                             final DefaultFailureCallback failureCallback) {

        // Each address field and checkoutOfferId is added only when non-null, so callers may pass
        // null for any field they lack and that key is then absent from the request.
        ApiRequest apiRequest = new ApiRequest("payment/paypal/initiate");
        apiRequest.addParameter("from_native", "true");
        if (checkoutOfferId != null) {
            apiRequest.addParameter("checkout_offer_id", checkoutOfferId);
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
        // supports_address and from_native are fixed to "true", and productId is sent under
        // currency without a null check.
        apiRequest.addParameter("supports_address", "true");
        apiRequest.addParameter("currency", productId);

        this.startService(apiRequest, new ApiCallback() {
            @Override
            public void handleSuccess(ApiResponse response) throws JSONException {
                // If redirect_url cannot be read, the JSONException leaves handleSuccess here and
                // successCallback is not queued.
                final String redirectUrl = response.getData().getString("redirect_url");
                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(redirectUrl);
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
}
