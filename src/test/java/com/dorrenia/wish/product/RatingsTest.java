package com.dorrenia.wish.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.merchantprofile.MerchantProfileActivity;
import com.dorrenia.wish.activity.productdetails.ProductDetailsRatingsRowView;
import com.dorrenia.wish.activity.productdetails.ProductRatingVoteButton;
import com.dorrenia.wish.activity.productdetails.SortFilterButton;
import com.dorrenia.wish.activity.ratings.RatingsActivity;
import com.dorrenia.wish.api.model.WishProduct;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class RatingsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    private static WishProduct product() throws Exception {
        return new WishProduct(new JSONObject().put("id", "p1").put("merchant_id", "m-1")
                .put("merchant_name", "Urban Threads").put("request_id", "feed-1"));
    }

    private static Activity start(Intent intent) {
        return Robolectric.buildActivity(RatingsActivity.class, intent).setup().get();
    }

    private static List<ProductDetailsRatingsRowView> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.product_details_fragment_ratings_listview);
        list.requestLayout();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<ProductDetailsRatingsRowView> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof ProductDetailsRatingsRowView) {
                rows.add((ProductDetailsRatingsRowView) row);
            }
        }
        return rows;
    }

    private static void scrollTo(Activity activity, boolean end) {
        ListView list = activity.findViewById(R.id.product_details_fragment_ratings_listview);
        list.setSelection(end ? list.getAdapter().getCount() - 1 : 0);
        rows(activity);
    }

    private static View find(View root, Class<?> type, String text) {
        if (type.isInstance(root) && (text == null || text.equals(((TextView) root).getText().toString()))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), type, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void productRatingsPageThroughAllRatingsAndFilterByStars() throws Exception {
        Activity activity = start(RatingsActivity.createProductRatingsIntent(RuntimeEnvironment.getApplication(), product(), null));
        BackendRule.waitUntil(() -> rows(activity).size() == 20);
        assertTrue(find(activity.getWindow().getDecorView(), TextView.class, "25 Ratings") != null);

        scrollTo(activity, true);
        BackendRule.waitUntil(() -> rows(activity).size() == 25);
        assertEquals("20", backend.server().getRequests("ratings/get-product-ratings").get(1).get("start"));

        scrollTo(activity, false);
        find(activity.getWindow().getDecorView(), SortFilterButton.class, "1 star").performClick();
        BackendRule.waitUntil(() -> rows(activity).size() == 5);
        List<BackendServer.Request> requests = backend.server().getRequests("ratings/get-product-ratings");
        assertEquals("1", requests.get(requests.size() - 1).get("rating_value"));
    }

    @Test
    public void helpfulVoteTogglesOnTheServerAndTheRowBoundAgainShowsItsCount() throws Exception {
        Activity activity = start(RatingsActivity.createProductRatingsIntent(RuntimeEnvironment.getApplication(), product(), null));
        BackendRule.waitUntil(() -> rows(activity).size() == 20);
        JSONObject rating = backend.server().getStore().getJSONArray("ratings").getJSONObject(0);
        int upvotes = rating.getInt("num_upvotes");
        ListView list = activity.findViewById(R.id.product_details_fragment_ratings_listview);
        View upvote = find(list.getChildAt(1), ProductRatingVoteButton.class, null);

        upvote.performClick();
        BackendRule.waitUntil(() -> backend.server().getRequests("rating/upvote").size() == 1);
        assertEquals(upvotes + 1, rating.getInt("num_upvotes"));
        assertEquals(upvotes + 1, ((ProductRatingVoteButton) rows(activity).get(0).findViewById(R.id.upvote_button)).getVoteCount());

        upvote.performClick();
        BackendRule.waitUntil(() -> backend.server().getRequests("rating/remove-upvote").size() == 1);
        assertEquals(upvotes, rating.getInt("num_upvotes"));
    }

    @Test
    public void storeRatingsVisitTheStore() throws Exception {
        Activity activity = start(RatingsActivity.createMerchantRatingsIntent(RuntimeEnvironment.getApplication(), product()));
        BackendRule.waitUntil(() -> rows(activity).size() == 20);
        assertEquals("m-1", backend.server().getRequests("ratings/get-merchant-ratings").get(0).get("merchant_id"));

        find(activity.getWindow().getDecorView(), TextView.class, "Visit store").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MerchantProfileActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("m-1", started.getStringExtra(MerchantProfileActivity.EXTRA_MERCHANT_ID));
    }

    @Test
    public void aFailedPageOffersToTryAgain() throws Exception {
        backend.server().register("ratings/get-product-ratings", (request, store) -> {
            throw new BackendServer.ApiError(10, "Ratings are resting");
        });
        Activity activity = start(RatingsActivity.createProductRatingsIntent(RuntimeEnvironment.getApplication(), product(), null));
        BackendRule.waitUntil(() -> find(activity.getWindow().getDecorView(), TextView.class,
                activity.getString(R.string.ratings_error_message)) != null);
    }
}
