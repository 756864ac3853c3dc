/*
 * Error request message. It adds five entries to the base request JSON, four from the ErrorCode
 * and one free-text description, and is sent unencrypted.
 */
package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;
import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.codec.StringTableDecoder;

public class ErrorMessage extends RequestMessage {

    private final ErrorCode errorCode;
    private final String errorDescription;

    public ErrorMessage(final String sdkAppId, final String tdsServerTransId, final String acsTransId,
                        final String sdkTransId, final ErrorCode errorCode, final String errorDescription) {
        super(MessageType.ERROR, sdkAppId, tdsServerTransId, acsTransId, sdkTransId);

        this.errorCode = errorCode;
        this.errorDescription = errorDescription;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        final JSONObject jsonObject = super.toJson();
        // errorCode must be non-null, or building the JSON fails here.
        jsonObject.put(StringTableDecoder.decode(88), errorCode.getCode());
        jsonObject.put(StringTableDecoder.decode(89), errorCode.getComponent());
        jsonObject.put(StringTableDecoder.decode(90), errorCode.getDescription());
        jsonObject.put(StringTableDecoder.decode(91), errorCode.getDetail());
        // Under org.json, putting a null errorDescription removes the key instead of storing null.
        jsonObject.put(StringTableDecoder.decode(92), errorDescription);

        return jsonObject;
    }

    @Override
    public boolean isEncrypted() {
        // Returning false gives plain headers and a JSON body, and MessageFetcher accepts an empty
        // reply to this message type.
        return false;
    }
}
