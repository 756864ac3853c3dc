package belroria.auth;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.net.HttpURLConnection;
import java.security.NoSuchAlgorithmException;

import com.belroria.ConstantsHolder;
import org.json.JSONObject;

import belroria.gesture.JsonUtils2;
import belroria.logging.ErrorReporter;
import belroria.logging.Logger;
import belroria.maint.STConstants;
import belroria.sdk.EventNotifier;
import belroria.prefs.AppPrefs;

public class AuthManager {
    private static volatile AuthManager instance;
    private String encodedKey;
    private String deviceSecret;
    private Boolean authenticated;
    private String token;
    private long authTimestamp;
    private String failureMessage;
    private Throwable failureCause;

    public static AuthManager getInstance() {
        if (instance == null) {
            synchronized (AuthManager.class) {
                if (instance == null) {
                    instance = new AuthManager();
                }
            }
        }
        return instance;
    }

    private AuthManager() {
    }

    public void init(String key) {
        encodeKey(key);
        computeDeviceSecret();
        token = AppPrefs.getAuthToken();
    }

    public boolean ensureAuthenticated(int attempt, int maxAttempts) {
        Logger.debug("Run authentication if required");
        if (token != null) {
            return true;
        }

        return authenticate(attempt, maxAttempts);
    }

    public boolean authenticate(int attempt, int maxAttempts) {
        return doAuth(System.currentTimeMillis(), attempt, maxAttempts);
    }

    @Nullable
    public String getToken() {
        return token;
    }

    public void setToken(String value) {
        token = value;
        if (!TextUtils.isEmpty(value)) {
            AppPrefs.setAuthToken(value);
        }
    }

    @SuppressWarnings("unchecked")
    private synchronized boolean doAuth(long authRequestTimestamp, int attempt, int maxAttempts) {
        Logger.debug("doAuth with authRequestTimestamp=" + authRequestTimestamp + " attempt=" + attempt);
        boolean reportFailure = attempt == maxAttempts - 1;
        if (isAuthValid(authRequestTimestamp, reportFailure)) {
            return authenticated;
        }

        try {
            authTimestamp = authRequestTimestamp;
            Logger.debug("Get authentication token");
            String url = Uri.parse(STConstants.getBaseUrl()).buildUpon()
                    .appendPath("rest")
                    .appendPath("services")
                    .appendPath(STConstants.servicePath)
                    .appendPath("device")
                    .appendPath("auth")
                    .appendQueryParameter("instanceUUID", STConstants.instanceUUID)
                    .build().toString();
            new AuthRequestTask(url, STConstants.deviceID, deviceSecret, encodedKey, attempt, new AuthCallback() {
                @Override
                public void onResponse(@Nullable String response, int responseCode) {
                    try {
                        JSONObject object = JsonUtils2.parseJsonObject(response);
                        setToken(object.getString("token"));
                        authenticated = true;
                    } catch (Exception e) {
                        Logger.error(e, "Failed to get token from response");
                        String errorMessage = "Failed to get token from response: " + response + ". responseCode: " + responseCode;
                        onAuthFailed(reportFailure, errorMessage, e, 2001);
                    }
                }

                @Override
                public void onFailure(@Nullable Throwable error, int responseCode) {
                    try {
                        Logger.warn("authentication failed with response: " + responseCode);
                        String errorMessage = "authentication failed. responseCode: " + responseCode;
                        onAuthFailed(reportFailure, errorMessage, error, 2000);
                    } catch (Exception e) {
                        Logger.error(e, "onFailure - something wrong");
                    }
                }
            }).execute().get();
        } catch (Exception e) {
            Logger.error(e, "Failed to send auth request");
            onAuthFailed(reportFailure, "Failed to send auth request.", e, 2002);
        }

        return authenticated;
    }

    private boolean isAuthValid(long authRequestTimestamp, boolean reportFailure) {
        if (authRequestTimestamp <= authTimestamp) {
            if (!authenticated && reportFailure) {
                String message = failureMessage == null ? "Failed to authenticate" : failureMessage;
                EventNotifier.getInstance().reportException(failureCause, message, 2004);
            }
            return true;
        }

        return false;
    }

    private void onAuthFailed(boolean reportFailure, String message, @Nullable Throwable error, int errorCode) {
        authenticated = false;
        failureMessage = message;
        failureCause = error;
        if (reportFailure) {
            EventNotifier.getInstance().reportException(error, message, errorCode);
        }
    }

    private void encodeKey(String key) {
        if (key == null) {
            return;
        }
        encodedKey = Base64.encodeToString(key.getBytes(), Base64.NO_WRAP);
    }

    private void computeDeviceSecret() {
        try {
            deviceSecret = JsonUtils2.sha256Base64(
                    STConstants.deviceID,
                    ConstantsHolder.builtText
            );
        } catch (NoSuchAlgorithmException e) {
            Logger.error(e, "Failed to generate device secret");
            ErrorReporter.getInstance().reportError(e, "Failed to generate device secret", 2003);
        }
    }

    public boolean isAuthErrorCode(final int errorCode) {
        return errorCode == HttpURLConnection.HTTP_UNAUTHORIZED || errorCode == HttpURLConnection.HTTP_FORBIDDEN;
    }
}
