package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishLoginAction;
import com.dorrenia.wish.api.service.SingleApiService;

public class GetLoginActionService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishLoginAction loginAction);
    }

    public void requestService(@NonNull SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("user/get-login-action"), new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                WishLoginAction loginAction = new WishLoginAction(response.getData());
                postRunnable(() -> successCallback.onSuccess(loginAction));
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
