package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static com.dorrenia.wish.account.AccountScreens.find;
import static com.dorrenia.wish.account.AccountScreens.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.ViewTexts;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.browse2.ProductFeedAdapter;
import com.dorrenia.wish.activity.cart.shipping.StandaloneManageAddressesActivity;
import com.dorrenia.wish.activity.managepayments.ManagePaymentsActivity;
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverActivity;
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverSubscriptionTileView;
import com.dorrenia.wish.activity.wishsaver.details.WishSaverSubscriptionDetailsActivity;
import com.dorrenia.wish.api.model.WishProduct;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Wish Saver from the menu: the dashboard's subscriptions, then a subscription's details. */
@RunWith(RobolectricTestRunner.class)
public class WishSaverTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static List<String> texts(Activity activity) {
        return AccountScreens.texts(activity.getWindow().getDecorView());
    }

    /** The home screen's menu, Wish Saver. */
    private static WishSaverActivity dashboardFromTheMenu() {
        BrowseActivity home = Home.launch();
        AccountScreens.click(Home.openMenu(home), "Wish Saver");
        return Robolectric.buildActivity(WishSaverActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private ActivityController<WishSaverSubscriptionDetailsActivity> detailsScreen;

    /** The subscription's details, opened from its tile on the dashboard. */
    private WishSaverSubscriptionDetailsActivity openDetails() throws Exception {
        backend.logIn("ada-session");
        WishSaverActivity dashboard = dashboardFromTheMenu();
        waitUntil(() -> texts(dashboard).contains("Every 30 days"));
        assertTrue(texts(dashboard).containsAll(List.of("Wish Saver", "My subscriptions", "Arrives Dec 20")));

        View tile = dashboard.findViewById(R.id.delivery_interval_text);
        while (!(tile instanceof WishSaverSubscriptionTileView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        Intent details = shadowOf(dashboard).getNextStartedActivity();
        detailsScreen = Robolectric.buildActivity(WishSaverSubscriptionDetailsActivity.class, details).setup();
        WishSaverSubscriptionDetailsActivity activity = detailsScreen.get();
        waitUntil(() -> texts(activity).contains("Knit Winter Beanie"));
        return activity;
    }

    @Test
    public void noSubscriptionsYetLeadsToTheShopTab() throws Exception {
        backend.logIn("ada-session");
        backend.server().getStore().getJSONObject("wish_saver_subscriptions").remove("user-1");
        WishSaverActivity dashboard = dashboardFromTheMenu();
        waitUntil(() -> texts(dashboard).contains("No subscriptions yet"));
        shadowOf(Looper.getMainLooper()).idle();
        View page = dashboard.findViewById(R.id.view_pager);
        View title = find(page, "No subscriptions yet");
        View button = find(page, "Shop Wish Saver");
        assertTrue(ViewTexts.onScreen(button) && top(button) >= top(title) + title.getHeight()); // the text, then its button
        button.performClick();
        waitUntil(() -> feedProducts(dashboard.getWindow().getDecorView()).size() == 3);
        assertEquals(List.of("p4", "p6", "p9"), feedProducts(dashboard.getWindow().getDecorView()));
    }

    /** The ids of the products in the product grids under the view. */
    private static List<String> feedProducts(View view) {
        List<String> ids = new ArrayList<>();
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof ProductFeedAdapter) {
            for (Object item : ((ProductFeedAdapter) ((RecyclerView) view).getAdapter()).getItems()) {
                if (item instanceof WishProduct) {
                    ids.add(((WishProduct) item).getProductId());
                }
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ids.addAll(feedProducts(((ViewGroup) view).getChildAt(i)));
        }
        return ids;
    }

    @Test
    public void cancelAsksWhyThenResubscribe() throws Exception {
        WishSaverSubscriptionDetailsActivity activity = openDetails();
        AccountScreens.click(activity.getWindow().getDecorView(), "Cancel subscription");
        waitUntil(() -> texts(activity).contains("Upcoming delivery"));
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        Rect keep = new Rect();
        Rect cancel = new Rect();
        assertTrue(confirm.findViewById(R.id.top_button).getGlobalVisibleRect(keep)
                && confirm.findViewById(R.id.bottom_button).getGlobalVisibleRect(cancel));
        assertFalse(Rect.intersects(keep, cancel)); // Keep subscription, then Cancel subscription, neither over the other
        AccountScreens.click(confirm, "Cancel subscription");
        waitUntil(() -> texts(activity).contains("Why are you cancelling?"));
        View sheet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        RadioGroup reasons = sheet.findViewById(R.id.cancellation_reasons);
        ((RadioButton) reasons.getChildAt(1)).setChecked(true);
        AccountScreens.click(sheet, "Cancel subscription");
        waitUntil(() -> texts(activity).contains("Resubscribe"));
        assertEquals(false, texts(activity).contains("Cancel subscription"));
        assertEquals("too_expensive", subscription().getString("cancel_reason"));

        AccountScreens.click(activity.getWindow().getDecorView(), "Resubscribe");
        waitUntil(() -> texts(activity).contains("Cancel subscription"));
        assertEquals(false, texts(activity).contains("Resubscribe"));
        assertEquals(6, subscription().getInt("state_id"));
    }

    @Test
    public void theCancelSheetComesBackWhenTheScreenIsRecreated() throws Exception {
        AccountScreens.click(openDetails().getWindow().getDecorView(), "Cancel subscription");
        waitUntil(() -> texts(detailsScreen.get()).contains("Upcoming delivery"));
        WishSaverSubscriptionDetailsActivity activity = detailsScreen.recreate().get();
        waitUntil(() -> texts(activity).containsAll(List.of("Knit Winter Beanie", "Upcoming delivery")));
        AccountScreens.click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Cancel subscription");
        waitUntil(() -> texts(activity).contains("Why are you cancelling?"));
    }

    @Test
    public void changeShippingAddressAndCard() throws Exception {
        WishSaverSubscriptionDetailsActivity activity = openDetails();
        activity.findViewById(R.id.shipping_container).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        StandaloneManageAddressesActivity addresses = Robolectric
                .buildActivity(StandaloneManageAddressesActivity.class, pick).setup().get();
        waitUntil(() -> texts(addresses).size() > 2);
        AccountScreens.click(addresses.getWindow().getDecorView(), texts(addresses).get(texts(addresses).size() - 1));
        shadowOf(activity).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        waitUntil(() -> "addr-2".equals(subscription().optJSONObject("current_shipping_address").optString("id")));

        backend.server().getStore().getJSONObject("billing_infos").getJSONObject("user-1").getJSONArray("credit_cards")
                .put(new JSONObject("{id: card-2, payment_processor: Stripe, card_type: MASTERCARD, last_four_digits: '5555'}"));
        activity.findViewById(R.id.billing_container).performClick();
        Intent cards = shadowOf(activity).getNextStartedActivityForResult().intent;
        ManagePaymentsActivity payments = Robolectric.buildActivity(ManagePaymentsActivity.class, cards).setup().get();
        waitUntil(() -> texts(payments).contains("MASTERCARD ending in 5555"));
        AccountScreens.click(payments.getWindow().getDecorView(), "MASTERCARD ending in 5555");
        waitUntil(() -> shadowOf(payments).getResultCode() == Activity.RESULT_OK);
        shadowOf(activity).receiveResult(cards, Activity.RESULT_OK, null);
        waitUntil(() -> texts(activity).stream().anyMatch(text -> text.contains("5555")));
        assertEquals("card-2", subscription().getJSONObject("current_billing_info").getString("id"));
    }

    private JSONObject subscription() {
        try {
            return backend.server().getStore().getJSONObject("wish_saver_subscriptions").getJSONArray("user-1")
                    .getJSONObject(0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
