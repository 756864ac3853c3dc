/*
 * Sends an address/register-location API request with a latitude/longitude pair and two flags. The
 * outcome goes back through optional callbacks. On success the response data is parsed into a
 * WishLoginAction for the success callback. On failure the error message goes to the failure
 * callback. Both callbacks are handed to postRunnable instead of being called inline from the
 * ApiCallback.
 */
package com.dorrenia.wish.dialog.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishLoginAction;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.MultiApiService;
import com.dorrenia.wish.api.service.standalone.GetLoginActionService;

import java.text.ParseException;
import java.util.UUID;

import org.json.JSONException;

public class RegisterLocationService extends MultiApiService {
    public void requestService(double latitude, double longitude,
            boolean forcePriority, boolean errorIfIneligible,
            @Nullable GetLoginActionService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        // A fresh random identifier is made for each call, and getCallIdentifier returns it for
        // this request.
        final String callIdentifier = UUID.randomUUID().toString();

        ApiRequest request = new ApiRequest("address/register-location");
        request.addParameter("lat", Double.valueOf(latitude));
        request.addParameter("lng", Double.valueOf(longitude));
        request.addParameter("force_priority", forcePriority);
        request.addParameter("error_if_ineligible", errorIfIneligible);
        startService(request, new ApiService.ApiCallback() {
            @NonNull
            @Override
            public String getCallIdentifier() {
                return callIdentifier;
            }

            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                // Without a success callback the response data is never parsed.
                if (successCallback != null) {
                    // Parsing happens here, before posting. A JSONException or ParseException
                    // leaves handleSuccess as declared, and no success callback is posted.
                    final WishLoginAction loginAction = new WishLoginAction(response.getData());
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(loginAction);
                        }
                    });
                }
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                // With no failure callback, failures are dropped silently.
                if (failureCallback != null) {
                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            failureCallback.onFailure(errorMessage);
                        }
                    });
                }
            }
        });
    }
}
