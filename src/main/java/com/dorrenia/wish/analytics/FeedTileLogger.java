package com.dorrenia.wish.analytics;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorrenia.wish.api.ApiRequest;
import com.dorrenia.wish.api.ApiResponse;
import com.dorrenia.wish.api.service.MultiApiService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FeedTileLogger {
    static final int BATCH_SIZE = 20;
    static final long FLUSH_DELAY_MS = 5000;

    public enum Action {
        IMPRESSION, CLICKED
    }

    /** Feeds that aren't tabs of the home feed, named in the logs. */
    public enum FeedType {
        FREE_GIFT_STORE_UA
    }

    private static final FeedTileLogger sInstance = new FeedTileLogger();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<String> mQueue = new ArrayList<>();
    private final Runnable mFlush = this::flush;
    private final LogFeedTilesService mService = new LogFeedTilesService();

    private static class LogFeedTilesService extends MultiApiService {
        void requestService(@NonNull List<String> tiles) {
            ApiRequest request = new ApiRequest("mobile/log-feed-tiles");
            request.addParameter("logged_tiles[]", tiles);
            startService(request, new ApiCallback() {
                @Override
                public void handleSuccess(@NonNull ApiResponse response) {
                }

                @Override
                public void handleFailure(@Nullable ApiResponse response, @Nullable String errorMessage) {
                }
            });
        }
    }

    @NonNull
    public static FeedTileLogger getInstance() {
        return sInstance;
    }

    public void addToQueue(@Nullable Map<String, String> loggingFields, @NonNull Action action, int position,
            @Nullable String feedType) {
        addToQueue(loggingFields, action, position, -1, feedType);
    }

    public void addToQueue(@Nullable Map<String, String> loggingFields, @NonNull Action action, int position,
            int videoStatus, @Nullable String feedType) {
        try {
            JSONObject tile = new JSONObject(loggingFields == null ? Map.of() : loggingFields)
                    .put("action", action.name()).put("position", position).put("feed_type", feedType);
            if (videoStatus >= 0) {
                tile.put("video_status", videoStatus);
            }
            mQueue.add(tile.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        mHandler.removeCallbacks(mFlush);
        mHandler.postDelayed(mFlush, mQueue.size() >= BATCH_SIZE ? 0 : FLUSH_DELAY_MS);
    }

    private void flush() {
        if (mQueue.isEmpty()) {
            return;
        }
        mService.requestService(new ArrayList<>(mQueue));
        mQueue.clear();
    }
}
