package com.adyen.threeds2.internal.challenge.message;

import android.os.Parcel;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonModel {

    JsonModel(final JSONObject jsonObject) throws ProtocolErrorException {
        if (jsonObject == null) {
            throw new ProtocolErrorException("No message", ErrorCode.MESSAGE_RECEIVED_INVALID);
        }
    }

    JsonModel(final Parcel parcel) {
        // nothing of the base model travels in a parcel
    }

    /**
     * Reads a field the message must have; a missing or empty field throws a {@link JSONException}
     */
    String readRequiredString(final JSONObject jsonObject, final String key)
            throws ProtocolErrorException, JSONException {
        final String value = readField(jsonObject, key);
        if (value == null || value.isEmpty()) {
            throw new JSONException("Missing data element: " + key);
        }
        return value;
    }

    /**
     * Reads a field the message may have; {@code null} when absent
     */
    String readOptionalString(final JSONObject jsonObject, final String key)
            throws ProtocolErrorException, JSONException {
        return readField(jsonObject, key);
    }

    int readInt(final JSONObject jsonObject, final String key) throws JSONException {
        return jsonObject.getInt(key);
    }

    /**
     * Reads a field as the message carries it; an encrypted message by default
     */
    String readField(final JSONObject jsonObject, final String key) throws ProtocolErrorException, JSONException {
        return readEncryptedField(jsonObject, key);
    }

    /**
     * A field of a message that came encrypted: any JSON value, as a string
     */
    String readEncryptedField(final JSONObject jsonObject, final String key) throws JSONException {
        return jsonObject.isNull(key) ? null : jsonObject.getString(key);
    }

    /**
     * A field of a plain message: only string values are accepted
     */
    String readPlainField(final JSONObject jsonObject, final String key) throws ProtocolErrorException {
        final Object value = jsonObject.opt(key);
        if (value == null || value == JSONObject.NULL) {
            return null;
        }
        if (!(value instanceof String)) {
            throw new ProtocolErrorException("Data element " + key + " is not a string",
                    ErrorCode.MESSAGE_RECEIVED_INVALID);
        }
        return (String) value;
    }
}
