package com.adyen.threeds2.internal.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;


import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceDataTest {

    @Test
    public void everyReaderReportsItsValueOrWhyItHasNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE))
                .setNetworkOperatorName("Dorrenia Mobile");
        Settings.System.putFloat(app.getContentResolver(), Settings.System.FONT_SCALE, 1.3f);

        JSONObject denied = c.a(app, a_2.V1_1);
        assertEquals("1.1", denied.getString("DV"));
        assertEquals("RE03", denied.getJSONObject("DPNA").getString("A012"));

        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        JSONObject data = c.a(app, a_2.V1_1);
        JSONObject values = data.getJSONObject("DD");
        assertEquals("Dorrenia Mobile", values.getString("A012"));
        assertFalse(data.getJSONObject("DPNA").has("A012"));
        assertEquals(1.3, values.getDouble("A232"), 0.001);
        assertEquals("Android", values.getString("C001"));
        assertEquals(android.os.Build.VERSION.SDK_INT, values.getInt("A065"));
    }
}
