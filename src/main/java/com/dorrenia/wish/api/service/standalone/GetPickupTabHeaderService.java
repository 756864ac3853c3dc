package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishBluePickupTabInfo;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;

import java.text.ParseException;

public class GetPickupTabHeaderService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishBluePickupTabInfo pickupTabInfo);
    }

    public void requestService(@Nullable SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("blue/get-pickup-tab-header"), new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                WishBluePickupTabInfo info = new WishBluePickupTabInfo(response.getData());
                if (successCallback != null) {
                    postRunnable(() -> successCallback.onSuccess(info));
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
