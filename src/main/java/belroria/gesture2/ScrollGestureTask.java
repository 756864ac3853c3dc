package belroria.gesture2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import java.util.ArrayList;

import belroria.gesture.EventBuffer;
import belroria.maint.STConstants;
import belroria.util.Logger;

class ScrollGestureTask implements Runnable {

    private MotionEvent firstEvent;
    private MotionEvent secondEvent;
    private Context context;
    private boolean isVertical = false;
    private boolean isHorizontal = false;
    private boolean isSwipeLeft = false;
    private boolean isSwipeRight = false;
    private boolean isSwipeDown = false;
    private boolean isSwipeUp = false;

    private ArrayList<MotionEvent> touchEvents;
    private ArrayList<Double[]> accelerometerSamples;
    private ArrayList<Double[]> gyroSamples;
    private ArrayList<Double[]> linearSamples;
    private long startTime = 0;

    ScrollGestureTask(MotionEvent firstEvent,
                      MotionEvent secondEvent,
                      Context context,
                      ArrayList<MotionEvent> touchEvents,
                      ArrayList<Double[]> accelerometerSamples,
                      ArrayList<Double[]> gyroSamples,
                      ArrayList<Double[]> linearSamples,
                      long startTime) {
        try {
            this.firstEvent = firstEvent;
            this.secondEvent = secondEvent;
            this.context = context;
            this.touchEvents = touchEvents;
            this.accelerometerSamples = accelerometerSamples;
            this.gyroSamples = gyroSamples;
            this.linearSamples = linearSamples;
            this.startTime = startTime;
        } catch (Exception ex) {
            Logger.error(ex, "Failed to init scroll", new Object[0]);
        }
    }

    @Override
    public void run() {
        try {
            EventBuffer eventBuffer = new EventBuffer(STConstants.sessionId,
                    GestureRecorder.eventBuffer.mode,
                    touchEvents,
                    accelerometerSamples,
                    gyroSamples,
                    linearSamples,
                    startTime);

            long timeDelta = secondEvent.getEventTime() - firstEvent.getEventTime();
            double x1 = firstEvent.getRawX();
            double y1 = firstEvent.getRawY();
            double x2 = secondEvent.getRawX();
            double y2 = secondEvent.getRawY();
            double centerX = (float) (firstEvent.getRawY() + secondEvent.getRawY()) / 2F;
            double centerY = (float) (firstEvent.getRawX() + secondEvent.getRawX()) / 2F;
            double angle = 1.57;
            if ((float) (firstEvent.getRawX() - secondEvent.getRawX()) != 0) {
                angle = (float) (Math.atan2(secondEvent.getRawY() - firstEvent.getRawY(),
                        secondEvent.getRawX() - firstEvent.getRawX()) * (180 / Math.PI));
                if (angle < 0) {
                    angle += 360;
                }
            }

            if ((float) (firstEvent.getRawX() - secondEvent.getRawX()) != 0) {
                isHorizontal = Math.abs((float) (firstEvent.getRawY() - secondEvent.getRawY()) / (firstEvent.getRawX() - secondEvent.getRawX())) < 0.25f;
            }

            if ((float) (firstEvent.getRawY() - secondEvent.getRawY()) != 0) {
                isVertical = Math.abs((float) (firstEvent.getRawX() - secondEvent.getRawX()) / (firstEvent.getRawY() - secondEvent.getRawY())) < 0.5f;
            }

            double xShift = secondEvent.getRawX() - firstEvent.getRawX();
            double yShift = secondEvent.getRawY() - firstEvent.getRawY();

            if (isHorizontal) {
                if (xShift < 0) {
                    isSwipeLeft = true;
                } else {
                    isSwipeRight = true;
                }
            } else if (isVertical) {
                if (yShift > 0) {
                    isSwipeDown = true;
                } else {
                    isSwipeUp = true;
                }
            }

            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            int screenWidth = displayMetrics.widthPixels;

            if (isVertical) {
                if (centerY < screenWidth / 2) {
                    eventBuffer.addValue(centerY, 34);
                    eventBuffer.addValue(centerY, 35);
                } else {
                    eventBuffer.addValue(screenWidth - centerY + 1000, 34);
                    eventBuffer.addValue(screenWidth - centerY, 35);
                }
            }
            if (isSwipeLeft) {
                eventBuffer.addValue(angle, 40);
                eventBuffer.addValue(x1, 72);
                eventBuffer.addValue(x2, 73);
                eventBuffer.addValue(centerX, 76);

                eventBuffer.addValue(Math.abs(xShift), 22);
                eventBuffer.addValue(Math.abs(yShift), 23);
                eventBuffer.addValue(timeDelta, 30);
                eventBuffer.gestureType = "6";
            } else if (isSwipeRight) {
                eventBuffer.addValue(angle, 41);
                eventBuffer.addValue(x1, 74);
                eventBuffer.addValue(x2, 75);
                eventBuffer.addValue(centerX, 77);
                eventBuffer.addValue(Math.abs(xShift), 24);
                eventBuffer.addValue(Math.abs(yShift), 25);
                eventBuffer.addValue(timeDelta, 31);
                eventBuffer.gestureType = "7";
            } else if (isSwipeDown) {
                eventBuffer.addValue((firstEvent.getSize() + secondEvent.getSize()) / 2f, 66);
                eventBuffer.addValue(angle, 42);
                eventBuffer.addValue(y1, 68);
                eventBuffer.addValue(y2, 69);
                eventBuffer.addValue(centerY, 78);
                eventBuffer.addValue(Math.abs(xShift), 26);
                eventBuffer.addValue(Math.abs(yShift), 27);
                eventBuffer.addValue(timeDelta, 32);
                eventBuffer.gestureType = "8";
            } else if (isSwipeUp) {
                eventBuffer.addValue((firstEvent.getSize() + secondEvent.getSize()) / 2f, 67);
                eventBuffer.addValue(angle, 43);
                eventBuffer.addValue(y1, 70);
                eventBuffer.addValue(y2, 71);
                eventBuffer.addValue(centerY, 79);
                eventBuffer.addValue(Math.abs(xShift), 28);
                eventBuffer.addValue(Math.abs(yShift), 29);
                eventBuffer.addValue(timeDelta, 33);
                eventBuffer.gestureType = "9";
            } else {
                eventBuffer.gestureType = "0";
                Logger.warn("failed to determine the gesture type");
            }

            if (firstEvent.getPressure() != 1f) {
                eventBuffer.addValue((firstEvent.getPressure() + secondEvent.getPressure()) / 2f, 20);
            }
            GestureRecorder.eventBuffer.addEvent(eventBuffer);
        } catch (Exception ex) {
            Logger.error(ex, "failed to handle scroll", new Object[0]);
        }
    }
}
