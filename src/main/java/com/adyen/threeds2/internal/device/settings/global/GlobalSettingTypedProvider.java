/*
 * Reads a Settings.Global value whose key and type are fixed at construction and held by
 * SettingProvider, which calls readSetting. The type decides which typed getter is used, and an
 * absent key becomes null.
 */
package com.adyen.threeds2.internal.device.settings.global;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.adyen.threeds2.internal.device.info.ProviderException;
import com.adyen.threeds2.internal.device.info.settings.SettingProvider;

/**
 * Provides setting from Settings.Global by key using passed type.
 *
 * @see SettingProvider
 */
public class GlobalSettingTypedProvider extends SettingProvider {

    public GlobalSettingTypedProvider(final String key, final String type) {
        super(key, type);
    }

    @Override
    protected Object readSetting(final Context context) throws ProviderException {
        final Object setting;

        // Settings.Global exists from API 17, so earlier versions throw ProviderException and the
        // item is reported as unsupported.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        try {
            // INTEGER, FLOAT and LONG use the typed getters, which throw SettingNotFoundException
            // when the key is absent. Any other type falls through to getString, which returns
            // null by itself.
            switch (getType()) {
                case INTEGER:
                    setting = Settings.Global.getInt(context.getContentResolver(), getKey());
                    break;
                case FLOAT:
                    setting = Settings.Global.getFloat(context.getContentResolver(), getKey());
                    break;
                case LONG:
                    setting = Settings.Global.getLong(context.getContentResolver(), getKey());
                    break;
                default:
                    setting = Settings.Global.getString(context.getContentResolver(), getKey());
                    break;
            }
        } catch (final Settings.SettingNotFoundException e) {
            // keep null value
            return null;
        }

        // Typed results are autoboxed into Integer, Float or Long, so the declared return type is
        // Object.
        return setting;
    }
}
