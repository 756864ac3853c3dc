/*
 * Challenge request message. Its JSON is the base request JSON, optionally merged with one extra
 * field's JSON, and it is always sent encrypted.
 */
package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.challenge.field.AbstractField;
import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;
import com.adyen.threeds2.internal.http.model.MessageUtils;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChallengeRequest extends RequestMessage {

    /**
     * May be null; the four-argument constructor passes null.
     */
    private final AbstractField extraField;

    public ChallengeRequest(final String sdkAppId, final String tdsServerTransId, final String acsTransId,
                            final String sdkTransId) {
        this(sdkAppId, tdsServerTransId, acsTransId, sdkTransId, null);
    }

    public ChallengeRequest(final String sdkAppId, final String tdsServerTransId, final String acsTransId,
                            final String sdkTransId, final AbstractField extraField) {
        super(MessageType.CHALLENGE_REQUEST, sdkAppId, tdsServerTransId, acsTransId, sdkTransId);

        this.extraField = extraField;
    }

    @Override
    public JSONObject toJson() throws JSONException {
        JSONObject jsonObject = super.toJson();
        // An extra field whose value fails its isValid check yields an empty object, so the merge
        // then adds nothing.
        if (extraField != null) {
            jsonObject = MessageUtils.merge(jsonObject, extraField.toJson());
        }
        return jsonObject;
    }

    // region getters

    public AbstractField getExtraField() {
        return extraField;
    }

    // endregion

    // region RequestMessage

    @Override
    public boolean isEncrypted() {
        // Returning true makes MessageFetcher send this message as a JWE with encrypted headers.
        return true;
    }

    // endregion
}
