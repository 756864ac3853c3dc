package com.adyen.threeds2.internal.directory;

import com.adyen.threeds2.internal.error.ErrorType;
import com.adyen.threeds2.internal.error.SdkErrorType;
import com.adyen.threeds2.internal.security.certificate.CertificateParser;
import com.adyen.threeds2.internal.util.Validator;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

/**
 * Provides access to the public certificates of the directory servers.
 */
public final class DirectoryServerCertificates {

    /**
     * Gets the certificates of the supported directory servers.
     *
     * @param serverId the identifier of the directory server;
     *                 or <code>null</code> if the server is specified in the ConfigParameters.
     * @param config   the configuration parameters;
     *                 or <code>null</code> if the serverId is provided.
     * @return a list with the certificates of the directory server(s).
     */
    public static List<X509Certificate> getCertificates(String serverId, ConfigParameters config) {
        // A null or empty serverId falls back to the id stored in config. Any non-empty serverId
        // wins, and config is then ignored even if it is null.
        return (serverId == null || serverId.isEmpty()) ?
            getCertificatesFromConfig(config) : getCertificatesByServerId(serverId);
    }

    private static List<X509Certificate> getCertificatesFromConfig(ConfigParameters config) {
        // Only this path needs config, so a null config is rejected here before any lookup.
        Validator.requireNonNull(config, ErrorType.CONFIG_PARAMETERS);

        // The id read from config is not checked for emptiness. An id that matches no known server
        // fails later as UNKNOWN_DIRECTORY_SERVER.
        String serverId = AdyenConfigParameters.getParamValue(
            config, AdyenConfigParameters.DIRECTORY_SERVER_ID);
        return parseCertificates(serverId);
    }

    private static List<X509Certificate> getCertificatesByServerId(String serverId) {
        Validator.requireNonEmpty(serverId, ErrorType.DIRECTORY_SERVER_ID);
        return parseCertificates(serverId);
    }

    /**
     * All or nothing: one entry that fails to parse ends the loop with an exception, so callers
     * never receive a partial list.
     */
    private static List<X509Certificate> parseCertificates(String serverId) {
        List<String> certPems = DirectoryServerHosts.getServerUrls(serverId);
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        for (String certPem : certPems) {
            try {
                X509Certificate certificate = CertificateParser.parse(certPem);
                certificates.add(certificate);
            } catch (CertificateException e) {
                throw SdkErrorType.UNKNOWN_DIRECTORY_SERVER.toException(e);
            }
        }
        return certificates;
    }
}
