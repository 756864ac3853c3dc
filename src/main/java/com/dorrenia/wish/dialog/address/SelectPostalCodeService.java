package com.dorrenia.wish.dialog.address;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishLoginAction;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.api.service.standalone.GetLoginActionService;

public class SelectPostalCodeService extends SingleApiService {
    public void requestService(@NonNull String postalCode, boolean errorIfIneligible,
            @Nullable GetLoginActionService.SuccessCallback successCallback,
            @Nullable ApiService.DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("address/select-postal-code");
        request.addParameter("postal_code", postalCode);
        request.addParameter("error_if_ineligible", errorIfIneligible);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                WishLoginAction loginAction = new WishLoginAction(response.getData());
                if (successCallback != null) {
                    postRunnable(() -> successCallback.onSuccess(loginAction));
                }
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(() -> failureCallback.onFailure(getUserFacingErrorMessage(response, errorMessage)));
                }
            }
        });
    }
}
