package com.adyen.threeds2.internal.c.a.g;

import android.content.Context;

import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.ProviderException;
import com.adyen.threeds2.internal.device.info.settings.SettingProvider;

public abstract class a_2 extends b_2 {

    private final String name;
    private final String key;
    private SettingProvider.ValueType type = SettingProvider.ValueType.STRING;

    protected a_2(final String name, final String key) {
        this.name = name;
        this.key = key;
    }

    public void d() {
        type = SettingProvider.ValueType.FLOAT;
    }

    public void e() {
        type = SettingProvider.ValueType.INTEGER;
    }

    public void f() {
        type = SettingProvider.ValueType.LONG;
    }

    /**
     * @return the reader of the setting {@code key} as a value of {@code type}
     */
    protected abstract DeviceInfoItem a(String key, SettingProvider.ValueType type);

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return a(key, type).getValue(context);
    }

    @Override
    public String getName() {
        return name;
    }
}
