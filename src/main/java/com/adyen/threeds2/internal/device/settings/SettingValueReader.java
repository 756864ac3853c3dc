/*
 * Reads one Android system setting by name, using the Settings.System getter that matches the
 * value type from the SettingProvider base. INTEGER, LONG and FLOAT values are boxed; any other
 * type is read as a string. A missing numeric setting gives null instead of an exception.
 */
package com.adyen.threeds2.internal.device.settings;

import android.content.Context;
import android.provider.Settings;

import com.adyen.threeds2.internal.device.info.settings.SettingProvider;

/**
 * Reads a system setting, using the getter that matches the provider's value type.
 */
public final class SettingValueReader extends SettingProvider {
    public SettingValueReader(String name, String key) {
        super(name, key);
    }

    @Override
    protected Object read(Context context) {
        Integer integer;
        try {
            // The numeric getters throw SettingNotFoundException when the setting is absent or
            // cannot be parsed as that type, and the catch below turns that into null.
            switch (getValueType()) {
                case INTEGER:
                    integer = Integer.valueOf(
                            Settings.System.getInt(context.getContentResolver(), getSettingName()));
                    break;
                case LONG:
                    return Long.valueOf(Settings.System.getLong(context.getContentResolver(), getSettingName()));
                case FLOAT:
                    return Float.valueOf(
                            Settings.System.getFloat(context.getContentResolver(), getSettingName()));
                default:
                    return Settings.System.getString(context.getContentResolver(), getSettingName());
            }
            // Only the INTEGER case reaches this line; every other case returns directly from the
            // switch.
            return integer;
        } catch (Settings.SettingNotFoundException e) {
            return null;
        }
    }
}
