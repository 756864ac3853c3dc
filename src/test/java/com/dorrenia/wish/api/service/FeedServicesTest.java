package com.dorrenia.wish.api.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.api.model.CommunityTvVideo;
import com.dorrenia.wish.api.model.UGCFeedResponseModel;
import com.dorrenia.wish.api.service.standalone.GetCommunityTvVideoService;
import com.dorrenia.wish.api.service.standalone.GetUgcFeedService;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class FeedServicesTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theUgcFeedPagesThroughThePhotoReviewsToItsEnd() {
        AtomicReference<UGCFeedResponseModel> first = new AtomicReference<>();
        AtomicReference<UGCFeedResponseModel> second = new AtomicReference<>();

        new GetUgcFeedService().requestService(0, 4, first::set, message -> { });
        BackendRule.waitUntil(() -> first.get() != null);
        new GetUgcFeedService().requestService(first.get().getNextOffset(), 4, second::set, message -> { });
        BackendRule.waitUntil(() -> second.get() != null);

        assertEquals(4, first.get().getResults().size());
        assertEquals("r24", first.get().getResults().get(0).getRatingId()); // the newest first
        assertFalse(first.get().getFeedEnded());
        assertEquals("Helpful", first.get().getUpvoteText());
        assertEquals("4", backend.server().getRequests("ugc-feed/get").get(1).get("offset"));
        assertEquals(2, second.get().getResults().size());
        assertEquals("r4", second.get().getResults().get(1).getRatingId());
        assertTrue(second.get().getFeedEnded());
    }

    @Test
    public void aCommunityVideoComesWithItsProductCreatorAndTheUsersUpvote() throws Exception {
        backend.logIn("session-1");
        AtomicReference<CommunityTvVideo> video = new AtomicReference<>();

        new GetCommunityTvVideoService().requestService("v1", video::set, message -> { });
        BackendRule.waitUntil(() -> video.get() != null);

        assertEquals("Wireless Earbuds", video.get().getProduct().getName());
        assertEquals("Emma", video.get().getUser().getName());
        assertEquals(0.5625, video.get().getVideoInfo().getAspectRatio(), 0.0001);
        assertEquals(42, video.get().getViewCount());
        assertTrue(video.get().getUserUpvoted());
    }
}
