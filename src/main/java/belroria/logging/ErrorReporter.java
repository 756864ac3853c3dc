package belroria.logging;

import android.content.Context;
import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();
    private String source = "BelroRia";

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void init(Context context) {
        source = context.getPackageName();
    }

    public void report(String message, int code) {
        report(null, message, code);
    }

    public void report(Throwable error, String message, int code) {
        Logger.log(Log.ERROR, source + " error " + code + ": " + message, error);
    }

    public void reportError(Throwable error, String message, int code) {
        report(error, message, code);
    }
}
