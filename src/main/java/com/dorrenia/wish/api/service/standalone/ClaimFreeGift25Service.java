package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.service.SingleApiService;

public class ClaimFreeGift25Service extends SingleApiService {
    public void requestService(@NonNull String productId, @Nullable String variationId,
            @Nullable GetCartService.SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("cart/claim-free-gift-25");
        request.addParameter("product_id", productId);
        request.addParameter("variation_id", variationId);
        startService(request, GetCartService.createCartCallback(this, successCallback, failureCallback));
    }
}
