package com.adyen.threeds2.internal.c.a.g.c;

import com.adyen.threeds2.internal.c.a.g.a_2;
import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.settings.SettingProvider;
import com.adyen.threeds2.internal.device.settings.SettingValueReader;

public final class b extends a_2 {

    public b(final String name, final String key) {
        super(name, key);
    }

    @Override
    protected DeviceInfoItem a(final String key, final SettingProvider.ValueType type) {
        final SettingValueReader reader = new SettingValueReader(key, key);
        reader.setValueType(type);
        return reader;
    }
}
