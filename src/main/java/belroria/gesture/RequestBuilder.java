/*
 * Assembles the body of a gesture upload. It combines user and device identifiers from
 * STConstants, a modes object, the serialised gestures, tags, sensor arrays and a token from
 * PingBridge. modes is built in the constructor, so it reflects refresh state, login state and the
 * debug flag at construction, not at serialisation. Sensor arrays and tags come through setters
 * and must be set before toRequestJson; a field left null is simply absent, because org.json drops
 * null values. toTagJson gives the identity fields and modes alone, using STConstants.userId
 * instead of a passed username.
 */
package belroria.gesture;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import belroria.gesture2.TimedLabel;
import belroria.logging.Logger;
import belroria.maint.STConstants;
import belroria.ping.PingBridge;

class RequestBuilder {

    private ArrayList<GestureJson> gestures = new ArrayList<>();
    private JSONArray accelerometerData;
    private JSONArray gyroscopeData;
    private JSONArray linearAccelerometerData;
    private JSONArray rotationData;
    private JSONObject modes;
    private List<TimedLabel> tags;

    /**
     * This constructor leaves gestures as an empty list.
     */
    RequestBuilder() {
        try {
            this.modes = buildModeJson(STConstants.refreshState, STConstants.loginState, STConstants.isDebugBuild() ? 1 : 0);
        } catch (Exception e) {
            Logger.warn("Failed to create buffer json. " + e.getMessage());
        }
    }

    RequestBuilder(ArrayList<GestureJson> gestures) {
        try {
            this.gestures = gestures;

            this.modes = buildModeJson(STConstants.refreshState, STConstants.loginState, STConstants.isDebugBuild() ? 1 : 0);
            // Only the first gesture decides the Keyboard mode. GestureProcessor builds each batch
            // from keyboard events only or touch events only.
            if (gestures != null && (!gestures.isEmpty()) && gestures.get(0).isKeyboard()) {
                // This string flag "Keyboard" is separate from the integer flag isKeyboardGesture
                // set in toRequestJson, so modes can carry both.
                this.modes.put("Keyboard", "1");
            }

        } catch (Exception e) {
            Logger.warn("Failed to create buffer json. " + e.getMessage());
        }
    }

    void setAccelerometerData(JSONArray accelerometerData) {
        this.accelerometerData = accelerometerData;
    }

    void setGyroscopeData(JSONArray gyroscopeData) {
        this.gyroscopeData = gyroscopeData;
    }

    void setLinearAccelerometerData(JSONArray linearAccelerometerData) {
        this.linearAccelerometerData = linearAccelerometerData;
    }

    void setRotationData(JSONArray rotationData) {
        this.rotationData = rotationData;
    }

    void setTags(List<TimedLabel> tags) {
        this.tags = tags;
    }

    JSONObject toTagJson() {
        JSONObject buffer = new JSONObject();

        try {
            buffer.put("username", STConstants.userId);
            buffer.put("applicationId", STConstants.appId);
            buffer.put("deviceType", STConstants.deviceType);
            buffer.put("deviceId", STConstants.deviceID);
            buffer.put("modes", modes);
        } catch (JSONException e) {
            Logger.warn("Failed to create tag as json. " + e.getMessage());
        }
        return buffer;
    }

    String toRequestJson(String username, String appSessionId, boolean isKeyboardGesture) {

        // Each GestureJson.toJson call here also runs that gesture's snapshot reduction.
        JSONArray gestureJson = gesturesJson();
        if (isKeyboardGesture) {
            try {
                // This writes into the shared modes object, so the flag stays for any later call
                // on this builder.
                modes.put("isKeyboardGesture", 1);
            } catch (JSONException e) {
                Logger.warn("Failed to put to mode json. " + e.getMessage());
            }
        }
        JSONObject buffer = new JSONObject();

        try {
            // Null values, such as rotationData that was never set, leave their key out of the
            // body.
            putField(buffer, "username", username);
            putField(buffer, "applicationId", STConstants.appId);
            putField(buffer, "deviceType", STConstants.deviceType);
            putField(buffer, "deviceId", STConstants.deviceID);
            putField(buffer, "modes", modes);
            putField(buffer, "gestures", gestureJson);
            putField(buffer, "appSessionId", appSessionId);
            putField(buffer, "tags", tagsJson());
            putField(buffer, "accelerometerData", this.accelerometerData);
            putField(buffer, "gyroscopeData", this.gyroscopeData);
            putField(buffer, "linearAccelerometerData", this.linearAccelerometerData);
            putField(buffer, "stToken", PingBridge.getPongToken());

            // Rotation data is only sent under the same ConstantsHolder.enabled flag that adds
            // display data in GestureJson.
            if (com.belroria.ConstantsHolder.enabled) {
                putField(buffer, "rotationData", this.rotationData);
            }
        } catch (JSONException e) {
            Logger.warn("Failed to create init request data as json. " + e.getMessage());
        }

        return buffer.toString();
    }

    /**
     * Catches its own JSONException, such as one for a non-finite number, and logs it. A bad field
     * is skipped and the rest of the body is still built.
     */
    private void putField(JSONObject gesture_json, String key, Object data) throws JSONException {
        try {
            gesture_json.put(key, data);
        } catch (JSONException e) {
            Logger.error(e, "Failed to add data to buffer json");
        }
    }

    @NonNull
    private JSONArray gesturesJson() {
        JSONArray gestureArray = new JSONArray();
        if (gestures.size() > 0) {
            for (int i = 0; i < gestures.size(); i++) {
                gestureArray.put(gestures.get(i).toJson());
            }
        }
        return gestureArray;
    }

    /**
     * A null or empty tag list gives an empty array. A tag that fails to serialise is logged and
     * skipped.
     */
    private JSONArray tagsJson() {
        JSONArray tagsJsonArray = new JSONArray();
        if (tags != null && !tags.isEmpty()) {
            for (int i = 0; i < tags.size(); i++) {
                JSONObject tagJson = new JSONObject();
                try {
                    TimedLabel tag = tags.get(i);
                    tagJson.put("name", tag.getLabel());
                    tagJson.put("timestamp", tag.getTimestamp());
                    tagsJsonArray.put(tagJson);
                } catch (JSONException e) {
                    Logger.warn("Failed to create tag as json. " + e.getMessage());
                }
            }
        }
        return tagsJsonArray;
    }

    /**
     * Stores all three values as strings, for example "1" for a debug build.
     */
    private JSONObject buildModeJson(int uIMode, int identityMode,int isDebugMode) {
        JSONObject modeJson = new JSONObject();
        try {
            modeJson.put("UI", String.valueOf(uIMode));
            modeJson.put("Identity", String.valueOf(identityMode));
            modeJson.put("isDebugMode", String.valueOf(isDebugMode));
        } catch (Exception e) {
            Logger.warn("Failed to create mode json. " + e.getMessage());
        }
        return modeJson;
    }
}
