package com.adyen.threeds2.internal.challenge.message;

import android.os.Parcel;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class OutOfBandUiMessage extends UiMessage {

    public static final Creator<OutOfBandUiMessage> CREATOR = new Creator<OutOfBandUiMessage>() {
        @Override
        public OutOfBandUiMessage createFromParcel(Parcel in) {
            return new OutOfBandUiMessage(in);
        }

        @Override
        public OutOfBandUiMessage[] newArray(int size) {
            return new OutOfBandUiMessage[size];
        }
    };

    private final String header;
    private final String infoText;
    private final String continueLabel;

    OutOfBandUiMessage(JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);
        try {
            header = readOptionalString(jsonObject, "challengeInfoHeader");
            infoText = readRequiredString(jsonObject, "challengeInfoText");
            continueLabel = readRequiredString(jsonObject, "oobContinueLabel");
        } catch (JSONException e) {
            throw new ProtocolErrorException(e.getMessage(), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    private OutOfBandUiMessage(Parcel in) {
        super(in);
        header = in.readString();
        infoText = in.readString();
        continueLabel = in.readString();
    }

    public String getHeader() {
        return header;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getContinueLabel() {
        return continueLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(header);
        dest.writeString(infoText);
        dest.writeString(continueLabel);
    }
}
