/*
 * Implements the server calls on top of HttpRequester, building each endpoint URL and tagging it
 * with the instance UUID. executeRequest re-sends a failed request while shouldRetry agrees. On an
 * authentication error it drops the token and re-runs initialize, which retries
 * AuthManager.ensureAuthenticated with growing pauses. Status 0, 5xx and other non-4xx failures
 * pause and try again, and other 4xx codes end the loop. The shared lock keeps gesture uploads and
 * session starts from overlapping.
 */
package belroria.network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

import belroria.auth.AuthManager;
import belroria.gesture.JsonUtils2;
import belroria.gesture.SettingsStore;
import belroria.logging.Logger;
import belroria.maint.STConstants;

public class ServerClient implements ApiService2 {
    /**
     * These are the pauses before each attempt, in milliseconds. The array length, 3, also caps
     * the auth attempts in initialize and the total attempts per request in executeRequest.
     */
    private static final int[] coolDownDelays = {0, 1000, 2000};
    /**
     * This lock guards only uploadGestures and startSession; fetchInit and uploadMetadata run
     * without it.
     */
    private static final Object lock = new Object();

    private static ApiService2 instance = null;

    public static ApiService2 getInstance(){
        if (instance == null) {
            synchronized (ServerClient.class) {
                if (instance == null) {
                    instance = new ServerClient();
                }
            }
        }
        return instance;
    }

    private ServerClient(){

    }

    @Override
    public boolean initialize(){
        boolean result = false;
        int i = 0;
        // The loop stops at the first success. If every attempt fails, it sleeps 0 + 1000 + 2000 =
        // 3000 ms in total before returning false.
        while (!result && i < coolDownDelays.length) {
            coolDown(i);
            result = AuthManager.getInstance().ensureAuthenticated(i, coolDownDelays.length);
            i++;
        }
        return result;
    }

    @NonNull
    @Override
    public JSONObject fetchInit() throws Exception {
        // Example result: <base>/rest/services/init/<versionName>/<appId>?device=…&deviceId=…,
        // with instanceUUID appended after these parameters.
        Uri.Builder initializeUrl = Uri.parse(STConstants.getBaseUrl()).buildUpon()
                .appendPath("rest")
                .appendPath("services")
                .appendPath("init")
                .appendPath(STConstants.versionName)
                .appendPath(STConstants.appId)
                .appendQueryParameter("device", STConstants.deviceType)
                .appendQueryParameter("deviceId", STConstants.deviceID);
        // GET with no body and no compression, and retries allowed.
        String initString = executeRequest("GET",appendInstanceUUID(initializeUrl),null,false,true);
        return JsonUtils2.parseJsonObject(initString);
    }

    @Override
    public void uploadMetadata(@NonNull String metadata) throws Exception {
        // The endpoint name is concatenated straight onto the configured base URL string, so that
        // base has to end with '/' for "metadata" to become its own path segment.
        Uri.Builder baseUri = Uri.parse(SettingsStore.getInstance().getApiBaseUrl() + "metadata").buildUpon();
        // Metadata is sent gzipped, and the response body is discarded.
        executeRequest("POST",appendInstanceUUID(baseUri),metadata,true,true);
    }

    @NonNull
    @Override
    public JSONObject uploadGestures(@NonNull String gestures) throws Exception {
        Uri.Builder baseUri = Uri.parse(SettingsStore.getInstance().getApiBaseUrl() + "gestures").buildUpon();
        String url = appendInstanceUUID(baseUri);
        String response;
        synchronized (lock) {
            response = executeRequest("POST", url, gestures, true, true);
        }
        return JsonUtils2.parseJsonObject(response);
    }

    @NonNull
    @Override
    public JSONObject startSession(@NonNull String metadata) throws Exception {
        Uri.Builder baseUri = Uri.parse(SettingsStore.getInstance().getApiBaseUrl() + "initSession").buildUpon();
        String url = appendInstanceUUID(baseUri);
        String response;
        synchronized (lock) {
            // Unlike the uploads, the session body is sent uncompressed.
            response = executeRequest("POST", url, metadata, false, true);
        }
        return JsonUtils2.parseJsonObject(response);
    }

    private String appendInstanceUUID(Uri.Builder uriBuilder) {
        return uriBuilder.appendQueryParameter("instanceUUID",STConstants.instanceUUID).build().toString();
    }

    @NonNull
    private String executeRequest(String type, String url, @Nullable String body, boolean useCompression, boolean allowRetries) throws Exception{
        int attemptNumber = 0;
        HttpResponse response;
        // The loop runs until a request succeeds or shouldRetry refuses. The token is read again
        // on each pass, so a token renewed by initialize is used on the retry.
        while (true){
            try {
                response = HttpRequester.sendRequest(url,body, AuthManager.getInstance().getToken(),useCompression,type,attemptNumber);
                return response.getBody();
            } catch (RequestException e) {
                // attemptNumber counts the failures so far and is sent as the next request's
                // attempt header.
                attemptNumber++;
                int statusCode = e.getStatusCode();
                if (!shouldRetry(url,statusCode,attemptNumber,allowRetries)){
                    throw e;
                }
            }
        }
    }

    // Auth errors clear the token and re-initialize; other 4xx codes are not retried.
    private boolean shouldRetry(String url,int statusCode, int attemptNumber, boolean allowRetries) {
        boolean shouldRetry = false;
        Logger.warn("request for %s failed with response code %d on attempt number %d", url, statusCode, attemptNumber);
        // Example: after the first or second failure (attemptNumber 1 or 2) a retry is possible;
        // after the third, attemptNumber reaches 3 and the exception is thrown.
        if (allowRetries && attemptNumber < coolDownDelays.length) {
            // No pause is taken here for auth errors; initialize does its own pauses, and its
            // result decides whether to retry.
            if (AuthManager.getInstance().isAuthErrorCode(statusCode)){
                AuthManager.getInstance().setToken(null);
                shouldRetry = initialize();
            }else if (statusCode < 400 || statusCode >= 500){
                coolDown(attemptNumber);
                shouldRetry = true;
            }
        }
        return shouldRetry;
    }

    private void coolDown(int attemptNumber){
        // Index 0 and indexes past the array skip sleeping; an interrupted sleep is logged and the
        // wait ends early.
        if (attemptNumber < coolDownDelays.length && coolDownDelays[attemptNumber] > 0) {
            try {
                Logger.debug("cool down for " + coolDownDelays[attemptNumber]);
                Thread.sleep(coolDownDelays[attemptNumber]);
            } catch (Exception e) {
                Logger.warn("cool down failed", e);
            }
        }
    }
}
