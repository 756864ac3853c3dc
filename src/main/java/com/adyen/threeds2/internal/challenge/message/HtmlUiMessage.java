/*
 * HTML UI message. It adds a required HTML string and an optional label to the base UI message,
 * read either from JSON or from a Parcel. Equality and hashing include the base fields.
 */
package com.adyen.threeds2.internal.challenge.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.adyen.threeds2.internal.error.ProtocolErrorException;
import com.adyen.threeds2.internal.http.challenge.message.enums.ErrorCode;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.codec.StringTableDecoder;

public final class HtmlUiMessage extends UiMessage {

    /**
     * Rebuilds instances through the protected Parcel constructor so that the subclass fields are
     * restored.
     */
    public static final Creator<HtmlUiMessage> CREATOR = new Creator<HtmlUiMessage>() {
        @Override
        public HtmlUiMessage createFromParcel(Parcel in) {
            return new HtmlUiMessage(in);
        }

        @Override
        public HtmlUiMessage[] newArray(int size) {
            return new HtmlUiMessage[size];
        }
    };

    private final String html;
    private final String htmlLabel;

    /**
     * A missing HTML entry fails with DATA_ELEMENT_MISSING, while a missing label is allowed.
     */
    HtmlUiMessage(JSONObject jsonObject) throws ProtocolErrorException {
        super(jsonObject);
        try {
            html = readRequiredString(jsonObject, StringTableDecoder.decode(99));
            htmlLabel = readOptionalString(jsonObject, StringTableDecoder.decode(100));
        } catch (JSONException e) {
            throw new ProtocolErrorException(StringTableDecoder.decode(101), e, ErrorCode.DATA_ELEMENT_MISSING);
        }
    }

    /**
     * Reads must follow writeToParcel's order: base fields first, then the HTML, then the label.
     */
    protected HtmlUiMessage(Parcel in) {
        super(in);
        html = in.readString();
        htmlLabel = in.readString();
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof HtmlUiMessage)) return false;
        // super.equals requires the exact same class and equal type and data element.
        if (!super.equals(other)) return false;
        final HtmlUiMessage that = (HtmlUiMessage) other;
        if (html != null ? !html.equals(that.html) : that.html != null) return false;
        // Null-safe comparison, so two null labels count as equal.
        return !(htmlLabel != null ? !htmlLabel.equals(that.htmlLabel) : that.htmlLabel != null);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Combines hashes with the multiplier 31; null fields contribute 0, keeping this
        // consistent with equals.
        result = 31 * result + (html != null ? html.hashCode() : 0);
        result = 31 * result + (htmlLabel != null ? htmlLabel.hashCode() : 0);
        return result;
    }

    // region getter

    public String getHtml() {
        return html;
    }

    public String getHtmlLabel() {
        return htmlLabel;
    }

    // endregion

    // region Parcelable

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields are written first, matching the read order in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeString(html);
        dest.writeString(htmlLabel);
    }

    // endregion
}
