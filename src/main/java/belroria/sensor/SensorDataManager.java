/*
 * Keeps one SensorBuffer per sensor name in a process-wide singleton and sends gesture times to
 * all of them. addTimestamp records a single instant as a zero-length range, and addTimeRanges
 * passes a whole list, so each registered buffer later filters against the same ranges.
 */
package belroria.sensor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SensorDataManager {
    private static SensorDataManager instance;
    private Map<String, SensorBuffer> buffers = new HashMap<>();

    private SensorDataManager(){
    }

    public static SensorDataManager getInstance(){
        if (instance == null) {
            synchronized(SensorDataManager.class) {
                if (instance == null) {
                    instance = new SensorDataManager();
                }
            }
        }
        return instance;
    }

    public void addTimestamp(long timestamp){
        for(Map.Entry<String, SensorBuffer> entry : buffers.entrySet()) {
            SensorBuffer buffer = entry.getValue();
            // A zero-length range still matches snapshots within the buffer's timestamp delta of
            // that instant.
            TimeRange timeRange = new TimeRange(timestamp, timestamp);
            buffer.addRange(timeRange);
        }
    }

    public void addTimeRanges(ArrayList<TimeRange> ranges){
        if (null == ranges || ranges.size() == 0){
            return;
        }
        for(Map.Entry<String, SensorBuffer> entry : buffers.entrySet()) {
            SensorBuffer buffer = entry.getValue();
            buffer.addRanges(ranges);
        }
    }

    public SensorBuffer getBuffer(String sensorName) {
        return buffers.get(sensorName);
    }

    /**
     * A buffer already stored under this name is replaced, and a buffer registered later misses
     * any ranges added before it.
     */
    public void putBuffer(String sensorName, SensorBuffer sensorBuffer) {
        buffers.put(sensorName, sensorBuffer);
    }


    public enum SensorType {
        ACCELEROMETER("accelerometer"),
        GYROSCOPE("gyroscope"),
        LINEAR_ACCELEROMETER("linearAccelerometer"),
        ORIENTATION("orientation");

        private final String value;

        SensorType(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }
}
