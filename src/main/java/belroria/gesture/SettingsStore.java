package belroria.gesture;

import org.json.JSONObject;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import belroria.logging.Logger;
import belroria.maint.STConstants;

public class SettingsStore {
    private static final SettingsStore instance = new SettingsStore();

    private volatile boolean loaded = false;
    private volatile boolean enabled = true;
    private boolean sendingEnabled = true;
    private boolean online = true;
    private boolean sensorCollection = true;
    private boolean touchKeyboard = true;
    private boolean collectAndroidId = true;
    private String apiBaseUrl;
    private int connectTimeout = 15000;
    private int readTimeout = 15000;
    private String tagBlacklist = "";
    private String flushTags = "";
    private double snapshotReduceFactor = 0;
    private String clientDigest = "";
    private int missedGestureThreshold = 3;
    private int maxSensorSnapshots = 500;
    private long sensorsTimestampDeltaInMillis = 500;
    private Set<String> excludedKeys = Collections.emptySet();
    private Set<String> disabledGestures = Collections.emptySet();
    private Map<String, String> blacklists = new HashMap<>();

    public static SettingsStore getInstance() {
        return instance;
    }

    /** Loads the settings of the server's init reply. */
    synchronized void load(JSONObject settings) {
        apply(settings);
        loaded = true;
        Logger.info("settings loaded, enabled=" + enabled);
    }

    /** Takes in the server's reply to a gestures upload: the settings it carries replace ours. */
    public synchronized void sendGestures(JSONObject serverResponse) {
        if (serverResponse != null) {
            apply(serverResponse);
        }
    }

    private void apply(JSONObject s) {
        enabled = JsonUtils2.optBoolean("enabled", s, enabled);
        sendingEnabled = JsonUtils2.optBoolean("sendingEnabled", s, sendingEnabled);
        online = JsonUtils2.optBoolean("online", s, online);
        sensorCollection = JsonUtils2.optBoolean("sensorCollection", s, sensorCollection);
        touchKeyboard = JsonUtils2.optBoolean("touchKeyboard", s, touchKeyboard);
        collectAndroidId = JsonUtils2.optBoolean("collectAndroidId", s, collectAndroidId);
        apiBaseUrl = JsonUtils2.optString("apiBaseUrl", s, getApiBaseUrl());
        connectTimeout = JsonUtils2.optDouble("connectTimeout", s, connectTimeout).intValue();
        readTimeout = JsonUtils2.optDouble("readTimeout", s, readTimeout).intValue();
        tagBlacklist = JsonUtils2.optString("tagBlacklist", s, tagBlacklist);
        flushTags = JsonUtils2.optString("flushTags", s, flushTags);
        snapshotReduceFactor = JsonUtils2.optDouble("snapshotReduceFactor", s, snapshotReduceFactor);
        clientDigest = JsonUtils2.optString("clientDigest", s, clientDigest);
        missedGestureThreshold = JsonUtils2.optDouble("missedGestureThreshold", s, missedGestureThreshold).intValue();
        maxSensorSnapshots = JsonUtils2.optDouble("maxSensorSnapshots", s, maxSensorSnapshots).intValue();
        sensorsTimestampDeltaInMillis = JsonUtils2.optDouble("sensorsTimestampDeltaInMillis", s, sensorsTimestampDeltaInMillis).longValue();
        excludedKeys = JsonUtils2.optStringSet("excludedKeys", s, excludedKeys);
        disabledGestures = JsonUtils2.optStringSet("disabledGestures", s, disabledGestures);
        blacklists = JsonUtils2.optStringMap("blacklists", s, blacklists);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isConfigured() {
        return loaded;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSendingEnabled() {
        return sendingEnabled;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isSensorCollectionEnabled() {
        return sensorCollection;
    }

    public boolean isTouchKeyboardEnabled() {
        return touchKeyboard;
    }

    public boolean shouldCollectAndroidId() {
        return collectAndroidId;
    }

    /** The address the session, metadata and gestures calls are appended to; ends with "/". */
    public String getApiBaseUrl() {
        if (apiBaseUrl == null) {
            return STConstants.getBaseUrl() + "/rest/services/" + STConstants.servicePath + "/";
        }
        return apiBaseUrl.endsWith("/") ? apiBaseUrl : apiBaseUrl + "/";
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public int getReadTimeout() {
        return readTimeout;
    }

    public String getTagBlacklist() {
        return tagBlacklist;
    }

    public String getFlushTags() {
        return flushTags;
    }

    public double getSnapshotReduceFactor() {
        return snapshotReduceFactor;
    }

    public String getClientDigest() {
        return clientDigest;
    }

    public int getMissedGestureThreshold() {
        return missedGestureThreshold;
    }

    public int getMaxSensorSnapshots() {
        return maxSensorSnapshots;
    }

    public long getSensorsTimestampDeltaInMillis() {
        return sensorsTimestampDeltaInMillis;
    }

    public Set getExcludedKeys() {
        return excludedKeys;
    }

    public Map getBlacklists() {
        return blacklists;
    }

    public Collection<String> getDisabledGestures() {
        return disabledGestures;
    }
}
