/*
 * Asks the server to create a bucket with a given name through the "user/profile/bucket/create"
 * endpoint, then reports the outcome to one of two optional callbacks. The request carries a
 * single parameter and is handed to startService from SingleApiService; the anonymous ApiCallback
 * relays success, or the server's error message, through postRunnable rather than calling the
 * listener directly.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;

public class CreateBucketService extends SingleApiService {
    public void requestService(final String bucketName , final ApiService.DefaultSuccessCallback successCallback, final ApiService.DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("user/profile/bucket/create");
        // The name is sent exactly as given; no check for null or empty is made here.
        request.addParameter("bucket_name", bucketName);

        startService(request, new ApiService.ApiCallback() {
            @Override
            public void handleFailure(ApiResponse response, final String errorMessage) {
                // A null callback is allowed, and the outcome is then silently dropped.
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

            @Override
            public String getCallIdentifier() {
                return null;
            }
        });
    }
}
