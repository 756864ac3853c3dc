/*
 * Sends a bucket rename to user/profile/bucket/rename and reports success or the failure message
 * through optional callbacks run via postRunnable; the response body is not read.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;

public class RenameBucketService extends SingleApiService {
    public void requestService(String oldBucketName,
                               String newBucketName,
                               final DefaultSuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {

        ApiRequest request = new ApiRequest("user/profile/bucket/rename");
        // oldBucketName is sent under the key bucket_id, and newBucketName under name; neither is
        // checked for null.
        request.addParameter("bucket_id", oldBucketName);
        request.addParameter("name", newBucketName);

        startService(request, new ApiCallback() {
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
