package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;

public class GetAndroidPayOfferService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@Nullable String offerText);
    }

    public void requestService(@NonNull SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("mobile/get-android-pay-offer"), new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                String offerText = response.getData().optString("offer_text", null);
                postRunnable(() -> successCallback.onSuccess(offerText));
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
