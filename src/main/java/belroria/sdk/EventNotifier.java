package belroria.sdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import belroria.maint.STConstants;
import belroria.reporting.ErrorReporter;
import belroria.reporting.Logger;

/**
 * notify event to the SDK's listener (singleton)
 */
public class EventNotifier {

    private static volatile EventNotifier instance = null;
    private final Object lock = new Object();
    private StatusEventListener statusListener = null;
    private boolean initialized = false;
    private List<InitializationListener> pendingListeners = new ArrayList<>();

    private EventNotifier (){}

    public static EventNotifier getInstance(){

        if (EventNotifier.instance == null) {
            synchronized (EventNotifier.class) {
                if (EventNotifier.instance == null) {
                    EventNotifier.instance = new EventNotifier();
                }
            }
        }
        return instance;
    }

    /**
     * Add initialization listener and get the callback when initialization is finished
     * @param listener is implementation of {@link InitializationListener} if this argument is null it will be ignored.
     */
    public synchronized void addInitializationListener(InitializationListener listener){
        if(listener != null) {
            if (initialized == true) {
                listener.onInitialized(STConstants.deviceID);
            } else {
                pendingListeners.add(listener);
            }
        }
    }

    public void reportException(Throwable throwable, String msg, int id) {
        ErrorReporter.getInstance().report(throwable, msg, id);
        if (null != throwable && !TextUtils.isEmpty(throwable.getMessage()))
            msg = msg + ", " + throwable.getMessage();

        dispatchEvent(true, msg, id);
    }

    public void reportMessage(String msg, int id) {
        ErrorReporter.getInstance().report(msg, id);
        dispatchEvent(true, msg, id);
    }

    public synchronized void notifyInitialized() {
        if (!initialized) {
            initialized = true;
            // notify to user listener
            dispatchEvent(false, "BelroRia initialized successfully", 0);

            // notify to pending listener for initialization callback
            for(InitializationListener listener : pendingListeners){
                if(listener != null){
                    listener.onInitialized(STConstants.deviceID);
                }
            }
        }
    }

    private void dispatchEvent(final boolean isError, final String msg, final int id) {
        int logLevel = isError ? 5 : 4;

        try {
            Logger.log(logLevel, msg);

            synchronized (lock) {
                if (null != statusListener) {
                    Logger.debug("EventListenerSingleton - post on main thread");

                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                if (isError)
                                    statusListener.onError(STConstants.deviceID, msg, id);
                                else
                                    statusListener.onInitialized(STConstants.deviceID);

                            } catch (Exception ex) {
                                Logger.logException(ex, "failed to call listener");
                            }
                        }
                    });
                }
            }
        } catch (Exception e) {
            Logger.logException(e, "failed to post event");
        }
    }

    void setStatusListener(@NonNull StatusEventListener listener) {
        synchronized (lock) {
            statusListener = listener;
        }
    }
}
