package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;
import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ResponseModel extends JsonModel {

    /**
     * Reads an ACS message as the model of its message type
     */
    public static ResponseModel parse(final JSONObject jsonObject) throws ProtocolErrorException {
        final MessageType type;
        try {
            type = MessageType.fromString(jsonObject.getString("messageType"));
        } catch (JSONException e) {
            throw new ProtocolErrorException("The message has no messageType", e, ErrorCode.DATA_ELEMENT_MISSING);
        }
        switch (type) {
            case CHALLENGE_RESPONSE:
                return new ChallengeResponse(jsonObject);
            case RESULT_REQUEST:
                return new ResultMessage(jsonObject);
            case ERROR:
                return new ErrorResponse(jsonObject);
            default:
                throw new ProtocolErrorException("Unexpected message type: " + type.getValue(),
                        ErrorCode.MESSAGE_RECEIVED_INVALID);
        }
    }

    private final MessageType messageType;
    private final String messageVersion;
    private final String threeDsServerTransId;
    private final String acsTransId;
    private final String sdkTransId;

    ResponseModel(final JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);
        try {
            messageType = MessageType.fromString(readRequiredString(jsonObject, "messageType"));
            messageVersion = readRequiredString(jsonObject, "messageVersion");
            // an error message may come without the ids it could not read
            final boolean error = messageType == MessageType.ERROR;
            threeDsServerTransId = error ? readOptionalString(jsonObject, "threeDSServerTransID")
                    : readRequiredString(jsonObject, "threeDSServerTransID");
            acsTransId = error ? readOptionalString(jsonObject, "acsTransID")
                    : readRequiredString(jsonObject, "acsTransID");
            sdkTransId = error ? readOptionalString(jsonObject, "sdkTransID")
                    : readRequiredString(jsonObject, "sdkTransID");
        } catch (JSONException e) {
            throw new ProtocolErrorException(e.getMessage(), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    public abstract boolean requiresEncryption();

    public MessageType getMessageType() {
        return messageType;
    }

    public String getMessageVersion() {
        return messageVersion;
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
}
