package com.adyen.threeds2.internal.device.info.settings;

import android.content.Context;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;

import java.util.Locale;

public abstract class SettingProvider implements DeviceInfoItem {

    public enum ValueType {
        STRING, INTEGER, LONG, FLOAT;

        static ValueType of(final String name) {
            for (final ValueType type : values()) {
                if (type.name().equalsIgnoreCase(name)) {
                    return type;
                }
            }
            return STRING;
        }
    }

    private final String first;
    private final String second;
    private ValueType valueType = ValueType.STRING;

    protected SettingProvider(final String first, final String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String getName() {
        return first;
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return read(context);
    }

    // region (name, key) form

    protected String getSettingName() {
        return second;
    }

    protected ValueType getValueType() {
        return valueType;
    }

    public void setValueType(final ValueType valueType) {
        this.valueType = valueType;
    }

    protected Object read(final Context context) throws ProviderException {
        return readSetting(context);
    }

    // endregion

    // region (key, type) form

    protected String getKey() {
        return first;
    }

    protected ValueType getType() {
        return ValueType.of(second == null ? null : second.toUpperCase(Locale.US));
    }

    protected Object readSetting(final Context context) throws ProviderException {
        return read(context);
    }

    // endregion
}
