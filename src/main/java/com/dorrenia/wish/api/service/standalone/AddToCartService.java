package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.service.SingleApiService;

public class AddToCartService extends SingleApiService {
    public void requestService(@NonNull String productId, @NonNull String variationId, int quantity,
            @Nullable GetCartService.SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        requestService(productId, variationId, quantity, null, null, null, successCallback, failureCallback);
    }

    /** With the shipping option ("wish_blue" and its store for a store pickup) and the add-to-cart offer taken. */
    public void requestService(@NonNull String productId, @NonNull String variationId, int quantity,
            @Nullable String shippingOptionId, @Nullable String addToCartOfferId, @Nullable String storeId,
            @Nullable GetCartService.SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("cart/add");
        request.addParameter("product_id", productId);
        request.addParameter("variation_id", variationId);
        request.addParameter("quantity", quantity);
        request.addParameter("shipping_option_id", shippingOptionId);
        request.addParameter("add_to_cart_offer_id", addToCartOfferId);
        request.addParameter("store_id", storeId);
        startService(request, GetCartService.createCartCallback(this, successCallback, failureCallback));
    }
}
