package com.adyen.threeds2.internal.security.certificate;

import com.adyen.threeds2.internal.SdkConstants;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public final class CertificateParser {

    private static final String BEGIN = "-----BEGIN CERTIFICATE-----";

    private CertificateParser() {
    }

    public static X509Certificate parse(final String pem) throws CertificateException {
        final String text = pem.contains(BEGIN) ? pem
                : BEGIN + '\n' + pem + "\n-----END CERTIFICATE-----\n";
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(text.getBytes(SdkConstants.DEFAULT_CHARSET)));
    }
}
