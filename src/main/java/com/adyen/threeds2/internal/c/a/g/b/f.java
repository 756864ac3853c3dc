package com.adyen.threeds2.internal.c.a.g.b;

import com.adyen.threeds2.internal.c.a.g.a_2;
import com.adyen.threeds2.internal.device.info.DeviceInfoItem;
import com.adyen.threeds2.internal.device.info.settings.SettingProvider;
import com.adyen.threeds2.internal.device.settings.secure.SecureSettingTypedProvider;

public final class f extends a_2 {

    public f(final String name, final String key) {
        super(name, key);
    }

    @Override
    protected DeviceInfoItem a(final String key, final SettingProvider.ValueType type) {
        return new SecureSettingTypedProvider(key, type.name());
    }
}
