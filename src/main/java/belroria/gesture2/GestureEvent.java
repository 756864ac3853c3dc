package belroria.gesture2;

import belroria.keyboard.TouchEvent;

public class GestureEvent {

    private final TouchEvent touchInfo;
    private final Double[] accelerometerData;
    private final Double[] gyroscopeData;
    private final String gestureTag;
    private final Double[] linearAccelerometerData;

    GestureEvent(TouchEvent touchEvent,
                 Double[] accelerometerData,
                 Double[] gyroscopeData,
                 Double[] linearAccelerometerData) {
        this.touchInfo = touchEvent;
        this.accelerometerData = accelerometerData;
        this.gyroscopeData = gyroscopeData;
        this.linearAccelerometerData = linearAccelerometerData;
        this.gestureTag = GestureRecorder.gestureTag;
    }

    public String getGestureTag() {
        return gestureTag;
    }

    public TouchEvent getTouchInfo() {
        return touchInfo;
    }

    public long getTimestamp() {
        return touchInfo.touchDownSystemNano != 0 ?
                touchInfo.touchDownSystemNano : touchInfo.touchUpSystemNano;
    }

    public int getDisplayWidth() {
        return touchInfo.targetId;
    }

    public int getDisplayHeight() {
        return touchInfo.targetType;
    }

    public float getAxisX() {
        return touchInfo.x;
    }

    public float getAxisY() {
        return touchInfo.y;
    }

    public float getTouchMajor() {
        return touchInfo.rawX;
    }

    public float getTouchMinor() {
        return touchInfo.rawY;
    }

    public long getEventTime() {
        return touchInfo.touchDownTimeSysClock != 0 ?
                touchInfo.touchDownTimeSysClock : touchInfo.touchUpTimeSysClock;
    }

    public long getStartTime() {
        return touchInfo.touchUpTimeSysClock;
    }

    public Double[] getAccelerometerSamples() {
        return touchInfo.positionA != null ? touchInfo.positionA : accelerometerData;
    }

    public Double[] getRawAccelerometerSamples() {
        return accelerometerData;
    }

    public Double[] getGyroSamples() {
        return touchInfo.positionB != null ? touchInfo.positionB : gyroscopeData;
    }

    public Double[] getRawGyroSamples() {
        return gyroscopeData;
    }

    public Double[] getLinearSamples() {
        return touchInfo.positionC != null ? touchInfo.positionC : linearAccelerometerData;
    }

    public Double[] getRawLinearSamples() {
        return linearAccelerometerData;
    }

}
