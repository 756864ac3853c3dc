package com.dorrenia.wish.cart;

import static com.dorrenia.wish.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedActivity;
import com.dorrenia.wish.activity.webview.WebViewActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;


/** The order confirmation a paid checkout opens, with the snippets the backend gives the order. */
@RunWith(RobolectricTestRunner.class)
public class OrderConfirmedTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aPaidCheckoutOpensTheOrderConfirmationWithItsSnippets() throws Exception {
        JSONObject store = backend.server().getStore();
        backend.logIn("s-order");
        store.getJSONObject("experiments").put("can_buy_gift_cards", true);
        store.getJSONObject("epc_offers").put("tx-1", store.getJSONObject("epc_offers").getJSONObject("t1"));
        RecyclerView list = confirmedList(checkOut());
        List<String> texts = texts(list);
        assertTrue(texts.toString(), texts.containsAll(List.of("Thank you for your order!", "2 x Cotton Crew Neck T-Shirt",
                "Add to your order, 20% off", "More from Urban Threads", "Customers also bought", "Your price watch",
                "Send a gift card", "Continue shopping", "View order details")));
        // the thanks, then the banner, then where the receipt went; a card order has no boleto nor invoice to pay
        assertTrue(texts.toString(), texts.indexOf("Thank you for your order!") < texts.indexOf("Win $1,000 in Wish Cash"));
        assertEquals(((TextView) list.findViewById(R.id.order_confirmed_email_text)).getText().toString(),
                texts.get(texts.indexOf("We sent the receipt to") + 1));
        assertFalse(list.findViewById(R.id.view_boleto_receipt_button).isShown());
        assertFalse(list.findViewById(R.id.order_confirmed_xendit_invoice_view_invoice_button).isShown());
        // the product strips span the screen, and their tiles show their price
        for (String strip : List.of("Customers also bought", "Your price watch")) {
            View row = (View) CartScreens.withText(list, strip).getParent();
            ViewGroup tiles = (ViewGroup) ((ViewGroup) row.findViewById(R.id.order_confirmed_view_scroller_list_view)).getChildAt(0);
            assertEquals(strip, ((View) row.getParent().getParent()).getWidth(), row.getWidth());
            assertTrue(strip, tiles.getChildAt(0).findViewById(R.id.price_layout).getHeight() > 0);
        }
        // View order details opens the order's page
        list.findViewById(R.id.view_detail_button).performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("ExtraUrl"), page.getStringExtra("ExtraUrl").endsWith("transaction/tx-1"));
    }

    @Test
    public void theRunningSweepstakesBannerOpensItsSplash() throws Exception {
        backend.logIn("s-order");
        OrderConfirmedActivity confirmed = checkOut();
        View banner = confirmedList(confirmed).findViewById(R.id.order_confirmed_sweepstake_banner_container);
        assertEquals(List.of("Win $1,000 in Wish Cash", "Every order this month is an entry"), texts(banner));
        banner.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View splash = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(splash).toString(), texts(splash).containsAll(List.of("The Wish Cash sweepstakes",
                "Every order you place is an entry", "$1,000", "Wish Cash", "Shop now")));
        assertTrue(((TextView) splash.findViewById(R.id.promo_timer)).getText().toString().matches("Ends in \\d+:\\d\\d:\\d\\d"));
        TextView footer = splash.findViewById(R.id.footer_text);
        assertEquals(2, ((Spanned) footer.getText()).getSpans(0, footer.length(), ClickableSpan.class).length);
        assertEquals(View.GONE, splash.findViewById(R.id.optional_rules).getVisibility());
    }

    /** Checks out a cart of two T-shirts with an approved card and opens the order confirmation it leads to. */
    private OrderConfirmedActivity checkOut() throws Exception {
        JSONObject store = backend.server().getStore();
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v1").put("quantity", 2)));
        store.getJSONArray("approved_cards").put("card-1");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        BackendRule.waitUntil(() -> cart.findViewById(R.id.cart_fragment_content).getVisibility() == View.VISIBLE);
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> shadowOf(cart).peekNextStartedActivity() != null);
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals("tx-1", next.getStringExtra("ExtraTransactionId"));
        return Robolectric.buildActivity(OrderConfirmedActivity.class, next).setup().get();
    }

    /** The confirmation's list once its snippets came, laid out in full. */
    private static RecyclerView confirmedList(OrderConfirmedActivity confirmed) throws Exception {
        RecyclerView list = confirmed.findViewById(R.id.recycler_view);
        BackendRule.waitUntil(() -> list.getAdapter().getItemCount() > 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }
}
