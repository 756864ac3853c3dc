package belroria.gesture;

import belroria.maint.STConstants;

public class GestureBatch implements Runnable {

    @Override
    public void run() {
        new GestureProcessor(STConstants.userId, STConstants.appSessionId, null, null).run();
    }
}
