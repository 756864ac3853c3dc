package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.braintreepayments.api.models.PaymentMethodNonce;
import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

public class AddOrUpdateVenmoPaymentService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(WishUserBillingInfo billingInfo);
    }

    public interface FailureCallback {
        void onFailure(@Nullable String errorMessage, int errorCode);
    }

    public void requestService(@NonNull PaymentMethodNonce nonce, @Nullable String deviceData, int cartType,
            @Nullable SuccessCallback successCallback, @Nullable FailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("payment/venmo/braintree/add-or-update");
        request.addParameter("nonce", nonce.getNonce());
        if (deviceData != null) {
            request.addParameter("device_data", deviceData);
        }
        request.addParameter("cart_type", cartType);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                JSONObject billing = response.getData().optJSONObject("user_billing_details");
                WishUserBillingInfo billingInfo = billing == null ? null : new WishUserBillingInfo(billing);
                if (successCallback != null) {
                    postRunnable(() -> successCallback.onSuccess(billingInfo));
                }
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(() -> failureCallback.onFailure(errorMessage, response != null ? response.getCode() : -1));
                }
            }
        });
    }
}
