package com.dorrenia.wish.api;

import androidx.annotation.NonNull;

public class ApiRequest extends SimpleRequest {
    private final String mEndpoint;

    public ApiRequest(@NonNull String endpoint) {
        mEndpoint = endpoint;
    }

    @NonNull
    public String getEndpoint() {
        return mEndpoint;
    }
}
