package com.adyen.threeds2.internal.device.provider;

public class ProviderException extends com.adyen.threeds2.internal.device.info.ProviderException {

    public ProviderException(final ErrorReason errorReason, final Throwable cause) {
        super(errorReason, cause);
    }
}
