package com.dorrenia.wish.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.actionbar.ActionBarItem;
import com.dorrenia.wish.activity.browse2.ProductFeedAdapter;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.feed.ProductFeedTileView;
import com.dorrenia.wish.activity.feed.stories.storyviewer.StoryViewerActivity;
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingActivity;
import com.dorrenia.wish.api.model.WishProduct;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

/** The launcher: the home feed's tabs and products from the backend, tab switches, errors, deep links. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    private static List<View> views(View root) {
        List<View> views = new ArrayList<>();
        views.add(root);
        for (int i = 0; i < views.size(); i++) {
            for (int j = 0; views.get(i) instanceof ViewGroup && j < ((ViewGroup) views.get(i)).getChildCount(); j++) {
                views.add(((ViewGroup) views.get(i)).getChildAt(j));
            }
        }
        return views;
    }

    private static View withText(View root, String text) {
        for (View view : views(root)) {
            if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
                return view;
            }
        }
        return null;
    }

    /** The names of the products in the grid of the tab showing. */
    private static List<String> shownProducts(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.pager);
        View page = pager.findViewWithTag(pager.getCurrentItem());
        List<String> names = new ArrayList<>();
        for (View view : page == null ? List.<View>of() : views(page)) {
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ProductFeedAdapter) {
                for (Object item : ((ProductFeedAdapter) ((RecyclerView) view).getAdapter()).getItems()) {
                    if (item instanceof WishProduct) {
                        names.add(((WishProduct) item).getName());
                    }
                }
            }
        }
        return names;
    }

    /** The texts of the Deal Dash buttons and countdown caption that show. */
    private static List<String> dealDashButtons(Activity activity) {
        List<String> texts = new ArrayList<>();
        for (int id : new int[] {R.id.spin_text_view, R.id.unlocked_play_button, R.id.tutorial_ok, R.id.tutorial_skip, R.id.countdown_caption}) {
            TextView view = activity.findViewById(id);
            if (view.isShown()) {
                texts.add(view.getText().toString());
            }
        }
        return texts;
    }

    /** Runs the main looper, its clock too (animations, timers), until the view with the text shows. */
    private static View waitForText(Activity activity, String text) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (withText(activity.getWindow().getDecorView(), text) == null) {
            assertTrue("no " + text, System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            BackendRule.waitUntil(() -> true);
        }
        return withText(activity.getWindow().getDecorView(), text);
    }

    private Activity launchWithFeedExtras(String key, Object value) throws Exception {
        backend.server().getStore().put("feed_extras", new JSONObject().put(key, value));
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        return activity;
    }

    @Test
    public void theLauncherShowsTheTabsAndTheFirstPageOfTheDefaultTabWhoseTilesOpenTheirProduct() {
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        for (String tab : List.of("Latest", "Fashion", "Gadgets", "Home Decor")) {
            assertTrue(tab, withText(activity.findViewById(R.id.tab_strip), tab) != null);
        }
        assertEquals("Cotton Crew Neck T-Shirt", shownProducts(activity).get(0));
        assertEquals("true", backend.server().getRequests("product/get-filtered-feed").get(0).get("request_categories"));

        // a tile opens its product's page
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof ProductFeedTileView && ((ProductFeedTileView) view).getProduct().getProductId().equals("p2")) {
                view.performClick();
            }
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.dorrenia.wish.activity.productdetails.ProductDetailsActivity", next.getComponent().getClassName());
        assertEquals("p2", next.getStringExtra("ExtraProductId"));
    }

    @Test
    public void aTabShowsItsOwnProductsAndBackReturnsToLatest() {
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        withText(activity.findViewById(R.id.tab_strip), "Gadgets").performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 4);
        assertEquals(List.of("Wireless Earbuds", "Phone Stand Holder", "USB-C Fast Charger", "LED Strip Lights 5m"),
                shownProducts(activity));
        // back goes to the Latest tab first
        activity.onBackPressed();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
    }

    @Test
    public void theStoriesHeaderOpensTheViewerAtTheStoryTapped() {
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // back to the top of the feed (the first tile took the focus and the feed scrolled to it)
        for (View view : views(activity.findViewById(R.id.pager))) {
            if (view instanceof RecyclerView && view.isShown() && ((RecyclerView) view).getAdapter() instanceof ProductFeedAdapter) {
                ((RecyclerView) view).scrollToPosition(0);
            }
        }
        waitForText(activity, "Stories");
        View story = waitForText(activity, "Lumen");
        while (!(story.getParent() instanceof RecyclerView)) {
            story = (View) story.getParent();
        }
        story.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(StoryViewerActivity.class.getName(), viewer.getComponent().getClassName());
        Robolectric.buildActivity(StoryViewerActivity.class, viewer).setup();
        BackendRule.waitUntil(() -> !backend.server().getRequests("stories/mark-story-seen").isEmpty());
        assertEquals("s1", backend.server().getRequests("stories/mark-story-seen").get(0).get("story_id"));
    }

    @Test
    public void aFailedLoadShowsTheErrorViewAndRetryLoadsTheFeed() throws Exception {
        JSONArray products = (JSONArray) backend.server().getStore().remove("products");
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> withText(activity.getWindow().getDecorView(), "Try Again") != null);
        backend.server().getStore().put("products", products);
        activity.findViewById(R.id.error_action_button).performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
    }

    @Test
    public void aLinkFromOutsideOpensItsScreenOverHome() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("cute://subscription-billing"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo home = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        Activity activity = Robolectric.buildActivity(Class.forName(home.activityInfo.name).asSubclass(Activity.class),
                link.setClassName(home.activityInfo.packageName, home.activityInfo.name)).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SubscriptionBillingActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aDeferredInstallLinkIsLoggedAndFollowedOnceTheFeedShows() {
        // what Google Analytics stored on the app's first start
        RuntimeEnvironment.getApplication().getSharedPreferences("google.analytics.deferred.deeplink.prefs", 0)
                .edit().putString("deeplink", "cute://cart").commit();
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        BackendRule.waitUntil(() -> !backend.server().getRequests("mobile/log-deep-link").isEmpty());
        BackendServer.Request logged = backend.server().getRequests("mobile/log-deep-link").get(0);
        assertEquals("CART", logged.get("target_type"));
        assertEquals("true", logged.get("is_google_deferred"));
    }

    @Test
    public void aPromotionBannerOpensThePromotedTab() throws Exception {
        Activity activity = launchWithFeedExtras("promotion_spec", new JSONObject().put("promo_name", "decor_week")
                .put("deal", new JSONObject().put("feed_banner_text", "Home Decor week: up to 50% off").put("filter_id", "home_decor")));
        waitForText(activity, "Home Decor week: up to 50% off").performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 4);
        assertEquals("Ceramic Plant Pot", shownProducts(activity).get(0));
    }

    @Test
    public void theWishSaverRowShowsItsProductsAndItsButtonOpensItsTab() throws Exception {
        JSONArray products = backend.server().getStore().getJSONArray("products");
        Activity activity = launchWithFeedExtras("product_rows", new JSONArray().put(new JSONObject().put("row_num", 0)
                .put("type", "wish_saver").put("titles", new JSONArray().put(new JSONObject().put("text", "Save on repeat buys")))
                .put("button", new JSONObject().put("text", "See all gadgets")).put("button_filter_id", "gadgets")
                .put("products", new JSONArray().put(products.get(4)).put(products.get(5)))));
        waitForText(activity, "Save on repeat buys");
        waitForText(activity, "View All").performClick();
        assertEquals("com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        waitForText(activity, "See all gadgets").performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).contains("Wireless Earbuds"));
    }

    @Test
    public void theDealDashTabSpinsForADiscountThenPlaysItsTimedFeedUntilTimesUp() throws Exception {
        JSONObject store = backend.server().getStore();
        store.getJSONArray("categories").put(new JSONObject().put("id", "deal_dash__tab").put("name", "Deal Dash"));
        store.getJSONArray("products").getJSONObject(4).getJSONArray("category_ids").put("deal_dash__tab");
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        withText(activity.findViewById(R.id.tab_strip), "Deal Dash").performClick();
        BackendRule.waitUntil(() -> activity.findViewById(R.id.spin_text_view).isShown());
        // each state shows its own buttons only
        assertEquals(List.of("Spin"), dealDashButtons(activity));
        activity.findViewById(R.id.spin_text_view).performClick();
        BackendRule.waitUntil(() -> !backend.server().getRequests("deal-dash/spin").isEmpty());
        int spin = Integer.parseInt(backend.server().getRequests("deal-dash/spin").get(0).get("spin_result"));
        waitForText(activity, "You unlocked " + spin + "% off!");
        assertEquals(List.of("Play now"), dealDashButtons(activity));
        activity.findViewById(R.id.unlocked_play_button).performClick();
        assertEquals(List.of("OK", "Skip", "Deal Dash ends in"), dealDashButtons(activity));
        activity.findViewById(R.id.tutorial_skip).performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).equals(List.of("Wireless Earbuds")));
        assertEquals(List.of("Deal Dash ends in"), dealDashButtons(activity));
        assertEquals(String.valueOf(spin), backend.server().getRequests("deal-dash/start").get(0).get("spin_result"));
        // when the play time is over, the time's-up dialog offers the cart
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(withText(dialog, activity.getString(R.string.blitz_buy_cart_modal_title)) != null);
    }

    @Test
    public void theRightDrawerFiltersTheTabShowing() {
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        withText(activity.findViewById(R.id.tab_strip), "Fashion").performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 4);
        shadowOf(activity).clickMenuItem(ActionBarItem.ITEM_ID_FILTER);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ListView filters = activity.findViewById(R.id.filter_fragment_list);
        shadowOf(filters).performItemClick(0); // the Type group
        shadowOf(filters).performItemClick(2); // Shoes
        activity.findViewById(R.id.filter_fragment_apply).performClick();
        BackendRule.waitUntil(() -> shownProducts(activity).equals(List.of("Canvas Low-Top Sneakers")));
        List<BackendServer.Request> requests = backend.server().getRequests("product/get-filtered-feed");
        assertEquals(List.of("fashion_shoes"), requests.get(requests.size() - 1).getAll("filters[]"));
    }

    private Activity openPickupTab(boolean withProduct) throws Exception {
        JSONObject store = backend.server().getStore();
        store.getJSONArray("categories").put(new JSONObject().put("id", "pickup__tab").put("name", "Pickup"));
        if (withProduct) {
            store.getJSONArray("products").getJSONObject(8).getJSONArray("category_ids").put("pickup__tab");
        }
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> shownProducts(activity).size() == 12);
        withText(activity.findViewById(R.id.tab_strip), "Pickup").performClick();
        return activity;
    }

    @Test
    public void thePickupTabAsksForAPostalCodeThenShowsWhatCanBePickedUpNearby() throws Exception {
        backend.server().getStore().getJSONObject("pickup_locations").remove("user-1");
        Activity activity = openPickupTab(true);
        View submit = waitForText(activity, "Submit");
        waitForText(activity, "Enter your location to see pickup items near you");
        for (View view : views(activity.getWindow().getDecorView())) {
            if (view instanceof EditText && view.isShown()) {
                ((EditText) view).setText("94103");
            }
        }
        submit.performClick();
        BackendRule.waitUntil(() -> !backend.server().getRequests("address/select-postal-code").isEmpty());
        assertEquals("94103", backend.server().getRequests("address/select-postal-code").get(0).get("postal_code"));
        BackendRule.waitUntil(() -> shownProducts(activity).equals(List.of("Ceramic Plant Pot")));
        // with a location, the form gives way to the order ready for pickup's card, and to one header
        View link = waitForText(activity, "Store Details");
        assertFalse(activity.findViewById(R.id.request_postal_code_view).isShown());
        assertTrue(((View) link.getParent().getParent()).getHeight() > link.getHeight());
        assertEquals(1, views(activity.getWindow().getDecorView()).stream().filter(view -> view.isShown()
                && view instanceof TextView && "Pick up near you".contentEquals(((TextView) view).getText())).count());
        link.performClick();
        assertEquals("st1", shadowOf(activity).getNextStartedActivity().getStringExtra("ExtraStoreId"));
    }

    @Test
    public void thePickupTabWithNothingNearbySaysSoAndOffersToKeepShopping() throws Exception {
        Activity activity = openPickupTab(false);
        waitForText(activity, "Pickup is coming soon");
        assertFalse(activity.findViewById(R.id.request_postal_code_view).isShown());
        View button = waitForText(activity, "Continue shopping");
        int[] at = new int[2];
        button.getLocationOnScreen(at);
        assertTrue(at[1] + button.getHeight() <= activity.getWindow().getDecorView().getHeight());
    }

    @Test
    public void theReferralTileOpensTheReferralProgram() throws Exception {
        JSONArray products = backend.server().getStore().getJSONArray("products");
        JSONArray withTile = new JSONArray().put(new JSONObject(products.getJSONObject(0).toString())
                .put("id", "referral-tile").put("tile_type", "referral")
                .put("referral_tile_spec", new JSONObject().put("title", "Give $5, get $5").put("tagline", "Invite friends")));
        for (int i = 0; i < products.length(); i++) {
            withTile.put(products.get(i));
        }
        backend.server().getStore().put("products", withTile);
        Activity activity = Home.launch();
        View tile = waitForText(activity, "Give $5, get $5");
        while (!tile.hasOnClickListeners()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        assertEquals("com.dorrenia.wish.activity.engagementreward.earningscenter.EarningsCenterActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
