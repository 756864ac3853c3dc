package belroria.keyboard;

/**
 * Represents a touch event that involves {@link EditText} or soft keyboard element.
 */
public class TouchEvent {

    /**
     * Type of the touch target.
     */
    public final int targetType;

    /**
     * Timestamps based on {@link System#nanoTime()}.
     */
    public final long touchDownSystemNano;
    public final long touchUpSystemNano;
    /**
     * Touch up and touch down times based on {@link System#currentTimeMillis()}.
     */
    public final long touchDownTimeMilli;
    public final long touchUpTimeMilli;
    /**
     * Touch down and up timestamps based on system up-time.
     */
    public final long touchDownTimeSysClock;
    public final long touchUpTimeSysClock;

    /**
     * Input that triggered this event.
     */
    private final String input;
    /**
     * Note that these are not normalized.
     */
    public final float x;
    public final float y;

    /**
     * Note that these have been normalized.
     */
    public final float rawX;
    public final float rawY;

    public final float size;
    public final float pressure;

    /**
     * The target view's R.id value.
     */
    public final int targetId;

    public final int inputType;

    public final int textLength;

    public final String viewTag;

    public final Double[] positionA;
    public final Double[] positionB;
    public final Double[] positionC;

    private TouchEvent(int targetId, int targetType, long tdsn, long tusn, long tdtm, long tutm, long tdtsc, long tutsc, float size, float pressure, String input,
                       float x, float y, float rawX, float rawY, int inputType, int textLength, String viewTag, Double[] posA, Double[] posB, Double[] posC) {
        this.targetId = targetId;
        this.targetType = targetType;

        this.touchDownSystemNano = tdsn;
        this.touchUpSystemNano = tusn;

        this.touchDownTimeMilli = tdtm;
        this.touchUpTimeMilli = tutm;

        this.touchDownTimeSysClock = tdtsc;
        this.touchUpTimeSysClock = tutsc;

        this.size = size;
        this.pressure = pressure;

        this.input = input;
        this.x = x;
        this.y = y;

        this.rawX = rawX;
        this.rawY = rawY;

        this.inputType = inputType;
        this.textLength = textLength;

        this.viewTag = viewTag;

        this.positionA = posA;
        this.positionB = posB;
        this.positionC = posC;
    }

    @Override
    public String toString() {
        return "[targetId : " + targetId + ", targetType : " + targetType + ", touchDownSystemNano : " + touchDownSystemNano + ", touchDownTimeMilli : " + touchDownTimeMilli
                + ", touchUpTimeMilli : " + touchUpTimeMilli + ", touchDownTimeSysClock : " + touchDownTimeSysClock + ", touchUpTimeSysClock : " + touchUpTimeSysClock + ", input : " + input + ", x : " + x + ", y : " + y + ", rawX : " + rawX + ", rawY : " + rawY + "]";
    }

    /**
     * A builder class to help build {@link TouchEvent} instances.
     */
    static class TouchEventBuilder {
        //target view id
        private int targetId;
        //one of the target type values
        private int targetType;

        private long touchDownSystemNano;
        private long touchUpSystemNano;

        private long touchDownTimeMilli;
        private long touchUpTimeMilli;

        private long touchDownTimeSysClock;
        private long touchUpTimeSysClock;

        private String input;

        private float y = -1;
        private float rawY = -1;
        private float x = -1;
        private float rawX = -1;

        private float size;
        private float pressure;

        private int inputType = 0;
        private int textLength = 0;

        private String viewTag;

        private Double[] positionA;
        private Double[] positionB;
        private Double[] positionC;

        TouchEventBuilder() {
            //nothing to do
        }

        public TouchEvent build() {
            return new TouchEvent(targetId, targetType, touchDownSystemNano, touchUpSystemNano, touchDownTimeMilli, touchUpTimeMilli, touchDownTimeSysClock, touchUpTimeSysClock, size, pressure, input,
                    y, rawY, x, rawX, inputType, textLength, viewTag, positionA, positionB, positionC);
        }

        TouchEventBuilder setPosition(float x, float y) {
            this.x = x;
            this.y = y;
            return this;
        }

        TouchEventBuilder setRawPosition(float x, float y) {
            this.rawX = x;
            this.rawY = y;
            return this;
        }

        TouchEventBuilder setTargetId(int targetId) {
            this.targetId = targetId;
            return this;
        }

        TouchEventBuilder setInputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        TouchEventBuilder setTextLength(int textLength) {
            this.textLength = textLength;
            return this;
        }


        TouchEventBuilder setTargetType(int targetType) {
            this.targetType = targetType;
            return this;
        }

        TouchEventBuilder setTouchUpSystemNano(long touchUpSystemNano) {
            this.touchUpSystemNano = touchUpSystemNano;
            return this;

        }

        TouchEventBuilder setTouchUpTimeMilli(long touchUpTimeMilli) {
            this.touchUpTimeMilli = touchUpTimeMilli;
            return this;
        }

        TouchEventBuilder setTouchUpTimeSysClock(long touchUpTimeSysClock) {
            this.touchUpTimeSysClock = touchUpTimeSysClock;
            return this;
        }

        TouchEventBuilder setInput(String input) {
            this.input = input;
            return this;
        }

        TouchEventBuilder setViewTag(String viewTag) {
            this.viewTag = viewTag;
            return this;
        }

        TouchEventBuilder setSize(float size) {
            this.size = size;
            return this;
        }

        TouchEventBuilder setPressure(float pressure) {
            this.pressure = pressure;
            return this;
        }
    }
}
