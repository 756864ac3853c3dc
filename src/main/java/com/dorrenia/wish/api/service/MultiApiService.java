package com.dorrenia.wish.api.service;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;

import org.json.JSONException;

import java.text.ParseException;
import java.util.HashSet;
import java.util.Set;

public abstract class MultiApiService extends ApiService {
    private final Set<String> mPendingIdentifiers = new HashSet<>();

    @Override
    protected void startService(@NonNull ApiRequest apiRequest, @NonNull final ApiCallback apiCallback) {
        final String identifier = apiCallback.getCallIdentifier();
        if (identifier != null) {
            synchronized (mPendingIdentifiers) {
                if (!mPendingIdentifiers.add(identifier)) {
                    return;
                }
            }
        }
        super.startService(apiRequest, new ApiCallback() {
            @Override
            public void handleSuccess(@NonNull ApiResponse response) throws JSONException, ParseException {
                release(identifier);
                apiCallback.handleSuccess(response);
            }

            @Override
            public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                release(identifier);
                apiCallback.handleFailure(response, errorMessage);
            }
        });
    }

    private void release(@Nullable String identifier) {
        synchronized (mPendingIdentifiers) {
            mPendingIdentifiers.remove(identifier);
        }
    }

    @Override
    public void cancelAllRequests() {
        super.cancelAllRequests();
        synchronized (mPendingIdentifiers) {
            mPendingIdentifiers.clear();
        }
    }
}
