package com.dorrenia.wish.cart;

import static com.dorrenia.wish.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.oneclickbuy.OneClickBuyActivity;
import com.dorrenia.wish.activity.cart.oneclickbuy.OneClickBuyReviewOrderView;
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter;
import com.dorrenia.wish.api.model.WishCart;
import com.dorrenia.wish.api.model.WishProduct;
import com.dorrenia.wish.ui.button.SliderButton;
import com.dorrenia.wish.util.IntentUtil;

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

/** One-click buy: the sheet over a product, its size/color/quantity steps, the review and the slide to pay. */
@RunWith(RobolectricTestRunner.class)
public class OneClickBuyTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;
    private OneClickBuyActivity activity;

    @Test
    public void aPickedSizeColorAndQuantityPaidWithAnApprovedCardIsOrdered() throws Exception {
        open(true);
        BackendRule.waitUntil(() -> title().equals("Select size"));
        pick("M");
        BackendRule.waitUntil(() -> title().equals("Select color"));
        pick("Black");
        BackendRule.waitUntil(() -> title().equals("Review your order")
                && "p1-v4".equals(store.optJSONObject("one_time_carts").optJSONObject("user-1").optString("variation_id")));
        sheet().findViewById(R.id.quantity).performClick();
        BackendRule.waitUntil(() -> title().equals("Select quantity"));
        pick("2");
        BackendRule.waitUntil(() -> title().equals("Review your order")
                && texts(sheet().findViewById(R.id.cart_items_footer_summary_container)).contains("$20.00"));
        JSONObject oneTimeCart = store.getJSONObject("one_time_carts").getJSONObject("user-1");
        assertEquals("p1-v4", oneTimeCart.getString("variation_id"));
        assertEquals(2, oneTimeCart.getInt("quantity"));
        assertTrue(texts(sheet()).containsAll(List.of("2", "12 St James's Square", "Visa ending in 4242", "Place order")));

        store.getJSONArray("approved_cards").put("card-1");
        slideToPay();
        BackendRule.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("tx-1", shadowOf(activity).getNextStartedActivity().getStringExtra("ExtraTransactionId"));
        JSONObject order = store.getJSONArray("orders").getJSONObject(0);
        assertEquals("p1-v4", order.getJSONArray("items").getJSONObject(0).getString("variation_id"));
        assertEquals(20.0, order.getJSONObject("total").getDouble("amount"), 0.001);
        assertEquals(1, store.getJSONObject("carts").getJSONArray("user-1").length());
        assertFalse(store.getJSONObject("one_time_carts").has("user-1"));
    }

    @Test
    public void aDeclinedCardPlacesNoOrderAndClosingItsErrorLeavesOneClickBuy() throws Exception {
        open(false);
        BackendRule.waitUntil(() -> title().equals("Review your order")
                && texts(sheet().findViewById(R.id.cart_items_footer_summary_container)).contains("$10.00"));
        slideToPay();
        BackendRule.waitUntil(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("Your card was declined"));
        assertEquals(0, store.getJSONArray("orders").length());

        ShadowDialog.getLatestDialog().findViewById(R.id.multi_button_dialog_fragment_x_button).performClick();
        BackendRule.waitUntil(() -> activity.isFinishing());
    }

    @Test
    public void aCardThatAsksForItsSecurityCodeAgainPaysOnceTheUserEntersIt() throws Exception {
        open(false);
        store.getJSONObject("billing_infos").getJSONObject("user-1").getJSONArray("credit_cards").getJSONObject(0)
                .put("cvv_check", true);
        store.getJSONArray("approved_cards").put("card-1");
        BackendRule.waitUntil(() -> title().equals("Review your order"));
        slideToPay();
        BackendRule.waitUntil(() -> sheet().findViewById(R.id.cvv_confirmation_code) != null);

        ((EditText) sheet().findViewById(R.id.cvv_confirmation_code)).setText("123");
        sheet().findViewById(R.id.cvv_confirmation_button).performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
    }

    /** Starts one-click buy for p1 with the intent its code reads; the steps show if the experiment is on. */
    private void open(boolean sizeAndColorSteps) throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-one-click");
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p2").put("variation_id", "p2-v1").put("quantity", 1)));
        store.getJSONObject("experiments").put("should_show_one_click_buy", sizeAndColorSteps);
        Robolectric.buildActivity(Activity.class).setup();
        BackendRule.waitUntil(() -> ExperimentDataCenter.getInstance().shouldShowOneClickBuy() == sizeAndColorSteps
                && backend.server().getRequests("mobile/get-experiments").size() > 0);
        WishProduct product = new WishProduct(store.getJSONArray("products").getJSONObject(0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OneClickBuyActivity.class);
        IntentUtil.putLargeParcelableExtra(intent, "OneClickBuyProduct", product);
        activity = Robolectric.buildActivity(OneClickBuyActivity.class, intent).setup().get();
        BackendRule.waitUntil(() -> store.optJSONObject("one_time_carts").has("user-1")
                && texts(sheet().findViewById(R.id.cart_items_footer_summary_container)).contains("Order total"));
    }

    private void slideToPay() {
        SliderButton slider = sheet().findViewById(R.id.slider_button);
        SeekBar seekBar = (SeekBar) slider.getChildAt(0);
        seekBar.setProgress(seekBar.getMax());
        slider.onStopTrackingTouch(seekBar);
    }

    private View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? new View(activity) : dialog.getWindow().getDecorView();
    }

    private String title() {
        TextView title = sheet().findViewById(R.id.title);
        return title == null ? "" : title.getText().toString();
    }

    /** The one-time cart the sheet last got from the backend. */
    private WishCart cart() {
        OneClickBuyReviewOrderView review = sheet().findViewById(R.id.review_order_view);
        return review == null || review.getCartContext() == null ? null : review.getCartContext().getCart();
    }

    /** Taps the row, then waits as a user would for the one-time cart it updates (a pick made sooner can cross it). */
    private void pick(String row) {
        WishCart before = cart();
        clickRow(row);
        BackendRule.waitUntil(() -> cart() != before);
    }

    private void clickRow(String text) {
        View root = sheet();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        ViewGroup list = root.findViewById(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }
}
