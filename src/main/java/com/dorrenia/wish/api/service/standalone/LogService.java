/*
 * Sends an event record to mobile/log made up of a numeric event id, an optional product id and
 * optional free-form key/value pairs. The response body is ignored. The caller learns only of
 * success, or of failure with a message, and both callbacks run through postRunnable when they are
 * non-null.
 */
package com.dorrenia.wish.api.service.standalone;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;

import java.util.HashMap;

public class LogService extends SingleApiService {
    /**
     * Prefixed onto every extraInfo key so those pairs cannot collide with event_id or contest_id;
     * for example, key "source" is sent as "log_source".
     */
    private static final String EXTRA_INFO_PREFIX = "log_";

    public void requestService(int eventId,
                               String productId,
                               final DefaultSuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {
        // Delegates with a null extraInfo, so only event_id and, when productId is non-null,
        // contest_id are sent.
        requestService(eventId, productId, null, successCallback, failureCallback);
    }

    public void requestService(int eventId,
                               String productId,
                               HashMap<String, String> extraInfo,
                               final DefaultSuccessCallback successCallback,
                               final DefaultFailureCallback failureCallback) {

        ApiRequest request = new ApiRequest("mobile/log");
        request.addParameter("event_id", eventId);
        if (productId != null) {
            // productId is sent under the key contest_id.
            request.addParameter("contest_id", productId);
        }

        // An empty map adds nothing. Keys come out in HashMap iteration order, which is
        // unspecified, and values are passed through without a null check.
        if (extraInfo != null) {
            for (String key : extraInfo.keySet()) {
                request.addParameter(EXTRA_INFO_PREFIX + key, extraInfo.get(key));
            }
        }

        // The response body is not read on either path.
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
