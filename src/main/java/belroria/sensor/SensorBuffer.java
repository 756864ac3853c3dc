/*
 * Buffers timestamped snapshots for one sensor and returns, as JSON, the ones near recorded
 * gesture time ranges. Snapshots arrive through addSnapshot until the configured maximum is
 * reached, and ranges collect in a pending list. collectRelevantData merges the pending ranges
 * with those from the previous collection, then moves pending into previous. It takes every
 * buffered snapshot, and when a positive timestamp delta is set it keeps only those within that
 * delta of some range. A collection with at least one range empties the snapshot buffer.
 */
package belroria.sensor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belroria.gesture.SettingsStore;
import belroria.logging.Logger;

public class SensorBuffer {
    /**
     * Keys are timestamps, so a second snapshot at the same timestamp replaces the first. The map
     * is ordered, so the JSON comes out in time order.
     */
    private NavigableMap<Long, SensorSnapshot> snapshots;
    private String sensorName;
    /**
     * Pending holds ranges added since the last collection, and previous holds the ones that
     * collection used. Each collection uses both lists, so a range is matched in two consecutive
     * collections.
     */
    private List<TimeRange> previousRanges, pendingRanges;

    public SensorBuffer(String sensorName) {
        this.sensorName = sensorName;
        snapshots = new TreeMap<>();
        previousRanges = new ArrayList<>();
        pendingRanges = new ArrayList<>();
    }

    public void addSnapshot(long timestamp, SensorSnapshot snapshot){
        // This locks the buffer itself, the same monitor the synchronized methods use, so an add
        // can't interleave with a collection swapping the map.
        synchronized (this){
            // Once the maximum is reached, new snapshots are dropped until a collection empties
            // the buffer.
            if (snapshots.size() < SettingsStore.getInstance().getMaxSensorSnapshots()) {
                snapshots.put(timestamp, snapshot);
            }
        }
    }

    synchronized void addRanges(ArrayList<TimeRange> ranges){
        pendingRanges.addAll(ranges);
    }

    synchronized void addRange(TimeRange range) {
        pendingRanges.add(range);
    }

    public synchronized JSONArray collectRelevantData() {
        JSONArray relevantSensorData = new JSONArray();
        List<TimeRange> ranges = new ArrayList<>();
        ranges.addAll(pendingRanges);
        ranges.addAll(previousRanges);
        previousRanges = pendingRanges;
        pendingRanges = new ArrayList<>();

        // With no ranges, the snapshots are left in place and become part of the next collection.
        if (ranges.size() == 0){
            Logger.debug("Can't add relevant sensor data. No gestures provided");
            return new JSONArray();
        }

        // buildRelevantData swaps in a new empty map, so the clear below acts on that new map.
        relevantSensorData = buildRelevantData(relevantSensorData, ranges);

        if (this.snapshots != null) {
            this.snapshots.clear();
        }
        return relevantSensorData;
    }

    private void logCollection(NavigableMap<Long, SensorSnapshot> collectedSensorSnapshots, JSONArray relevantSensorData) {
        if (this.snapshots != null) {
            String logMessage = "name: " + this.sensorName + ". collectedSensorSnapshots: " + collectedSensorSnapshots.size() + ". sensorsTimestampDeltaInMillis: " + SettingsStore.getInstance().getSensorsTimestampDeltaInMillis() + ". relevantSensorData size: " + relevantSensorData.length();
            Logger.debug(logMessage);
        }
    }

    private synchronized JSONArray buildRelevantData(JSONArray relevantSensorData, List<TimeRange> ranges) {
        // The map is copied and then replaced with a fresh one, so snapshots added from now on go
        // to the new map and not into this collection.
        NavigableMap<Long, SensorSnapshot> collectedSensorSnapshots = new TreeMap<>(this.snapshots);
        this.snapshots = new TreeMap<>();

        // A delta of 0 or less turns filtering off and returns every snapshot. With a positive
        // delta and no snapshots, the empty array passed in is returned.
        if (SettingsStore.getInstance().getSensorsTimestampDeltaInMillis() > 0) {
            if (! collectedSensorSnapshots.isEmpty()) {
                NavigableMap<Long, SensorSnapshot> filteredSnapshots = filterSnapshots(ranges, collectedSensorSnapshots);
                relevantSensorData = toJsonArray(filteredSnapshots);
            }
        } else {
            relevantSensorData = toJsonArray(collectedSensorSnapshots);
        }
        logCollection(collectedSensorSnapshots, relevantSensorData);
        return relevantSensorData;
    }

    // Keeps the snapshots that fall within any range widened by the timestamp delta on both sides.
    private NavigableMap<Long, SensorSnapshot> filterSnapshots(List<TimeRange> ranges, NavigableMap<Long, SensorSnapshot> collectedSensorSnapshots) {
        NavigableMap<Long, SensorSnapshot> filteredSnapshots = new TreeMap<>();
        for (int i = 0; i < ranges.size(); i++) {
            TimeRange currentRange = ranges.get(i);
            Set<Map.Entry<Long, SensorSnapshot>> snapshotsEntries = collectedSensorSnapshots.entrySet();
            for (Map.Entry<Long, SensorSnapshot> snapshotEntry : snapshotsEntries) {
                SensorSnapshot snapshot = snapshotEntry.getValue();
                long timestamp = snapshot.getTimestamp();
                // Example: with a delta of 100 and a range 5000–5200, snapshots from 4900 to 5300
                // inclusive are kept. A snapshot inside several ranges is stored once, because the
                // result is keyed by timestamp.
                if (timestamp >= currentRange.getStart() - SettingsStore.getInstance().getSensorsTimestampDeltaInMillis() && timestamp <= currentRange.getEnd() + SettingsStore.getInstance().getSensorsTimestampDeltaInMillis()) {
                    filteredSnapshots.put(timestamp, snapshot);
                }
            }
        }
        return filteredSnapshots;
    }

    /**
     * Each snapshot with exactly three values becomes {x, y, z, timestamp}; snapshots with null or
     * other-length values are skipped.
     */
    private JSONArray toJsonArray(NavigableMap<Long, SensorSnapshot> snapshots) {
        JSONArray relevantSensorData = new JSONArray();

        if (snapshots != null && !snapshots.isEmpty()) {
            for (Map.Entry<Long, SensorSnapshot> snapshotEntry : snapshots.entrySet()) {
                SensorSnapshot snapshot = snapshotEntry.getValue();
                Double[] values = snapshot.getValues();
                if (values != null && values.length == 3) {
                    JSONObject accelerometerData = new JSONObject();

                    try {
                        accelerometerData.put("x", values[0]);
                        accelerometerData.put("y", values[1]);
                        accelerometerData.put("z", values[2]);
                        accelerometerData.put("timestamp", snapshot.getTimestamp());
                    } catch (JSONException e) {
                        Logger.debug("Failed to create sensor data as json. " + e.getMessage());
                    }

                    // The object is appended even if a put above failed, so it may lack some
                    // fields.
                    relevantSensorData.put(accelerometerData);
                }
            }
        }

        return relevantSensorData;
    }
}
