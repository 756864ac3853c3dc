package belroria.util;

public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void report(Throwable error, String message, int code) {
        belroria.logging.ErrorReporter.getInstance().report(error, message, code);
    }
}
