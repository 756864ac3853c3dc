package com.dorrenia.wish.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ActivityLifeCycleCallbackManager implements Application.ActivityLifecycleCallbacks {
    public enum EventType {
        CREATED, STARTED, RESUMED, PAUSED, STOPPED, SAVE_INSTANCE_STATE, DESTROYED
    }

    public interface ActivityLifeCycleEventListener {
        void onActivityLifecycleEvent(@NonNull EventType eventType, @NonNull Activity activity, @Nullable Bundle bundle);
    }

    private static final ActivityLifeCycleCallbackManager sInstance = new ActivityLifeCycleCallbackManager();

    private final List<ActivityLifeCycleEventListener> mListeners = new ArrayList<>();

    @NonNull
    public static ActivityLifeCycleCallbackManager getInstance() {
        return sInstance;
    }

    public void addActivityLifeCycleEventListener(@NonNull ActivityLifeCycleEventListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    private void dispatch(EventType eventType, Activity activity, Bundle bundle) {
        for (ActivityLifeCycleEventListener listener : new ArrayList<>(mListeners)) {
            listener.onActivityLifecycleEvent(eventType, activity, bundle);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        dispatch(EventType.CREATED, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        dispatch(EventType.STARTED, activity, null);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        dispatch(EventType.RESUMED, activity, null);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        dispatch(EventType.PAUSED, activity, null);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        dispatch(EventType.STOPPED, activity, null);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        dispatch(EventType.SAVE_INSTANCE_STATE, activity, outState);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        dispatch(EventType.DESTROYED, activity, null);
    }
}
