/*
 * Reads one integer from Settings.Secure under a decoded key, limited to API 21 and later.
 */
package com.adyen.threeds2.internal.device.settings.secure;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provides an integer setting from Settings.Secure, available from Lollipop on.
 */
public class SecureSettingApi21Provider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return readSecureSettingApi21(context);
    }

    @Override
    public String getName() {
        return decode(470);
    }

    public Integer readSecureSettingApi21(final Context context) throws ProviderException {

        final Integer value;

        // Below Lollipop a ProviderException reports the item as unsupported, keeping that case
        // separate from the null used for a setting that is not present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                value = Settings.Secure.getInt(context.getContentResolver(), decode(471));
            } catch (final Settings.SettingNotFoundException e) {
                // SettingNotFoundException returns null at once. Otherwise value holds the read
                // integer until the final return.
                return null;
            }
        } else {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        return value;
    }
}
