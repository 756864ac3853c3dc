package com.adyen.threeds2.internal.c.a.c;

import android.content.Context;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

public final class k extends b_2 {

    @Override
    public String getName() {
        return "C010";
    }

    @Override
    public Object getValue(final Context context) throws ProviderException {
        try {
            for (final NetworkInterface network : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!network.isUp() || network.isLoopback()) {
                    continue;
                }
                for (final InetAddress address : Collections.list(network.getInetAddresses())) {
                    return address.getHostAddress();
                }
            }
        } catch (final SocketException | NullPointerException e) {
            throw new ProviderException(ProviderException.ErrorReason.UNAVAILABLE, e);
        }
        throw new ProviderException(ProviderException.ErrorReason.UNAVAILABLE, null);
    }
}
