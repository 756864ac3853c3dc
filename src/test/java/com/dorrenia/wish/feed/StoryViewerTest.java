package com.dorrenia.wish.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.RuntimeEnvironment;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity;
import com.dorrenia.wish.activity.feed.stories.storyviewer.StoryViewerActivity;
import com.dorrenia.wish.activity.feed.stories.storyviewer.StoryViewerPagerView;
import com.dorrenia.wish.api.model.WishStoryHeaderSpec;
import com.dorrenia.wish.api.model.WishStorySet;
import com.dorrenia.wish.api.service.standalone.GetWishStoriesService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import backend.BackendServer;

/** The story viewer, opened with the stories the home feed's header got, as a tap on a story circle opens it. */
@RunWith(RobolectricTestRunner.class)
public class StoryViewerTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    private List<WishStorySet> fetchStories() {
        AtomicReference<WishStoryHeaderSpec> spec = new AtomicReference<>();
        new GetWishStoriesService().requestService(spec::set, null);
        BackendRule.waitUntil(() -> spec.get() != null);
        return spec.get().getWishStories();
    }

    private Activity open(List<WishStorySet> sets) {
        Intent intent = StoryViewerActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), sets, 0);
        return Robolectric.buildActivity(StoryViewerActivity.class, intent).setup().get();
    }

    /** The page of the story set whose first story is firstStoryId. */
    private static StoryViewerPagerView page(Activity activity, String firstStoryId) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof StoryViewerPagerView
                    && ((StoryViewerPagerView) view).getStories().get(0).getStoryId().equals(firstStoryId)) {
                return (StoryViewerPagerView) view;
            }
            for (int j = 0; view instanceof ViewGroup && j < ((ViewGroup) view).getChildCount(); j++) {
                views.add(((ViewGroup) view).getChildAt(j));
            }
        }
        throw new AssertionError("no page for " + firstStoryId);
    }

    private static void touch(View view, float fromX, float fromY, float toX, float toY) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, toX, toY, 0));
    }

    private static void tapRight(View view) {
        float x = view.getResources().getDisplayMetrics().widthPixels * 0.9f;
        touch(view, x, 300, x, 300);
    }

    private List<String> seenMarks() {
        List<String> ids = new ArrayList<>();
        for (BackendServer.Request request : backend.server().getRequests("stories/mark-story-seen")) {
            ids.add(request.get("story_id"));
        }
        return ids;
    }

    @Test
    public void tapsPlayEveryStoryOfEverySetMarkingEachSeenThenClose() {
        Activity activity = open(fetchStories());
        BackendRule.waitUntil(() -> seenMarks().contains("s1"));

        tapRight(page(activity, "s1"));
        BackendRule.waitUntil(() -> seenMarks().contains("s2"));
        tapRight(page(activity, "s1"));
        BackendRule.waitUntil(() -> seenMarks().contains("s3"));
        assertFalse(activity.isFinishing());
        tapRight(page(activity, "s3"));
        BackendRule.waitUntil(activity::isFinishing); // s4, an image story, moves on by itself

        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<WishStorySet> result = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("ExtraStorySets");
        assertTrue(result.get(0).getUserSeenSet() && result.get(1).getUserSeenSet());
        assertEquals(List.of("s1", "s2", "s3", "s4"), seenMarks());
    }

    @Test
    public void seenStoriesComeBackSeenAndTheViewerResumesAtTheFirstUnseen() {
        Activity first = open(fetchStories());
        BackendRule.waitUntil(() -> seenMarks().contains("s1"));
        touch(page(first, "s1"), 200, 100, 200, 700);
        assertTrue(first.isFinishing());

        List<WishStorySet> sets = fetchStories();
        assertTrue(sets.get(0).getStories().get(0).getUserSeen());
        assertFalse(sets.get(0).getStories().get(1).getUserSeen());
        assertFalse(sets.get(0).getUserSeenSet());

        open(sets);
        BackendRule.waitUntil(() -> seenMarks().contains("s2"));
        assertEquals(List.of("s1", "s2"), seenMarks());
    }

    @Test
    public void swipingUpABrandStoryOpensTheBrandsProducts() {
        Activity activity = open(fetchStories());
        touch(page(activity, "s1"), 200, 700, 200, 100);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizedBrandProductsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Lumen", started.getStringExtra("ExtraBrandName"));
        assertTrue(started.getBooleanExtra("ExtraIsBrandStory", false));
    }
}
