package com.dorrenia.wish.analytics.crashlogger;

import androidx.annotation.NonNull;

public interface CrashLogger {
    void logWithNextCrash(@NonNull String message);

    void logNonFatal(@NonNull Throwable throwable);
}
