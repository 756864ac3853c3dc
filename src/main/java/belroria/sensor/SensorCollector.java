/*
 * Receives sensor events and forwards each reading to a SensorBuffer as a SensorSnapshot, stamped
 * in milliseconds on the uptime clock. A reading is skipped unless collection is enabled, sensor
 * collection is enabled, the user has not opted out, and the snapshot limit is positive. The
 * latest x, y, z values are also kept for getValues and can be zeroed with reset.
 */
package belroria.sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Build;
import android.os.SystemClock;

import belroria.gesture.JsonUtils2;
import belroria.gesture.SettingsStore;

public class SensorCollector implements SensorEventListener {

    public String name = "";
    /**
     * These are the latest three readings, overwritten in place on every event and guarded by this
     * collector's lock.
     */
    private Double[] values = new Double[] { 0.0, 0.0, 0.0 };
    private long lastTimestamp;
    private SensorBuffer buffer;

    public SensorCollector(String name, SensorBuffer buffer) {
        this.name = name;
        this.buffer = buffer;
    }

    /**
     * The check runs on every event, so a settings change takes effect from the next reading.
     */
    private boolean isCollectionEnabled(){
        if (!SettingsStore.getInstance().isEnabled()){
            return false;
        }
        if (!SettingsStore.getInstance().isSensorCollectionEnabled()){
            return false;
        }
        if (JsonUtils2.isUserOptedOut()){
            return false;
        }
        if (SettingsStore.getInstance().getMaxSensorSnapshots() <= 0){
            return false;
        }
        return true;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (isCollectionEnabled()){
            long timestamp = computeTimestamp(event);
            synchronized (this) {
                // Only the first three entries of event.values are read, so the event must carry
                // at least three.
                values[0] = (double) event.values[0];
                values[1] = (double) event.values[1];
                values[2] = (double) event.values[2];
                lastTimestamp = timestamp;
                Double[] valuesCopy = values.clone();// this clone is required because it is a mutable object and it can't be used directly
                SensorSnapshot newSensorSnapshot = new SensorSnapshot(valuesCopy, lastTimestamp);
                // The buffer is called while this collector's lock is held, and it then takes the
                // buffer's own lock.
                buffer.addSnapshot(lastTimestamp, newSensorSnapshot);
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    public synchronized Double[] getValues() {
        return values.clone();// this clone is required because it is a mutable object and it can't be used directly
    }

    /**
     * Clears only the readings kept here; snapshots already in the buffer are not touched.
     */
    public synchronized void reset(){
        values[0] = 0.0;
        values[1] = 0.0;
        values[2] = 0.0;
        lastTimestamp = 0;
    }

    /*
     * Converts the event timestamp (nanoseconds) to milliseconds on the SystemClock.uptimeMillis() clock,
     * by subtracting the age of the event from the current uptime.
     */
    private long computeTimestamp(SensorEvent event) {
        long sensorTimestamp = event.timestamp;
        long currentTime = System.nanoTime();
        long currentElapsedTime;
        long realBootTime;

        // elapsedRealtimeNanos exists from API 17; older versions use System.nanoTime as the event
        // clock.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            currentElapsedTime = SystemClock.elapsedRealtimeNanos();
        else
            currentElapsedTime = currentTime;

        realBootTime = SystemClock.uptimeMillis();

        // age of the event measured against each clock
        long timeSinceChipBootInNanos = currentElapsedTime - sensorTimestamp;
        long timeSinceEventProcessedInNanos = currentTime - sensorTimestamp;
        // The code prefers the age on the elapsed-realtime clock when it is non-negative and no
        // larger than the nanoTime age. Otherwise it uses the nanoTime age if that is
        // non-negative, and if both ages are negative it returns the current uptime unchanged.
        // Example: uptime 50,000 ms with an event 20,000,000 ns old gives 49,980.
        if (timeSinceChipBootInNanos >= 0 && timeSinceChipBootInNanos <= timeSinceEventProcessedInNanos){
            long timeSinceChipBootInMillis = timeSinceChipBootInNanos / 1000000;
            realBootTime -= timeSinceChipBootInMillis;
        }else if(timeSinceEventProcessedInNanos >= 0){
            long timeSinceEventProcessedInMillis = timeSinceEventProcessedInNanos / 1000000;
            realBootTime -= timeSinceEventProcessedInMillis;
        }

        return realBootTime;
    }

}
