package com.dorrenia.wish.application;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BelroRiaAuthErrorTest {
    @Rule
    public final BelroRiaRule rule = new BelroRiaRule("not-the-app-secret");

    @Test
    public void aDeviceRefusedThreeTimesReachesTheAppsListenerAsAnErrorAndStartsNoSession() {
        Robolectric.buildActivity(BelroRiaRule.TrackedActivity.class).setup();

        waitUntil(() -> ShadowLog.getLogsForTag("WishCrashLogger").stream().anyMatch(log -> log.throwable
                .getMessage().matches("2000 \\| Id-.* \\| authentication failed. responseCode: 401.*")));
        assertEquals(List.of("auth", "auth", "auth"), rule.server().getCalls());
    }
}
