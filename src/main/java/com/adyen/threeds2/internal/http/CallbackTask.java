package com.adyen.threeds2.internal.http;

import java.util.concurrent.Callable;

public final class CallbackTask<T> implements Runnable {

    private final ResultCallback<T> callback;
    private final Callable<T> task;

    public CallbackTask(final ResultCallback<T> callback, final Callable<T> task) {
        this.callback = callback;
        this.task = task;
    }

    @Override
    public void run() {
        final T result;
        try {
            result = task.call();
        } catch (final Exception e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(result);
    }
}
