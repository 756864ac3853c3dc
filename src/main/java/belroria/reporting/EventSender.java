package belroria.reporting;

import belroria.gesture.GestureBatch;

public class EventSender {

    public enum EventType {
        GESTURES
    }

    private static volatile boolean enabled = false;

    public static void setEnabled(boolean isEnabled) {
        enabled = isEnabled;
    }

    public static void send(GestureBatch batch, EventType type) {
        if (!enabled) {
            Logger.log(5, "event sender disabled, %s not sent", type);
            return;
        }
        belroria.util.EventSender.execute(batch);
    }
}
