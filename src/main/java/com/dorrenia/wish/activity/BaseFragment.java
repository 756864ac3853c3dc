package com.dorrenia.wish.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment<A extends BaseActivity> extends Fragment {
    public interface ActivityTask<A> {
        void performTask(@NonNull A activity);
    }

    public interface ServiceTask<A, S> {
        void performTask(@NonNull A activity, @NonNull S serviceFragment);
    }

    public interface UiTask<A, U> {
        void performTask(@NonNull A activity, @NonNull U uiFragment);
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Bundle mSavedInstanceState;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
    }

    @SuppressWarnings("unchecked")
    public A getBaseActivity() {
        return (A) getActivity();
    }

    /** Runs the task with the activity, if the fragment is still in a live activity. */
    public void withActivity(@NonNull ActivityTask<? super A> task) {
        A activity = getBaseActivity();
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            task.performTask(activity);
        }
    }

    /**
     * Runs the task with the activity if a user is logged in; else sends the user to sign in. The task
     * may name the activity's own class (e.g. a cart screen's service fragment, in a CartActivity).
     */
    @SuppressWarnings("unchecked")
    public <T extends BaseActivity> void withVerifiedAuthenticationActivity(@NonNull ActivityTask<T> task) {
        withActivity(activity -> {
            if (activity.isLoggedIn()) {
                task.performTask((T) activity);
            } else {
                activity.startHomeActivity();
            }
        });
    }

    @SuppressWarnings("unchecked")
    public <S> void withServiceFragment(@NonNull ServiceTask<? super A, S> task) {
        withActivity(activity -> {
            ServiceFragment<?> serviceFragment = activity.getServiceFragment();
            if (serviceFragment != null) {
                task.performTask(activity, (S) serviceFragment);
            }
        });
    }

    public <U> void withUiFragment(@NonNull UiTask<? super A, U> task) {
        withUiFragment(task, BaseActivity.FRAGMENT_TAG_MAIN_CONTENT);
    }

    @SuppressWarnings("unchecked")
    public <U> void withUiFragment(@NonNull UiTask<? super A, U> task, @NonNull String tag) {
        withActivity(activity -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
            if (fragment != null) {
                task.performTask(activity, (U) fragment);
            }
        });
    }

    @NonNull
    public Handler getHandler() {
        return mHandler;
    }

    @Nullable
    public Bundle getSavedInstanceState() {
        return mSavedInstanceState;
    }

    @Override
    public void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
