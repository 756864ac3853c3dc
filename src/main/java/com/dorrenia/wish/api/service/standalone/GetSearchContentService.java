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
import java.util.ArrayList;

public class GetSearchContentService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull ArrayList<WishProduct> recentlyViewedProducts,
                @NonNull ArrayList<WishProduct> recentWishlistProducts);
    }

    public void requestService(@NonNull SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("search/get-search-content"), new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                JsonUtil.DataParser<WishProduct, JSONObject> parser = WishProduct::new;
                ArrayList<WishProduct> recentlyViewed = JsonUtil.parseArray(response.getData(), "recently_viewed_products", parser);
                ArrayList<WishProduct> recentWishlist = JsonUtil.parseArray(response.getData(), "recent_wishlist_products", parser);
                postRunnable(() -> successCallback.onSuccess(recentlyViewed, recentWishlist));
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
