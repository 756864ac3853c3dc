package com.dorrenia.wish.api.service;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class LocalApiService<T> extends ApiService {
    public interface LocalApiCallback<T> {
        T processRequest();

        void processResult(T result);
    }

    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    protected void startService(@NonNull final LocalApiCallback<T> callback) {
        sExecutor.execute(() -> {
            final T result = callback.processRequest();
            postRunnable(() -> callback.processResult(result));
        });
    }
}
