/*
 * Returns a string from Settings.Secure on API 23 and below. Its key is not a literal but the
 * value of a public static field of Settings.Secure, whose name is decoded on each call.
 */
package com.adyen.threeds2.internal.device.settings.secure;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

import java.lang.reflect.Field;

/**
 * Provides a string setting from Settings.Secure, up to Marshmallow.
 */
public final class SecureSettingStringProvider implements DeviceInfoItem {

    static {
        // Decodes a string-table entry once when the class is loaded. The result is not kept.
        decode(474);
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        // Above Marshmallow, or when the field is missing or inaccessible, control reaches the
        // final throw, so each of these cases reports the item as unsupported.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            final String fieldName = decode(473);
            try {
                // the setting key is read reflectively from a Settings.Secure constant
                final Field keyField = Settings.Secure.class.getField(fieldName);
                // get(null) works because the field is static, and the cast expects the constant
                // to be a String.
                final String settingKey = (String) keyField.get(null);
                return Settings.Secure.getString(context.getContentResolver(), settingKey);
            } catch (final NoSuchFieldException | IllegalAccessException ignored) {
            }
        }

        throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
    }

    @Override
    public String getName() {
        return decode(472);
    }
}
