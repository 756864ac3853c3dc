package com.adyen.threeds2.internal.challenge.message;

import android.os.Parcel;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

public final class SelectUiMessage extends UiMessage {

    public static final Creator<SelectUiMessage> CREATOR = new Creator<SelectUiMessage>() {
        @Override
        public SelectUiMessage createFromParcel(Parcel in) {
            return new SelectUiMessage(in);
        }

        @Override
        public SelectUiMessage[] newArray(int size) {
            return new SelectUiMessage[size];
        }
    };

    private final String header;
    private final String infoText;
    private final String infoLabel;
    private final String selectInfo;
    private final String submitLabel;

    SelectUiMessage(JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);
        try {
            header = readOptionalString(jsonObject, "challengeInfoHeader");
            infoText = readOptionalString(jsonObject, "challengeInfoText");
            infoLabel = readOptionalString(jsonObject, "challengeInfoLabel");
            selectInfo = readRequiredString(jsonObject, "challengeSelectInfo");
            submitLabel = readRequiredString(jsonObject, "submitAuthenticationLabel");
        } catch (JSONException e) {
            throw new ProtocolErrorException(e.getMessage(), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    private SelectUiMessage(Parcel in) {
        super(in);
        header = in.readString();
        infoText = in.readString();
        infoLabel = in.readString();
        selectInfo = in.readString();
        submitLabel = in.readString();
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

    public String getSelectInfo() {
        return selectInfo;
    }

    public String getSubmitLabel() {
        return submitLabel;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(header);
        dest.writeString(infoText);
        dest.writeString(infoLabel);
        dest.writeString(selectInfo);
        dest.writeString(submitLabel);
    }
}
