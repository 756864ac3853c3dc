package com.dorrenia.wish.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Build;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import belroria.BelroRiaServer;

@RunWith(RobolectricTestRunner.class)
public class BelroRiaStartTest {
    @Rule
    public final BelroRiaRule rule = new BelroRiaRule();

    @Test
    public void theFirstScreenStartsASessionWithTheDeviceFingerprint() throws Exception {
        rule.server().getSettings().put("excludedKeys", new JSONArray().put("serial"));

        rule.startTrackedScreen();

        assertEquals(List.of("auth", "init", "initSession", "metadata", "gestures"), rule.server().getCalls());
        BelroRiaServer.Session session = rule.server().getSessions().get(0);
        JSONObject device = session.metadata.getJSONObject("device");
        assertEquals(Build.MODEL, device.getString("model"));
        assertEquals(false, device.get("isDeviceRooted"));
        assertFalse(device.has("serial"));
        JSONObject upload = session.uploads.get(0);
        assertEquals(session.deviceId, upload.getString("username"));
        assertEquals("dorrenia-cute", upload.getString("applicationId"));
        assertEquals(List.of("activity started:TrackedActivity", "SDK started"), rule.tagNames());
    }
}
