package belroria.gesture;

import android.view.MotionEvent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belroria.logging.Logger;

class Snapshot {
    private final double x;
    private final double y;
    private final long timestamp;
    private final Double[] accelerometer;
    private final Double[] gyroscope;
    private final Double[] linearAccelerometer;
    private MotionEvent event;
    private int type = -1;

    Snapshot(MotionEvent event, Double[] accelerometer, Double[] gyroscope, Double[] linearAccelerometer, int type) {
        this(event.getX(), event.getY(), event.getEventTime(), accelerometer, gyroscope, linearAccelerometer);
        this.event = event;
        this.type = type;
    }

    Snapshot(double x, double y, long timestamp, Double[] accelerometer, Double[] gyroscope, Double[] linearAccelerometer) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.accelerometer = accelerometer;
        this.gyroscope = gyroscope;
        this.linearAccelerometer = linearAccelerometer;
    }

    JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x);
            json.put("y", y);
            json.put("timestamp", timestamp);
            json.put("accelerometer", values(accelerometer));
            json.put("gyroscope", values(gyroscope));
            json.put("linearAccelerometer", values(linearAccelerometer));
            if (event != null) {
                json.put("type", type);
                json.put("action", event.getActionMasked());
                json.put("rawX", event.getRawX());
                json.put("rawY", event.getRawY());
                json.put("pressure", event.getPressure());
                json.put("size", event.getSize());
            }
        } catch (JSONException e) {
            Logger.warn("Failed to create snapshot json", e);
        }
        return json;
    }

    private static JSONArray values(Double[] values) throws JSONException {
        JSONArray array = new JSONArray();
        if (values != null) {
            for (Double value : values) {
                array.put(value == null ? 0d : value);
            }
        }
        return array;
    }
}
