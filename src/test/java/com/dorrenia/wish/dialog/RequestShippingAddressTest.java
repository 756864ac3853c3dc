package com.dorrenia.wish.dialog;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.activity.cart.shipping.ShippingAddressFormViewRedesign;
import com.dorrenia.wish.dialog.address.RequestShippingAddressSplashActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The login action's request for the shipping address: its splash saves the address the user enters. */
@RunWith(RobolectricTestRunner.class)
public class RequestShippingAddressTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void theSplashSavesTheAddressOnceItsZipCodeIsValid() throws Exception {
        JSONObject store = backend.server().getStore();
        store.getJSONObject("login_actions").put("user-1", new JSONObject().put("request_shipping_address_popup",
                new JSONObject().put("title", "Where should we ship your orders?")));
        backend.logIn("ada-session");

        Activity home = Home.launch();
        waitUntil(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity splash = Robolectric.buildActivity(RequestShippingAddressSplashActivity.class, intent).setup().get();
        assertEquals("Where should we ship your orders?",
                ((TextView) splash.findViewById(R.id.title)).getText().toString());

        ShippingAddressFormViewRedesign form = splash.findViewById(R.id.form);
        String[] address = {"Ada Lovelace", "1 Main St", "", "Springfield", "IL", "6270", "US", "2175550100"};
        for (int i = 0; i < address.length; i++) {
            ((EditText) form.getChildAt(i)).setText(address[i]);
        }
        splash.findViewById(R.id.done_button).performClick();
        EditText zip = (EditText) form.getChildAt(5);
        waitUntil(() -> zip.getError() != null);
        assertEquals("Please enter a valid ZIP code.", zip.getError().toString());
        assertFalse(store.getJSONObject("shipping_infos").getJSONObject("user-1").getString("zipcode").equals("6270"));

        zip.setText("62701");
        splash.findViewById(R.id.done_button).performClick();
        View success = splash.findViewById(R.id.success_wrapper);
        waitUntil(() -> success.getVisibility() == View.VISIBLE);
        JSONObject saved = store.getJSONObject("shipping_infos").getJSONObject("user-1");
        assertEquals("1 Main St", saved.getString("street_address1"));
        assertEquals("62701", saved.getString("zipcode"));
    }
}
