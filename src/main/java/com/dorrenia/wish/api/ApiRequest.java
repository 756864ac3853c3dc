package com.dorrenia.wish.api;

import androidx.annotation.NonNull;

/** A request to an endpoint of the app's backend, e.g. "mobile/log", with its form parameters. */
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
