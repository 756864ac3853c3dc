package com.dorrenia.wish.feed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.feed.collections.CollectionFeedActivity;
import com.dorrenia.wish.activity.feed.epccrosssell.EpcCrossSellFeedActivity;
import com.dorrenia.wish.activity.feed.storeupsell.StoreUpsellFeedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The product feeds a collection tile and the cart's offers open, each from the intent its opener builds. */
@RunWith(RobolectricTestRunner.class)
public class OfferAndCollectionFeedsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    private static RecyclerView grid(Activity activity) {
        List<View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) instanceof RecyclerView) {
                return (RecyclerView) views.get(i);
            }
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        throw new AssertionError("no grid");
    }

    private static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    /** Waits for the feed's products (after its headers) and the end of its paging. */
    private void waitForProducts(Activity activity, String endpoint, int products) {
        RecyclerView grid = grid(activity);
        BackendRule.waitUntil(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() >= products
                && !backend.server().getRequests(endpoint).isEmpty());
    }

    @Test
    public void aCollectionTileOpensTheCollectionsProducts() {
        Intent intent = CollectionFeedActivity.Companion.createIntent(RuntimeEnvironment.getApplication(),
                "cozy_home", new HashMap<>(), "Cozy home");
        Activity activity = Robolectric.buildActivity(CollectionFeedActivity.class, intent).setup().get();
        waitForProducts(activity, "collection/get-products", 4);
        assertEquals("cozy_home", backend.server().getRequests("collection/get-products").get(0).get("feed_tag_id"));
        assertEquals(1, backend.server().getRequests("collection/get-products").size());
    }

    @Test
    public void theCartsCrossSellOfferOpensItsDiscountedFeed() {
        Activity activity = Robolectric.buildActivity(EpcCrossSellFeedActivity.class,
                intent(EpcCrossSellFeedActivity.class).putExtra("ExtraTransactionId", "t1")).setup().get();
        waitForProducts(activity, "epc-cross-sell-product-feed/get", 3);
        assertEquals("t1", backend.server().getRequests("epc-cross-sell-product-feed/get").get(0).get("transaction_id"));
    }

    @Test
    public void theCartsStoreUpsellOfferOpensTheStoresDiscountedFeed() {
        Activity activity = Robolectric.buildActivity(StoreUpsellFeedActivity.class,
                intent(StoreUpsellFeedActivity.class).putExtra("ExtraTransactionId", "t1").putExtra("ExtraStoreId", "m-1"))
                .setup().get();
        waitForProducts(activity, "store-upsell-product-feed/get", 3);
        assertEquals("m-1", backend.server().getRequests("store-upsell-product-feed/get").get(0).get("store_id"));
    }
}
