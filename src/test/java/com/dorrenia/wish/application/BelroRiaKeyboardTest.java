package com.dorrenia.wish.application;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import belroria.gesture2.GestureRecorder;

@RunWith(RobolectricTestRunner.class)
public class BelroRiaKeyboardTest {
    @Rule
    public final BelroRiaRule rule = new BelroRiaRule();

    @Test
    public void keystrokesInAPasswordFieldReachTheServerAsSecureKeyboardGestures() throws Exception {
        BelroRiaRule.TrackedActivity activity = rule.startTrackedScreen();

        activity.password.requestFocus();
        activity.password.getText().append("a");
        activity.password.getText().append("b");
        waitUntil(() -> GestureRecorder.eventBuffer.pendingCount() == 2);
        BelroRiaManager.INSTANCE.flush();
        rule.waitForUploads(2);

        JSONObject upload = rule.server().getUploads().get(1);
        assertEquals("1", upload.getJSONObject("modes").getString("Keyboard"));
        JSONObject keystroke = upload.getJSONArray("gestures").getJSONObject(1);
        assertEquals(10, keystroke.getInt("type"));
        assertEquals("129", keystroke.getJSONObject("additionalData").getString("keyboardTargetType"));
        List<Object> tags = BelroRiaRule.each(upload.getJSONArray("tags"), "name");
        assertEquals(2, tags.size());
        assertTrue(tags.get(1).toString(), tags.get(1).toString().matches("keyboardTag 129-.*: 1 2  secure"));
    }
}
