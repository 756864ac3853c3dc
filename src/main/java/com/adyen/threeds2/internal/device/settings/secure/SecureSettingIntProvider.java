/*
 * Reads one integer from Settings.Secure under a decoded key on API 21 and later. Older versions
 * get a ProviderException that marks the item unsupported.
 */
package com.adyen.threeds2.internal.device.settings.secure;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * see: {@link DeviceInfoItem}
 */
public class SecureSettingIntProvider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return readSecureSettingInt(context);
    }

    @Override
    public String getName() {
        return decode(458);
    }


    public Integer readSecureSettingInt(final Context context) throws ProviderException {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ContentResolver content = context.getContentResolver();
            try {
                // On success the value returns from here. A SettingNotFoundException is swallowed
                // and control falls through to the final return, so a missing setting gives null.
                return Settings.Secure.getInt(content, decode(459));
            } catch (final Settings.SettingNotFoundException e) {
                // do nothing: value remains null
            }
        } else {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        // Reached only after the caught exception, since the other branches either return or
        // throw.
        return null;
    }
}
