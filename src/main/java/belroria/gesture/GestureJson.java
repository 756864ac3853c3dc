/*
 * Turns one recorded gesture into the JSON object a request carries. A gesture is either a touch
 * gesture, built from MotionEvents with sensor samples matched by index, or a keyboard gesture,
 * built from a single GestureEvent. Snapshots are built in the constructor. toJson thins them by
 * the reduce factor from SettingsStore, adds display and activity data to additionalData when the
 * global flag is set, and then emits type, counter, timestamp, snapshots and additionalData.
 * additionalData is one object that toJson writes into, so calling it again rewrites the same
 * keys.
 */
package belroria.gesture;

import android.graphics.Point;
import android.os.Build;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belroria.gesture2.GestureEvent;
import belroria.gesture2.GestureRecorder;
import belroria.logging.Logger;
import belroria.maint.STConstants;

class GestureJson {
    public long timestamp;
    public int type;
    /**
     * Starts as an empty list, so if the touch constructor throws, the gesture serialises with no
     * snapshots.
     */
    private List<Snapshot> snapshots = new ArrayList<>();
    private JSONObject additionalData = new JSONObject();
    private String activityName;
    /**
     * Non-null only for keyboard gestures, and isKeyboard tests exactly this field.
     */
    private GestureEvent keyboardEvent;
    private long counter;

    GestureJson(long timestamp, long counter, int type, ArrayList<MotionEvent> motionEvents, ArrayList<Double[]> accelerometerData, ArrayList<Double[]> gyroscopeData, ArrayList<Double[]> linearAccelerometerData, String activityName) {
        try {
            this.type = type;
            this.counter = counter;
            this.timestamp = timestamp;
            this.activityName = activityName;
            this.snapshots = buildMotionSnapshots(motionEvents, accelerometerData, gyroscopeData, linearAccelerometerData, type);
        } catch (Exception e) {
            Logger.warn("Failed to create GestureJson instance",e);
        }
    }

    GestureJson(long counter, GestureEvent keyboardEvent) {
        // With a null event, every field keeps its default: type 0, counter 0, timestamp 0 and no
        // snapshots, and isKeyboard returns false.
        if (keyboardEvent == null) {
            return;
        }

        // Type 10 marks a keyboard gesture.
        this.type = 10;
        this.counter = counter;
        this.keyboardEvent = keyboardEvent;
        this.activityName = keyboardEvent.getGestureTag();
        this.timestamp = keyboardEvent.getTimestamp();
        this.snapshots = buildKeyboardSnapshots(keyboardEvent);

        putAdditionalData("isKeyboardGesture", "1");
        // The values stored under these two keys are the event's display width and display height.
        putAdditionalData("keyboardTargetId", String.valueOf(keyboardEvent.getDisplayWidth()));
        putAdditionalData("keyboardTargetType", String.valueOf(keyboardEvent.getDisplayHeight()));

        // Raw touch major and minor values are added only in debug builds.
        if (STConstants.isDebugBuild()) {
            putAdditionalData("keyboardRawX", String.valueOf(keyboardEvent.getTouchMajor()));
            putAdditionalData("keyboardRawY", String.valueOf(keyboardEvent.getTouchMinor()));
        }
    }

    public boolean isKeyboard(){
        return keyboardEvent != null;
    }

    // Keeps evenly spaced snapshots (at least two) according to the configured reduce factor
    private JSONArray reduceSnapshots(){
        double reduceFactor = SettingsStore.getInstance().getSnapshotReduceFactor();
        // The factor is capped at 1 but has no lower bound. The loop bound below keeps the count
        // at or under the snapshot count. Example: 10 snapshots with factor 0.5 give numEntries =
        // round(max(5, 2)) = 5 and step = 9/4 = 2.25, so the kept indices are 0, 2, 5, 7 and 9.
        // Factor 1 keeps only indices 0 and 9. A single snapshot gives step 0 and keeps index 0.
        reduceFactor = Math.min(reduceFactor, 1);
        int numEntries = (int)Math.round(Math.max(snapshots.size() * (1 - reduceFactor), 2));
        double step = ((double) (snapshots.size() - 1)) / (double) (numEntries - 1);
        // This local array shadows the field, which stays the source that is read through
        // this.snapshots.
        JSONArray snapshots = new JSONArray();
        for (int i = 0; i < Math.min(this.snapshots.size(), numEntries); ++i) {
            int index = (int) Math.round(i * step);
            snapshots.put(this.snapshots.get(index).toJson());
        }
        Logger.debug((this.snapshots.size() - snapshots.length()) + " snapshots reduced from " + this.snapshots.size());
        try {
            // Records the factor after capping, so the value sent is the one actually used.
            additionalData.put("snapshotsReduceFactor", reduceFactor);
        } catch (JSONException e)  {
            Logger.warn("Failed to add reduce factor to additional data", e);
        }
        return snapshots;
    }

    JSONObject toJson() {
        // Reduction runs first so that snapshotsReduceFactor is already in additionalData when
        // that object is attached below.
        JSONArray snapshots = reduceSnapshots();
        JSONObject gesture = new JSONObject();
        try {
            gesture.put("type", type);
            gesture.put("counter", counter);
            gesture.put("timestamp", timestamp);
            gesture.put("snapshots", snapshots);
            // Screen size, client digest, activity name, orientation and real size are only added
            // when ConstantsHolder.enabled is set.
            if (com.belroria.ConstantsHolder.enabled) {
                addDisplayData();
            }
            gesture.put("additionalData", getAdditionalData());
            Logger.debug("Gesture " + counter + " of type " + type);
        } catch (JSONException e) {
            Logger.warn("Failed to create gesture json", e);
        }
        return gesture;
    }

    private void addDisplayData() throws JSONException {
        putAdditionalData("widthPixels", STConstants.displayMetrics.widthPixels);
        putAdditionalData("heightPixels", STConstants.displayMetrics.heightPixels);
        putAdditionalData("clientDigest", SettingsStore.getInstance().getClientDigest());
        putAdditionalData("activityName", activityName);
        addOrientationData();
        addRealSizeData();
    }

    private void addOrientationData() throws JSONException {
        putAdditionalData("deviceOrientation", GestureRecorder.appContext.getResources().getConfiguration().orientation);
    }

    private void putAdditionalData(String key, Object value){
        try {
            additionalData.put(key, value);
        } catch (JSONException e){
            Logger.error(e, "Failed to put additional data in json");
        }

    }

    private void addRealSizeData() throws JSONException {
        // Display.getRealSize needs API 17, so below that no real-size keys are added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Point realSize = new Point();
            STConstants.display.getRealSize(realSize);
            putAdditionalData("realSizeX", realSize.x);
            putAdditionalData("realSizeY", realSize.y);
        }
    }

    private JSONObject getAdditionalData() {
        return additionalData;
    }

    /**
     * Builds one snapshot per MotionEvent. The sensor lists are matched to it by index, and a
     * missing or empty sample at that index becomes null.
     */
    private ArrayList<Snapshot> buildMotionSnapshots(ArrayList<MotionEvent> motionEvents, ArrayList<Double[]> accelerometerData, ArrayList<Double[]> gyroscopeData, ArrayList<Double[]> linearAccelerometerData, int type) {
        ArrayList<Snapshot> snapshots = new ArrayList<>();
        for (int i = 0; i < motionEvents.size(); i++) {
            Snapshot snapshot = new Snapshot(motionEvents.get(i),
                    hasValues(accelerometerData, i) ? accelerometerData.get(i) : null,
                    hasValues(gyroscopeData, i) ? gyroscopeData.get(i) : null,
                    hasValues(linearAccelerometerData, i) ? linearAccelerometerData.get(i) : null,
                    type);
            snapshots.add(snapshot);
        }
        return snapshots;
    }

    private boolean hasValues(ArrayList<Double[]> data, int index) {
        // The checks short-circuit in order, so get is never called on a null list or past its
        // end.
        return (data != null) && (index < data.size()) && (data.get(index).length > 0);
    }

    private List<Snapshot> buildKeyboardSnapshots(GestureEvent event) {
        // Non-debug builds send -1 for both coordinates.
        double gestureX = STConstants.isDebugBuild() ? event.getAxisX() : -1.0d;
        double gestureY = STConstants.isDebugBuild() ? event.getAxisY() : -1.0d;
        // Builds exactly two snapshots. The first uses the event time with the processed samples,
        // and the second uses the start time with the raw samples.
        return Arrays.asList(new Snapshot(gestureX, gestureY, event.getEventTime(), event.getAccelerometerSamples(), event.getGyroSamples(), event.getLinearSamples()),
                new Snapshot(gestureX, gestureY, event.getStartTime(), event.getRawAccelerometerSamples(), event.getRawGyroSamples(), event.getRawLinearSamples()));
    }
}
