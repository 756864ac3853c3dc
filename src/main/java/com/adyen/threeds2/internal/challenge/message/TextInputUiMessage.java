package com.adyen.threeds2.internal.challenge.message;

import android.os.Parcel;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextInputUiMessage extends UiMessage {

    public static final Creator<TextInputUiMessage> CREATOR = new Creator<TextInputUiMessage>() {
        @Override
        public TextInputUiMessage createFromParcel(Parcel in) {
            return new TextInputUiMessage(in);
        }

        @Override
        public TextInputUiMessage[] newArray(int size) {
            return new TextInputUiMessage[size];
        }
    };

    private final String header;
    private final String infoText;
    private final String infoLabel;
    private final String submitLabel;
    private final String resendLabel;

    TextInputUiMessage(JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);
        try {
            header = readOptionalString(jsonObject, "challengeInfoHeader");
            infoText = readRequiredString(jsonObject, "challengeInfoText");
            infoLabel = readOptionalString(jsonObject, "challengeInfoLabel");
            submitLabel = readRequiredString(jsonObject, "submitAuthenticationLabel");
            resendLabel = readOptionalString(jsonObject, "resendInformationLabel");
        } catch (JSONException e) {
            throw new ProtocolErrorException(e.getMessage(), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    private TextInputUiMessage(Parcel in) {
        super(in);
        header = in.readString();
        infoText = in.readString();
        infoLabel = in.readString();
        submitLabel = in.readString();
        resendLabel = in.readString();
    }

    public String getHeader() {
        return header;
    }

    public String getInfoText() {
        return infoText;
    }

    public String getInfoLabel() {
        return infoLabel;
    }

    public String getSubmitLabel() {
        return submitLabel;
    }

    public String getResendLabel() {
        return resendLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(header);
        dest.writeString(infoText);
        dest.writeString(infoLabel);
        dest.writeString(submitLabel);
        dest.writeString(resendLabel);
    }
}
