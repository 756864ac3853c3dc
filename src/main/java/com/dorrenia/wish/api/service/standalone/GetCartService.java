package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.datacenter.StatusDataCenter;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishShippingInfo;
import com.dorrenia.wish.api.model.WishUserBillingInfo;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;

/** Loads the user's cart ("cart/get"): {cart_info, shipping_info, user_billing_info}. */
public class GetCartService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishCart cart, @Nullable WishShippingInfo shippingInfo,
                @Nullable WishUserBillingInfo userBillingInfo);
    }

    public void requestService(@Nullable String countryId, @Nullable SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("cart/get");
        request.addParameter("country_id", countryId);
        startService(request, createCartCallback(this, successCallback, failureCallback));
    }

    /** The callback of every request answered with the cart: parses it, updates the cart count, posts it. */
    @NonNull
    static ApiCallback createCartCallback(@NonNull SingleApiService service, @Nullable SuccessCallback successCallback,
            @Nullable DefaultFailureCallback failureCallback) {
        return new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                JSONObject data = response.getData();
                WishCart cart = new WishCart(data.getJSONObject("cart_info"));
                JSONObject shipping = data.optJSONObject("shipping_info");
                WishShippingInfo shippingInfo = shipping != null ? new WishShippingInfo(shipping) : null;
                JSONObject billing = data.optJSONObject("user_billing_info");
                WishUserBillingInfo billingInfo = billing != null ? new WishUserBillingInfo(billing) : null;
                service.postRunnable(() -> {
                    StatusDataCenter.getInstance().updateCartCount(cart.getTotalItemCount());
                    if (successCallback != null) {
                        successCallback.onSuccess(cart, shippingInfo, billingInfo);
                    }
                });
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    service.postRunnable(() -> failureCallback.onFailure(errorMessage));
                }
            }
        };
    }
}
