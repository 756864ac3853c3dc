package com.adyen.threeds2.internal.http;

public interface ResultCallback<T> {

    void onSuccess(T result);

    void onFailure(Exception exception);
}
