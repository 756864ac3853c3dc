package com.adyen.threeds2.internal.device.provider;

/**
 * The providers' name for {@link com.adyen.threeds2.internal.device.info.ProviderException}: one exception,
 * with the same reasons
 */
public class ProviderException extends com.adyen.threeds2.internal.device.info.ProviderException {

    public ProviderException(final ErrorReason errorReason, final Throwable cause) {
        super(errorReason, cause);
    }
}
