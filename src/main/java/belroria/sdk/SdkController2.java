package belroria.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import com.belroria.ConstantsHolder;
import belroria.auth.AuthManager;
import belroria.gesture.GestureBatch;
import belroria.gesture.JsonUtils2;
import belroria.gesture.SettingsStore;
import belroria.gesture2.GestureRecorder;
import belroria.gesture2.TouchWindowCallback;
import belroria.keyboard.KeyboardWatcher;
import belroria.keyboard.TouchEvent;
import belroria.maint.STConstants;
import belroria.ping.PingBridge;
import belroria.prefs.AppPrefs;
import belroria.reporting.ErrorReporter;
import belroria.reporting.EventSender;
import belroria.reporting.Logger;

/**
 * This class is responsible for the SDK lifecycle (initialization)
 * it's being used by the different entry points of the SDK (BelroRiaSDK....{...} methods)
 */
class SdkController2 {

    private static final Object initLock = new Object();
    private static PingBridge sessionManager;
    private static boolean autoTrackActivities = false;
    private static boolean sdkInitialized = false;
    private static boolean sdkReady = false;
    private static boolean serverReady = false;
    private static boolean sessionStarted = false;
    private static Set<Integer> trackedActivityHashes = new HashSet<>();
    private static Set<Integer> ignoredActivityHashes = new HashSet<>();
    private static Set<String> ignoredActivityClasses = new HashSet<>();
    private static boolean lifecycleRegistered = false;
    private static boolean debugMode = false; // default mode is release mode
    private static Set<Integer> watchedKeyCodes;

    static void start(Context context, String appId, boolean autoTrackMainActivity) {
        try {
            if (context == null) {
                Logger.error("Failed to start BelroRia: Method was called with null context");
                EventNotifier.getInstance().reportMessage("SDK initialization called with null context", 1000);
                return;
            }
            if (initialize(context, appId, debugMode)) {
                if (context instanceof Activity && autoTrackMainActivity) {
                    trackActivity((Activity)context);
                }

                // registering to application lifecycle events (for auto tracking)
                if (!lifecycleRegistered) {
                    Application app = JsonUtils2.getApplication2(context);
                    if (app != null) {
                        registerLifecycleCallbacks(app);
                    } else {
                        Logger.error("Can't register to application life cycle callbacks - application is null");
                        EventNotifier.getInstance().reportMessage("failed to register to application life cycle callbacks", 1001);
                    }
                }
            }
        } catch (Exception e) {
            Logger.logException(e, "Failed to initialize SDK with context %s", context);
            EventNotifier.getInstance().reportException(e, "Failed to initialize SDK", 1002);
        }
    }

    private static void trackActivity(Activity activity) throws Exception {
        boolean canTrack = true;

        if (ignoredActivityHashes.contains(activity.hashCode())) {
            Logger.info("can't track activity instance " + activity.getClass().getName() + " as it was marked as ignored");
            canTrack = false;
        }
        if (ignoredActivityClasses.contains(activity.getClass().getName())) {
            Logger.info("can't track instances of " + activity.getClass().getName() + " as they were marked as ignored");
            canTrack = false;
        }

        if (trackedActivityHashes.contains(activity.hashCode())) {
            Logger.info("activity " + activity.getClass().getSimpleName() + " already registered");
            canTrack = false;
        }

        if (canTrack) {
            trackedActivityHashes.add(activity.hashCode()); // mark this activity as tracked

            registerWindowCallback(activity); // register to window callback events (touch events)

            startKeyboardWatcher(activity); // start keyboard watcher

            Logger.log(3, "Tracking Activity %s", activity);
        }
    }

    public static void setTag(String tagName) {

        try {
            // validate tag name
            if (tagName == null || tagName.isEmpty()) {
                Logger.log(5, "tag name can't be null or empty, ignoring setTag");
                return;
            }

            if (JsonUtils2.isUserOptedOut()) {
                Logger.log(5, "SDK paused. ignoring setTag");
                return;
            }

            if (JsonUtils2.matchesPattern(tagName, SettingsStore.getInstance().getTagBlacklist())) {
                Logger.log(4, "Tag " + tagName + " is blacklisted. ignoring");
                return;
            }

            Logger.log(3, "set tag: " + tagName);

            // add the tag; without a buffer the tag is queued instead
            if (GestureRecorder.eventBuffer != null) {
                GestureRecorder.eventBuffer.addTag(tagName);

                // check if this tag triggers a flush
                if (JsonUtils2.matchesPattern(tagName, SettingsStore.getInstance().getFlushTags())) {
                    SdkController2.flush();
                }
            } else {
                GestureRecorder.queueMessage(tagName);
            }
        } catch (Exception e) {
            Logger.log(6, "error on setTag with " + tagName, e);
        }
    }

    public static void setTagWithValue(String tagName, String tagValue) {
        SdkController2.setTag(tagName + ":" + tagValue);
    }

    static void setDebugMode(boolean isDebug) {
        SdkController2.debugMode = isDebug;
    }

    static void setAutoActivitiesTracking(boolean autoTrack) {
        SdkController2.autoTrackActivities = autoTrack;
    }

    static void login(String userId) {
        try {
            Logger.log(3, "login with user: " + userId);
            refresh(userId, 0, 1, false);
        } catch (Exception e) {
            Logger.log(6, "error on login with " + userId, e);
        }
    }

    static void loginWithSession(String userId, String sessionId) {
        try {
            Logger.log(3, "login with user: " + userId + " and appSessionId was set to: " + sessionId);
            setAppSessionId(sessionId);
            refresh(userId, 0, 1, false);
        } catch (Exception e) {
            Logger.log(6, "error on login with " + userId, e);
        }
    }

    static void logout() {
        try {
            Logger.log(3, "logout user");
            refresh("", 0, 0, true);
        } catch (Exception e) {
            Logger.log(6, "error on logout", e);
        }
    }

    /**
     * Flush the data buffered by the SDK.
     */
    static void flush() {
        if (sdkReady && SettingsStore.getInstance().isLoaded()) {
            if (!SettingsStore.getInstance().isEnabled()) {
                Logger.log(5, "Flush failed - BelroRia disabled");
                return;
            }
            if (JsonUtils2.isUserOptedOut()) {
                Logger.log(5, "SDK paused. ignoring flush");
                return;
            }

            GestureRecorder.eventBuffer.flush();
        } else {
            Logger.log(5, "Flush failed - BelroRia wasn't initialized");
        }
    }

    static void refresh(String userId, int gValue, int hValue, boolean initSession) {
        try {
            if (!sdkReady) {
                Logger.log(5, "Can't call to refresh before BelroRia initialized successfully");
                return;
            }

            if (gValue != -1) {
                STConstants.refreshState = gValue;
            }

            if (hValue != -1) {
                STConstants.loginState = hValue;
            }

            if (initSession) {
                resetUser();
            } else {
                updateUser(userId);
            }

            STConstants.userKey = STConstants.userId + "@" + STConstants.deviceID + "@" + STConstants.appId + "@" + STConstants.deviceType;
        } catch (Exception e) {
            Logger.error("Failed to refresh", e);
            EventNotifier.getInstance().reportException(e, "Failed to refresh", 1010);
        }
    }

    private static void updateUser(String userId) {
        if (userId != null) {
            STConstants.userId = userId.length() == 0 ? STConstants.deviceID : userId;
            setTag("SUCCESS_LOGIN");
        }
        SdkController2.flush();
    }

    private static void resetUser() {
        setTag("LOGOUT");
        SdkController2.flush();
        setAppSessionId("");

        STConstants.userId = STConstants.deviceID;

        if (SettingsStore.getInstance().isLoaded() && SettingsStore.getInstance().isEnabled() && !JsonUtils2.isUserOptedOut()) {
            // reset session
            try {
                EventSender.send(new GestureBatch(), EventSender.EventType.GESTURES);
            } catch (Exception e) {
                Logger.error("Failed to refresh", e);
                EventNotifier.getInstance().reportException(e, "Failed to refresh", 1009);
            }
        }
    }

    private static void setAppSessionId(String sessionId) {
        STConstants.appSessionId = sessionId;
        if (!TextUtils.isEmpty(sessionId)) {
            setTag("appSessionId_" + sessionId);
            notifySession();
        }
    }

    static String getToken() {
        return PingBridge.getPongToken();
    }

    /**
     * initialize the SDK once; returns whether the SDK is ready.
     * The first flush happens when the initialized event is dispatched.
     */
    private static boolean initialize(Context context, String applicationId, boolean isDebug) {
        synchronized (initLock) {
            try {
                if (!sdkInitialized) {
                    AppPrefs.init(context,applicationId);

                    configure(context,applicationId);

                    sessionManager = new PingBridge(context,applicationId); // initialize session manager

                    applyDebugVersion(isDebug);

                    serverReady = checkServerHost(context);

                    ErrorReporter.getInstance().init(context);

                    EventSender.setEnabled(true);
                    sdkInitialized = true;
                    sdkReady = serverReady;
                    if (!sdkReady) {
                        // initialization failed
                        Logger.info("BelroRia initialized failed");
                    }

                    EventNotifier.getInstance().addInitializationListener(new InitializationListener() {
                        @Override
                        public void onInitialized(@NonNull String deviceId) {
                            Logger.info("BelroRia initialized successfully");
                            // set first tag and flush
                            setTag("SDK started");
                            SdkController2.flush();
                        }
                    });
                }
            } catch (Exception e) {
                Logger.logException(e, "Failed to init BelroRia");
                EventNotifier.getInstance().reportException(e, "Failed to init BelroRia", 1006);
                sdkReady = false;
                return false;
            }
        }

        return sdkReady;
    }

    private static void configure(Context context,String appId)  throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, UnsupportedEncodingException{
        ensureDeviceId();
        STConstants.appId = appId;
        STConstants.packageName = context.getPackageName();
        // init authentication manager
        // first check if we have overrided secret in build
        String secret = STConstants.OVERRIDE_APP_SECRET;
        if (secret == null) {
            // get secret from manifest
            secret = readAppSecret(context);
        }

        AuthManager.getInstance().init(secret);
    }

    private static void notifySession() {
        if (sessionManager != null && sessionStarted) {
            sessionManager.loadPingPage();
        }
    }

    private static void ensureDeviceId() {

        // loading device id from app prefs
        STConstants.deviceID = AppPrefs.getDeviceId();
        if (TextUtils.isEmpty(STConstants.deviceID)) {
            STConstants.deviceID = "Id-" + UUID.randomUUID().toString();
            AppPrefs.setDeviceId(STConstants.deviceID);
        }
    }

    private static void registerWindowCallback(Activity activity) {
        final Window window = activity.getWindow();
        wrapWindowCallback(window, activity.getApplicationContext(), activity.getClass());
    }

    private static void wrapWindowCallback(Window window, Context appContext, Class activityClass) {

        Window.Callback currentCallback = window.getCallback();
        String activityClassSimpleName = activityClass.getSimpleName();
        String activityClassName = activityClass.getName();
        if (currentCallback == null || !currentCallback.getClass().isAssignableFrom(TouchWindowCallback.class)) {
            // wrap current callback
            window.setCallback(new TouchWindowCallback(currentCallback, appContext,
                    activityClassSimpleName, activityClassName));
        }
    }

    private static void applyDebugVersion(boolean isDebug) {
        // setting debug log level
        if (isDebug) {
            STConstants.logLevel = 1;
            STConstants.versionName = STConstants.versionName + "-debug";
        }
    }

    private static boolean checkServerHost(Context context) throws PackageManager.NameNotFoundException {
        // load server hostName from manifest
        if (ConstantsHolder.enabled) {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            Object hostObject = app.metaData.get("com.belroria.api.ServerHost");
            // A system property of the same name overrides it (tests point it at this machine)
            hostObject = System.getProperty("com.belroria.api.ServerHost", hostObject == null ? null : hostObject.toString());
            if (hostObject == null) {
                Logger.error("Failed to get server host from AndroidManifest's metadata");
                EventNotifier.getInstance().reportMessage("Failed to get server host from AndroidManifest's metadata", 1007);

                return false;
            }
            STConstants.serverUrl = "https://" + hostObject + "/BelroRia";
        }
        return true;
    }

    private static void startKeyboardWatcher(final Activity activity) {

        try {
            Logger.debug("registering keyboard watcher");
            KeyboardWatcher watcher = new KeyboardWatcher(activity, new KeyboardWatcher.Callback() {
                @Override
                public void onEvent(TouchEvent touchEvent) {
                    try { STConstants.keyboardEventHandler.handle(touchEvent);
                    }
                    catch (Exception e)
                    {
                        Logger.logException(e,"failed to handle keyboard event "+touchEvent);
                    }
                }

                @Override
                public void onCleared() {
                    Logger.debug("keyboard watcher stopped");
                }
            });

            if (watchedKeyCodes != null) {
                for (Integer keyCode : watchedKeyCodes) {
                    watcher.registerEditText(keyCode);
                }
            }
        }

        catch (Exception e) {
            if (JsonUtils2.isActivityInAppPackage(activity)) { // no need to report exception from processing activities which are not under the app's package
                Logger.logException(e, "keyboard watcher failed to start");
                EventNotifier.getInstance().reportException(e, "keyboard watcher failed to start", 1005);
            }
        }
    }

    @Nullable
    private static String readAppSecret(Context context) throws PackageManager.NameNotFoundException {
        String secret = null;

        if (ConstantsHolder.enabled) {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);

            Bundle bundle = app.metaData;

            if (bundle != null) {
                Object appSecretObject = bundle.get("com.belroria.auth.AppSecret");
                if (appSecretObject == null) {
                    Logger.log(5, "Failed to get app ID from AndroidManifest's metadata");
                } else {
                    secret = (String) appSecretObject;
                }
            } else {
                Logger.log(5, "Can't get app's metadata. Failed to get app secret");
            }
        }

        return secret;
    }

    private static void registerLifecycleCallbacks(@NonNull Application application) {

        try {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    try {
                        if (SettingsStore.getInstance().isEnabled()) {
                            if (autoTrackActivities) {
                                trackActivity(activity);
                            }

                            // tag the start of each activity
                            setTagWithValue("activity started", activity.getClass().getSimpleName());

                            if (!sessionStarted) {
                                sessionStarted = true;
                                notifySession();
                            }
                        }
                    } catch (Exception e) {
                        Logger.logException(e, "onActivityStarted failed");
                        EventNotifier.getInstance().reportException(e, "auto activity tracking failed", 1004);
                    }
                }

                @Override
                public void onActivityResumed(Activity activity) {
                }

                @Override
                public void onActivityPaused(Activity activity) {
                }

                @Override
                public void onActivityStopped(Activity activity) {
                    try {
                        trackedActivityHashes.remove(activity.hashCode()); // remove activity from tracked Activities set
                    } catch (Exception e) {
                        Logger.logException(e, "onActivityStopped failed to remove activity");
                    }
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                }
            });

            lifecycleRegistered = true;

        } catch (Exception e) {
            Logger.logException(e, "Can't register to application life cycle callbacks");
            EventNotifier.getInstance().reportException(e, "failed to register to application life cycle callbacks", 1003);
        }
    }
}
