package com.dorrenia.wish.application;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.ApiService;

import java.util.ArrayList;
import java.util.List;

public class ApplicationEventManager {
    public enum EventType {
        DATA_CENTER_UPDATED
    }

    public interface ApplicationEventCallback {
        void onApplicationEventReceived(@NonNull EventType eventType, @Nullable String targetIdentifier,
                @Nullable Bundle args, @Nullable ApiRequest apiRequest, @Nullable ApiService.ApiCallback apiCallback,
                @Nullable ApiResponse apiResponse);
    }

    private static class Registration {
        final EventType eventType;
        final String targetIdentifier;
        final ApplicationEventCallback callback;

        Registration(EventType eventType, String targetIdentifier, ApplicationEventCallback callback) {
            this.eventType = eventType;
            this.targetIdentifier = targetIdentifier;
            this.callback = callback;
        }
    }

    private static final ApplicationEventManager sInstance = new ApplicationEventManager();

    private final List<Registration> mRegistrations = new ArrayList<>();

    @NonNull
    public static ApplicationEventManager getInstance() {
        return sInstance;
    }

    /** Calls the callback for every event of the type. */
    public void addCallback(@NonNull EventType eventType, @NonNull ApplicationEventCallback callback) {
        addCallback(eventType, null, callback);
    }

    /** Calls the callback for the events of the type about the target (e.g. a data center's class). */
    public synchronized void addCallback(@NonNull EventType eventType, @Nullable String targetIdentifier,
            @NonNull ApplicationEventCallback callback) {
        mRegistrations.add(new Registration(eventType, targetIdentifier, callback));
    }

    public void triggerEvent(@NonNull EventType eventType, @Nullable String targetIdentifier, @Nullable Bundle args) {
        List<Registration> registrations;
        synchronized (this) {
            registrations = new ArrayList<>(mRegistrations);
        }
        for (Registration registration : registrations) {
            if (registration.eventType == eventType && (registration.targetIdentifier == null
                    || registration.targetIdentifier.equals(targetIdentifier))) {
                registration.callback.onApplicationEventReceived(eventType, targetIdentifier, args, null, null, null);
            }
        }
    }
}
