package com.adyen.threeds2.internal.c;

import android.content.Context;

import com.adyen.threeds2.exception.InvalidInputException;
import com.adyen.threeds2.internal.c.a.b_2;
import com.adyen.threeds2.internal.device.info.ProviderException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public abstract class c {

    abstract List<b_2> a();

    /**
     * Reads the device data of the given version on this device
     */
    public static JSONObject a(final Context context, final a_2 version) throws InvalidInputException {
        final c collector = e.a(version);
        try {
            return collector.b(context, version);
        } catch (final JSONException e) {
            throw com.adyen.threeds2.internal.e.c.DEVICE_DATA_FAILURE.a(e);
        }
    }

    final JSONObject b(final Context context, final a_2 version) throws JSONException {
        final JSONObject values = new JSONObject();
        final JSONObject unavailable = new JSONObject();
        for (final b_2 item : a()) {
            try {
                final Object value = item.getValue(context);
                values.put(item.getName(), value == null ? JSONObject.NULL : value);
            } catch (final ProviderException e) {
                unavailable.put(item.getName(), e.getErrorReason().getCode());
            } catch (final SecurityException e) {
                unavailable.put(item.getName(), ProviderException.ErrorReason.PERMISSION_NOT_GRANTED.getCode());
            } catch (final RuntimeException e) {
                unavailable.put(item.getName(), ProviderException.ErrorReason.UNAVAILABLE.getCode());
            }
        }
        return new JSONObject().put("DV", version.a()).put("DD", values).put("DPNA", unavailable)
                .put("SW", new JSONArray());
    }
}
