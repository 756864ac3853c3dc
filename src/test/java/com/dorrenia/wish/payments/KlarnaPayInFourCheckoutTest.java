package com.dorrenia.wish.payments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.billing.KlarnaPayInFourFormActivity;
import com.selviren.mobile.sdk.api.payments.KlarnaPaymentView;
import com.selviren.mobile.sdk.core.i.WebViewComponent;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;


import klarna.KlarnaServer;

/** Paying in 4 with Klarna from the cart: the order is placed only for an authorization Klarna approved. */
@RunWith(RobolectricTestRunner.class)
public class KlarnaPayInFourCheckoutTest {
    private static KlarnaServer klarna;
    @Rule
    public final BackendRule backend = new BackendRule();

    @BeforeClass
    public static void startKlarna() throws Exception {
        klarna = KlarnaServer.shared();
    }

    @Test
    public void anApprovedAuthorizationPlacesTheOrder() throws Exception {
        JSONObject store = backend.server().getStore();
        backend.logIn("s-klarna");
        store.getJSONObject("carts").put("user-1", new JSONArray()
                .put(new JSONObject().put("product_id", "p1").put("variation_id", "p1-v1").put("quantity", 5)));
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        BackendRule.waitUntil(() -> cart.findViewById(R.id.cart_fragment_pay_in_four).getVisibility() == View.VISIBLE);
        cart.findViewById(R.id.cart_fragment_pay_in_four).performClick();
        cart.findViewById(R.id.use_this_payment_button).performClick();
        cart.findViewById(R.id.cart_fragment_checkout_button).performClick();

        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        BackendRule.waitUntil(() -> (started[0] = shadowOf(cart).getNextStartedActivityForResult()) != null);
        KlarnaPayInFourFormActivity form = Robolectric.buildActivity(KlarnaPayInFourFormActivity.class,
                started[0].intent).setup().get();
        WebView page = (WebView) ((KlarnaPaymentView) form.findViewById(R.id.pay_in_four_form)).getChildAt(0);
        BackendRule.waitUntil(() -> shadowOf(page).getLastEvaluatedJavascript() != null);
        pagePosts(page, "initializeResponse", "{}");
        pagePosts(page, "loadResponse", "{}");
        assertEquals(View.GONE, form.findViewById(R.id.progress_spinner).getVisibility());

        form.findViewById(R.id.pay_in_four_checkout_button).performClick();
        store.getJSONObject("klarna_authorizations").put("auth-1", "klarna-1");
        pagePosts(page, "authorizeResponse", "{\"approved\":\"true\",\"authToken\":\"auth-1\"}");
        shadowOf(cart).receiveResult(started[0].intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals("klarna-1", store.getJSONArray("orders").getJSONObject(0).getString("klarna_session"));
        assertEquals(0, store.getJSONObject("carts").getJSONArray("user-1").length());
    }

    /** Klarna's page (whose script can't run here) answers the SDK through the bridge. */
    private static void pagePosts(WebView page, String action, String params) {
        ((WebViewComponent.Hook) shadowOf(page).getJavascriptInterface(WebViewComponent.HOOK)).postMessage(
                "{\"action\":\"" + action + "\",\"sender\":\"payments\",\"receiver\":\"KlarnaPaymentsSDK\","
                        + "\"messageId\":\"m1\",\"params\":" + params + "}");
        ShadowLooper.idleMainLooper();
    }
}
