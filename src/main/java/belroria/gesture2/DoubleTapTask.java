/*
 * Records one double tap. The supplied touch history goes into an EventBuffer tagged with gesture
 * type "11", the absolute time since the previously recorded double tap is added as feature 21,
 * and the buffer is handed to GestureRecorder.eventBuffer. Successive tasks see each other's
 * timestamps through the shared static GestureRecorder.spareTime, in the order they run.
 */
package belroria.gesture2;

import android.view.MotionEvent;

import java.util.ArrayList;

import belroria.gesture.EventBuffer;
import belroria.logging.Logger;
import belroria.maint.STConstants;

class DoubleTapTask implements Runnable {
    private MotionEvent e;

    private ArrayList<MotionEvent> events;
    private ArrayList<Double[]> coords;
    private ArrayList<Double[]> velocity;
    private ArrayList<Double[]> pressure;
    private long startTime;

    DoubleTapTask(MotionEvent e, ArrayList<MotionEvent> events, ArrayList<Double[]> coords, ArrayList<Double[]> velocity, ArrayList<Double[]> pressure, long startTime) {
        this.e = e;
        this.events = events;
        this.coords = coords;
        this.velocity = velocity;
        this.pressure = pressure;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            EventBuffer buffer = new EventBuffer(STConstants.sessionId, GestureRecorder.eventBuffer.mode, events, coords, velocity, pressure, startTime);
            buffer.gestureType = "11";

            // time since the previous double tap
            double spare = e.getEventTime() - GestureRecorder.spareTime;
            // Stored before abs so the next tap measures from this event; e.g. previous 1000 ms
            // and now 1350 ms gives 350.
            GestureRecorder.spareTime = e.getEventTime();
            // Keeps the feature non-negative when the stored time is later than this event.
            spare = Math.abs(spare);
            buffer.addFeature(spare, 21);
            GestureRecorder.eventBuffer.addEvent(buffer);
        } catch (Exception ex) {
            // Any failure drops the sample after logging.
            Logger.error(ex, "Failed to run double tap");
        }
    }
}
