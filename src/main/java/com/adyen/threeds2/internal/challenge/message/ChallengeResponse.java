/*
 * Parses a challenge response from JSON. It reads the message count, a yes/no flow type and a
 * transaction status, and when the flow type is no it also builds a UI message through
 * UiMessage.fromJson. Any JSONException during parsing becomes a ProtocolErrorException with
 * DATA_ELEMENT_MISSING.
 */
package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;
import com.adyen.threeds2.internal.http.challenge.message.enums.TransactionStatus;
import com.adyen.threeds2.internal.http.challenge.message.enums.UiType;
import com.adyen.threeds2.internal.http.challenge.message.enums.YesNo;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.codec.StringTableDecoder;

public final class ChallengeResponse extends ResponseModel {

    private final int messageCount;
    private final YesNo flowType;
    private final TransactionStatus transactionStatus;
    private final UiMessage uiMessage;

    ChallengeResponse(JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);

        try {
            messageCount = readInt(jsonObject, StringTableDecoder.decode(81));
            flowType = YesNo.fromString(readRequiredString(jsonObject, StringTableDecoder.decode(82)));
            // The flow type decides which reads are strict. For no, the status is optional and the
            // UI type required; for yes, the status is required and the UI type optional.
            if (flowType.isNo()) {
                transactionStatus = TransactionStatus.fromString(
                        readOptionalString(jsonObject, StringTableDecoder.decode(83)));
            } else {
                transactionStatus = TransactionStatus.fromString(
                        readRequiredString(jsonObject, StringTableDecoder.decode(84)));
            }
            if (flowType.isNo()) {
                UiType.fromString(readRequiredString(jsonObject, StringTableDecoder.decode(85)));
            } else {
                UiType.fromString(readOptionalString(jsonObject, StringTableDecoder.decode(86)));
            }
            // Null whenever the flow type is yes, so callers of getUiMessage must handle null.
            uiMessage = flowType.isNo() ? UiMessage.fromJson(jsonObject) : null;
        } catch (JSONException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(87), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    @Override
    String readField(JSONObject jsonObject, String key) throws ProtocolErrorException, JSONException {
        // Overrides the read hook so fields go through readEncryptedField, where ResultMessage
        // uses readPlainField.
        return readEncryptedField(jsonObject, key);
    }

    // region getters

    public int getMessageCount() {
        // validateResponse compares this with the request's message counter.
        return messageCount;
    }

    public String getTransactionStatus() {
        return transactionStatus.getValue();
    }

    public UiMessage getUiMessage() {
        return uiMessage;
    }

    public boolean isFlowEnabled() {
        return flowType.isYes();
    }

    // endregion

    // region ResponseModel

    @Override
    public boolean requiresEncryption() {
        // Returning true makes MessageFetcher reject this response unless its body arrived as
        // JOSE.
        return true;
    }

    // endregion
}
