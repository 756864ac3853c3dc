/*
 * Asks user/profile/contest/change-bucket to move the product given by productId into a target
 * bucket, named by name, by id, or both. The result is reported through optional callbacks run via
 * postRunnable, and the response body is ignored.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;

public class MoveToBucketService extends SingleApiService {
    public void requestService(String productId,
                               String targetBucketName,
                               String targetBucketId,
                               final DefaultSuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {

        ApiRequest request = new ApiRequest("user/profile/contest/change-bucket");
        // contest_id is always sent, even when productId is null.
        request.addParameter("contest_id", productId);
        // Each target parameter is added independently, so either one, both or neither may reach
        // the server.
        if (targetBucketName != null) {
            request.addParameter("target_bucket_name", targetBucketName);
        }
        if (targetBucketId != null) {
            request.addParameter("target_bucket_id", targetBucketId);
        }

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
