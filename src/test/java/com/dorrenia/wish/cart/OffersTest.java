package com.dorrenia.wish.cart;

import static com.dorrenia.wish.cart.CartScreens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.ViewTexts;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.billing.CartBillingView;
import com.dorrenia.wish.activity.cart.commercecash.CommerceCashCartActivity;
import com.dorrenia.wish.activity.giftcard.Recipient;
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity;
import com.dorrenia.wish.activity.webview.OrderHistoryWebViewActivity;
import com.dorrenia.wish.analytics.Tracker;
import com.dorrenia.wish.analytics.WishAnalyticsLogger;
import com.dorrenia.wish.api.datacenter.ProfileDataCenter;
import com.dorrenia.wish.api.model.WishCommerceCashCart;
import com.dorrenia.wish.data.model.ReplacedProduct;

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

/** The cart's offers: flat discounts for a way to pay, gift-card codes, and the gift-card-sent popup. */
@RunWith(RobolectricTestRunner.class)
public class OffersTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;

    @Before
    public void logIn() throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-offers");
    }

    @Test
    public void payPalsFlatDiscountIsClaimedBySwitchingToPayPal() throws Exception {
        CartActivity activity = openCart(3);
        View header = activity.findViewById(R.id.cart_fragment_header);
        assertNotNull(withText(header, "$5.00 off with Google Pay"));
        View items = activity.findViewById(R.id.cart_fragment_items); // scrolled to, under the offers' header
        items.requestRectangleOnScreen(new Rect(0, 0, items.getWidth(), items.getHeight()), true);
        assertTrue(ViewTexts.onScreen(items));
        View payPal = (View) withText(header, "$5.00 off with PayPal").getParent();
        withText(payPal, "Claim").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(withText(dialog.getWindow().getDecorView(), "Switch to PayPal?"));
        withText(dialog.getWindow().getDecorView(), "Switch to PayPal").performClick();

        BackendRule.waitUntil(() -> withText(activity.findViewById(R.id.cart_fragment_summary), "Promo PAYPAL5: -$5.00") != null);
        assertEquals("PAYPAL5", store.getJSONObject("cart_promo_codes").getString("user-1"));
        View claimed = withText(activity.findViewById(R.id.cart_fragment_header), "Claimed");
        assertFalse(claimed.isEnabled());
        assertNotNull(withText(activity.findViewById(R.id.cart_fragment_content), "PayPal"));
        assertEquals(View.GONE, activity.findViewById(R.id.cart_fragment_switch_payment_coupon).getVisibility());
    }

    @Test
    public void theBuyerGuaranteeBannerOpensTheGuaranteeAndTheCouponHeaderPayPal() throws Exception {
        CartActivity activity = openCart(1);
        View banner = activity.findViewById(R.id.cart_fragment_buyer_guarantee_banner);
        assertNotNull(withText(banner, "Wish Buyer Guarantee: get a refund if your order isn't delivered"));
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Easy returns within 30 days"));
        int click = Tracker.Event.CLICK_BUYER_GUARANTEE_BANNER.getId();
        BackendRule.waitUntil(() -> { // the log batch goes out a few seconds after its first event
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return backend.server().getRequests("mobile/log").stream()
                    .anyMatch(log -> String.valueOf(click).equals(log.get("event_id")));
        });
        for (WishAnalyticsLogger.WishAnalyticsEvent event : WishAnalyticsLogger.WishAnalyticsEvent.values()) {
            assertNotEquals(event.name(), click, event.getValue()); // the click is logged as no other event
        }

        View coupon = activity.findViewById(R.id.cart_fragment_switch_payment_coupon);
        assertNotNull(withText(coupon, "Switch to PayPal and use the code  PAYPAL5"));
        coupon.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        assertTrue(coupon.getMeasuredHeight() < 480); // a header over the items, not a screen hiding them
        coupon.performClick();
        assertTrue(((RadioButton) withText(activity.findViewById(R.id.cart_fragment_billing_view), "PayPal")).isChecked());
    }

    @Test
    public void theCartShowsTheRunningSweepstakesItsOrderEnters() throws Exception {
        View banner = openCart(1).findViewById(R.id.cart_fragment_sweepstakes_banner);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertNotNull(withText(banner, "Win $1,000 in Wish Cash"));
        assertNotNull(withText(banner, "$1,000"));
    }

    @Test
    public void anItemOutOfStockOffersReplacementsThatOpenTheirProduct() throws Exception {
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p4").put("variation_id", "p4-v2").put("quantity", 1)));
        CartActivity activity = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        BackendRule.waitUntil(() -> activity.findViewById(R.id.cart_fragment_content).getVisibility() == View.VISIBLE);
        View row = activity.findViewById(R.id.cart_fragment_items);
        assertNotNull(withText(row, "Out of stock: similar items"));
        ViewGroup tiles = (ViewGroup) ((ViewGroup) row.findViewById(R.id.list)).getChildAt(0);
        assertTrue(tiles.getChildCount() >= 3);
        tiles.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p4", ((ReplacedProduct) next.getParcelableExtra("ArgExtraReplacedProduct")).getProductId());
    }

    @Test
    public void payPalIsChosenOnItsPageInTheCartsBrowser() throws Exception {
        CartActivity activity = openCart(1);
        activity.findViewById(R.id.cart_fragment_payment_method).performClick();
        View billing = activity.findViewById(R.id.cart_fragment_billing_view);
        withText(billing, "PayPal").performClick();
        withText(billing, "Continue").performClick();
        ViewGroup browser = activity.findViewById(R.id.cart_fragment_browser);
        assertEquals(View.GONE, activity.findViewById(R.id.cart_fragment_content).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        WebView page = (WebView) ((ViewGroup) browser.getChildAt(0).findViewById(
                R.id.cart_fragment_cart_billing_webview_placeholder)).getChildAt(0);
        assertEquals("http://" + backend.server().getHost() + "/paypal/checkout", shadowOf(page).getLastLoadedUrl());

        assertTrue(shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, "cute://select-paypal"));
        assertEquals(View.GONE, browser.getVisibility());
        assertNotNull(withText(activity.findViewById(R.id.cart_fragment_content), "PayPal"));
    }

    @Test
    public void googlePaysFlatDiscountWaitsForAGooglePayPayment() throws Exception {
        CartActivity activity = openCart(3);
        View googlePay = (View) withText(activity.findViewById(R.id.cart_fragment_header), "$5.00 off with Google Pay").getParent();
        withText(googlePay, "Claim").performClick();
        shadowOf(Looper.getMainLooper()).idle();

        CartBillingView billing = activity.findViewById(R.id.cart_fragment_billing_view);
        assertEquals(View.VISIBLE, billing.getVisibility());
        assertTrue(((RadioButton) withText(billing, "Google Pay")).isChecked());
        assertFalse(store.getJSONObject("cart_promo_codes").has("user-1"));
    }

    @Test
    public void aCartBelowTheMinimumIsOfferedNoFlatDiscountAndItsCodeTakesNothingOff() throws Exception {
        CartActivity activity = openCart(1);
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.cart_fragment_header)).getChildCount());
        applyCode(activity, "PAYPAL5");
        BackendRule.waitUntil(() -> store.optJSONObject("cart_promo_codes").has("user-1"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull(withText(activity.findViewById(R.id.cart_fragment_summary), "Order total: $10.00"));
    }

    @Test
    public void aGiftCardCodeShowsTheFundsAppliedPopupOnce() throws Exception {
        CartActivity activity = openCart(1);
        Dialog apply = applyCode(activity, "gift-ada-25");
        BackendRule.waitUntil(() -> ShadowDialog.getLatestDialog() != apply);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(withText(popup, "$25.00 added to your Wish Cash"));
        assertEquals("user-1", store.getJSONObject("gift_card_codes").getJSONObject("GIFT-ADA-25").getString("redeemed_by"));

        ((EditText) apply.findViewById(R.id.input)).setText("GIFT-ADA-25");
        apply.findViewById(R.id.apply_button).performClick();
        BackendRule.waitUntil(() -> ((TextView) apply.findViewById(R.id.message)).getText().toString()
                .equals("This gift card was already redeemed"));
    }

    @Test
    public void aPaidGiftCardForSomeoneElseShowsTheSentPopup() throws Exception {
        store.getJSONArray("approved_cards").put("card-1");
        ProfileDataCenter.getInstance().refresh();
        BackendRule.waitUntil(() -> ProfileDataCenter.getInstance().getEmail() != null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommerceCashCartActivity.class)
                .putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_AMOUNT, 25.0)
                .putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_PRODUCT_CODE, "gc-25")
                .putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_TYPE, WishCommerceCashCart.CommerceCashCartType.GIFT_CARD)
                .putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_RECIPIENT, Recipient.DIFFERENT_USER)
                .putExtra(CommerceCashCartActivity.EXTRA_COMMERCE_CASH_CART_MESSAGE, "Happy birthday");
        CommerceCashCartActivity checkout = Robolectric.buildActivity(CommerceCashCartActivity.class, intent).setup().get();
        BackendRule.waitUntil(() -> checkout.findViewById(R.id.cart_fragment_content).getVisibility() == View.VISIBLE);
        checkout.findViewById(R.id.cart_fragment_checkout_button).performClick();

        BackendRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Order details") != null);
        View popup = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals(1, store.getJSONArray("orders").length());
        assertNotNull(withText(popup, "ada@example.com"));
        assertTrue(withText(popup, "We sent the gift card to your email: forward it to your recipient").isShown());
        withText(popup, "Order details").performClick();
        Intent next = shadowOf(checkout).getNextStartedActivity();
        assertEquals(OrderHistoryWebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("ExtraUrl").endsWith("/transaction"));
    }

    private CartActivity openCart(int quantity) throws Exception {
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v1").put("quantity", quantity)));
        return CartScreens.openFromTheDrawer();
    }

    private static Dialog applyCode(CartActivity activity, String code) {
        ((ViewGroup) activity.findViewById(R.id.cart_fragment_promo_code)).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText(code);
        dialog.findViewById(R.id.apply_button).performClick();
        return dialog;
    }
}
