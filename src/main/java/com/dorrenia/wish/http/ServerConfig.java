package com.dorrenia.wish.http;

import androidx.annotation.NonNull;

import com.dorrenia.wish.util.PreferenceUtil;

public class ServerConfig {
    public static final String DEFAULT_SERVER_HOST = "www.dorrenia.com";
    private static final String PREFERENCE_SERVER_HOST = "ServerHost";

    private static final ServerConfig sInstance = new ServerConfig();

    @NonNull
    public static ServerConfig getInstance() {
        return sInstance;
    }

    @NonNull
    public String getServerHost() {
        String host = PreferenceUtil.getString(PREFERENCE_SERVER_HOST);
        return host == null || host.isEmpty() ? DEFAULT_SERVER_HOST : host;
    }

    public void setServerHost(@NonNull String host) {
        PreferenceUtil.setString(PREFERENCE_SERVER_HOST, host);
    }

    public boolean isTestHost() {
        return !DEFAULT_SERVER_HOST.equals(getServerHost());
    }

    /** The absolute URL of a path on the server; a URL that is already absolute is returned as it is. */
    @NonNull
    public String generateUrl(@NonNull String pathOrUrl) {
        if (pathOrUrl.startsWith("http://") || pathOrUrl.startsWith("https://")) {
            return pathOrUrl;
        }
        String path = pathOrUrl.startsWith("/") ? pathOrUrl.substring(1) : pathOrUrl;
        return (isTestHost() ? "http://" : "https://") + getServerHost() + "/" + path;
    }
}
