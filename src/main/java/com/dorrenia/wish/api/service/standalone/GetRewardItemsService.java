package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishRewardItem;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;

public class GetRewardItemsService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull ArrayList<WishRewardItem> items, boolean noMoreItems, int nextOffset);
    }

    public void requestService(int offset, int count, int rewardState, @NonNull SuccessCallback successCallback,
            @NonNull DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("rewards/get-items");
        request.addParameter("offset", offset);
        request.addParameter("count", count);
        request.addParameter("state", rewardState);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException {
                ArrayList<WishRewardItem> items = new ArrayList<>();
                JSONArray array = response.getData().getJSONArray("items");
                for (int i = 0; i < array.length(); i++) {
                    items.add(new WishRewardItem(array.getJSONObject(i)));
                }
                boolean noMoreItems = response.getData().getBoolean("no_more_items");
                int nextOffset = response.getData().getInt("next_offset");
                postRunnable(() -> successCallback.onSuccess(items, noMoreItems, nextOffset));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                postRunnable(() -> failureCallback.onFailure(errorMessage));
            }
        });
    }
}
