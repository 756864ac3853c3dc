package com.dorrenia.wish.payments;

import static com.dorrenia.wish.ViewTexts.texts;
import static com.dorrenia.wish.cart.CartScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.braintreepayments.api.Venmo;
import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.CartFragment;
import com.dorrenia.wish.cart.CartScreens;
import com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer.AchManagePaymentsActivity;
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationMapActivity;
import com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedActivity;
import com.dorrenia.wish.activity.webview.WebViewActivity;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.WishBluePickupLocation;
import com.dorrenia.wish.util.PreferenceUtil;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;
import com.google.android.gms.wallet.Wallet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;


/** Choosing how to pay in the cart's billing view. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;
    private CartActivity cart;

    @Before
    public void logInWithItemsInTheCart() throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-billing");
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v1").put("quantity", 2))
                .put(new JSONObject().put("product_id", "p2").put("variation_id", "p2-v1").put("quantity", 1)));
    }

    private void openTheCart() {
        cart = CartScreens.openFromTheDrawer();
    }

    @Test
    public void payInFourShowsItsScheduleAndLearnMoreAndBecomesTheWayToPay() {
        openTheCart();
        View payInFour = cart.findViewById(R.id.cart_fragment_pay_in_four);
        assertTrue(texts(payInFour).toString(), texts(payInFour).contains("Pay $10.25 today"));

        cart.findViewById(R.id.cart_pay_in_four_learn_more_link).performClick();
        BackendRule.waitUntil(() -> texts(dialogRoot()).contains("Pay in 4 interest-free installments"));
        assertTrue(texts(dialogRoot()).containsAll(List.of("No interest and no fees when you pay on time.",
                "Available for orders of $35.00 or more")));

        payInFour.performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        BackendRule.waitUntil(() -> texts(billing).contains("Add items to your cart and choose Pay in 4 at checkout."));
        assertEquals(View.GONE, cart.findViewById(R.id.cart_fragment_content).getVisibility());
        assertEquals(4, texts(billing).stream().filter(text -> text.equals("$10.25")).count());
        assertTrue(texts(billing).containsAll(List.of("$41.00", "Available for orders of $35.00 or more")));

        cart.findViewById(R.id.use_this_payment_button).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.cart_fragment_content).getVisibility());
        assertEquals("Pay in 4", ((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString());
        assertTrue(((RadioButton) cart.findViewById(R.id.cart_pay_in_four_radio_button)).isChecked());
    }

    @Test
    public void onlineBankingPaysAtTheChosenBankOfTheUsersCountry() throws Exception {
        store.getJSONArray("users").getJSONObject(0).put("country_code", "PL");
        openTheCart();
        ProfileDataCenter.getInstance().refresh();
        BackendRule.waitUntil(() -> "PL".equals(ProfileDataCenter.getInstance().getCountryCode()));
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Online banking").performClick();
        Spinner banks = cart.findViewById(R.id.cart_fragment_payment_form_dotpay_spinner_view);
        BackendRule.waitUntil(() -> banks.getVisibility() == View.VISIBLE);
        assertEquals(3, banks.getAdapter().getCount());
        assertEquals("Idea Cloud", banks.getAdapter().getItem(1));

        banks.setSelection(1);
        ShadowLooper.idleMainLooper();
        cart.findViewById(R.id.cart_fragment_payment_form_adyen_banking_continue_button).performClick();
        JSONObject issuer = PreferenceUtil.getSecureJSONObject("AdyenBankingIssuer");
        assertEquals("81", issuer.getString("issuer"));
        assertEquals("Idea Cloud", issuer.getString("name"));
        assertEquals("Online banking", ((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString());
        assertEquals("Checkout", ((TextView) cart.findViewById(R.id.cart_fragment_checkout_button)).getText().toString());

        payAtTheBank(false);
        BackendRule.waitUntil(() -> dialogMessage().equals("We could not process your bank payment. Please try again."));
        assertEquals(0, store.getJSONArray("orders").length());

        payAtTheBank(true);
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals("81", store.getJSONArray("orders").getJSONObject(0).getString("bank_issuer"));
    }

    @Test
    public void savedBankAccountsAreManagedAndOneIsChosenToPay() throws Exception {
        store.getJSONObject("billing_infos").getJSONObject("user-1").put("braintree_ach_info_list", new JSONArray()
                .put(new JSONObject().put("card_id", "ach-1").put("account_name", "Checking").put("last4_digits", "6789"))
                .put(new JSONObject().put("card_id", "ach-2").put("account_name", "Savings").put("last4_digits", "1234")));
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Bank account").performClick();
        RecyclerView banks = cart.findViewById(R.id.recycler_view);
        assertTrue(rows(banks).containsAll(List.of("Checking", "Savings")));

        withText(billing, "Edit").performClick();
        ShadowActivity.IntentForResult manage = shadowOf(cart).getNextStartedActivityForResult();
        AchManagePaymentsActivity manager = Robolectric.buildActivity(AchManagePaymentsActivity.class, manage.intent)
                .setup().get();
        RecyclerView accounts = manager.findViewById(R.id.recycler_view);
        assertEquals(List.of("Saved bank accounts", "Checking", "Ending in 6789", "Delete", "Savings", "Ending in 1234", "Delete"),
                rows(accounts));
        accounts.getChildAt(1).findViewById(R.id.manage_payment_delete).performClick();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) dialogRoot().findViewById(R.id.multi_button_dialog_fragment_button_container)).getChildAt(0).performClick();
        BackendRule.waitUntil(() -> store.optJSONObject("billing_infos").optJSONObject("user-1")
                .optJSONArray("braintree_ach_info_list").length() == 1);
        BackendRule.waitUntil(() -> !rows(accounts).contains("Checking"));
        manager.onBackPressed();
        shadowOf(cart).receiveResult(manage.intent, shadowOf(manager).getResultCode(), shadowOf(manager).getResultIntent());
        assertTrue(rows(banks).contains("Savings"));
        assertTrue(!rows(banks).contains("Checking"));

        cart.findViewById(R.id.cart_fragment_payment_form_ach_continue_button).performClick();
        assertEquals("Bank account", ((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString());
    }

    @Test
    public void aBankAccountThatIsGoneAlreadyShowsWhyItIsNotDeleted() throws Exception {
        store.getJSONObject("billing_infos").getJSONObject("user-1").put("braintree_ach_info_list", new JSONArray()
                .put(new JSONObject().put("card_id", "ach-1").put("account_name", "Checking").put("last4_digits", "6789"))
                .put(new JSONObject().put("card_id", "ach-2").put("account_name", "Savings").put("last4_digits", "1234")));
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Bank account").performClick();
        assertTrue(rows(cart.findViewById(R.id.recycler_view)).contains("Checking"));
        withText(billing, "Edit").performClick();
        AchManagePaymentsActivity manager = Robolectric.buildActivity(AchManagePaymentsActivity.class,
                shadowOf(cart).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView accounts = manager.findViewById(R.id.recycler_view);
        assertTrue(rows(accounts).contains("Checking"));
        store.getJSONObject("billing_infos").getJSONObject("user-1").remove("braintree_ach_info_list"); // deleted elsewhere
        accounts.getChildAt(1).findViewById(R.id.manage_payment_delete).performClick();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) dialogRoot().findViewById(R.id.multi_button_dialog_fragment_button_container)).getChildAt(0).performClick();
        BackendRule.waitUntil(() -> texts(dialogRoot()).contains("No such payment method"));
    }

    @Test
    public void cashIsPaidAtTheStoreChosenAndTheOrderWaitsForIt() throws Exception {
        store.getJSONArray("users").getJSONObject(0).put("country_code", "MX");
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Cash").performClick();
        BackendRule.waitUntil(() -> texts(billing).contains(
                "Place your order, then pay cash at the store within 3 days. Your order ships once paid."));
        withText(billing, "Next").performClick();
        BackendRule.waitUntil(() -> dialogMessage().equals("Please select a store"));

        ViewGroup stores = cart.findViewById(R.id.choose_body);
        BackendRule.waitUntil(() -> stores.getChildCount() > 0);
        assertTrue(texts(billing).toString(), texts(billing).containsAll(List.of("How paying with cash works",
                "Choose a store to pay at", "View map")));
        assertTrue(texts(stores).toString(), texts(stores).contains("Corner Market"));
        stores.getChildAt(0).performClick();
        withText(billing, "Next").performClick();
        BackendRule.waitUntil(() -> "Cash".equals(((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString()));

        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals("awaiting_cash", store.getJSONArray("orders").getJSONObject(0).getString("payment_status"));
        assertEquals("st1", store.getJSONArray("orders").getJSONObject(0).getString("offline_cash_store_id"));
        BackendRule.waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        RecyclerView confirmed = Robolectric.buildActivity(OrderConfirmedActivity.class, shadowOf(cart).getNextStartedActivity())
                .setup().get().findViewById(R.id.recycler_view);
        BackendRule.waitUntil(() -> confirmed.getAdapter().getItemCount() > 1);
        assertTrue(rows(confirmed).toString(), rows(confirmed).containsAll(List.of("Pay in cash to get your order",
                "Go to Corner Market", "500 Howard St", "View store details", "$41.00 in cash")));
        // the title, then the bullets stacked, each its title over its text; the order's lines stacked too
        ViewGroup bullets = confirmed.findViewById(R.id.bullets);
        assertTrue(((View) bullets.getParent()).findViewById(R.id.title).getBottom() <= bullets.getTop());
        View second = bullets.getChildAt(1);
        assertTrue(second.getWidth() > 0 && second.getTop() >= bullets.getChildAt(0).getBottom());
        assertTrue(second.findViewById(R.id.title).getBottom() <= second.findViewById(R.id.text).getTop());
        ViewGroup lines = confirmed.findViewById(R.id.product_summary_container);
        assertTrue(lines.getChildAt(1).getTop() >= lines.getChildAt(0).getBottom());
    }

    @Test
    public void aStorePickedOnTheMapIsWhereCashIsPaid() throws Exception {
        store.getJSONArray("users").getJSONObject(0).put("country_code", "MX");
        store.getJSONObject("pickup_locations").put("user-1", "94103");
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Cash").performClick();
        cart.findViewById(R.id.choose_map_link).performClick();
        ShadowActivity.IntentForResult map = shadowOf(cart).getNextStartedActivityForResult();
        WishBluePickupLocationMapActivity mapScreen = Robolectric.buildActivity(WishBluePickupLocationMapActivity.class,
                map.intent).setup().get();
        ShadowLooper.idleMainLooper();
        // the user keeps the location to themselves: the map shows the stores of their postal code
        mapScreen.onRequestPermissionsResult(shadowOf(mapScreen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        ViewGroup markers = mapScreen.findViewById(R.id.wish_blue_pickup_location_map);
        ViewPager cards = mapScreen.findViewById(R.id.wish_blue_pickup_location_location_view_pager);
        BackendRule.waitUntil(() -> markers.getChildCount() == 2 && cards.getChildCount() == 2);

        markers.getChildAt(0).performClick(); // the farther store's marker shows its card
        assertEquals(1, cards.getCurrentItem());
        View card = cards.getChildAt(texts(cards.getChildAt(0)).contains("Mission Hardware") ? 0 : 1);
        withText(card, "Pay Here").performClick();
        shadowOf(cart).receiveResult(map.intent, shadowOf(mapScreen).getResultCode(), shadowOf(mapScreen).getResultIntent());
        withText(billing, "Next").performClick();
        BackendRule.waitUntil(() -> "st2".equals(store.optJSONObject("billing_infos").optJSONObject("user-1")
                .optString("offline_cash_payment_store_id")));
    }

    @Test
    public void searchingTheAreaAgainShowsTheStoresThatAreThereNow() throws Exception {
        store.getJSONArray("users").getJSONObject(0).put("country_code", "MX");
        store.getJSONObject("pickup_locations").put("user-1", "94103");
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        withText(cart.findViewById(R.id.cart_fragment_billing_view), "Cash").performClick();
        cart.findViewById(R.id.choose_map_link).performClick();
        WishBluePickupLocationMapActivity mapScreen = Robolectric.buildActivity(WishBluePickupLocationMapActivity.class,
                shadowOf(cart).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        mapScreen.onRequestPermissionsResult(shadowOf(mapScreen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        ViewPager cards = mapScreen.findViewById(R.id.wish_blue_pickup_location_location_view_pager);
        BackendRule.waitUntil(() -> cards.getChildCount() == 2);

        store.getJSONArray("pickup_stores").remove(0); // Corner Market is no pickup location any more
        mapScreen.findViewById(R.id.wish_blue_pickup_location_search_area_button).performClick();
        BackendRule.waitUntil(() -> cards.getAdapter().getCount() == 1 && cards.getChildCount() == 1);
        assertTrue(texts(cards).contains("Mission Hardware"));
        withText(cards.getChildAt(0), "Pay Here").performClick();
        assertEquals("st2", ((WishBluePickupLocation) shadowOf(mapScreen).getResultIntent()
                .getParcelableExtra("ExtraSelectedPickupLocationId")).getStoreId());
    }

    @Test
    public void aUsersCountryOffersItsOwnWaysToPay() {
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        List<String> shown = texts(cart.findViewById(R.id.cart_fragment_billing_view));
        assertTrue(shown.toString(), shown.containsAll(List.of("Card", "Google Pay", "PayPal", "Venmo", "Pay in 4", "Bank account")));
        assertFalse(shown.toString(), shown.contains("Online banking") || shown.contains("Cash"));
    }

    @Test
    public void aUserWithoutACardIsAskedForOneAtCheckoutAndTheCardGivenPlacesTheOrder() throws Exception {
        store.getJSONObject("billing_infos").remove("user-1");
        store.getJSONArray("approved_cards").put("cc-4242");
        openTheCart();
        assertEquals("Card", ((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString());
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        assertEquals(View.VISIBLE, billing.getVisibility());
        cart.onBackPressed();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.cart_fragment_content).getVisibility());
        assertFalse(cart.isFinishing());

        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        ((EditText) billing.findViewById(R.id.credit_card_form_number)).setText("4242 4242 4242 4242");
        ((EditText) billing.findViewById(R.id.credit_card_form_expiry)).setText("12/30");
        ((EditText) billing.findViewById(R.id.credit_card_form_cvv)).setText("123");
        withText(billing, "Next").performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals("cc-4242", store.getJSONObject("billing_infos").getJSONObject("user-1")
                .getJSONArray("credit_cards").getJSONObject(0).getString("id"));
        BackendRule.waitUntil(cart::isFinishing);
        assertEquals(OrderConfirmedActivity.class.getName(),
                shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedBankAccountTheBankApprovesPaysTheOrder() throws Exception {
        store.getJSONObject("billing_infos").getJSONObject("user-1").put("braintree_ach_info_list", new JSONArray()
                .put(new JSONObject().put("card_id", "ach-1").put("account_name", "Checking").put("last4_digits", "6789")));
        store.getJSONArray("approved_cards").put("ach-1"); // the test's own bank approves
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        withText(cart.findViewById(R.id.cart_fragment_billing_view), "Bank account").performClick();
        cart.findViewById(R.id.cart_fragment_payment_form_ach_continue_button).performClick();
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        assertEquals("tx-1", shadowOf(cart).getNextStartedActivity().getStringExtra("ExtraTransactionId"));
        assertEquals("ach-1", store.getJSONArray("orders").getJSONObject(0).getString("ach_card_id"));
    }

    @Test
    public void venmoDeclinesAndNoOrderIsPlaced() throws Exception {
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Venmo").performClick();
        withText(billing, "Next").performClick();
        BackendRule.waitUntil(() -> dialogMessage().equals("We could not process your Venmo payment. Please try again."));

        Venmo.authorizeNextWith("ada"); // the Venmo app authorizes the test's account
        withText(billing, "Next").performClick();
        BackendRule.waitUntil(() -> "Venmo".equals(((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString()));
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> dialogMessage().equals("Venmo declined the payment"));
        assertEquals(0, store.getJSONArray("orders").length());
    }

    @Test
    public void androidPayShowsWhenTheWalletIsReadyAndTheApprovedWalletPaysThroughStripe() throws Exception {
        Wallet.Payments.setReadyToPay(false);
        store.getJSONArray("approved_cards").put("tok_wallet");
        openTheCart();
        cart.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = cart.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "Google Pay").performClick();
        assertTrue(texts(billing).contains("To make purchases using Android Pay, set up your cards in the Android Pay app."));
        Wallet.Payments.setReadyToPay(true); // the test's device now has a card in its wallet
        withText(billing, "Google Pay").performClick();
        assertTrue(texts(billing).contains("Checkout quickly and securely with Android Pay"));
        cart.findViewById(R.id.cart_fragment_payment_form_android_pay_default_button).performClick();
        assertEquals("Google Pay", ((TextView) cart.findViewById(R.id.cart_fragment_payment_method)).getText().toString());

        JSONObject address = new JSONObject().put("name", "Ada Lovelace").put("address1", "1 Main St").put("postal_code", "94103")
                .put("country_code", "US").put("phone_number", "5550100");
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        answerTheWallet(Wallet.ACTION_LOAD_MASKED_WALLET, "com.google.android.gms.wallet.EXTRA_MASKED_WALLET", new MaskedWallet(
                new JSONObject().put("google_transaction_id", "g-1").put("email", "ada@example.com")
                        .put("buyer_shipping_address", new JSONObject(address.toString()).put("locality", "San Francisco"))));
        BackendRule.waitUntil(() -> "San Francisco".equals(store.optJSONObject("shipping_infos").optJSONObject("user-1").optString("city")));
        CartFragment fragment = (CartFragment) cart.getSupportFragmentManager().findFragmentByTag(BaseActivity.FRAGMENT_TAG_MAIN_CONTENT);
        BackendRule.waitUntil(() -> fragment.getCartContext().getAndroidPayMaskedWallet() != null); // the cart has taken the saved address

        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        answerTheWallet(Wallet.ACTION_LOAD_FULL_WALLET, "com.google.android.gms.wallet.EXTRA_FULL_WALLET", new FullWallet(
                new JSONObject().put("email", "ada@example.com").put("payment_descriptions", new JSONArray().put("Visa 1111"))
                        .put("shipping_address", address.put("city", "San Francisco")).put("billing_address", address)
                        .put("payment_method_token", new JSONObject().put("token", "{\"id\": \"tok_wallet\"}"))));
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals("tok_wallet", backend.server().getRequests("payment/google-wallet/stripe/complete").get(0).get("stripe_token"));
    }

    /** Plays the buyer in Google's wallet screen, which the checkout opened: picks this wallet. */
    private void answerTheWallet(String action, String extra, Parcelable wallet) {
        ShadowActivity.IntentForResult[] screen = new ShadowActivity.IntentForResult[1];
        BackendRule.waitUntil(() -> (screen[0] = shadowOf(cart).getNextStartedActivityForResult()) != null);
        assertEquals(action, screen[0].intent.getAction());
        shadowOf(cart).receiveResult(screen[0].intent, Activity.RESULT_OK, new Intent().putExtra(extra, wallet));
    }

    /** Checks out: the bank's page opens, the shopper pays there or not, and follows its link back to the app. */
    private void payAtTheBank(boolean pays) throws Exception {
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        ShadowActivity.IntentForResult[] bank = new ShadowActivity.IntentForResult[1];
        BackendRule.waitUntil(() -> (bank[0] = shadowOf(cart).getNextStartedActivityForResult()) != null);
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, bank[0].intent).setup().get();
        shadowOf(page).setCallingActivity(cart.getComponentName()); // as Android does for a screen started for a result
        WebView webView = page.findViewById(R.id.webview_fragment_webview);
        BackendRule.waitUntil(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://" + backend.server().getHost() + "/bank/adyen?paymentData="));
        store.getJSONObject("adyen_bank_payments").getJSONObject(Uri.parse(url).getQueryParameter("paymentData")).put("paid", pays);

        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        String backToTheApp = html.replaceAll("(?s).*href=\"([^\"]*)\".*", "$1");
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, backToTheApp));
        assertTrue(page.isFinishing());
        shadowOf(cart).receiveResult(bank[0].intent, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.getWindow().getDecorView();
    }

    /** The texts of a list's rows, once it laid them out. */
    private static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1000, 5000);
        return texts(list);
    }
}
