package com.dorrenia.wish.application;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static com.dorrenia.wish.application.BelroRiaRule.each;
import static com.dorrenia.wish.application.BelroRiaRule.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BelroRiaGesturesTest {
    private static final int DOWN = MotionEvent.ACTION_DOWN;
    private static final int MOVE = MotionEvent.ACTION_MOVE;
    private static final int UP = MotionEvent.ACTION_UP;

    @Rule
    public final BelroRiaRule rule = new BelroRiaRule();

    @Test
    public void tapsFlingsAndScrollsReachTheServerWithSensorSamples() throws Exception {
        BelroRiaRule.TrackedActivity activity = rule.startTrackedScreen();
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(accelerometer);
        long t = SystemClock.uptimeMillis();

        touch(activity, t, new float[]{DOWN, 100, 100, 0});
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0.5f, 2f, -1.5f}).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
        touch(activity, t, new float[]{UP, 100, 100, 50});
        touch(activity, t + 150, new float[]{DOWN, 100, 100, 0}, new float[]{UP, 100, 100, 50});
        touch(activity, t + 1000, new float[]{DOWN, 100, 500, 0}, new float[]{MOVE, 200, 505, 10},
                new float[]{MOVE, 300, 510, 20}, new float[]{UP, 400, 515, 30});
        touch(activity, t + 2000, new float[]{DOWN, 500, 100, 0}, new float[]{MOVE, 500, 200, 100},
                new float[]{MOVE, 500, 300, 200}, new float[]{MOVE, 500, 400, 300},
                new float[]{MOVE, 500, 400, 700}, new float[]{UP, 500, 400, 800});
        touch(activity, t + 3000, new float[]{DOWN, 100, 100, 0}, new float[]{UP, 100, 100, 50});

        List<Object> types = new ArrayList<>();
        waitUntil(() -> {
            BelroRiaManager.INSTANCE.flush();
            types.clear();
            try {
                for (JSONObject upload : rule.server().getUploads()) {
                    types.addAll(each(upload.getJSONArray("gestures"), "type"));
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            return types.size() >= 5;
        });
        // tap, double tap, fling right, scroll down, tap
        assertEquals(List.of(10, 11, 1, 8, 10), types);
        JSONObject firstUpload = rule.server().getUploads().get(1);
        JSONObject tap = firstUpload.getJSONArray("gestures").getJSONObject(0);
        JSONArray lift = tap.getJSONArray("snapshots").getJSONObject(1).getJSONArray("accelerometer");
        assertEquals("[0.5,2,-1.5]", lift.toString());
        assertTrue(firstUpload.getJSONArray("accelerometerData").length() > 0);
    }
}
