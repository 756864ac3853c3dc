package belroria.gesture2;

class GestureEventTask implements Runnable {

    private GestureEvent gestureEvent;

    GestureEventTask(GestureEvent event) {
        gestureEvent = event;
    }

    @Override
    public void run() {
        GestureRecorder.eventBuffer.addKeyboardEvent(gestureEvent);
    }
}
