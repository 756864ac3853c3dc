package belroria.gesture2;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import belroria.gesture.EventBuffer;
import belroria.gesture.JsonUtils2;
import belroria.gesture.SessionInfo;
import belroria.gesture.SettingsStore;
import belroria.keyboard.TouchEvent;
import belroria.maint.STConstants;
import belroria.sensor.SensorBuffer;
import belroria.sensor.SensorCollector;
import belroria.sensor.SensorDataManager;
import belroria.util.ErrorReporter;
import belroria.util.EventSender;
import belroria.util.Logger;

public class GestureRecorder extends GestureDetector.SimpleOnGestureListener {

    public static Context appContext;

    public static EventBuffer eventBuffer;
    private static ArrayList<MotionEvent> motionEvents = new ArrayList<>();
    private static ArrayList<Double[]> accelerometerSamples = new ArrayList<>();
    private static ArrayList<Double[]> gyroSamples = new ArrayList<>();
    public static SensorCollector gyroscopeListener;
    public static SensorCollector accelerometerListener;
    public static SensorCollector linearAccelerometerListener;
    public static SensorCollector orientationListener;
    private static ArrayList<Double[]> linearSamples = new ArrayList<>();

    private static ArrayList<String> pendingMessages = new ArrayList<>();

    private static SensorManager sensorManager;
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static String gestureTag;

    private long downTime;

    // ScrollGestures
    private MotionEvent scrollDownEvent;
    private MotionEvent scrollMoveEvent;
    private float scrollX;
    private float scrollY;

    private SessionInfo sessionInfo = new SessionInfo();

    static double lastEventTime;

    static double spareTime;
    private long lastInitCheck;

    private static boolean hasScrolled = false;
    private static boolean hasFlung = false;

    private static String currentPackage;

    public GestureRecorder(Context context) {
        try {
            appContext = context.getApplicationContext();

            sensorManager = (SensorManager) appContext.getSystemService(Context.SENSOR_SERVICE);
            eventBuffer = new EventBuffer(STConstants.userId, 1, 0L);
            STConstants.keyboardEventHandler = this::recordKeyboardEvent;
            lastInitCheck = SystemClock.elapsedRealtime();
            EventSender.execute(sessionInfo);

            if (TextUtils.isEmpty(STConstants.userId)) {
                STConstants.userId = STConstants.deviceID;
            }

            createSensorListeners();
            flushPendingMessages();
        } catch (Exception e) {
            Logger.error(e, "Failed to build gesture", new Object[0]);
            ErrorReporter.getInstance().report(e, "error on Gestures constructor", 1011);
        }
    }

    public static void queueMessage(@NonNull String message) {
        pendingMessages.add(message);
    }

    private static void flushPendingMessages() {
        if (pendingMessages.size() > 0) {
            for (String text : pendingMessages) {
                eventBuffer.addTag(text);
            }
            pendingMessages = new ArrayList<>();
        }
    }

    private void createSensorListeners() {
        SensorDataManager sensorDataManager = SensorDataManager.getInstance();
        SensorBuffer buffer = new SensorBuffer("accelerometer");
        sensorDataManager.putBuffer("accelerometer", buffer);
        accelerometerListener = new SensorCollector("accelerometer", buffer);
        SensorBuffer gyroBuffer = new SensorBuffer("gyroscope");
        gyroscopeListener = new SensorCollector("gyroscope", gyroBuffer);
        sensorDataManager.putBuffer("gyroscope", gyroBuffer);
        SensorBuffer linearAccelBuffer = new SensorBuffer("linearAccelerometer");
        linearAccelerometerListener = new SensorCollector("linearAccelerometer", linearAccelBuffer);
        sensorDataManager.putBuffer("linearAccelerometer", linearAccelBuffer);
        SensorBuffer orientationBuffer = new SensorBuffer("orientation");
        orientationListener = new SensorCollector("orientation", orientationBuffer);
        sensorDataManager.putBuffer("orientation", orientationBuffer);
    }

    private boolean isNotBlackListed(String type) {
        String patterns = (String) SettingsStore.getInstance().getBlacklists().get(type);
        if (JsonUtils2.matchesPattern(currentPackage, patterns)) {
            Logger.log(String.format("%s is blackListed for %s", currentPackage, type));
            eventBuffer.clear();
            return false;
        }
        return true;
    }

    private boolean canRecordGesture(GestureType gestureName) {
        if (!SettingsStore.getInstance().isConfigured()) {
            return false;
        }
        if (!SettingsStore.getInstance().isEnabled()) {
            return false;
        }
        if (eventBuffer.pendingCount() > 0) {
            eventBuffer.flush();
        }
        if (JsonUtils2.isUserOptedOut()) {
            return false;
        }
        if (SettingsStore.getInstance().getDisabledGestures().contains(gestureName.label)) {
            return false;
        }
        if (!isNotBlackListed("gestures")) {
            return false;
        }
        return true;
    }

    private boolean canRecordKeyboard() {
        if (!SettingsStore.getInstance().isConfigured()) {
            return false;
        }
        if (!SettingsStore.getInstance().isEnabled()) {
            return false;
        }
        if (JsonUtils2.isUserOptedOut()) {
            return false;
        }
        if (!SettingsStore.getInstance().isTouchKeyboardEnabled()) {
            return false;
        }
        if (!isNotBlackListed("touchKeyboard")) {
            return false;
        }
        return true;
    }

    private void refreshInitState() {
        try {
            if ((!SettingsStore.getInstance().isConfigured() || !sessionInfo.isCompleted()) && SettingsStore.getInstance().isEnabled() && lastInitCheck > 0 && (SystemClock.elapsedRealtime() - lastInitCheck) > TimeUnit.MINUTES.toMillis(1)) {
                lastInitCheck = SystemClock.elapsedRealtime();
                EventSender.execute(sessionInfo);
            }
        } catch (Exception e) {
            Logger.error(e, "initCheck failed", new Object[0]);
        }
    }

    @Override
    public boolean onDown(MotionEvent event) {
        if (canRecordGesture(GestureType.DOWN)) {
            try {
                accelerometerListener.reset();
                gyroscopeListener.reset();
                linearAccelerometerListener.reset();
                resetSensorRegistration();
                submitPendingGesture();
                downTime = System.nanoTime();
                hasFlung = false;
                hasScrolled = false;
                motionEvents.clear();
                motionEvents = new ArrayList<>();
                accelerometerSamples.clear();
                accelerometerSamples = new ArrayList<>();
                gyroSamples.clear();
                gyroSamples = new ArrayList<>();
                lastEventTime = event.getEventTime();
                addMotionEvent(event);
                recordSensorSamples();
            } catch (Exception e) {
                Logger.error(e, e.getMessage(), new Object[0]);
            }
        }
        refreshInitState();
        return true;
    }

    private void resetSensorRegistration() {
        removeCallback(unregisterAccelerometerTask);
        registerSensorListener(accelerometerListener, Sensor.TYPE_ACCELEROMETER);
        removeCallback(unregisterGyroTask);
        registerSensorListener(gyroscopeListener, Sensor.TYPE_GYROSCOPE);
        removeCallback(unregisterLinearTask);
        registerSensorListener(linearAccelerometerListener, Sensor.TYPE_LINEAR_ACCELERATION);
        removeCallback(unregisterOrientationTask);
        registerSensorListener(orientationListener, Sensor.TYPE_ORIENTATION);
    }

    private void removeCallback(Runnable callback) {
        try {
            mainHandler.removeCallbacks(callback);
        } catch (Exception e) {
            Logger.error(e, "failed to remove callbacks for listener " + callback.toString(), new Object[0]);
        }
    }

    private static boolean addMotionEvent(MotionEvent event) {
        return motionEvents.add(MotionEvent.obtain(event));
    }

    private void submitPendingGesture() {
        if (hasScrolled && !hasFlung) {
            MotionEvent touchDown = MotionEvent.obtain(scrollDownEvent);
            MotionEvent touchUp = MotionEvent.obtain(scrollMoveEvent);
            ArrayList<MotionEvent> events = copyMotionEvents();
            ArrayList<Double[]> accelerometerSamples = copyList(GestureRecorder.accelerometerSamples);
            ArrayList<Double[]> gyroSamples = copyList(GestureRecorder.gyroSamples);
            ArrayList<Double[]> linearSamples = copyList(GestureRecorder.linearSamples);
            long downTime = this.downTime;
            try {
                EventSender.execute(new ScrollGestureTask(touchDown, touchUp, appContext, events, accelerometerSamples, gyroSamples, linearSamples, downTime));
            } catch (Exception ex) {
                Logger.error(ex, "Failed to handle previous gesture", new Object[0]);
            }
        }
    }

    static void onTouchUp(MotionEvent event, String gestureTag) {
        GestureRecorder.gestureTag = gestureTag;
        if (event != null) {
            addMotionEvent(event);
            recordSensorSamples();
        }
        scheduleSensorUnregister();
    }

    static void setCurrentPackage(String packageName) {
        currentPackage = packageName;
    }

    private static void scheduleSensorUnregister() {
        mainHandler.postDelayed(unregisterGyroTask, 3000L);
        mainHandler.postDelayed(unregisterAccelerometerTask, 3000L);
        mainHandler.postDelayed(unregisterLinearTask, 3000L);
        mainHandler.postDelayed(unregisterOrientationTask, 3000L);
    }

    private static Runnable unregisterGyroTask = new Runnable() {

        @Override
        public void run() {
            try {
                unregisterSensorListener(gyroscopeListener);
            } catch (Exception e) {
                Logger.error(e, "unregister gyro failed on delayed execution", new Object[0]);
            }
        }
    };

    private static Runnable unregisterAccelerometerTask = new Runnable() {

        @Override
        public void run() {
            try {
                unregisterSensorListener(accelerometerListener);
            } catch (Exception e) {
                Logger.error(e, "unregister accelerometer failed on delayed execution", new Object[0]);
            }
        }
    };

    private static Runnable unregisterLinearTask = new Runnable() {

        @Override
        public void run() {
            try {
                unregisterSensorListener(linearAccelerometerListener);
            } catch (Exception e) {
                Logger.error(e, "unregister accelerometer failed on delayed execution", new Object[0]);
            }
        }
    };

    private static Runnable unregisterOrientationTask = new Runnable() {

        @Override
        public void run() {
            try {
                unregisterSensorListener(orientationListener);
            } catch (Exception e) {
                Logger.error(e, "unregister accelerometer failed on delayed execution", new Object[0]);
            }
        }
    };

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (canRecordGesture(GestureType.DOUBLE_TAP)) {

            try {
                ArrayList<MotionEvent> events = copyMotionEvents();
                ArrayList<Double[]> accelerometerSamples = copyList(GestureRecorder.accelerometerSamples);
                ArrayList<Double[]> gyroSamples = copyList(GestureRecorder.gyroSamples);
                ArrayList<Double[]> linearSamples = copyList(GestureRecorder.linearSamples);
                long downTime = this.downTime;
                EventSender.execute(new DoubleTapTask(MotionEvent.obtain(e), events, accelerometerSamples, gyroSamples, linearSamples, downTime));
            } catch (Exception ex) {
                Logger.error(ex, "Failed to create double tap gesture", new Object[0]);
            }
        }
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (canRecordGesture(GestureType.SINGLE_TAP_UP)) {

            try {
                ArrayList<MotionEvent> events = copyMotionEvents();
                ArrayList<Double[]> accelerometerSamples = copyList(GestureRecorder.accelerometerSamples);
                ArrayList<Double[]> gyroSamples = copyList(GestureRecorder.gyroSamples);
                ArrayList<Double[]> linearSamples = copyList(GestureRecorder.linearSamples);
                long downTime = this.downTime;

                EventSender.execute(new TapEventTask(MotionEvent.obtain(e), events, accelerometerSamples, gyroSamples, linearSamples, downTime));
            } catch (Exception ex) {
                Logger.error(ex, "Failed to create tap gesture", new Object[0]);
            }
        }
        return true;
    }

    @Override
    public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
        if (canRecordGesture(GestureType.FLING)) {
            try {
                hasFlung = true;
                ArrayList<MotionEvent> events = copyMotionEvents();
                ArrayList<Double[]> accelerometerSamples = copyList(GestureRecorder.accelerometerSamples);
                ArrayList<Double[]> gyroSamples = copyList(GestureRecorder.gyroSamples);
                ArrayList<Double[]> linearSamples = copyList(GestureRecorder.linearSamples);
                long downTime = this.downTime;

                EventSender.execute(new FlingTask(MotionEvent.obtain(event1), MotionEvent.obtain(event2), velocityX, velocityY, appContext, events, accelerometerSamples, gyroSamples, linearSamples, downTime));
            } catch (Exception ex) {
                Logger.error(ex, "Failed to create fling gesture", new Object[0]);
            }
        }
        return true;
    }

    @NonNull
    private ArrayList<MotionEvent> copyMotionEvents() {
        ArrayList<MotionEvent> events = new ArrayList<>();
        for (int i = 0; i < motionEvents.size(); i++) {
            events.add(MotionEvent.obtain(motionEvents.get(i)));
        }
        return events;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (canRecordGesture(GestureType.SCROLL)) {
            try {
                hasScrolled = true;
                scrollDownEvent = MotionEvent.obtain(e1);
                scrollMoveEvent = MotionEvent.obtain(e2);
                scrollX = distanceX;
                scrollY = distanceY;
                addMotionEvent(e2);
                recordSensorSamples();
            } catch (Exception ex) {
                Logger.error(ex, "Failed to create scroll gesture", new Object[0]);
            }
        }
        return true;
    }

    private ArrayList<Double[]> copyList(ArrayList<Double[]> list) {
        ArrayList<Double[]> copy = new ArrayList<>();
        if (list.size() > 0) {
            copy = (ArrayList) list.clone();
        }
        return copy;
    }

    public void recordKeyboardEvent(TouchEvent e) {
        if (canRecordKeyboard()) {
            try {
                resetSensorRegistration();
                GestureEvent me = new GestureEvent(e,
                        accelerometerListener.getValues(),
                        gyroscopeListener.getValues(),
                        linearAccelerometerListener.getValues());
                EventSender.execute(new GestureEventTask(me));
                scheduleSensorUnregister();
            } catch (Exception ex) {
                Logger.error(ex, "failed to send keyboard event", new Object[0]);
            }
        }
    }

    private void registerSensorListener(SensorCollector listener, int type) {
        try {
            Sensor sensor = sensorManager.getDefaultSensor(type);
            if (sensor != null) {
                sensorManager.registerListener(listener, sensor, 0);
            }
        } catch (Exception ex) {
            Logger.error(ex, "failed to register sensor listener %s of type %d", new Object[]{listener.name, type});
        }
    }

    static void unregisterSensorListener(SensorCollector listener) {
        try {
            sensorManager.unregisterListener(listener);
            Logger.logFormat("unregistered listener %s", new Object[]{listener.name});
        } catch (Exception ex) {
            Logger.error(ex, "failed to unregsiter listener %s", new Object[]{listener.name});
        }
    }

    private static void recordSensorSamples() {
        accelerometerSamples.add(accelerometerListener.getValues());
        gyroSamples.add(gyroscopeListener.getValues());
        linearSamples.add(linearAccelerometerListener.getValues());
    }

    public static SensorManager getSensorManager() {
        return sensorManager;
    }

    private enum GestureType {
        DOWN("down"),
        FLING("fling"),
        SCROLL("scroll"),
        SINGLE_TAP_UP("singleTapUp"),
        DOUBLE_TAP("doubleTap");

        String label;

        GestureType(String label) {
            this.label = label;
        }
    }
}
