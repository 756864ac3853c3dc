package com.dorrenia.wish.api.service;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class ServiceProvider {
    private final Map<Class<? extends ApiService>, ApiService> mServices = new HashMap<>();

    @NonNull
    public <T extends ApiService> T get(@NonNull Class<T> serviceClass) {
        ApiService service = mServices.get(serviceClass);
        if (service == null) {
            try {
                service = serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + serviceClass.getName(), e);
            }
            mServices.put(serviceClass, service);
        }
        return serviceClass.cast(service);
    }

    public void cancelAllRequests() {
        for (ApiService service : mServices.values()) {
            service.cancelAllRequests();
        }
    }
}
