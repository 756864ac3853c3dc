package com.adyen.threeds2.internal.device.settings;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

/**
 * {@link DeviceInfoItem} that reads another integer value from the system settings.
 * <br>Requires Android &gt;= 23.
 */
public class OtherSettingIntReader implements DeviceInfoItem {

    /**
     * The reported name and the setting key below come from different string-table indices, so
     * renaming the item does not change which setting is read.
     */
    @Override
    public String getName() {
        return StringTableDecoder.decode(480);
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        // Passes the boxed result through, so an absent setting reaches the caller as a null
        // value, not as an exception.
        return readInt(context);
    }

    /**
     * @param context Context whose ContentResolver is queried.
     * @return The value of the setting represented as an int, or null if it is not set.
     * @throws ProviderException When data provision fails.
     */
    public Integer readInt(final Context context) throws ProviderException {
        // Below API 23 this throws instead of returning null, so callers can tell "unsupported
        // platform" from "setting not set".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // getInt throws SettingNotFoundException when the key is absent or its stored text
                // is not an int; both cases end as null.
                return Settings.System.getInt(
                        context.getContentResolver(), StringTableDecoder.decode(481));
            } catch (final Settings.SettingNotFoundException ignored) {
            }
        } else {
            throw new ProviderException(
                    ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        // Reached only after that exception. A stored value of 0 is returned above and is never
        // turned into null.
        return null;
    }
}
