package com.dorrenia.wish.activity.feed.blue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.PickupReminderSpec;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.extensions.JsonParser;

public class GetPickupRemindersService extends SingleApiService {
    public void requestService(@Nullable final ApiService.DefaultDataSuccessCallback<PickupReminderSpec> successCallback,
                               @Nullable final ApiService.DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("blue/get-pickup-reminders"), new ApiService.ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                PickupReminderSpec spec = JsonParser.INSTANCE.toPickupReminderSpec(response.getData());
                if (successCallback != null) {
                    postRunnable(() -> successCallback.onSuccess(spec));
                }
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(() -> failureCallback.onFailure(errorMessage));
                }
            }
        });
    }
}
