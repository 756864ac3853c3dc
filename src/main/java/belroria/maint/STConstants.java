package belroria.maint;

import android.util.DisplayMetrics;
import android.view.Display;

import java.util.UUID;

import belroria.gesture2.GestureRecorder;
import belroria.keyboard.TouchEvent;

public class STConstants {

    /** Receives each keystroke recorded by a keyboard watcher. */
    public interface KeyboardEventHandler {
        void handle(TouchEvent touchEvent);
    }

    // build settings
    public static String OVERRIDE_APP_SECRET = null;
    public static String versionName = "3.2.0";
    public static final String deviceType = "android";
    public static final String servicePath = "mobile";
    public static int logLevel = 5;

    // this process's run of the SDK, sent with each request
    public static final String instanceUUID = UUID.randomUUID().toString();

    // identity
    public static String appId;
    public static String packageName;
    public static String deviceID;
    public static String userId;
    public static String userKey;
    public static String appSessionId = "";
    public static boolean USER_ENABLED = true;

    // server: "https://<host>/BelroRia", from the manifest
    public static String serverUrl;

    // state
    public static int refreshState;
    public static int loginState;
    public static String sessionId = "";
    public static long gesture_counter;
    public static DisplayMetrics displayMetrics;
    public static Display display;
    public static GestureRecorder gestureRecorder;
    public static KeyboardEventHandler keyboardEventHandler;

    /** The address of the SDK's server, e.g. "https://host/BelroRia". */
    public static String getBaseUrl() {
        return serverUrl;
    }

    /** True when the SDK was started in debug mode (its version then ends in "-debug"). */
    public static boolean isDebugBuild() {
        return versionName.endsWith("-debug");
    }
}
