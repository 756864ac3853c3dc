package com.dorrenia.wish.http;

import android.util.LruCache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.dorrenia.wish.api.model.WishImage;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ImageHttpPrefetcher {
    private static final int MAX_CONCURRENT_PREFETCHES = 2;
    private static final int CACHE_SIZE_BYTES = 16 * 1024 * 1024;

    private static final OkHttpClient sClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(new ImageLoggingInterceptor())
            .addInterceptor(new FbProfileImageInterceptor())
            .build();
    private static final LruCache<String, byte[]> sCache = new LruCache<String, byte[]>(CACHE_SIZE_BYTES) {
        @Override
        protected int sizeOf(String url, byte[] bytes) {
            return bytes.length;
        }
    };
    private static final Map<String, Download> sDownloads = new HashMap<>();
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "ImageHttpPrefetcher");
        thread.setDaemon(true);
        return thread;
    });

    private final LinkedHashSet<String> mQueue = new LinkedHashSet<>();
    private final List<String> mRunning = new ArrayList<>();
    private boolean mPaused;

    public ImageHttpPrefetcher() {
    }

    public void queueImage(@Nullable WishImage image) {
        String url = image != null ? image.getBaseUrlString() : null;
        if (url == null || getCached(url) != null) {
            return;
        }
        synchronized (this) {
            if (!mRunning.contains(url)) {
                mQueue.add(url);
            }
        }
        startPrefetches();
    }

    public synchronized void pausePrefetching() {
        mPaused = true;
    }

    public void resumePrefetching() {
        synchronized (this) {
            mPaused = false;
        }
        startPrefetches();
    }

    /** Drops the queued images and stops the downloads this prefetcher started. */
    public void cancelPrefetching() {
        List<String> running;
        synchronized (this) {
            mQueue.clear();
            running = new ArrayList<>(mRunning);
            mRunning.clear();
        }
        for (String url : running) {
            cancelDownload(url);
        }
    }

    /** Takes an image out of the queue: a view fetches it now. */
    public synchronized void removeFromQueue(@Nullable String url) {
        mQueue.remove(url);
    }

    private void startPrefetches() {
        while (true) {
            final String url;
            synchronized (this) {
                if (mPaused || mQueue.isEmpty() || mRunning.size() >= MAX_CONCURRENT_PREFETCHES) {
                    return;
                }
                Iterator<String> iterator = mQueue.iterator();
                url = iterator.next();
                iterator.remove();
                mRunning.add(url);
            }
            sExecutor.execute(() -> {
                try {
                    fetch(url, true);
                } catch (IOException e) {
                    // A prefetch is only a head start; the view fetches again when it needs it.
                } finally {
                    synchronized (ImageHttpPrefetcher.this) {
                        mRunning.remove(url);
                    }
                    startPrefetches();
                }
            });
        }
    }

    @Nullable
    private static byte[] getCached(@NonNull String url) {
        synchronized (sCache) {
            return sCache.get(url);
        }
    }

    /** The bytes of the image at this url, from the cache or the network. Blocks. */
    @WorkerThread
    @NonNull
    public static byte[] fetch(@NonNull String url) throws IOException {
        return fetch(url, false);
    }

    @WorkerThread
    @NonNull
    private static byte[] fetch(@NonNull String url, boolean prefetch) throws IOException {
        byte[] cached = getCached(url);
        if (cached != null) {
            return cached;
        }
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (IllegalArgumentException e) {
            throw new IOException("Not an image url: " + url, e);
        }
        Download download;
        boolean owner = false;
        synchronized (sDownloads) {
            download = sDownloads.get(url);
            if (download == null) {
                download = new Download(sClient.newCall(request));
                sDownloads.put(url, download);
                owner = true;
            }
            if (!prefetch) {
                download.mViewers++;
            }
        }
        if (owner) {
            download.run(url);
        }
        return download.await();
    }

    private static void cancelDownload(@NonNull String url) {
        synchronized (sDownloads) {
            Download download = sDownloads.get(url);
            if (download != null && download.mViewers == 0) {
                sDownloads.remove(url);
                download.mCall.cancel();
            }
        }
    }

    private static final class Download {
        private final Call mCall;
        /** Fetches from views waiting on this download; guarded by sDownloads. */
        private int mViewers;
        private byte[] mBytes;
        private IOException mError;
        private boolean mDone;

        Download(@NonNull Call call) {
            mCall = call;
        }

        void run(@NonNull String url) {
            byte[] bytes = null;
            IOException error = null;
            try (Response response = mCall.execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                bytes = body.bytes();
                synchronized (sCache) {
                    sCache.put(url, bytes);
                }
            } catch (IOException e) {
                error = e;
            } catch (RuntimeException e) {
                error = new IOException("Could not fetch " + url, e);
            } finally {
                synchronized (sDownloads) {
                    if (sDownloads.get(url) == this) {
                        sDownloads.remove(url);
                    }
                }
                synchronized (this) {
                    mBytes = bytes;
                    mError = error;
                    mDone = true;
                    notifyAll();
                }
            }
        }

        synchronized byte[] await() throws IOException {
            while (!mDone) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    throw new InterruptedIOException("Interrupted while fetching an image");
                }
            }
            if (mError != null) {
                throw mError;
            }
            return mBytes;
        }
    }
}
