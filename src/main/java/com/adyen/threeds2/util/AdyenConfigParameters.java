package com.adyen.threeds2.util;

import com.adyen.threeds2.parameters.ConfigParameters;

public final class AdyenConfigParameters {

    public static final String GROUP = "adyen";
    public static final String DIRECTORY_SERVER_ID = "directoryServerId";
    public static final String DIRECTORY_SERVER_PUBLIC_KEY = "directoryServerPublicKey";

    private AdyenConfigParameters() {
    }

    public static String getParamValue(final ConfigParameters parameters, final String name) {
        return parameters.getParamValue(GROUP, name);
    }

    public static final class Builder {

        private final String directoryServerId;
        private final String directoryServerPublicKey;

        /**
         * @param directoryServerId        the directory server's id (RID)
         * @param directoryServerPublicKey its public key: a JWK, base64url encoded
         */
        public Builder(final String directoryServerId, final String directoryServerPublicKey) {
            this.directoryServerId = directoryServerId;
            this.directoryServerPublicKey = directoryServerPublicKey;
        }

        public ConfigParameters build() {
            final ConfigParameters parameters = new ConfigParameters();
            parameters.addParam(GROUP, DIRECTORY_SERVER_ID, directoryServerId);
            parameters.addParam(GROUP, DIRECTORY_SERVER_PUBLIC_KEY, directoryServerPublicKey);
            return parameters;
        }
    }
}
