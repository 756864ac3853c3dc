package belroria.gesture2;

import android.view.MotionEvent;

import java.util.ArrayList;

import belroria.gesture.EventBuffer;
import belroria.logging.Logger;
import belroria.maint.STConstants;

/**
 * Task class to be run to record a tap gesture.
 */
class TapEventTask implements Runnable {

    private MotionEvent event;

    private ArrayList<MotionEvent> motionEvents;

    private ArrayList<Double[]> xyPoints;
    private ArrayList<Double[]> rawPoints;
    private ArrayList<Double[]> sizePoints;

    private long timestamp;

    /**
     * Constructor.
     *
     * @param event        the event on which the tap was detected
     * @param motionEvents recent motion events which may or may not have contributed to this gesture
     */
    TapEventTask(MotionEvent event, ArrayList<MotionEvent> motionEvents, ArrayList<Double[]> points, ArrayList<Double[]> rawPoints, ArrayList<Double[]> sizePoints, long startTime) {
        try {
            this.event = event;
            this.motionEvents = motionEvents;
            this.xyPoints = points;
            this.rawPoints = rawPoints;

            this.sizePoints = sizePoints;

            this.timestamp = startTime;
        } catch (Exception e) {
            Logger.error(e, "Failed to init tap");
        }
    }

    @Override
    public void run() {
        try {
            EventBuffer gesture = new EventBuffer(STConstants.sessionId, GestureRecorder.eventBuffer.mode, motionEvents, xyPoints, rawPoints, sizePoints, timestamp);

            gesture.gestureType = "10";
            GestureRecorder.spareTime = event.getEventTime();
            gesture.addValue(event.getEventTime() - GestureRecorder.lastEventTime, 0);
            gesture.addValue(event.getSize(), 1);

            if (event.getPressure() != 1.0f) {
                gesture.addValue(event.getPressure(), 2);
            }
            GestureRecorder.eventBuffer.addEvent(gesture);
        } catch (Exception e) {
            Logger.error(e, "Failed to run tap");
        }
    }
}
