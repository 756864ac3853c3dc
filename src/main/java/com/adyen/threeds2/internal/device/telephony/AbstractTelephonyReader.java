package com.adyen.threeds2.internal.device.telephony;

import android.content.Context;
import android.telephony.TelephonyManager;

import app.text.codec.StringTableDecoder;
import com.adyen.threeds2.internal.device.info.DeviceInfoReader;
import com.adyen.threeds2.internal.device.info.ProviderException;

import java.util.Collections;
import java.util.List;

/**
 * Base class for data providers using the device's telephony.
 */
abstract class AbstractTelephonyReader extends DeviceInfoReader {

    /**
     * Every telephony reader inherits this one-element key list. Collections.singletonList is
     * immutable, so callers cannot add to it.
     */
    @Override
    protected List<String> getKeys() {
        return Collections.singletonList(StringTableDecoder.decode(483));
    }

    /**
     * @param context Context used to look up the TelephonyManager.
     * @return The android.telephony.TelephonyManager system service.
     * @throws ProviderException When no TelephonyManager is available.
     */
    TelephonyManager getTelephonyManager(final Context context)
            throws ProviderException {
        // A null service becomes the unsupported-platform error here, so subclasses may call the
        // result without their own null check.
        final TelephonyManager result = (TelephonyManager) context.getSystemService(
                StringTableDecoder.decode(484));
        if (result == null) {
            throw new ProviderException(
                    ProviderException.ErrorReason.UNSUPPORTED_BY_PLATFORM_OR_DEPRECATED, null);
        }
        return result;
    }
}
