/*
 * Start and end times, both inclusive when SensorBuffer matches snapshots against them.
 */
package belroria.sensor;

public class TimeRange {
    private long start;
    private long end;

    public TimeRange(long start, long end){
        this.start = start;
        this.end = end;
    }

    long getEnd() {
        return end;
    }

    long getStart() {
        return start;
    }
}
