package com.dorrenia.wish;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrenia.wish.http.HttpCookieManager;
import com.dorrenia.wish.http.ServerConfig;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONException;
import org.junit.rules.ExternalResource;

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import okhttp3.Cookie;
import okhttp3.HttpUrl;

/** Runs the backend stand-in on 127.0.0.1 for a test, with the app pointed at it. */
public class BackendRule extends ExternalResource {
    private BackendServer mServer;

    @Override
    protected void before() throws Throwable {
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

    /**
     * Signs user-1 in as the app's sign-in leaves it: the session cookie of the app's client, the
     * "LoggedInUser" preference, and the session on the stand-in.
     */
    public void logIn(String session) throws JSONException {
        HttpUrl url = HttpUrl.get("http://" + mServer.getHost() + "/");
        HttpCookieManager.getInstance().saveFromResponse(url, List.of(Cookie.parse(url, "session=" + session)));
        mServer.getStore().getJSONObject("sessions").put(session, "user-1");
        PreferenceUtil.setString("LoggedInUser", "user-1");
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
