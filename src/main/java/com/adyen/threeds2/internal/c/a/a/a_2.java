package com.adyen.threeds2.internal.c.a.a;

import android.content.Context;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class a_2 extends b_2 {

    @Override
    public String getName() {
        return "A041";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        return adapter(context).isEnabled();
    }

    static BluetoothAdapter adapter(final Context context) throws ProviderException {
        final BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        final BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null) {
            throw new ProviderException(ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return adapter;
    }
}
