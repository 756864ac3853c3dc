/*
 * Reads one integer setting from Settings.Global on API 17 and later, and from Settings.Secure on
 * older versions. Each table is queried under its own decoded key. Neither path raises a
 * ProviderException: each returns either the value or null.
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
 * Provide an integer setting, either from Settings.Global (>= JB MR1) or Settings.Secure
 * depending on the Android version
 */
public class GlobalThenSecureLegacyProvider implements DeviceInfoItem {

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return readGlobalThenSecureLegacy(context);
    }

    @Override
    public String getName() {
        return decode(463);
    }

    public Integer readGlobalThenSecureLegacy(final Context context) {
        final ContentResolver content = context.getContentResolver();
        // Each branch uses its own decoded key, so the key meant for one table is never tried in
        // the other.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                return Settings.Global.getInt(content, decode(464));
            } catch (final Settings.SettingNotFoundException e) {
                // A missing setting yields null in both branches, and nothing falls back from one
                // table to the other.
                return null;
            }
        } else {
            try {
                return Settings.Secure.getInt(content, decode(465));
            } catch (final Settings.SettingNotFoundException e) {
                return null;
            }
        }

    }
}
