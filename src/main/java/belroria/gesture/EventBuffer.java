package belroria.gesture;

import android.text.TextUtils;
import android.view.MotionEvent;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import belroria.gesture2.GestureEvent;
import belroria.gesture2.GestureRecorder;
import belroria.gesture2.TimedLabel;
import belroria.logging.Logger;
import belroria.maint.STConstants;
import belroria.sensor.SensorBuffer;
import belroria.sensor.SensorDataManager;
import belroria.sensor.TimeRange;
import belroria.util.EventSender;

public class EventBuffer {
    public final int mode;

    // one gesture
    public String gestureType;
    public long timestamp;
    public ArrayList<MotionEvent> motionEvents = new ArrayList<>();
    public ArrayList<Double[]> accelerometerData = new ArrayList<>();
    public ArrayList<Double[]> gyroscopeData = new ArrayList<>();
    public ArrayList<Double[]> linearAccelerometerData = new ArrayList<>();
    private String sessionId;
    private String activityName;
    private final Map<Integer, Double> features = new TreeMap<>();

    // the session
    private String userId;
    private final ArrayList<EventBuffer> gestures = new ArrayList<>();
    private final ArrayList<GestureEvent> keyboardEvents = new ArrayList<>();
    private final ArrayList<TimedLabel> tags = new ArrayList<>();

    /** The session buffer of a user. */
    public EventBuffer(String userId, int mode, long time) {
        this.userId = userId;
        this.mode = mode;
        this.timestamp = time;
    }

    /** One gesture, recorded in the given server session from the gesture's start time. */
    public EventBuffer(String sessionId, int mode, ArrayList<MotionEvent> motionEvents, ArrayList<Double[]> accelerometerData,
                       ArrayList<Double[]> gyroscopeData, ArrayList<Double[]> linearAccelerometerData, long startTime) {
        this.sessionId = sessionId;
        this.mode = mode;
        this.motionEvents = motionEvents;
        this.accelerometerData = accelerometerData;
        this.gyroscopeData = gyroscopeData;
        this.linearAccelerometerData = linearAccelerometerData;
        this.timestamp = startTime;
        this.activityName = GestureRecorder.gestureTag;
    }

    public String getActivityName() {
        return activityName;
    }

    /** Sets the gesture's numeric feature of the given id. */
    public void addValue(double value, int featureId) {
        features.put(featureId, value);
    }

    public void addFeature(double value, int featureId) {
        addValue(value, featureId);
    }

    public synchronized void addEvent(EventBuffer gesture) {
        gestures.add(gesture);
        Logger.debug("gesture " + gesture.gestureType + " of session " + gesture.sessionId + " buffered");
        // the sensor samples to upload are those taken while the gesture lasted (uptime clock)
        if (!gesture.motionEvents.isEmpty()) {
            ArrayList<TimeRange> ranges = new ArrayList<>();
            ranges.add(new TimeRange(gesture.motionEvents.get(0).getEventTime(),
                    gesture.motionEvents.get(gesture.motionEvents.size() - 1).getEventTime()));
            SensorDataManager.getInstance().addTimeRanges(ranges);
        }
    }

    public synchronized void addKeyboardEvent(GestureEvent event) {
        keyboardEvents.add(event);
        SensorDataManager.getInstance().addTimestamp(event.getEventTime());
    }

    public synchronized void addTag(String name) {
        tags.add(new TimedLabel(name, System.currentTimeMillis()));
    }

    public synchronized int pendingCount() {
        return gestures.size() + keyboardEvents.size();
    }

    /** Drops the gestures and keystrokes not yet sent. */
    public synchronized void clear() {
        gestures.clear();
        keyboardEvents.clear();
    }

    /** Sends what is buffered to the server in the background: gestures with the tags, then keystrokes. */
    public synchronized void flush() {
        if (gestures.isEmpty() && keyboardEvents.isEmpty() && tags.isEmpty()) {
            return;
        }
        if (!TextUtils.isEmpty(STConstants.userId)) {
            userId = STConstants.userId;
        }
        if (!gestures.isEmpty() || keyboardEvents.isEmpty()) {
            GestureProcessor processor = new GestureProcessor(userId, STConstants.appSessionId, gestures, null);
            processor.setAccelerometerData(sensorData("accelerometer"));
            processor.setGyroscopeData(sensorData("gyroscope"));
            processor.setLinearAccelerometerData(sensorData("linearAccelerometer"));
            processor.setRotationData(sensorData("orientation"));
            processor.setTags(new ArrayList<>(tags));
            tags.clear();
            EventSender.execute(processor);
        }
        if (!keyboardEvents.isEmpty()) {
            GestureProcessor processor = new GestureProcessor(userId, STConstants.appSessionId, null, keyboardEvents);
            processor.setTags(new ArrayList<>(tags));
            tags.clear();
            EventSender.execute(processor);
        }
    }

    private static JSONArray sensorData(String name) {
        SensorBuffer buffer = SensorDataManager.getInstance().getBuffer(name);
        return buffer == null ? new JSONArray() : buffer.collectRelevantData();
    }
}
