package com.dorrenia.wish.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.commercecash.CommerceCashCartActivity;
import com.dorrenia.wish.activity.giftcard.SendGiftCardActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


/** Sending a gift card: the menu's send page, an amount, its own cart, and the card that pays it. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aGiftCardChosenFromTheMenuIsBoughtWithTheApprovedCard() throws Exception {
        JSONObject store = backend.server().getStore();
        backend.logIn("s-gift");
        store.getJSONArray("approved_cards").put("card-1");

        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        ((DrawerLayout) cart.findViewById(R.id.base_activity_left_drawer).getParent()).openDrawer(Gravity.START);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextView entry = (TextView) ((ViewGroup) cart.findViewById(R.id.menu_fragment_entries)).getChildAt(1);
        assertEquals("Send Gift Cards", entry.getText().toString());
        entry.performClick();

        SendGiftCardActivity send = Robolectric.buildActivity(SendGiftCardActivity.class,
                shadowOf(cart).getNextStartedActivity()).setup().get();
        TableLayout grid = send.findViewById(R.id.send_gift_card_fragment_amount_grid);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BackendRule.waitUntil(() -> grid.getChildCount() == 2);
        TextView twentyFive = (TextView) ((TableRow) grid.getChildAt(0)).getChildAt(0);
        assertEquals("$25", twentyFive.getText().toString());
        twentyFive.performClick();
        send.findViewById(R.id.send_gift_card_fragment_add_to_cart_button).performClick();

        CommerceCashCartActivity checkout = Robolectric.buildActivity(CommerceCashCartActivity.class,
                shadowOf(send).getNextStartedActivity()).setup().get();
        BackendRule.waitUntil(() -> checkout.findViewById(R.id.cart_fragment_content).getVisibility() == View.VISIBLE);
        assertEquals("$25 gift card", ((TextView) checkout.findViewById(R.id.cart_item_name)).getText().toString());
        checkout.findViewById(R.id.cart_fragment_checkout_button).performClick();

        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        JSONObject order = store.getJSONArray("orders").getJSONObject(0);
        assertTrue(order.getBoolean("gift_card"));
        assertEquals(25.0, order.getJSONObject("total").getDouble("amount"), 0.001);
    }
}
