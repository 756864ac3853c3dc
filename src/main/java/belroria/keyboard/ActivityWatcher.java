package belroria.keyboard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.SoftReference;

import belroria.logging.Logger;

/**
 * Base class to be used in watching events through life cycle callbacks.
 */
abstract class ActivityWatcher implements Application.ActivityLifecycleCallbacks {

    private SoftReference<Activity> activityRef;

    protected ActivityWatcher(Activity activity) {
        activityRef = new SoftReference<>(activity);
        registerCallbacks(activity);
    }

    private void registerCallbacks(Activity activity) {
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    private void unregisterCallbacks(Activity activity) {
        activity.getApplication().unregisterActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        try {
            if (activityRef == null || activity != activityRef.get()) {
                return;
            }
            Logger.info("Watched activity is being resumed");
            onWatchedResumed(activity);
        } catch (Exception e) {
            Logger.error(e, "onActivityResumed failed");
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        try {
            if (activityRef == null || activity != activityRef.get()) {
                return;
            }
            Logger.info("Watched activity is being paused");
            onWatchedPaused();
        } catch (Exception e) {
            Logger.error(e, "onActivityPaused failed");
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        try {
            if (activityRef != null && activity != activityRef.get()) {
                return;
            }
            activityRef = null;
            Logger.info("Watched activity is being destroyed");
            unregisterCallbacks(activity);
            onWatchedDestroyed();
        } catch (Exception e) {
            Logger.error(e, "onActivityDestroyed failed");
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // nothing to do
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // nothing to do
    }

    /**
     * Call this when your class has to perform secondary initialization that depends on a call to {@link android.app.Activity#setContentView(int)} or
     * any means of view inflation.
     *
     * @return activity that used to initialize this class
     */
    protected Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        } else {
            return null;
        }
    }

    protected View getContentView(Activity activity) {
        if (activity == null) {
            return null;
        }
        ViewGroup activityRoot = (ViewGroup) activity.findViewById(android.R.id.content);
        if (activityRoot == null || activityRoot.getChildCount() == 0) {
            throw new IllegalStateException("KeyboardWatcher should only be initialized after a call to setContentView() in the activity");
        }
        return activityRoot.getChildAt(0);
    }

    protected abstract void onWatchedResumed(Activity activity);

    protected abstract void onWatchedPaused();

    protected abstract void onWatchedDestroyed();
}
