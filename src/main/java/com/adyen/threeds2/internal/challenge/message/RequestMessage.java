package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;

/**
 * A challenge message sent to the ACS: the messages of this package under the
 * {@link com.adyen.threeds2.internal.http.challenge.message.RequestMessage} that the sender takes
 */
public abstract class RequestMessage extends com.adyen.threeds2.internal.http.challenge.message.RequestMessage {

    RequestMessage(final MessageType messageType, final String sdkAppId, final String tdsServerTransId,
                   final String acsTransId, final String sdkTransId) {
        super(messageType, sdkAppId, tdsServerTransId, acsTransId, sdkTransId);
    }
}
