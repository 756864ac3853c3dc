package com.adyen.threeds2.internal.http.challenge.message;

import com.adyen.threeds2.internal.MessageVersions;
import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;
import com.adyen.threeds2.internal.http.model.JsonSerializable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public abstract class RequestMessage implements JsonSerializable {

    /** The next message counter (sdkCounterStoA) of each SDK transaction */
    private static final Map<String, Integer> COUNTERS = new HashMap<>();

    private final MessageType messageType;
    private final String messageVersion;
    private final String sdkAppId;
    private final String threeDsServerTransId;
    private final String acsTransId;
    private final String sdkTransId;
    private final int messageCounter;

    protected RequestMessage(final MessageType messageType, final String sdkAppId, final String threeDsServerTransId,
                             final String acsTransId, final String sdkTransId) {
        this.messageType = messageType;
        this.messageVersion = MessageVersions.V2_1_0;
        this.sdkAppId = sdkAppId;
        this.threeDsServerTransId = threeDsServerTransId;
        this.acsTransId = acsTransId;
        this.sdkTransId = sdkTransId;
        this.messageCounter = messageType == MessageType.CHALLENGE_REQUEST ? nextCounter(sdkTransId) : 0;
    }

    private static synchronized int nextCounter(final String sdkTransId) {
        final Integer counter = COUNTERS.get(sdkTransId);
        final int value = counter == null ? 0 : counter;
        COUNTERS.put(sdkTransId, value + 1);
        return value;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject json = new JSONObject();
        json.put("messageType", messageType.getValue());
        json.put("messageVersion", messageVersion);
        json.put("sdkTransID", sdkTransId);
        json.put("threeDSServerTransID", threeDsServerTransId);
        json.put("acsTransID", acsTransId);
        if (messageType == MessageType.CHALLENGE_REQUEST) {
            json.put("sdkCounterStoA", String.format(Locale.US, "%03d", messageCounter));
            json.put("sdkAppID", sdkAppId);
        }
        return json;
    }

    public abstract boolean isEncrypted();

    public MessageType getMessageType() {
        return messageType;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    public String getSdkAppId() {
        return sdkAppId;
    }

    public String getThreeDsServerTransId() {
        return threeDsServerTransId;
    }

    public String getAcsTransId() {
        return acsTransId;
    }

    public String getSdkTransId() {
        return sdkTransId;
    }

    public int getMessageCounter() {
        return messageCounter;
    }
}
