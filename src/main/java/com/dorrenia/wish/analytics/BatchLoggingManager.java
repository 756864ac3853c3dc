package com.dorrenia.wish.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.service.standalone.LogService;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

public class BatchLoggingManager {
    static final int BATCH_SIZE = 10;
    static final long FLUSH_DELAY_MS = 5000;

    private static class Event {
        final int id;
        final String info;
        final HashMap<String, String> extraInfo;

        Event(int id, String info, HashMap<String, String> extraInfo) {
            this.id = id;
            this.info = info;
            this.extraInfo = extraInfo;
        }
    }

    private static final BatchLoggingManager sInstance = new BatchLoggingManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayDeque<Event> mQueue = new ArrayDeque<>();
    private final Runnable mFlush = this::flush;
    private long mOldestEventTime;

    @NonNull
    public static BatchLoggingManager getInstance() {
        return sInstance;
    }

    public void trackEvent(int id, @Nullable String info, @Nullable Map<String, String> extraInfo) {
        Event event = new Event(id, info, extraInfo == null ? null : new HashMap<>(extraInfo));
        synchronized (mQueue) {
            if (mQueue.isEmpty()) {
                mOldestEventTime = SystemClock.uptimeMillis();
            }
            mQueue.add(event);
            long delay = mQueue.size() >= BATCH_SIZE ? 0
                    : Math.max(0, mOldestEventTime + FLUSH_DELAY_MS - SystemClock.uptimeMillis());
            mHandler.removeCallbacks(mFlush);
            mHandler.postDelayed(mFlush, delay);
        }
    }

    /** Sends the waiting events as one batch, one request after the other. */
    private void flush() {
        ArrayDeque<Event> batch;
        synchronized (mQueue) {
            batch = new ArrayDeque<>(mQueue);
            mQueue.clear();
        }
        sendNext(new LogService(), batch);
    }

    private void sendNext(LogService logService, ArrayDeque<Event> batch) {
        Event event = batch.poll();
        if (event == null) {
            return;
        }
        logService.requestService(event.id, event.info, event.extraInfo,
                () -> sendNext(logService, batch), errorMessage -> sendNext(logService, batch));
    }
}
