package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishDealDashInfo;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;

import java.text.ParseException;

public class StartDealDashService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishDealDashInfo info);
    }

    public void requestService(int spinResult, int playTime, @Nullable SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("deal-dash/start");
        request.addParameter("spin_result", spinResult);
        request.addParameter("play_time", playTime);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                WishDealDashInfo info = new WishDealDashInfo(response.getData());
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
