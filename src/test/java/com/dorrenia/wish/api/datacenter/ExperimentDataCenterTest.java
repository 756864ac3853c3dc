package com.dorrenia.wish.api.datacenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.application.ApplicationEventManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ExperimentDataCenterTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void comingToTheForegroundLoadsTheExperimentsAndAnnouncesThem() throws Exception {
        backend.server().getStore().getJSONObject("experiments").put("should_show_one_click_buy", true);
        List<String> updated = new ArrayList<>();
        ApplicationEventManager.getInstance().addCallback(ApplicationEventManager.EventType.DATA_CENTER_UPDATED,
                ExperimentDataCenter.class.toString(),
                (eventType, target, args, request, callback, response) -> updated.add(target));

        ActivityController<Activity> activity = Robolectric.buildActivity(Activity.class).setup();
        BackendRule.waitUntil(() -> !updated.isEmpty());
        activity.pause().stop().destroy();

        assertEquals(1, backend.server().getRequests("mobile/get-experiments").size());
        assertTrue(ExperimentDataCenter.getInstance().shouldShowOneClickBuy());
        assertTrue(ExperimentDataCenter.getInstance().canSeeStories());
        assertFalse(ExperimentDataCenter.getInstance().shouldShowKlarnaPayInFour());
    }
}
