package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishUserRewardSummary;
import com.dorrenia.wish.api.service.SingleApiService;

import org.json.JSONException;

import java.text.ParseException;

public class GetRewardSummaryService extends SingleApiService {
    public interface SuccessCallback {
        void onSuccess(@NonNull WishUserRewardSummary userRewardSummary);
    }

    /** @param markViewed the summary is shown now: the server remembers the level and points as seen. */
    public void requestService(boolean markViewed, @NonNull SuccessCallback successCallback,
            @NonNull DefaultFailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("rewards/get-summary");
        request.addParameter("mark_viewed", markViewed);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                WishUserRewardSummary summary = new WishUserRewardSummary(response.getData());
                postRunnable(() -> successCallback.onSuccess(summary));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                postRunnable(() -> failureCallback.onFailure(errorMessage));
            }
        });
    }
}
