package com.dorrenia.wish.analytics;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WishAnalyticsLoggerTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void eventsWaitForTheBatchThenGoOutInOrder() {
        WishAnalyticsEvent.IMPRESSION_MOBILE_NATIVE_CART.log();
        WishAnalyticsEvent.CLICK_EDIT_BANK_ACCOUNTS.log("bank", "checking");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, backend.server().getRequests("mobile/log").size());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(BatchLoggingManager.FLUSH_DELAY_MS));
        BackendRule.waitUntil(() -> backend.server().getRequests("mobile/log").size() == 2);

        assertEquals("89", backend.server().getRequests("mobile/log").get(0).get("event_id"));
        assertEquals("29144", backend.server().getRequests("mobile/log").get(1).get("event_id"));
        assertEquals("checking", backend.server().getRequests("mobile/log").get(1).get("log_bank"));
    }

    @Test
    public void aFullBatchGoesOutAtOnce() {
        for (int i = 0; i < BatchLoggingManager.BATCH_SIZE; i++) {
            WishAnalyticsLogger.trackEvent(WishAnalyticsEvent.IMPRESSION_MOBILE_NATIVE_CART.getValue());
        }

        BackendRule.waitUntil(() -> backend.server().getRequests("mobile/log").size() == BatchLoggingManager.BATCH_SIZE);
    }
}
