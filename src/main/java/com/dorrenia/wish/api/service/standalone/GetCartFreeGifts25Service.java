package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.List;

public class GetCartFreeGifts25Service extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@Nullable List<WishProduct> products);
    }

    public void requestService(@NonNull SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("cart/get-free-gifts-25"), new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                List<WishProduct> products = JsonUtil.parseArray(response.getData(), "products",
                        (JsonUtil.DataParser<WishProduct, JSONObject>) WishProduct::new);
                postRunnable(() -> successCallback.onSuccess(products));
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
