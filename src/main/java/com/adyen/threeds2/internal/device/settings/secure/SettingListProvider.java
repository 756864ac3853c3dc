/*
 * Reads one Settings.Secure string under a decoded key, splits it on a decoded separator and
 * returns the pieces as a JSON array of names.
 */
package com.adyen.threeds2.internal.device.settings.secure;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import static app.text.codec.StringTableDecoder.decode;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;

import org.json.JSONArray;

public class SettingListProvider implements DeviceInfoItem {

    @Override
    public String getName() {
        return decode(475);
    }

    @Override
    public Object getValue(final Context context) {

        final JSONArray settingNames = new JSONArray();

        final String settings = Settings.Secure.getString(
            context.getContentResolver(),
            decode(476)
        );

        // Null or empty input gives an empty array. String.split treats the separator as a regular
        // expression, so a string holding two separators gives three names, with trailing empty
        // ones dropped.
        if (!TextUtils.isEmpty(settings)) {
            final String[] names = settings.split(decode(477));

            for (final String name : names) {
                settingNames.put(name);
            }
        }

        return settingNames;
    }
}
