/*
 * Turns one fling, given by its start event e1, end event e2 and the fling velocities, into
 * feature values on an EventBuffer built from the supplied touch history, then adds that buffer to
 * GestureRecorder.eventBuffer. The path is classed by the ratio between vertical and horizontal
 * movement as mostly horizontal, mostly vertical or neither. The first two classes are split again
 * on the sign of the matching velocity, giving gesture types "1" to "5", and each branch writes
 * its own feature ids. Mostly vertical flings also record their position against the nearer screen
 * edge, mean pressure is added unless the end pressure is exactly 1, and any exception drops the
 * sample.
 */
package belroria.gesture2;

import android.content.Context;
import android.view.MotionEvent;

import java.util.ArrayList;

import belroria.gesture.EventBuffer;
import belroria.logging.Logger;
import belroria.maint.STConstants;

class FlingTask implements Runnable {
    private MotionEvent e1;
    private MotionEvent e2;
    private float velocityX;
    private float velocityY;
    private Context context;

    private ArrayList<MotionEvent> events;
    private ArrayList<Double[]> coords;
    private ArrayList<Double[]> pressure;
    private long startTime;
    private ArrayList<Double[]> velocity;

    FlingTask(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY, Context context, ArrayList<MotionEvent> events, ArrayList<Double[]> coords, ArrayList<Double[]> velocity, ArrayList<Double[]> pressure, long startTime) {
        this.e1 = e1;
        this.e2 = e2;
        this.velocityX = velocityX;
        this.velocityY = velocityY;
        this.context = context;
        this.events = events;
        this.coords = coords;
        this.velocity = velocity;
        this.pressure = pressure;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        try {
            EventBuffer buffer = new EventBuffer(STConstants.sessionId, GestureRecorder.eventBuffer.mode, events, this.coords, this.velocity, this.pressure, this.startTime);

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // Milliseconds between the two events; when it is 0 the speed features below become
            // Infinity, or NaN if the distance is also 0.
            float time = (e2.getEventTime() - e1.getEventTime());

            float angle;

            // mostly horizontal: vertical change under a quarter of the horizontal change
            boolean isDiagonal = (e1.getRawX() - e2.getRawX()) != 0 && Math.abs((e1.getRawY() - e2.getRawY()) / (e1.getRawX() - e2.getRawX())) < 0.25;

            // Angle in degrees from atan2, shifted into 0 to 360. Screen y grows downward, so
            // moving from (100,200) to (300,400) gives 45, and moving from (300,200) to (100,200)
            // gives 180.
            if ((e1.getRawX() - e2.getRawX()) != 0) {
                angle = (float) (Math.atan2(e2.getRawY() - e1.getRawY(), e2.getRawX() - e1.getRawX()) * (180 / Math.PI));
                angle = angle < 0 ? angle + 360 : angle;
            } else {
                angle = 1.57F;
            }

            // mostly vertical: horizontal change under a quarter of the vertical change
            boolean isStraight = (e1.getRawY() - e2.getRawY()) != 0 && Math.abs((e1.getRawX() - e2.getRawX()) / (e1.getRawY() - e2.getRawY())) < 0.25;

            // Example: dx 300 and dy 40 give a ratio of 0.133, under 0.25, so the fling counts as
            // mostly horizontal, and distanceDiag is about 302.7.
            float distanceX = Math.abs(e1.getRawX() - e2.getRawX());
            float distanceY = Math.abs(e1.getRawY() - e2.getRawY());
            double distanceDiag = Math.sqrt(Math.pow(distanceX, 2) + Math.pow(distanceY, 2));
            // Mean of the two events' touch sizes.
            float size = (e2.getSize() + e1.getSize()) / 2;

            // The two classes exclude each other, since a ratio and its inverse cannot both be
            // under 0.25; anything between them, or no movement at all, falls to type "5".
            if (isDiagonal) {
                // Rightward velocity gives type "1"; zero or leftward gives type "2".
                if (velocityX > 0) {
                    buffer.addFeature(distanceDiag, 56);
                    // Duration is written only for flings under 400 ms, while the speed feature
                    // always divides by the full time.
                    if (time < 400)
                        buffer.addFeature(time, 49);
                    buffer.addFeature(e1.getRawX(), 75);
                    buffer.addFeature(e2.getRawX(), 74);
                    buffer.addFeature((e1.getRawY() + e2.getRawY()) / 2, 77);
                    buffer.addFeature(distanceDiag / time, 57);
                    buffer.addFeature(angle, 58);
                    buffer.addFeature((float) Math.abs(velocityX), 5);
                    buffer.addFeature((float) Math.abs(velocityY), 6);
                    buffer.addFeature((float) distanceX, 14);
                    buffer.addFeature(size, 67);
                    buffer.gestureType = "1";
                } else {
                    buffer.addFeature(distanceDiag, 53);
                    if (time < 400)
                        buffer.addFeature(time, 48);
                    buffer.addFeature(e1.getRawX(), 73);
                    buffer.addFeature(e2.getRawX(), 72);
                    buffer.addFeature((e1.getRawY() + e2.getRawY()) / 2, 76);
                    buffer.addFeature(distanceDiag / time, 54);
                    buffer.addFeature(angle, 55);
                    buffer.addFeature((float) Math.abs(velocityX), 3);
                    buffer.addFeature((float) Math.abs(velocityY), 4);
                    buffer.addFeature((float) distanceX, 13);
                    buffer.addFeature(size, 67);

                    buffer.gestureType = "2";
                }
            } else if (isStraight) {
                // Positive velocityY means downward on screen and gives type "3"; zero or upward
                // gives type "4".
                if (velocityY > 0) {
                    buffer.addFeature(distanceDiag, 59);
                    if (time < 400)
                        buffer.addFeature(time, 50);
                    buffer.addFeature(distanceDiag / time, 60);
                    buffer.addFeature(angle, 61);
                    buffer.addFeature(e1.getRawY(), 69);
                    buffer.addFeature(e2.getRawY(), 68);
                    buffer.addFeature((e1.getRawX() + e2.getRawX()) / 2, 78);
                    buffer.addFeature((float) Math.abs(velocityX), 7);
                    buffer.addFeature((float) Math.abs(velocityY), 8);
                    buffer.addFeature((float) distanceY, 16);
                    buffer.addFeature(size, 66);
                    buffer.gestureType = "3";
                } else {
                    buffer.addFeature(distanceDiag, 62);
                    if (time < 400)
                        buffer.addFeature(time, 51);
                    buffer.addFeature(distanceDiag / time, 63);
                    buffer.addFeature(angle, 64);
                    buffer.addFeature(e1.getRawY(), 71);
                    buffer.addFeature(e2.getRawY(), 70);
                    buffer.addFeature((e1.getRawX() + e2.getRawX()) / 2, 79);
                    buffer.addFeature((float) Math.abs(velocityX), 9);
                    buffer.addFeature((float) Math.abs(velocityY), 10);
                    buffer.addFeature((float) distanceY, 15);
                    buffer.addFeature(size, 67);

                    buffer.gestureType = "4";
                }

            } else {
                // The unclassified branch records only duration, velocities and the two axis
                // distances, with no angle, speed or positions.
                if (time < 400)
                    buffer.addFeature(time, 52);
                buffer.addFeature((float) Math.abs(velocityX), 11);
                buffer.addFeature((float) Math.abs(velocityY), 12);
                buffer.addFeature((float) distanceX, 17);
                buffer.addFeature((float) distanceY, 18);

                buffer.gestureType = "5";
            }

            if (isStraight) {
                // refLine is the mean x of the fling. In the left half, features 34 and 35 both
                // hold the distance from the left edge. Otherwise 35 holds the distance from the
                // right edge and 34 adds 1000 to it; e.g. width 1080 and refLine 900 give 35 = 180
                // and 34 = 1180. The half-width uses integer division, so 1081 gives 540.
                float refLine = (e2.getRawX() + e1.getRawX()) / 2;
                if (refLine < screenWidth / 2) {
                    buffer.addFeature(refLine, 34);
                    buffer.addFeature(refLine, 35);
                } else {
                    buffer.addFeature(1000 + (screenWidth - refLine), 34);
                    buffer.addFeature(screenWidth - refLine, 35);
                }
            }

            // Mean pressure is recorded only when the end event's pressure is not exactly 1.
            if (e2.getPressure() != 1)
                buffer.addFeature((e2.getPressure() + e1.getPressure()) / 2, 65);

            GestureRecorder.eventBuffer.addEvent(buffer);
        } catch (Exception ex) {
            Logger.error(ex, "Failed to run fling");
        }
    }
}
