/*
 * Sends a product id to mobile/signup-unwish-product and maps the outcome to the default success
 * or failure callbacks. A failure response carrying code 10 is reported to the caller as success,
 * and every callback runs through postRunnable when it is non-null.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.MultiApiService;

public class SignupFlowProductUnwishService extends MultiApiService {
    public void requestService(String productId,
                               final DefaultSuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {
        final ApiRequest loginRequest = new ApiRequest("mobile/signup-unwish-product");
        // productId is sent as contest_id with no null check.
        loginRequest.addParameter("contest_id", productId);

        this.startService(loginRequest, new ApiCallback() {
            @Override
            public void handleSuccess(ApiResponse response) {
                if (successCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess();
                        }
                    });
                }
            }

            // The null check on response comes first, so a failure with no response object always
            // reaches failureCallback. With code 10, errorMessage is dropped and successCallback
            // is called with no arguments.
            @Override
            public void handleFailure(ApiResponse response, final String errorMessage) {
                // Response code 10 is treated as a success
                if (response != null && response.getCode() == 10) {
                    if (successCallback != null) {
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                successCallback.onSuccess();
                            }
                        });
                    }
                } else {
                    // Any other code, or a null response, forwards errorMessage to
                    // failureCallback.
                    if (failureCallback != null) {
                        postRunnable(new Runnable() {
                            @Override
                            public void run() {
                                failureCallback.onFailure(errorMessage);
                            }
                        });
                    }
                }
            }

            @Override
            public String getCallIdentifier() {
                return null;
            }
        });


    }
}
