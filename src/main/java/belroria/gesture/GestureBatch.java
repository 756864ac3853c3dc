package belroria.gesture;

import belroria.maint.STConstants;

/**
 * An empty batch of gestures: uploaded after a logout so that the server starts a new session
 * for the device's anonymous user.
 */
public class GestureBatch implements Runnable {

    @Override
    public void run() {
        new GestureProcessor(STConstants.userId, STConstants.appSessionId, null, null).run();
    }
}
