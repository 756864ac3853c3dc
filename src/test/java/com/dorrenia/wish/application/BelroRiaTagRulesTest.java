package com.dorrenia.wish.application;

import static org.junit.Assert.assertEquals;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BelroRiaTagRulesTest {
    @Rule
    public final BelroRiaRule rule = new BelroRiaRule();

    @Test
    public void theServersTagRulesDropBlacklistedTagsAndFlushOnFlushTags() throws Exception {
        rule.server().getSettings().put("tagBlacklist", "^country_code").put("flushTags", "^checkout$");
        rule.startTrackedScreen();

        BelroRiaManager.INSTANCE.tag("country_code", "US").tag("checkout");
        rule.waitForUploads(2);

        assertEquals(List.of("checkout"), BelroRiaRule.each(rule.server().getUploads().get(1).getJSONArray("tags"), "name"));
    }
}
