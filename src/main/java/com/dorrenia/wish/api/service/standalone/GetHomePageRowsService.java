package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.MultiApiService;

public class GetHomePageRowsService extends MultiApiService {

    public interface SuccessCallback {
        void onServiceSucceeded(int rowId, int offset, int count);
    }

    public interface FailureCallback {
        void onServiceFailed(int rowId);
    }

    public void requestService(int rowId, long offset, int count, @NonNull SuccessCallback successCallback,
            @Nullable FailureCallback failureCallback) {
        ApiRequest request = new ApiRequest("feed/get-home-page-rows");
        request.addParameter("row_id", rowId);
        request.addParameter("offset", offset);
        request.addParameter("count", count);
        startService(request, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                int nextOffset = response.getData().optInt("next_offset", (int) offset);
                int itemCount = response.getData().optInt("count");
                postRunnable(() -> successCallback.onServiceSucceeded(rowId, nextOffset, itemCount));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                if (failureCallback != null) {
                    postRunnable(() -> failureCallback.onServiceFailed(rowId));
                }
            }
        });
    }
}
