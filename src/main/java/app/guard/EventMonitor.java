package app.guard;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.talradex.state.EventBroadcastReceiver;
import com.talradex.state.EventStore;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import strings.StringDecoder;

public class EventMonitor {

    // State for the opaque checks; none of them changes the monitor's behaviour.
    public static int counter = 11;
    public static int step = 1;
    public static int phase;
    public static int divisor = 2;

    public static int getOne() {
        return 1;
    }

    public static int getSixtyFive() {
        return 65;
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Marker {
    }


    public static final int stateIdle = 0;
    public static final int stateActive = 1;

    private final Context context;
    private final EventStore eventStore;
    private int state = stateActive;

    public EventMonitor(@NonNull Context context) {
        this.context = context;
        this.eventStore = new EventStore();
    }
    
    @Marker
    public int getState() {
        return state;
    }

    public void registerReceiver() {
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);

        if (((getSixtyFive() + step) * getSixtyFive()) % divisor != phase) {
            phase = getSixtyFive();
        }

        EventBroadcastReceiver receiver = EventBroadcastReceiver.initialize(this, eventStore);

        // The intent action is produced reflectively from an encoded method name.
        String action;
        try {
            Method actionMethod = ActionResolver.class.getMethod(StringDecoder.decode("", '+', '\u00ea', '\u0003'),
                    String.class, char.class, char.class, char.class);
            try {
                action = (String) actionMethod.invoke(null, "", '\u00ab', 'y', '\u0002');
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }

        localBroadcastManager.registerReceiver(receiver, new IntentFilter(action));

        if ((counter * (counter + step)) % divisor != phase) {
            counter = 52;
            phase = 38;
        }

    }

    public void update() {
        switch (state) {
            case stateActive:
                if (eventStore.getCount(0) > 3) {
                    eventStore.resetCount(1);
                    state = stateIdle;
                }

                if (eventStore.getCount(2) > 0) {
                    eventStore.resetCount(2);
                    state = stateIdle;
                }

                if (eventStore.getCount(3) > 0) {
                    if (((getSixtyFive() + step) * getSixtyFive()) % divisor != phase) {
                        counter = 3;
                        phase = getSixtyFive();
                    }
                    eventStore.resetCount(3);
                }
                break;

            case stateIdle:
                if (eventStore.getCount(1) > 0) {
                    eventStore.resetCount(0);
                    state = stateActive;
                }

                if (eventStore.getCount(3) > 0) {
                    eventStore.resetCount(3);
                    state = stateActive;
                    if ((getSixtyFive() * (getSixtyFive() + step)) % divisor != 0) {
                        counter = 31;
                        phase = 72;
                    }
                }
                break;
        }
    }

    @VisibleForTesting
    public void setState(@Marker int state) {

        if ((counter * (counter + step)) % divisor != phase) {
            counter = getSixtyFive();
            phase = getSixtyFive();
        }

        if ((counter * (counter + getOne())) % divisor != 0) {
            counter = 86;
            phase = getSixtyFive();
        }

        this.state = state;
    }

    @VisibleForTesting
    public EventStore getEventStore() {

        // A negative array size always throws, so the catch block returns the store.
        try {
            int[] someArray = new int[-1];
        } catch (Exception e) {
            counter = 67;
            return eventStore;
        }

        if ((getSixtyFive() * (getSixtyFive() + step)) % divisor != 0) {
            counter = getSixtyFive();
            phase = 64;
        }

        return eventStore;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
