/*
 * Formats log messages and stack traces, then passes them to a private println that writes nothing
 * and returns 0, so every error call returns 0 whatever it formats. The trace helper shortens
 * network lookup failures to a fixed string.
 */
package com.adyen.threeds2.internal.util;

import app.text.codec.StringTableDecoder;

import android.util.Log;

import androidx.annotation.Nullable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;

public final class Logger {

    public static void validateLevel(final int level) throws IllegalArgumentException {
        // Accepts 2 through 7, the span of Android's Log priority constants from VERBOSE to
        // ASSERT; anything else throws with the bad level appended to the message.
        if (2 > level || 7 < level) {
            throw new IllegalArgumentException(
                    StringTableDecoder.decode(893) +
                            level);
        }
    }

    public static int error(@Nullable final String tag, final String message) {
        return println(Log.ERROR, tag, message);
    }

    public static int error(@Nullable final String tag,
                            final String message, final Throwable throwable) {
        // The trace text follows the message on a new line.
        return println(Log.ERROR, tag, message + "\n" + Logger.stackTraceToString(throwable));
    }

    /**
     * A null throwable gives a fixed string, any UnknownHostException in the cause chain replaces
     * the whole trace with another fixed string, and otherwise the full printed trace is returned.
     */
    public static String stackTraceToString(final Throwable throwable) {
        if (throwable == null) {
            return StringTableDecoder.decode(894);
        }

        // No need to print a full stack trace for network connectivity issues (like UnknownHostException)
        for (Throwable cause = throwable; cause != null; cause = cause.getCause()) {
            if (cause instanceof UnknownHostException) return StringTableDecoder.decode(895);
        }

        final StringWriter     stringWriter = new StringWriter();
        final PrintWriter      printWriter  = new PrintWriter(stringWriter);
        throwable.printStackTrace(printWriter);
        // Flushing makes sure the string writer holds all printed text before it is read.
        printWriter.flush();

        return stringWriter.toString();
    }

    // Output is disabled; nothing is written.
    private static int println(final int priority, final String tag, final String message) {
        return 0;
    }
}
