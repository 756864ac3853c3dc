package com.adyen.threeds2.internal.challenge.message;

import com.adyen.threeds2.internal.http.challenge.message.enums.MessageType;

public abstract class RequestMessage extends com.adyen.threeds2.internal.http.challenge.message.RequestMessage {

    RequestMessage(final MessageType messageType, final String sdkAppId, final String tdsServerTransId,
                   final String acsTransId, final String sdkTransId) {
        super(messageType, sdkAppId, tdsServerTransId, acsTransId, sdkTransId);
    }
}
