package com.dorrenia.wish.product;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.ViewTexts;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.merchantprofile.MerchantProfileActivity;
import com.dorrenia.wish.activity.productdetails.MediaViewerActivity;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.productdetails.ProductRatingVoteButton;
import com.dorrenia.wish.activity.ratings.RatingsActivity;
import com.dorrenia.wish.activity.wishpartner.info.WishPartnerInfoActivity;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.dialog.address.EnterPostalCodeStoreListDialog;
import com.dorrenia.wish.dialog.addtocart.Source;
import com.dorrenia.wish.dialog.bottomsheet.SelectVariationBottomSheet2;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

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

import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    /** Opens the product the way a feed tile does: the tile's product as the preload, from the default source. */
    private Activity open(JSONObject tileProduct) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class);
        intent.putExtra("ArgExtraSource", Source.DEFAULT);
        ProductDetailsActivity.addInitialProduct(intent, new WishProduct(tileProduct), "tile-1");
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
    }

    /** Turns the experiments on and waits for the app to load them, as it does on coming to the foreground. */
    private void turnOn(BooleanSupplier loaded, String... experiments) throws Exception {
        for (String experiment : experiments) {
            backend.server().getStore().getJSONObject("experiments").put(experiment, true);
        }
        Robolectric.buildActivity(Activity.class).setup();
        BackendRule.waitUntil(loaded);
    }

    private JSONObject storeProduct(int index) throws Exception {
        return backend.server().getStore().getJSONArray("products").getJSONObject(index);
    }

    private static View find(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View waitFor(Activity activity, String text) {
        BackendRule.waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        BackendRule.waitUntil(() -> find(activity.getWindow().getDecorView(), text) != null);
        return find(activity.getWindow().getDecorView(), text);
    }

    private static View findVoteButton(View root) {
        if (root instanceof ProductRatingVoteButton) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = findVoteButton(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View inDialog(String text) {
        BackendRule.waitUntil(() -> find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        return find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static void clickRow(View screen, String text) {
        ((View) find(screen, text).getParent()).performClick();
    }

    private static View sheet(Activity activity) {
        BackendRule.waitUntil(() -> sheetFragment(activity) != null && sheetFragment(activity).getView() != null);
        return sheetFragment(activity).getView();
    }

    private static Fragment sheetFragment(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SelectVariationBottomSheet2) {
                return fragment;
            }
        }
        return null;
    }

    @Test
    public void aFeedTileOpensItsProductPage() throws Exception {
        Activity activity = open(storeProduct(0));
        waitFor(activity, "Cotton Crew Neck T-Shirt");
        assertEquals("p1", backend.server().getRequests("product/get").get(0).get("cid"));
        assertEquals("tile-1", backend.server().getRequests("product/get").get(0).get("request_id"));

        clickRow(waitFor(activity, "Description").getRootView(), "Description");
        waitFor(activity, "Soft 100% cotton crew neck tee with a relaxed fit.");
        waitFor(activity, "Top rated");
        waitFor(activity, "Fits well, soft fabric.");
    }

    @Test
    public void theStoreCardLeadsToTheStoreRatingsAndTheStore() throws Exception {
        storeProduct(0).put("merchant_info", new JSONObject().put("title", "Urban Threads"));
        Activity activity = open(storeProduct(0));
        waitFor(activity, "Store Ratings").performClick();
        Intent ratings = shadowOf(activity).getNextStartedActivity();
        assertEquals(RatingsActivity.class.getName(), ratings.getComponent().getClassName());

        Activity storeRatings = Robolectric.buildActivity(RatingsActivity.class, ratings).setup().get();
        waitFor(storeRatings, "Visit store").performClick();
        Intent store = shadowOf(storeRatings).getNextStartedActivity();
        assertEquals(MerchantProfileActivity.class.getName(), store.getComponent().getClassName());
        Robolectric.buildActivity(MerchantProfileActivity.class, store).setup();
        BackendRule.waitUntil(() -> backend.server().getRequests("ratings/get-merchant-ratings").size() == 2);
        assertEquals("m-1", backend.server().getRequests("ratings/get-merchant-ratings").get(1).get("merchant_id"));
    }

    @Test
    public void withFlatRateShippingASectionIsABannerThatOpensInASheet() throws Exception {
        storeProduct(0).put("flat_rate_shipping_spec", new JSONObject().put("title", "Flat rate shipping"));
        Activity activity = open(storeProduct(0));
        clickRow(waitFor(activity, "Description").getRootView(), "Description");
        inDialog("Soft 100% cotton crew neck tee with a relaxed fit.");
    }

    @Test
    public void theTrustpilotPromptShowsOnTheViewAfterTheCountedOnes() throws Exception {
        storeProduct(0).put("trustpilot_dialog_spec", new JSONObject().put("required_product_views", 2)
                .put("should_check_for_empty_cart", false).put("url", "https://www.trustpilot.com/review/wish")
                .put("title_spec", new JSONObject().put("text", "Enjoying Wish?")));
        FragmentActivity first = (FragmentActivity) open(storeProduct(0));
        waitFor(first, "Description"); // the loaded product, not the feed tile's preview
        assertNull(first.getSupportFragmentManager().findFragmentByTag("FragmentTagDialog"));

        FragmentActivity second = (FragmentActivity) open(storeProduct(0));
        BackendRule.waitUntil(() -> second.getSupportFragmentManager().findFragmentByTag("FragmentTagDialog") != null);
        inDialog("Enjoying Wish?");
    }

    @Test
    public void aFailedLoadOffersToTryAgain() throws Exception {
        JSONObject product = new JSONObject(storeProduct(1).toString()).put("id", "p-new");
        Activity activity = open(product);
        View tryAgain = waitFor(activity, "Try Again");
        assertNotNull(find(activity.getWindow().getDecorView(), "Slim Fit Denim Jeans"));

        backend.server().getStore().getJSONArray("products").put(product);
        tryAgain.performClick();
        waitFor(activity, "Shipping Information");
        assertEquals(2, backend.server().getRequests("product/get").size());
    }

    @Test
    public void thePhotoCountOpensTheFullScreenViewer() throws Exception {
        Activity activity = open(storeProduct(0));
        waitFor(activity, "3 photos \u00b7 0 videos").performClick();

        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertArrayEquals(new String[] {"https://img.dorrenia.example/products/p1.jpg",
                "https://img.dorrenia.example/products/p1-back.jpg", "https://img.dorrenia.example/ratings/r4.jpg"},
                viewer.getStringArrayExtra(MediaViewerActivity.EXTRA_MEDIA_URLS));
        Activity media = Robolectric.buildActivity(MediaViewerActivity.class, viewer).setup().get();
        assertEquals(3, ((ViewPager) media.findViewById(R.id.media_viewer_pager)).getAdapter().getCount());
    }

    @Test
    public void theTranslatedTitleTogglesAndTakesFeedback() throws Exception {
        turnOn(() -> ExperimentDataCenter.getInstance().showTranslationFeedbackOnPdp(),
                "should_show_default_original_with_translation", "show_translation_feedback_on_pdp");
        storeProduct(0).put("translated_name", "Camiseta de algod\u00f3n");

        Activity activity = open(storeProduct(0));
        waitFor(activity, activity.getString(R.string.see_translation)).performClick();
        waitFor(activity, "Camiseta de algod\u00f3n");
        waitFor(activity, activity.getString(R.string.give_feedback)).performClick();

        Dialog feedback = ShadowDialog.getLatestDialog();
        findVoteButton(feedback.getWindow().getDecorView()).performClick();
        BackendRule.waitUntil(() -> backend.server().getRequests("translation-feedback").size() == 1);
        BackendServer.Request request = backend.server().getRequests("translation-feedback").get(0);
        assertEquals("p1", request.get("product_id"));
        assertEquals("Camiseta de algod\u00f3n", request.get("translated_title"));
    }

    @Test
    public void theWishPartnerCouponIsShownAndCopied() throws Exception {
        turnOn(() -> ExperimentDataCenter.getInstance().shouldShowPartnerDetailsRedesign(),
                "should_show_partner_details_redesign");
        storeProduct(0).put("wish_partner_info", new JSONObject().put("title", "Share and earn")
                .put("body", "Friends save 10%").put("coupon_hint_text", "See your code").put("action_text", "Learn more")
                .put("legal_text", "Terms apply.").put("legal_highlight_text", "Terms")
                .put("legal_text_link", "https://dorrenia.example/partner-terms"));

        Activity activity = open(storeProduct(0));
        waitFor(activity, "Share and earn");
        waitFor(activity, activity.getString(R.string.copy)).performClick();
        waitFor(activity, "ADA10");
        assertEquals("ADA10", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("p1", backend.server().getRequests("partner/get-info").get(0).get("product_id"));

        waitFor(activity, "Learn more").performClick();
        Intent howItWorks = shadowOf(activity).getNextStartedActivity();
        assertEquals(WishPartnerInfoActivity.class.getName(), howItWorks.getComponent().getClassName());
        waitFor(Robolectric.buildActivity(WishPartnerInfoActivity.class, howItWorks).setup().get(), "$12.00");
    }

    @Test
    public void buyPicksTheSizeAndColorAndAddsThemToTheCart() throws Exception {
        Activity activity = open(storeProduct(0));
        waitFor(activity, "Description");
        find(activity.getWindow().getDecorView(), "Buy").performClick();

        View sheet = sheet(activity);
        BackendRule.waitUntil(() -> find(sheet, "M") != null);
        clickRow(sheet, "S");
        BackendRule.waitUntil(() -> find(sheet, "Black") != null);
        clickRow(sheet, "Black");

        BackendRule.waitUntil(() -> backend.server().getRequests("cart/add").size() == 1);
        assertEquals("p1-v2", backend.server().getRequests("cart/add").get(0).get("variation_id"));
        BackendRule.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sizingSuggestionsLeadToTheSizeBuyersLikeMeBought() throws Exception {
        Activity activity = open(storeProduct(0));
        waitFor(activity, "Select your size").performClick();
        inDialog("M").performClick();

        clickRow(waitFor(activity, "3 of 5 buyers").getRootView(), "3 of 5 buyers");
        inDialog("Most say it fits true to size");
        inDialog(activity.getString(R.string.select_size)).performClick();
        View sheet = sheet(activity);
        BackendRule.waitUntil(() -> find(sheet, "Black") != null);
        clickRow(sheet, "Black");

        BackendRule.waitUntil(() -> backend.server().getRequests("cart/add").size() == 1);
        assertEquals("p1-v6", backend.server().getRequests("cart/add").get(0).get("variation_id"));
        assertEquals("2", backend.server().getRequests("ratings/get-sizing-suggestions").get(0).get("size_value"));
    }

    @Test
    public void aSizeGetsSuggestionsWhenTheSelectedCountryIsNoOption() throws Exception {
        storeProduct(0).getJSONObject("sizing_suggestions_initial_state_spec").put("selected_country", "Canada");
        Activity activity = open(storeProduct(0));
        waitFor(activity, "Select your size").performClick();
        inDialog("M").performClick();

        BackendRule.waitUntil(() -> backend.server().getRequests("ratings/get-sizing-suggestions").size() == 1);
        assertNull(backend.server().getRequests("ratings/get-sizing-suggestions").get(0).get("selected_country"));
    }

    @Test
    public void pickUpNowAddsTheItemForPickupAtAStoreNearTheUser() throws Exception {
        turnOn(() -> ExperimentDataCenter.getInstance().changePickupSectionLocationV2(), "change_pickup_section_location_v2");
        storeProduct(0).put("pickup_now_detail_info", new JSONObject().put("title", "Pick up now")
                .put("section_title", "Pick up today").put("promo_text", "Free").put("nearby_location", "Stores near you"));
        JSONArray cart = new JSONArray().put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v2").put("quantity", 1));
        backend.server().getStore().getJSONObject("carts").put("user-1", cart); // the same variation, shipped
        Activity activity = open(storeProduct(0));
        clickRow(waitFor(activity, "Pick up today Free").getRootView(), "Pick up today Free");
        waitFor(activity, "Stores near you").performClick();
        View sheet = sheet(activity);
        BackendRule.waitUntil(() -> find(sheet, "M") != null);
        clickRow(sheet, "S");
        BackendRule.waitUntil(() -> find(sheet, "Black") != null);
        clickRow(sheet, "Black");

        BackendRule.waitUntil(() -> storeList(activity) != null && storeList(activity).getDialog() != null);
        Dialog stores = storeList(activity).getDialog();
        ListView list = stores.findViewById(R.id.list);
        BackendRule.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertFalse(ViewTexts.texts(stores.getWindow().getDecorView()).contains("Nothing to show here yet."));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        stores.findViewById(R.id.buy_button).performClick();

        BackendRule.waitUntil(() -> backend.server().getRequests("cart/add").size() == 1);
        BackendServer.Request add = backend.server().getRequests("cart/add").get(0);
        assertEquals(List.of("p1-v2", "wish_blue", "st1"),
                List.of(add.get("variation_id"), add.get("shipping_option_id"), add.get("store_id")));
        assertEquals("p1-v2", backend.server().getRequests("blue/find-nearby-locations").get(0).get("variation_id"));
        JSONArray lines = backend.server().getStore().getJSONObject("carts").getJSONArray("user-1");
        assertEquals(2, lines.length());
        assertEquals(List.of(1, "wish_blue", "st1"), List.of(lines.getJSONObject(1).getInt("quantity"),
                lines.getJSONObject(1).getString("shipping_option_id"), lines.getJSONObject(1).getString("store_id")));
    }

    private static DialogFragment storeList(Activity activity) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EnterPostalCodeStoreListDialog) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    @Test
    public void subscribeAndSaveShowsTheWishSaverPriceAndTheFrequencyPicked() throws Exception {
        storeProduct(0).put("wish_saver_price", new JSONObject().put("amount", 7.2)
                .put("localized_amount", new JSONObject().put("value", 7.2).put("currency_code", "USD")))
                .put("wish_saver_spec", new JSONObject().put("title", "Wish Saver").put("action_text", "How it works")
                .put("description", "Save 10% on repeat deliveries").put("repeat_purchase", "Subscribe & save")
                .put("one_time_purchase", "One-time purchase")
                .put("manage_subscription", new JSONObject().put("source_string", "Manage subscription"))
                .put("delivery_frequency_bottom_sheet_spec", new JSONObject().put("title", "Deliver every")
                        .put("frequencies", new JSONArray()
                                .put(new JSONObject().put("frequency_text", "Every month").put("is_default", true))
                                .put(new JSONObject().put("frequency_text", "Every 2 months").put("is_default", false)))));
        Activity activity = open(storeProduct(0));
        TextView price = activity.findViewById(R.id.your_price);
        waitFor(activity, "Subscribe & save").performClick();
        BackendRule.waitUntil(() -> "$7.20".equals(price.getText().toString()));

        waitFor(activity, "Every month").performClick();
        ((View) inDialog("Every 2 months").getParent()).performClick();
        waitFor(activity, "Every 2 months");
        waitFor(activity, "How it works").performClick();
        inDialog("Save 10% on repeat deliveries");
        waitFor(activity, "One-time purchase").performClick();
        BackendRule.waitUntil(() -> "$8.00".equals(price.getText().toString()));
    }

    @Test
    public void aWatchedVideoStartsTheAddToCartOfferTimer() throws Exception {
        RewardedAd.fill(new RewardItem() {
            @Override
            public String getType() {
                return "offer";
            }

            @Override
            public int getAmount() {
                return 1;
            }
        });
        storeProduct(0).put("add_to_cart_offer", new JSONObject().put("id", "offer-1").put("title", "15% off if you buy now")
                .put("expiry", "2099-01-01T00:00:00").put("video_ad_state", 1));
        Activity activity = open(storeProduct(0));
        waitFor(activity, "15% off if you buy now");
        View timer = activity.findViewById(R.id.add_to_cart_offer_timer);
        assertEquals(View.GONE, timer.getVisibility());

        waitFor(activity, activity.getString(R.string.watch_video)).performClick();
        BackendRule.waitUntil(timer::isShown);
        assertEquals("offer-1", backend.server().getRequests("rewarded-video-ads/add-to-cart-offer-earned").get(0).get("offer_id"));
        assertEquals(View.GONE, activity.findViewById(R.id.add_to_cart_offer_watch_video_button).getVisibility());
        RewardedAd.fill(null);
    }
}
