package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.service.SingleApiService;

public class UpdateCartService extends SingleApiService {
    public void requestService(@NonNull String productId, @NonNull String variationId, @Nullable String shippingOptionId,
            int quantity,
            @Nullable GetCartService.SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("cart/update");
        request.addParameter("product_id", productId);
        request.addParameter("variation_id", variationId);
        request.addParameter("shipping_option_id", shippingOptionId);
        request.addParameter("quantity", quantity);
        startService(request, GetCartService.createCartCallback(this, successCallback, failureCallback));
    }
}
