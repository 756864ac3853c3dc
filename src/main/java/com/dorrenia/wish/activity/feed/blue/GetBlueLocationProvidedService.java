/*
 * Asks the server whether the user has a pickup location on file and delivers a single boolean to
 * the caller. Both outcomes reach the caller through postRunnable. Either callback may be null,
 * and in that case that outcome is dropped.
 */
package com.dorrenia.wish.activity.feed.blue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;

import java.text.ParseException;

import org.json.JSONException;

public class GetBlueLocationProvidedService extends SingleApiService {
    public void requestService(@Nullable final ApiService.DefaultDataSuccessCallback<Boolean> successCallback,
                               @Nullable final ApiService.DefaultFailureCallback failureCallback) {
        final ApiRequest request = new ApiRequest("blue/get-wish-blue-location-provided");
        startService(request, new ApiService.ApiCallback() {
            @Override
            public void handleFailure(@Nullable final ApiResponse response, @Nullable final String errorMessage) {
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
            public void handleSuccess(@NonNull final ApiResponse response) throws JSONException, ParseException {
                if (successCallback != null) {
                    // Read before posting, so a missing or non-boolean location_provided key
                    // throws JSONException out of handleSuccess rather than inside the posted
                    // runnable; for example, data {"location_provided": true} delivers true.
                    final boolean locationProvided = response.getData().getBoolean("location_provided");

                    postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            successCallback.onSuccess(locationProvided);
                        }
                    });
                }
            }

            @Nullable
            @Override
            public String getCallIdentifier() {
                // Same string as the request path passed to ApiRequest above.
                return "blue/get-wish-blue-location-provided";
            }
        });
    }
}
