/*
 * Result message parsed from JSON through plain field reads. It requires five string entries and
 * keeps three of them: two transaction ids and the message version. Because it does not require
 * encryption, it may arrive as plain JSON.
 */
package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.codec.StringTableDecoder;

public class ResultMessage extends ResponseModel {

    private final String threeDsTransId;
    private final String acsTransId;
    private final String messageVersion;

    ResultMessage(JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);

        // Any missing required entry fails with DATA_ELEMENT_MISSING.
        try {
            threeDsTransId = readRequiredString(jsonObject, StringTableDecoder.decode(93));
            readRequiredString(jsonObject, StringTableDecoder.decode(94));
            acsTransId = readRequiredString(jsonObject, StringTableDecoder.decode(95));
            messageVersion = readRequiredString(jsonObject, StringTableDecoder.decode(96));
            readRequiredString(jsonObject, StringTableDecoder.decode(97));
        } catch (JSONException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(98), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    String readField(JSONObject jsonObject, String key) throws ProtocolErrorException {
        // Overrides the read hook with plain reads, unlike ChallengeResponse's encrypted reads.
        return readPlainField(jsonObject, key);
    }

    // region getters

    public String getThreeDsTransId() {
        return threeDsTransId;
    }

    public String getAcsTransId() {
        return acsTransId;
    }

    public String getMessageVersion() {
        return messageVersion;
    }

    // endregion

    // region ResponseModel

    @Override
    public boolean requiresEncryption() {
        // Returning false lets MessageFetcher accept this message from a plain JSON body.
        return false;
    }

    // endregion
}
