/*
 * Pairs one reading's values with its timestamp. The array passed in is stored as it is and
 * returned by getValues without copying, so callers pass a copy, as SensorCollector does.
 */
package belroria.sensor;

import java.util.Arrays;

class SensorSnapshot {
    private Double[] values = new Double[] { 0.0, 0.0, 0.0 };
    private long timestamp;

    SensorSnapshot(Double[] values, long timeStamp){
        this.values = values;
        this.timestamp = timeStamp;
    }

    public Double[] getValues() {
        return values;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        return "SensorSnapshot{" +
                "values=" + Arrays.toString(values) +
                ", timestamp=" + timestamp +
                '}';
    }
}
