package com.dorrenia.wish.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.adyen.threeds2.internal.ui.ChallengeActivity;
import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;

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


import backend.PaymentEndpoints;

/** A card paid through Adyen: the device's data, the issuer's 3DS2 challenge, then the charge. */
@RunWith(RobolectricTestRunner.class)
public class AdyenCardPaymentTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;
    private CartActivity cart;

    @Before
    public void openTheCartOfAUserWithAnAdyenCard() throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-adyen");
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v1").put("quantity", 1)));
        store.getJSONObject("billing_infos").getJSONObject("user-1").put("credit_cards", new JSONArray().put(
                new JSONObject().put("id", "card-a").put("payment_processor", "Adyen").put("card_type", "MASTERCARD")
                        .put("last_four_digits", "1111").put("is_default", true)));
        cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        BackendRule.waitUntil(() -> "Mastercard ending in 1111".equals(text(R.id.cart_fragment_payment_method)));
    }

    /** Places the order, types the issuer's code on its challenge screen, and waits for the cart's answer. */
    private void payAndAnswerTheChallenge() throws Exception {
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();
        Intent[] started = new Intent[1];
        BackendRule.waitUntil(() -> (started[0] = shadowOf(cart).getNextStartedActivity()) != null);
        ChallengeActivity challenge = Robolectric.buildActivity(ChallengeActivity.class, started[0]).setup().get();
        TextView info = challenge.findViewById(com.adyen.threeds2.R.id.textView_challengeInfo);
        BackendRule.waitUntil(() -> info.getText().length() > 0);
        String acsTransId = store.getJSONObject("adyen_payments").getJSONObject("adyen-1").getString("acs_trans_id");
        ((EditText) challenge.findViewById(com.adyen.threeds2.R.id.editText_challengeEntry))
                .setText(PaymentEndpoints.issuer().sentCode(acsTransId));
        challenge.findViewById(com.adyen.threeds2.R.id.button_challengeSubmit).performClick();
    }

    @Test
    public void theDeviceDataReachesTheBackendAndTheChallengedCardPaysTheOrder() throws Exception {
        store.getJSONArray("approved_cards").put("card-a");
        payAndAnswerTheChallenge();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        JSONObject payment = store.getJSONObject("adyen_payments").getJSONObject("adyen-1");
        assertEquals("Android", payment.getJSONObject("device_data").getJSONObject("DD").getString("C001"));
        assertEquals("card-a", store.getJSONArray("orders").getJSONObject(0).getString("card_id"));
        assertEquals(0, store.getJSONObject("carts").getJSONArray("user-1").length());
    }

    @Test
    public void aVerifiedButDeclinedCardPlacesNoOrder() throws Exception {
        payAndAnswerTheChallenge();
        BackendRule.waitUntil(() -> dialogMessage().equals("Your card was declined"));
        assertEquals(0, store.getJSONArray("orders").length());
    }

    private String text(int id) {
        TextView view = cart.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    private static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog == null ? null : dialog.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }
}
