package belroria.util;

import android.util.Log;

public class Logger {

    public static void error(Throwable error, String format, Object... args) {
        Object[] all = java.util.Arrays.copyOf(args, args.length + 1);
        all[args.length] = error;
        belroria.logging.Logger.log(Log.ERROR, format, all);
    }

    public static void log(String message) {
        belroria.logging.Logger.debug(message);
    }

    public static void logFormat(String format, Object... args) {
        belroria.logging.Logger.log(Log.DEBUG, format, args);
    }

    public static void warn(String message) {
        belroria.logging.Logger.warn(message);
    }
}
