package com.dorrenia.wish.activity.feed.auction;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.api.model.WishAuctionPaymentInfo;
import com.dorrenia.wish.dialog.bottomsheet.SuccessBottomSheetDialog;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * An auction's shipping and billing setup, started with the intent its own code builds (the
 * auction cards that open it are not in the tree). In the screen's package: its ViewContent is.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionShippingBillingTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;

    @Test
    public void aTypedAddressIsSavedAndTheScreenClosesAfterItsSuccessSheet() throws Exception {
        Activity activity = open(AuctionShippingBillingFragment.ViewContent.SHIPPING_VIEW, null);
        assertEquals("Set up bidding", text(activity, R.id.auction_shipping_info_title));
        assertEquals("Save Info", text(activity, R.id.auction_shipping_info_button));

        fill(activity.findViewById(R.id.auction_shipping_info_view),
                "Ada Lovelace", "2 Elm St", "", "Springfield", "IL", "62704", "US", "2175550101");
        activity.findViewById(R.id.auction_shipping_info_button).performClick();
        assertEquals("Shipping address successfully changed", successSheetTitle());
        JSONArray book = store.getJSONObject("shipping_addresses").getJSONArray("user-1");
        assertEquals("2 Elm St", book.getJSONObject(book.length() - 1).getString("street_address1"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the sheet closes by itself
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nextSavesThePrefilledAddressThenTheTypedCardBecomesTheDefault() throws Exception {
        JSONObject saved = backend.server().getStore().getJSONObject("shipping_addresses").getJSONArray("user-1").getJSONObject(1);
        Activity activity = open(AuctionShippingBillingFragment.ViewContent.BOTH, saved);
        assertEquals("Next", text(activity, R.id.auction_shipping_info_button));
        activity.findViewById(R.id.auction_shipping_info_button).performClick();
        waitUntil(() -> activity.findViewById(R.id.auction_billing_info_button) != null);
        assertNull(activity.findViewById(R.id.auction_shipping_info_view));
        JSONArray book = store.getJSONObject("shipping_addresses").getJSONArray("user-1");
        assertEquals("1 Main St", book.getJSONObject(book.length() - 1).getString("street_address1"));

        fill((ViewGroup) activity.findViewById(R.id.credit_card_form_number).getParent(),
                "5555 5555 5555 4444", "11/29", "321");
        activity.findViewById(R.id.auction_billing_info_button).performClick();
        assertEquals("Billing information updated", successSheetTitle());
        JSONObject card = store.getJSONObject("billing_infos").getJSONObject("user-1").getJSONArray("credit_cards").getJSONObject(0);
        assertEquals("cc-4444", card.getString("id"));
        assertTrue(card.getBoolean("is_default"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    /** User-1, signed in, opens the setup for an auction that charges Stripe cards. */
    private Activity open(AuctionShippingBillingFragment.ViewContent viewContent, JSONObject shippingInfo) throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-auction");
        PreferenceUtil.setString("LoggedInUser", "user-1");
        WishAuctionPaymentInfo paymentInfo = new WishAuctionPaymentInfo(new JSONObject().put("title", "Set up bidding")
                .put("subtitle", "Add where to ship and how to pay what you win").put("payment_processor", "Stripe")
                .putOpt("shipping_info", shippingInfo));
        return Robolectric.buildActivity(AuctionShippingBillingActivity.class, AuctionShippingBillingActivity
                .createIntent(RuntimeEnvironment.getApplication(), paymentInfo, viewContent)).setup().get();
    }

    private static void fill(ViewGroup form, String... values) {
        for (int i = 0; i < values.length; i++) {
            ((EditText) form.getChildAt(i)).setText(values[i]);
        }
    }

    private static String successSheetTitle() {
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof SuccessBottomSheetDialog);
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.success_bottom_sheet_dialog_title)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
