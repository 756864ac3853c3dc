package com.dorrenia.wish.api.service;

import androidx.annotation.NonNull;

import com.dorrenia.wish.api.ApiRequest;

public abstract class SingleApiService extends ApiService {
    @Override
    protected void startService(@NonNull ApiRequest apiRequest, @NonNull ApiCallback apiCallback) {
        cancelAllRequests();
        super.startService(apiRequest, apiCallback);
    }
}
