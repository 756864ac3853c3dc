/*
 * Reads one integer from Settings.Global under a decoded key, but only on API 17 through 25.
 */
package com.adyen.threeds2.internal.device.settings.global;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * Provides an integer setting from Settings.Global, available from JB MR1 up to (excluding) O.
 */
public class GlobalSettingIntProvider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return readGlobalSetting(context);
    }

    @Override
    public String getName() {
        return decode(456);
    }

    public Integer readGlobalSetting(final Context context) throws ProviderException {

        final Integer value;
        // The supported range is API 17 inclusive to API 26 exclusive. Outside it, a
        // ProviderException marks the item unsupported rather than returning a value, so callers
        // can tell an unsupported item from an unset one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
            && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            try {
                // A missing setting is reported as null, not as an error.
                value = Settings.Global.getInt(context.getContentResolver(), decode(457));
            } catch (final Settings.SettingNotFoundException e) {
                return null;
            }
        } else {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }

        return value;
    }

}
