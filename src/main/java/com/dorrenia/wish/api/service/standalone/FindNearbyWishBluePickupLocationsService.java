package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.util.JsonUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.util.List;

public class FindNearbyWishBluePickupLocationsService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull List<WishBluePickupLocation> pickupLocations, @Nullable String text);
    }

    public void requestService(@Nullable Double latitude, @Nullable Double longitude,
            @Nullable String productId, @Nullable String variationId,
            @Nullable Double userLatitude, @Nullable Double userLongitude, boolean isRemote,
            @Nullable Float radiusMeters, boolean isFusion, boolean isCashPayment, @Nullable Integer count,
            @NonNull SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("blue/find-nearby-locations");
        request.addParameter("lat", latitude);
        request.addParameter("lng", longitude);
        request.addParameter("product_id", productId);
        request.addParameter("variation_id", variationId);
        request.addParameter("user_lat", userLatitude);
        request.addParameter("user_lng", userLongitude);
        request.addParameter("is_remote", isRemote);
        request.addParameter("radius", radiusMeters);
        request.addParameter("is_fusion", isFusion);
        request.addParameter("is_cash_payment", isCashPayment);
        request.addParameter("count", count);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                List<WishBluePickupLocation> locations =
                        JsonUtil.parseArray(response.getData(), "locations",
                                (JsonUtil.DataParser<WishBluePickupLocation, JSONObject>) WishBluePickupLocation::new);
                String text = response.getData().optString("text", null);
                postRunnable(() -> successCallback.onSuccess(locations, text));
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
