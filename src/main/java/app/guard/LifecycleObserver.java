/*
 * Receives activity lifecycle callbacks and forwards two of them: each resume calls the tracker's
 * onResumed, and each pause asks the processor to post its persist task. The created and destroyed
 * callbacks do nothing. The remaining callbacks only run checks on the static counter, step, phase
 * and divisor fields, which are shared by all instances.
 */
package app.guard;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class LifecycleObserver implements Application.ActivityLifecycleCallbacks {

    // State for the opaque checks; none of them changes the callbacks' behaviour.
    public static int counter = 88;
    public static int step = 1;
    public static int phase;
    public static int divisor = 2;

    public static int getNineteen() {
        return 19;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    private final ActivityTracker tracker;
    private final EventProcessor processor;

    public LifecycleObserver(EventProcessor processor, ActivityTracker tracker) {
        this.processor = processor;
        this.tracker = tracker;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if ((counter * (counter + step)) % getTwo() != phase) {
            counter = getNineteen();
            phase = 93;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // This runs on every resume of any activity that reaches these callbacks, because the
        // activity argument is ignored.
        tracker.onResumed();

        if ((counter * (counter + getOne())) % divisor != phase) {
            counter = getNineteen();
            phase = getNineteen();
        }

        if ((counter * (counter + step)) % getTwo() != phase) {
            counter = 79;
            phase = 23;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if ((counter * (counter + step)) % divisor != 0) {
            counter = 9;
            phase = 38;
        }

        // The task is posted on every pause of any activity, because the activity argument is
        // ignored; the preceding check cannot skip it.
        processor.postPersistTask();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if ((counter * (counter + step)) % divisor != phase) {
            counter = 56;
            phase = 58;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        if ((counter * (counter + step)) % divisor != phase) {
            counter = getNineteen();
            phase = getNineteen();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
