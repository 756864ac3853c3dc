package belroria.sdk;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Public facade the SDK.
 * This class is used to initialize the SDK and provide access to all methods of the SDK
 */
public final class BelroRiaSDK {

    private static TagApi tagApi = new TagApi();

    /**
     * Initialize BelroRiaSDK with its config
     */
    @NonNull
    public static Builder with(@NonNull Context context, @NonNull String key) {
        return new Builder(context, key);
    }

    /**
     * Login user
     */
    public static void login(@NonNull String userId) {
        SdkController2.login(userId);
    }
    /**
     * Login user and set App Session Id
     */
    public static void login(@NonNull String userId, @NonNull String sessionId) {
        SdkController2.loginWithSession(userId, sessionId);
    }

    /**
     * Logout user
     */
    public static void logout() {
        SdkController2.logout();
    }
    
    public static TagApi addTag(@NonNull String tagName) {
        SdkController2.setTag(tagName);
        return tagApi;
    }

    public static TagApi addTag(@NonNull String tagName, @NonNull String tagValue) {
        SdkController2.setTagWithValue(tagName, tagValue);
        return tagApi;
    }

    /**
     * Register a StatusEventListener for BelroRiaSDK status changes
     */
    public static void setEventListener(@NonNull StatusEventListener listener) {
        EventNotifier.getInstance().setStatusListener(listener);
    }

    public static String getToken() {
        return SdkController2.getToken();
    }
    
    public static void flush() {
        SdkController2.flush();
    }

    public static class TagApi {
    }

    /**
     * Configuration for {@link BelroRiaSDK}
     */
    public static class Builder {
        private Context context;
        private String applicationId;

        Builder(Context context, String applicationId) {
            this.context = context;
            this.applicationId = applicationId;
        }

        public void start() {
            SdkController2.start(context, applicationId, false);
        }

        /**
         * Set debugging and log level
         * @param debugMode pass {@code true} to enable debug log level else disable it
         */
        public @NonNull Builder setDebugMode(boolean debugMode) {
            SdkController2.setDebugMode(debugMode);
            return this;
        }

        /**
         * Enable or disable auto specific activity tracking.
         * @param autoTrack pass true to enable auto tracking or false to disable it.
         */
        public @NonNull Builder setAutoActivitiesTracking(boolean autoTrack) {
            SdkController2.setAutoActivitiesTracking(autoTrack);
            return this;
        }
    }
}
