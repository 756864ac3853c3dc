package belroria.reporting;

import android.util.Log;

public class Logger {

    public static void log(int level, String format, Object... args) {
        belroria.logging.Logger.log(level, format, args);
    }

    public static void debug(String message) {
        belroria.logging.Logger.debug(message);
    }

    public static void info(String message) {
        belroria.logging.Logger.info(message);
    }

    public static void error(String message) {
        belroria.logging.Logger.log(Log.ERROR, message);
    }

    public static void error(String message, Throwable error) {
        belroria.logging.Logger.error(error, message);
    }

    public static void logException(Throwable error, String format, Object... args) {
        Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
        all[args.length] = error;
        belroria.logging.Logger.log(Log.ERROR, format, all);
    }
}
