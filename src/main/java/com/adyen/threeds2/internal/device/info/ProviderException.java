package com.adyen.threeds2.internal.device.info;

public class ProviderException extends Exception {

    public enum ErrorReason {
        MARKET_OR_REGIONAL_RESTRICTION("RE01"),
        UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED("RE02"),
        PERMISSION_NOT_GRANTED("RE03"),
        UNAVAILABLE("RE04");

        private final String code;

        ErrorReason(final String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    private final ErrorReason errorReason;

    public ProviderException(final ErrorReason errorReason, final Throwable cause) {
        super(errorReason.name(), cause);
        this.errorReason = errorReason;
    }

    public ErrorReason getErrorReason() {
        return errorReason;
    }
}
