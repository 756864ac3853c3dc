package com.dorrenia.wish.api.service.standalone;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.model.WishStoryHeaderSpec;
import com.dorrenia.wish.api.service.SingleApiService;
import com.dorrenia.wish.extensions.JsonParser;

public class GetWishStoriesService extends SingleApiService {

    public interface SuccessCallback {
        void onSuccess(@NonNull WishStoryHeaderSpec wishStoryHeaderSpec);
    }

    public void requestService(@NonNull SuccessCallback successCallback, @Nullable DefaultFailureCallback failureCallback) {
        startService(new ApiRequest("stories/get"), new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                WishStoryHeaderSpec spec = JsonParser.INSTANCE.toWishStoryHeaderSpec(response.getData());
                postRunnable(() -> successCallback.onSuccess(spec));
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
