package com.adyen.threeds2.internal.http;

/**
 * Receives the result of a background task
 */
public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
