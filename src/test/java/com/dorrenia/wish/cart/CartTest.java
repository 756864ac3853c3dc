package com.dorrenia.wish.cart;

import static com.dorrenia.wish.ViewTexts.texts;
import static com.dorrenia.wish.cart.CartScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.subscription.splash.SubscriptionSplashActivity;
import com.dorrenia.wish.ui.view.FormTextInputLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


@RunWith(RobolectricTestRunner.class)
public class CartTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;
    private CartActivity activity;

    @Before
    public void logInWithTwoItemsInTheCart() throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-cart");
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v1").put("quantity", 2))
                .put(new JSONObject().put("product_id", "p2").put("variation_id", "p2-v1").put("quantity", 1)));
        activity = CartScreens.openFromTheDrawer();
    }

    @Test
    public void theCartShowsItsItemsTotalsShippingAndCard() {
        List<String> texts = texts(activity.findViewById(R.id.cart_fragment_content));
        assertTrue(texts.toString(), texts.containsAll(List.of("Cotton Crew Neck T-Shirt", "$16.00", "2",
                "Slim Fit Denim Jeans", "$19.00", "Item total: $35.00", "Shipping: $6.00", "Order total: $41.00",
                "Visa ending in 4242", "Place order")));
    }

    @Test
    public void aQuantityChangeUpdatesTheTotalsAndRemovingAllEmptiesTheCart() throws Exception {
        row(0).findViewById(R.id.cart_item_increase).performClick();
        BackendRule.waitUntil(() -> texts(activity.findViewById(R.id.cart_fragment_summary)).contains("Item total: $43.00"));
        assertEquals(3, store.getJSONObject("carts").getJSONArray("user-1").getJSONObject(0).getInt("quantity"));
        assertTrue(texts(activity.findViewById(R.id.cart_fragment_summary)).contains("Order total: $51.00"));

        row(1).findViewById(R.id.cart_item_remove).performClick();
        BackendRule.waitUntil(() -> ((ViewGroup) activity.findViewById(R.id.cart_fragment_items)).getChildCount() == 1);
        row(0).findViewById(R.id.cart_item_remove).performClick();
        BackendRule.waitUntil(() -> activity.findViewById(R.id.cart_fragment_content).getVisibility() == View.GONE
                && texts(activity.findViewById(R.id.cart_fragment_empty_feed)).contains("Your cart is empty"));
    }

    @Test
    public void anInvalidPromoCodeShowsItsErrorAndAValidOneItsDiscount() {
        // the user taps the promo code field, which opens the apply-a-code dialog
        ((ViewGroup) activity.findViewById(R.id.cart_fragment_promo_code)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        applyCode("BOGUS");
        BackendRule.waitUntil(() -> ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText()
                .toString().equals("The promo code BOGUS is not valid"));

        applyCode("save10");
        BackendRule.waitUntil(() -> texts(activity.findViewById(R.id.cart_fragment_summary)).contains("Order total: $37.50"));
        assertTrue(texts(activity.findViewById(R.id.cart_fragment_content)).containsAll(
                List.of("SAVE10: 10% off your items", "Promo SAVE10: -$3.50")));
    }

    @Test
    public void aDeclinedCardPlacesNoOrderAndAnApprovedOneDoes() throws Exception {
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> dialogMessage().equals("Your card was declined"));
        assertEquals(0, store.getJSONArray("orders").length());
        assertEquals(2, store.getJSONObject("carts").getJSONArray("user-1").length());

        store.getJSONArray("approved_cards").put("card-1");
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        JSONObject order = store.getJSONArray("orders").getJSONObject(0);
        assertEquals("card-1", order.getString("card_id"));
        assertEquals(41.0, order.getJSONObject("total").getDouble("amount"), 0.001);
        assertEquals(0, store.getJSONObject("carts").getJSONArray("user-1").length());
    }

    @Test
    public void aCheckoutToBrazilAsksForTheCpfAndSendsItAgainWithIt() throws Exception {
        store.getJSONObject("shipping_infos").getJSONObject("user-1").put("country_code", "BR");
        store.getJSONArray("approved_cards").put("card-1");
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> dialogText(R.id.request_field_title).equals("Your CPF is needed"));
        assertEquals(0, store.getJSONArray("orders").length());

        Dialog dialog = ShadowDialog.getLatestDialog();
        ((FormTextInputLayout) dialog.findViewById(R.id.request_field_input)).setText("123.456.789-09");
        dialog.findViewById(R.id.submit_button).performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals("123.456.789-09", backend.server().getRequests("payment/stripe/initiate").get(1).get("identity_number"));
        assertEquals("12345678909", store.getJSONArray("users").getJSONObject(0).getString("identity_number"));
    }

    @Test
    public void aUserWhoIsNotAMemberIsOfferedWishPlus() {
        View banner = activity.findViewById(R.id.cart_fragment_subscription_banner);
        assertTrue(texts(banner).containsAll(List.of("Save 5% on this order with Wish+", "Join for $4.99 a month")));
        ((ViewGroup) banner).getChildAt(0).performClick();
        assertEquals(SubscriptionSplashActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aCardWhoseProcessorAsksForItsSecurityCodeAgainPaysOnceTheUserEntersIt() throws Exception {
        store.getJSONObject("billing_infos").getJSONObject("user-1").getJSONArray("credit_cards").getJSONObject(0)
                .put("cvv_check", true);
        store.getJSONArray("approved_cards").put("card-1");
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> dialogText(R.id.cvv_confirmation_title).equals("Enter the security code of your card ending in 4242"));
        assertEquals(0, store.getJSONArray("orders").length());

        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.cvv_confirmation_code)).setText("123");
        ShadowDialog.getLatestDialog().findViewById(R.id.cvv_confirmation_button).performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertTrue(backend.server().getRequests("payment/stripe/initiate").get(1).get("cvv_token").startsWith("cvctok_"));
    }

    @Test
    public void aDeclinedCardOffersTheOtherWaysToPayOfTheUsersCountry() throws Exception {
        store.put("decline_redirect", new JSONObject().put("title", "Your card was declined").put("subtitle", "Pay another way")
                .put("redirect_options", new JSONArray()
                        .put(new JSONObject().put("payment_mode", "PaymentModePayPal").put("title", "Pay with PayPal"))
                        .put(new JSONObject().put("payment_mode", "PaymentModeAdyenBanking").put("title", "Pay by online banking"))));
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> texts(dialogRoot()).contains("Pay another way"));
        assertTrue(texts(dialogRoot()).contains("Pay with PayPal"));
        assertFalse(texts(dialogRoot()).contains("Pay by online banking")); // not in the US

        ((ViewGroup) dialogRoot().findViewById(R.id.multi_button_dialog_fragment_button_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cart_fragment_billing_view).getVisibility());
        assertTrue(((RadioButton) withText(activity.findViewById(R.id.cart_fragment_billing_view), "PayPal")).isChecked());
    }

    @Test
    public void aPaymentModeThisVersionDoesNotKnowIsLeftOut() throws Exception {
        store.getJSONObject("payment_countries").getJSONObject("US").getJSONArray("payment_modes").put("PaymentModeNew");
        store.put("decline_redirect", new JSONObject().put("title", "Your card was declined").put("subtitle", "Pay another way")
                .put("redirect_options", new JSONArray()
                        .put(new JSONObject().put("payment_mode", "PaymentModeNew").put("title", "Pay a new way"))
                        .put(new JSONObject().put("payment_mode", "PaymentModePayPal").put("title", "Pay with PayPal"))));
        row(0).findViewById(R.id.cart_item_increase).performClick();
        BackendRule.waitUntil(() -> texts(activity.findViewById(R.id.cart_fragment_summary)).contains("Item total: $43.00"));

        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> texts(dialogRoot()).contains("Pay another way"));
        assertTrue(texts(dialogRoot()).contains("Pay with PayPal"));
        assertFalse(texts(dialogRoot()).contains("Pay a new way"));
    }

    @Test
    public void aBlockedUserIsSentToThePaymentIssuePageInTheCart() throws Exception {
        store.getJSONArray("users").getJSONObject(0).put("blocked", true);
        store.getJSONArray("approved_cards").put("card-1");
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> texts(dialogRoot()).contains("Please contact support"));
        assertEquals(0, store.getJSONArray("orders").length());

        ((ViewGroup) dialogRoot().findViewById(R.id.multi_button_dialog_fragment_button_container)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup browser = activity.findViewById(R.id.cart_fragment_browser);
        WebView page = (WebView) ((ViewGroup) browser.getChildAt(0).findViewById(
                R.id.cart_fragment_cart_billing_webview_placeholder)).getChildAt(0);
        assertEquals("http://" + backend.server().getHost() + "/help/payment-issue", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void anItemForWishPlusMembersOffersWishPlusInsteadOfAnOrder() throws Exception {
        store.getJSONArray("products").getJSONObject(0).put("wish_plus_only", true);
        store.getJSONArray("approved_cards").put("card-1");
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> texts(dialogRoot()).containsAll(List.of("A members-only price", "Join Wish+")));
        assertEquals(0, store.getJSONArray("orders").length());
    }

    private static View dialogRoot() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(RuntimeEnvironment.getApplication()) : dialog.getWindow().getDecorView();
    }

    private void applyCode(String code) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(code);
        dialog.findViewById(R.id.apply_button).performClick();
    }

    private View row(int index) {
        return ((ViewGroup) activity.findViewById(R.id.cart_fragment_items)).getChildAt(index);
    }

    private static String dialogText(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(id);
        return text == null ? "" : text.getText().toString();
    }

    private static String dialogMessage() {
        return dialogText(android.R.id.message);
    }
}
