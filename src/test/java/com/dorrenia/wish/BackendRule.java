package com.dorrenia.wish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrenia.wish.application.ForegroundWatcher;
import com.dorrenia.wish.http.ServerConfig;

import org.junit.rules.ExternalResource;

import java.util.function.BooleanSupplier;

import backend.BackendServer;

/** Runs the backend stand-in on 127.0.0.1 for a test, with the app pointed at it. */
public class BackendRule extends ExternalResource {
    private BackendServer mServer;

    @Override
    protected void before() throws Throwable {
        // Robolectric keeps the app's singletons from test to test, and activities that an earlier
        // test left started never stop: the app starts each test in the background, as a process does.
        java.lang.reflect.Field started = ForegroundWatcher.class.getDeclaredField("mStartedActivities");
        started.setAccessible(true);
        started.setInt(ForegroundWatcher.getInstance(), 0);
        mServer = BackendServer.start();
        ServerConfig.getInstance().setServerHost(mServer.getHost());
    }

    @Override
    protected void after() {
        mServer.stop();
    }

    public BackendServer server() {
        return mServer;
    }

    /** Runs the main looper until the condition holds (replies arrive on OkHttp's threads). */
    public static void waitUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
