/*
 * Reads one integer from Settings.Secure under a decoded key with no version gate. It returns null
 * when the setting is absent.
 */
package com.adyen.threeds2.internal.device.settings.secure;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provides an integer setting from Settings.Secure on every Android version.
 */
public class SecureSettingLegacyProvider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return readSecureSettingLegacy(context);
    }

    @Override
    public String getName() {
        return decode(466);
    }

    public Integer readSecureSettingLegacy(final Context context) {
        final ContentResolver content = context.getContentResolver();
        try {
            // No ProviderException is raised here, although getValue declares one. The only
            // failure handled is a missing setting, which maps to null.
            return Settings.Secure.getInt(content, decode(467));
        } catch (final Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
