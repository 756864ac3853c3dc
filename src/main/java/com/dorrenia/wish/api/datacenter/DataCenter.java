package com.dorrenia.wish.api.datacenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.ApiService;
import com.dorrenia.wish.api.service.GenericApiService;
import com.dorrenia.wish.application.ApplicationEventManager;

import org.json.JSONObject;

public abstract class DataCenter {
    private final GenericApiService mService = new GenericApiService();

    @NonNull
    protected abstract String getEndpoint();

    protected abstract void parseData(@NonNull JSONObject data);

    /** Loads the data center's state from the backend. */
    public void refresh() {
        mService.requestService(new ApiRequest(getEndpoint()), new ApiService.ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) {
                mService.postRunnable(() -> updateData(response.getData()));
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
            }
        });
    }

    public void updateData(@NonNull JSONObject data) {
        parseData(data);
        ApplicationEventManager.getInstance().triggerEvent(
                ApplicationEventManager.EventType.DATA_CENTER_UPDATED, getClass().toString(), null);
    }
}
