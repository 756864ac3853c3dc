/*
 * Base UI message. The static fromJson factory reads an integer type and builds the matching
 * subclass. The base class keeps a UI type and a yes/no data element, and both can be restored
 * from a Parcel. Subclasses call the base constructor first and then read their own fields.
 */
package com.adyen.threeds2.internal.challenge.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;
import com.adyen.threeds2.internal.http.challenge.message.enums.UiType;
import com.adyen.threeds2.internal.http.challenge.message.enums.YesNo;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.codec.StringTableDecoder;

public class UiMessage extends JsonModel implements Parcelable {

    public static UiMessage fromJson(final JSONObject json) throws ProtocolErrorException {
        final int type;
        try {
            // A missing or non-integer type entry fails with MESSAGE_RECEIVED_INVALID before any
            // subclass is built.
            type = json.getInt(StringTableDecoder.decode(75));
        } catch (JSONException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(76), e, ErrorCode.MESSAGE_RECEIVED_INVALID);
        }

        final UiType messageType = UiType.fromCode(type);
        switch (messageType) {
            // Single and multi select share one subclass, which tells them apart through the
            // stored type.
            case SINGLE_SELECT:
            case MULTI_SELECT:
                return new SelectUiMessage(json);
            case SINGLE_TEXT_INPUT:
                return new TextInputUiMessage(json);
            case OUT_OF_BAND:
                return new OutOfBandUiMessage(json);
            case HTML_UI:
                return new HtmlUiMessage(json);
            default:
                // A UiType with no case here fails unchecked, with the integer code appended to
                // the message.
                throw new RuntimeException(StringTableDecoder.decode(77) + type);
        }
    }

    /**
     * This CREATOR rebuilds a plain UiMessage, never a subclass; each subclass supplies its own
     * CREATOR.
     */
    public static final Creator<UiMessage> CREATOR = new Creator<UiMessage>() {

        @Override
        public UiMessage createFromParcel(final Parcel parcel) {
            return new UiMessage(parcel);
        }

        @Override
        public UiMessage[] newArray(final int size) {
            return new UiMessage[size];
        }

    };

    private final UiType messageType;
    private final YesNo dataElement;

    UiMessage(JSONObject json) throws ProtocolErrorException {
        super(json);

        try {
            // A missing type or data element fails with DATA_ELEMENT_MISSING.
            messageType = UiType.fromCode(json.getInt(StringTableDecoder.decode(78)));
            dataElement = YesNo.fromString(readRequiredString(json, StringTableDecoder.decode(79)));
        } catch (JSONException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(80), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    /**
     * Reads an int and then a string, in writeToParcel's order. Parse failures are rethrown
     * unchecked because Creator cannot throw checked exceptions.
     */
    protected UiMessage(final Parcel parcel) {
        super(parcel);

        try {
            messageType = UiType.fromCode(parcel.readInt());
            dataElement = YesNo.fromString(parcel.readString());
        } catch (ProtocolErrorException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        // Comparing getClass means a subclass instance never equals a base instance, even when
        // their fields match.
        if (other == null || getClass() != other.getClass()) return false;
        final UiMessage that = (UiMessage) other;
        return !(messageType != that.messageType) && dataElement == that.dataElement;
    }

    @Override
    public int hashCode() {
        int result = messageType != null ? messageType.hashCode() : 0;
        result = 31 * result + (dataElement != null ? dataElement.hashCode() : 0);
        return result;
    }

    // region getters

    public UiType getMessageType() {
        return messageType;
    }

    // endregion

    // region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The data element is written as its enum name, so YesNo.fromString must accept name()
        // values when the Parcel constructor reads it back.
        dest.writeInt(messageType.getCode());
        dest.writeString(dataElement.name());
    }

    // endregion
}
