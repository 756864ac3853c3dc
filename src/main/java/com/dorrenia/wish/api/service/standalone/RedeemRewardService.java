package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.SingleApiService;

public class RedeemRewardService extends SingleApiService {
    public void requestService(@NonNull String rewardId, int rewardType, @Nullable DefaultSuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("rewards/redeem");
        request.addParameter("reward_id", rewardId);
        request.addParameter("reward_type", rewardType);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                if (successCallback != null) {
                    postRunnable(successCallback::onSuccess);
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
