package com.adyen.threeds2.internal.c.a.g.a;

import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.settings.SettingProvider;
import com.adyen.threeds2.internal.device.settings.global.GlobalSettingTypedProvider;

public final class a_2 extends com.adyen.threeds2.internal.c.a.g.a_2 {

    public a_2(final String name, final String key) {
        super(name, key);
    }

    @Override
    protected DeviceInfoItem a(final String key, final SettingProvider.ValueType type) {
        return new GlobalSettingTypedProvider(key, type.name());
    }
}
