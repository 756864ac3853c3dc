package belroria.auth;

import android.os.AsyncTask;

import org.json.JSONException;
import org.json.JSONObject;

import belroria.logging.Logger;
import belroria.network.HttpRequester;
import belroria.network.HttpResponse;
import belroria.network.RequestException;

/**
 * Sends the device authentication request in the background and reports the result to the callback.
 */
class AuthRequestTask extends AsyncTask<Void, Void, Boolean> {
    private String url;
    private String deviceId;
    private String secret;
    private String key;
    private int attempt;
    private AuthCallback callback;

    AuthRequestTask(String url, String deviceId, String secret, String key, int attempt, AuthCallback callback) {
        this.url = url;
        this.deviceId = deviceId;
        this.secret = secret;
        this.key = key;
        this.attempt = attempt;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            String payload = buildAuthPayload();
            HttpResponse httpResponse = HttpRequester.sendRequest(url, payload, key, false, "POST", attempt);
            callback.onResponse(httpResponse.getBody(), httpResponse.getStatusCode());
            return true;
        } catch (RequestException e) {
            callback.onFailure(e, e.getStatusCode());
            return false;
        }
    }

    private String buildAuthPayload() {
        String AUTH_REQUEST_PARAM_DEVICE_ID = "device_id";
        String AUTH_REQUEST_PARAM_SECRET = "secret";
        JSONObject object = new JSONObject();
        try {
            object.put(AUTH_REQUEST_PARAM_DEVICE_ID, deviceId);
            object.put(AUTH_REQUEST_PARAM_SECRET, secret);
        } catch (JSONException e) {
            Logger.error(e, "Failed to get auth request payload");
        }

        return object.toString();
    }
}
