/*
 * Reads a Settings.Secure value whose key and type are held by SettingProvider, choosing a typed
 * getter by type. Unlike the global typed reader, it has no version check and throws no
 * ProviderException.
 */
package com.adyen.threeds2.internal.device.settings.secure;

import android.content.Context;
import android.provider.Settings;

import com.adyen.threeds2.internal.device.info.settings.SettingProvider;

/**
 * Provides setting from Settings.Secure by key using passed type.
 *
 * @see SettingProvider
 * @see Settings.Secure
 */
public final class SecureSettingTypedProvider extends SettingProvider {

    public SecureSettingTypedProvider(final String key, final String type) {
        super(key, type);
    }

    @Override
    protected Object readSetting(final Context context) {
        final Object setting;

        try {
            // INTEGER, FLOAT and LONG use getters that throw SettingNotFoundException when the key
            // is absent. Every other type reads through getString, which yields null instead.
            switch (getType()) {
                case INTEGER:
                    setting = Settings.Secure.getInt(context.getContentResolver(), getKey());
                    break;
                case FLOAT:
                    setting = Settings.Secure.getFloat(context.getContentResolver(), getKey());
                    break;
                case LONG:
                    setting = Settings.Secure.getLong(context.getContentResolver(), getKey());
                    break;
                default:
                    setting = Settings.Secure.getString(context.getContentResolver(), getKey());
                    break;
            }
        } catch (final Settings.SettingNotFoundException e) {
            // keep null value
            return null;
        }

        // Both paths give null for an absent key, so callers see the same empty result whatever
        // the type. Found values are autoboxed.
        return setting;

    }
}
