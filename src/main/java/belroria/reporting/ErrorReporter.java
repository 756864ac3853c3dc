package belroria.reporting;

import android.content.Context;

public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void init(Context context) {
        belroria.logging.ErrorReporter.getInstance().init(context);
    }

    public void report(String message, int code) {
        belroria.logging.ErrorReporter.getInstance().report(message, code);
    }

    public void report(Throwable error, String message, int code) {
        belroria.logging.ErrorReporter.getInstance().report(error, message, code);
    }
}
