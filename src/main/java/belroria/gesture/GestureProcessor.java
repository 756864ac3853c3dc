/*
 * A Runnable that processes one batch of gestures. It turns buffered touch gestures or keyboard
 * events into GestureJson objects, wraps them with sensor arrays and tags through RequestBuilder,
 * and uploads the request when SettingsStore reports that sending is enabled and the app is
 * online. The constructor copies the caller's lists and then clears them, so the caller's buffers
 * are emptied at hand-off and the processor works on its own copies. When any keyboard events are
 * present, only those are serialised and the touch gestures in the batch are dropped. Failures are
 * counted in a static counter shared by all instances, and a successful upload resets it.
 */
package belroria.gesture;

import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONObject;

import belroria.gesture2.GestureEvent;
import belroria.gesture2.TimedLabel;
import belroria.keyboard.TouchEvent;
import belroria.logging.Logger;
import belroria.maint.STConstants;
import belroria.network.ApiService2;
import belroria.network.ServerClient;
import belroria.sdk.EventNotifier;

class GestureProcessor implements Runnable {
    /**
     * Shared by every processor and thread, hence atomic. It counts failures since the last reset.
     */
    private static AtomicInteger failureCount = new AtomicInteger(0);
    private ArrayList<EventBuffer> gestureEvents = new ArrayList<>();
    private List<GestureEvent> keyboardEvents = new ArrayList<>();
    private String username;
    private String sessionId;
    private JSONArray accelerometerData;
    private JSONArray gyroscopeData;
    private JSONArray linearAccelerometerData;
    private JSONArray rotationData;
    /**
     * setTags replaces this list with the caller's own list, and addKeyboardGesture appends to
     * whichever list is current, so the caller's list gains the keyboard tags.
     */
    private List<TimedLabel> tags = new LinkedList<>();

    GestureProcessor(String username, String sessionId, ArrayList<EventBuffer> gestureEvents, List<GestureEvent> keyboardEvents) {
        this.username = username;
        this.sessionId = sessionId;
        // A null argument leaves the empty default list in place.
        if (gestureEvents != null) {
            this.gestureEvents = new ArrayList<>(gestureEvents);
            gestureEvents.clear();
        }
        if (keyboardEvents != null) {
            this.keyboardEvents = new ArrayList<>(keyboardEvents);
            keyboardEvents.clear();
        }
    }

    void setAccelerometerData(JSONArray accelerometerData) {
        this.accelerometerData = accelerometerData;
    }

    void setGyroscopeData(JSONArray gyroscopeData) {
        this.gyroscopeData = gyroscopeData;
    }

    void setLinearAccelerometerData(JSONArray linearAccelerometerData) {
        this.linearAccelerometerData = linearAccelerometerData;
    }

    void setRotationData(JSONArray rotationData) {
        this.rotationData = rotationData;
    }

    void setTags(List<TimedLabel> tags) {
        this.tags = tags;
    }

    @Override
    public void run() {
        try {
            ArrayList<GestureJson> gestures = new ArrayList<>();

            if (keyboardEvents.size() > 0) {
                for (GestureEvent event : keyboardEvents) {
                    if (event != null) {
                        addKeyboardGesture(gestures, event);
                    }
                }
            } else {
                int size = gestureEvents.size();
                for (int i = 0; i < size; i++) {
                    // The global counter is incremented before each gesture, so each gesture
                    // carries the new value, starting one above the previous batch's last.
                    incrementGestureCounter();

                    EventBuffer event = gestureEvents.get(i);
                    long timestamp = event.timestamp;
                    // A non-numeric gestureType throws NumberFormatException. That aborts the
                    // whole batch into the catch below and counts as one failure.
                    int type = Integer.parseInt(event.gestureType);
                    ArrayList<MotionEvent> motionEvents = event.motionEvents;
                    ArrayList<Double[]> accelerometerData = event.accelerometerData;
                    ArrayList<Double[]> gyroscopeData = event.gyroscopeData;
                    ArrayList<Double[]> linearAccelerometerData = event.linearAccelerometerData;
                    String activity = event.getActivityName();

                    gestures.add(new GestureJson(timestamp, STConstants.gesture_counter, type, motionEvents, accelerometerData, gyroscopeData, linearAccelerometerData, activity));
                }
            }

            // The setters must run before toRequestJson, because that call is when the builder
            // reads its fields.
            RequestBuilder builder = new RequestBuilder(gestures);
            builder.setAccelerometerData(accelerometerData);
            builder.setGyroscopeData(gyroscopeData);
            builder.setLinearAccelerometerData(linearAccelerometerData);
            builder.setRotationData(rotationData);
            builder.setTags(tags);

            // The request is always built, but it is only posted when sending is enabled and the
            // app is online; otherwise it is discarded.
            String request = builder.toRequestJson(username, sessionId, keyboardEvents.size() > 0);
            if (SettingsStore.getInstance().isSendingEnabled() && SettingsStore.getInstance().isOnline()) {
                postGestures(request);
            }
        } catch (Exception e) {
            Logger.error(e, "failed to process gestures");
            reportMissedGestures(e);
        }
    }

    private void reportMissedGestures(Exception e) {
        try {
            // Example with a threshold of 3: the third failure since the last reset reports one
            // exception with the latest cause and sets the count back to 0.
            if (failureCount.incrementAndGet() >= SettingsStore.getInstance().getMissedGestureThreshold()) {
                failureCount.set(0);
                Throwable throwable = e;
                EventNotifier.getInstance().reportException(throwable, "missed multiple gestures", 5000);
            }
        } catch (Exception exception) {
            Logger.error(exception, "report gestures failure - something went wrong");
        }
    }

    /**
     * Any exception from uploadGestures reaches run's catch and counts as a failure. The counter
     * is only reset after a response arrives.
     */
    private void postGestures(String request) throws Exception {
        ApiService2 serverClient = ServerClient.getInstance();
        JSONObject serverResponse = serverClient.uploadGestures(request);
        Logger.log(Log.VERBOSE, "posting gestures");
        failureCount.set(0);
        SettingsStore.getInstance().sendGestures(serverResponse);
    }

    private void addKeyboardGesture(ArrayList<GestureJson> gestures, GestureEvent event) {
        incrementGestureCounter();
        gestures.add(new GestureJson(STConstants.gesture_counter, event));
        TouchEvent info = event.getTouchInfo();

        // 129 is a text input with the password variation
        String isSecure = info.targetType == 129 ? " secure" : " nonsecure";

        // Locale.US keeps the decimal point in %f regardless of the device locale. The tag is
        // timestamped with the event's start time.
        tags.add(new TimedLabel(String.format(Locale.US, "keyboardTag %s-%f-%f-%s: %d %d %s", info.targetType, info.size, info.pressure, info.viewTag, info.inputType, info.textLength, isSecure), event.getStartTime()));
    }

    private void incrementGestureCounter() {
        STConstants.gesture_counter++;
    }

}
