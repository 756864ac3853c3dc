package belroria.logging;

import android.util.Log;

import belroria.maint.STConstants;

public class Logger {
    private static final String TAG = "BelroRia";

    public static void log(int level, String message) {
        log(level, message, (Throwable) null);
    }

    static void log(int level, String message, Throwable error) {
        if (level < STConstants.logLevel) {
            return;
        }
        if (error != null) {
            message = message + "\n" + Log.getStackTraceString(error);
        }
        Log.println(Math.max(level, Log.VERBOSE), TAG, String.valueOf(message));
    }

    public static void debug(String message) {
        log(Log.DEBUG, message);
    }

    public static void debug(Throwable error, String message) {
        log(Log.DEBUG, message, error);
    }

    public static void info(String message) {
        log(Log.INFO, message);
    }

    public static void warn(String message) {
        log(Log.WARN, message);
    }

    /** A format with its arguments; a trailing Throwable is logged with its stack trace. */
    public static void warn(String format, Object... args) {
        log(Log.WARN, format, args);
    }

    public static void error(Throwable error, String message) {
        log(Log.ERROR, message, error);
    }

    /** Logs a format with its arguments; a trailing Throwable is logged with its stack trace. */
    public static void log(int level, String format, Object... args) {
        Throwable error = null;
        if (args.length > 0 && args[args.length - 1] instanceof Throwable) {
            error = (Throwable) args[args.length - 1];
        }
        String message = format;
        try {
            message = String.format(format, args);
        } catch (Exception ignore) {
        }
        log(level, message, error);
    }
}
