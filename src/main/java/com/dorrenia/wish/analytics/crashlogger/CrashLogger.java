package com.dorrenia.wish.analytics.crashlogger;

import androidx.annotation.NonNull;

/** Where the app reports what went wrong without crashing, and notes for the next crash report. */
public interface CrashLogger {
    void logWithNextCrash(@NonNull String message);

    void logNonFatal(@NonNull Throwable throwable);
}
