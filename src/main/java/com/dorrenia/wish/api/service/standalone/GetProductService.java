package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;

import java.text.ParseException;

public class GetProductService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishProduct product, @Nullable FeedExtraInfo feedExtraInfo);
    }

    /** What the reply says beside the product: the request id its related rows are logged with. */
    public static class FeedExtraInfo {
        @Nullable
        public final String requestId;

        public FeedExtraInfo(@Nullable String requestId) {
            this.requestId = requestId;
        }
    }

    /** @param fromCart the product is opened to buy it from the cart, not viewed: the view isn't counted. */
    public void requestService(@NonNull String productId, boolean fromCart, @Nullable String requestId,
            @NonNull SuccessCallback successCallback, @Nullable DefaultCodeFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("product/get");
        request.addParameter("cid", productId);
        request.addParameter("from_cart", fromCart);
        request.addParameter("request_id", requestId);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                WishProduct product = new WishProduct(response.getData().getJSONObject("contest"));
                FeedExtraInfo extraInfo = new FeedExtraInfo(response.getData().optString("request_id", null));
                postRunnable(() -> successCallback.onSuccess(product, extraInfo));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    int code = response != null ? response.getCode() : -1;
                    postRunnable(() -> failureCallback.onFailure(errorMessage, code));
                }
            }
        });
    }
}
