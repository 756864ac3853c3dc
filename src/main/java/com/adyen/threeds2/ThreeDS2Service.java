package com.adyen.threeds2;

import android.content.Context;

import com.adyen.threeds2.customization.UiCustomization;
import com.adyen.threeds2.internal.ThreeDS2ServiceImpl;
import com.adyen.threeds2.parameters.ConfigParameters;

public interface ThreeDS2Service {

    ThreeDS2Service INSTANCE = new ThreeDS2ServiceImpl();

    void initialize(Context context, ConfigParameters configParameters, String locale,
                    UiCustomization uiCustomization);

    /**
     * @param directoryServerId the directory server, or {@code null} for the configured one
     * @param messageVersion    the protocol version, or {@code null} for the SDK's
     */
    Transaction createTransaction(String directoryServerId, String messageVersion);

    void cleanup(Context context);
}
