package com.dorrenia.wish.application;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.util.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class ForegroundWatcher implements ActivityLifeCycleCallbackManager.ActivityLifeCycleEventListener {
    public interface ForegroundListener {
        void onForeground();

        void onLoggedInForeground();

        void onBackground();
    }

    private static final ForegroundWatcher sInstance = new ForegroundWatcher();

    private final List<ForegroundListener> mListeners = new ArrayList<>();
    private int mStartedActivities;

    @NonNull
    public static ForegroundWatcher getInstance() {
        return sInstance;
    }

    /** Starts watching afresh when the app starts: no screen is started and no one listens yet. */
    void start() {
        mListeners.clear();
        mStartedActivities = 0;
    }

    public void addListener(@NonNull ForegroundListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(@NonNull ForegroundListener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void onActivityLifecycleEvent(@NonNull ActivityLifeCycleCallbackManager.EventType eventType,
            @NonNull Activity activity, @Nullable Bundle bundle) {
        if (eventType == ActivityLifeCycleCallbackManager.EventType.STARTED && mStartedActivities++ == 0) {
            boolean loggedIn = PreferenceUtil.getString("LoggedInUser") != null;
            for (ForegroundListener listener : new ArrayList<>(mListeners)) {
                listener.onForeground();
                if (loggedIn) {
                    listener.onLoggedInForeground();
                }
            }
        } else if (eventType == ActivityLifeCycleCallbackManager.EventType.STOPPED && --mStartedActivities == 0) {
            for (ForegroundListener listener : new ArrayList<>(mListeners)) {
                listener.onBackground();
            }
        }
    }
}
