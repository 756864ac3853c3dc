package com.adyen.threeds2.internal;

import android.content.Context;
import android.content.SharedPreferences;

import com.adyen.threeds2.AuthenticationRequestParameters;
import com.adyen.threeds2.ThreeDS2Service;
import com.adyen.threeds2.Transaction;
import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.c.a_2;
import com.adyen.threeds2.internal.c.c;
import com.adyen.threeds2.internal.crypto.jose.JweEncrypter;
import com.adyen.threeds2.internal.directory.DirectoryServerInfoLoader;
import com.adyen.threeds2.internal.error.ErrorType;
import com.adyen.threeds2.internal.util.LocaleValidator;
import com.adyen.threeds2.internal.security.directory.DirectoryServerInfo;
import com.adyen.threeds2.internal.util.Validator;
import com.adyen.threeds2.parameters.ConfigParameters;
import com.adyen.threeds2.util.AdyenConfigParameters;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.interfaces.ECPublicKey;
import java.util.UUID;

public final class ThreeDS2ServiceImpl implements ThreeDS2Service {

    /** The reference number of this SDK, as approved by EMVCo */
    static final String SDK_REFERENCE_NUMBER = "ADYEN-3DS2-ANDROID";
    private static final String PREFERENCES = "com.adyen.threeds2";
    private static final String SDK_APP_ID = "sdkAppId";

    private Context context;
    private DirectoryServerInfo directoryServer;
    private ConfigParameters configParameters;
    private UiCustomization uiCustomization;

    @Override
    public synchronized void initialize(final Context context, final ConfigParameters configParameters,
                                        final String locale, final UiCustomization uiCustomization) {
        Validator.requireNonNull(context, ErrorType.CONFIG_PARAMETERS);
        Validator.requireNonNull(configParameters, ErrorType.CONFIG_PARAMETERS);
        LocaleValidator.validate(locale);
        Validator.requireNonEmpty(AdyenConfigParameters.getParamValue(configParameters,
                AdyenConfigParameters.DIRECTORY_SERVER_ID), ErrorType.DIRECTORY_SERVER_ID);
        Validator.requireNonEmpty(AdyenConfigParameters.getParamValue(configParameters,
                AdyenConfigParameters.DIRECTORY_SERVER_PUBLIC_KEY), ErrorType.CONFIG_PARAMETERS);
        directoryServer = DirectoryServerInfoLoader.getDirectoryServerInfo(null, configParameters);
        this.configParameters = configParameters;
        this.context = context.getApplicationContext();
        this.uiCustomization = uiCustomization;
    }

    @Override
    public synchronized Transaction createTransaction(final String directoryServerId, final String messageVersion) {
        if (context == null) {
            throw new IllegalStateException("The 3DS2 SDK is not initialized");
        }
        final DirectoryServerInfo server = directoryServerId == null ? directoryServer
                : DirectoryServerInfoLoader.getDirectoryServerInfo(directoryServerId, null);
        if (messageVersion != null && !MessageVersions.getSupportedVersions().contains(messageVersion)) {
            throw ErrorType.CONFIG_PARAMETERS.toException();
        }
        try {
            final KeyPair ephemeral = JweEncrypter.newEcKeyPair();
            final JSONObject deviceData = c.a(context, a_2.V1_1);
            final String encrypted = new JweEncrypter(server.getPublicKey())
                    .encrypt(deviceData.toString().getBytes(SdkConstants.DEFAULT_CHARSET));
            return new TransactionImpl(ephemeral, new AuthenticationRequestParameters(encrypted,
                    UUID.randomUUID().toString(), sdkAppId(), SDK_REFERENCE_NUMBER,
                    JweEncrypter.toJwk((ECPublicKey) ephemeral.getPublic()).toString(),
                    messageVersion != null ? messageVersion : MessageVersions.V2_1_0),
                    directoryServerId, configParameters, uiCustomization);
        } catch (GeneralSecurityException | JSONException e) {
            throw com.adyen.threeds2.internal.e.c.DEVICE_DATA_FAILURE.a(e);
        }
    }

    /** The id of this app install, kept across transactions */
    private String sdkAppId() {
        final SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString(SDK_APP_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString(SDK_APP_ID, id).apply();
        }
        return id;
    }

    @Override
    public synchronized void cleanup(final Context context) {
        this.context = null;
        directoryServer = null;
        configParameters = null;
        uiCustomization = null;
    }
}
