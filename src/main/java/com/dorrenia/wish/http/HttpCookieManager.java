package com.dorrenia.wish.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class HttpCookieManager implements CookieJar {
    public static final String VENDOR_SESSION_COOKIE_NAME = "session";

    private static final HttpCookieManager sInstance = new HttpCookieManager();

    private final List<Cookie> mCookies = new ArrayList<>();

    @NonNull
    public static HttpCookieManager getInstance() {
        return sInstance;
    }

    @Override
    public synchronized void saveFromResponse(@NonNull HttpUrl url, @NonNull List<Cookie> cookies) {
        for (Cookie cookie : cookies) {
            for (int i = mCookies.size() - 1; i >= 0; i--) {
                Cookie existing = mCookies.get(i);
                if (existing.name().equals(cookie.name()) && existing.domain().equals(cookie.domain())
                        && existing.path().equals(cookie.path())) {
                    mCookies.remove(i);
                }
            }
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                mCookies.add(cookie);
            }
        }
    }

    @NonNull
    @Override
    public synchronized List<Cookie> loadForRequest(@NonNull HttpUrl url) {
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : mCookies) {
            if (cookie.expiresAt() > System.currentTimeMillis() && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }

    /** The backend's session cookie, or null before the backend set one. */
    @Nullable
    public synchronized HttpCookie getVendorSessionCookie() {
        for (Cookie cookie : mCookies) {
            if (VENDOR_SESSION_COOKIE_NAME.equals(cookie.name())
                    && cookie.expiresAt() > System.currentTimeMillis()) {
                return new HttpCookie(cookie.name(), cookie.value());
            }
        }
        return null;
    }
}
