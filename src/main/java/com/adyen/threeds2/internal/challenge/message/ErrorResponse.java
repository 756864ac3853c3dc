package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.error.ProtocolErrorException;

import org.json.JSONObject;

public final class ErrorResponse extends ResponseModel {

    private final String errorCode;
    private final String errorDescription;

    ErrorResponse(final JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);
        errorCode = readPlainField(jsonObject, "errorCode");
        errorDescription = readPlainField(jsonObject, "errorDescription");
    }

    @Override
    String readField(final JSONObject jsonObject, final String key) throws ProtocolErrorException {
        return readPlainField(jsonObject, key);
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorDescription() {
        return errorDescription;
    }

    @Override
    public boolean requiresEncryption() {
        return false;
    }
}
