package com.dorrenia.wish.dialog;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationDetailsActivity;
import com.dorrenia.wish.api.model.WishBluePickupLocation;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Pickup stores: a store's details, and picking the store there. */
@RunWith(RobolectricTestRunner.class)
public class PickupLocationsTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theStoreDetailsShowTheStoreAndItsButtonPicksIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishBluePickupLocationDetailsActivity.class)
                .putExtra("ExtraStoreId", "st1").putExtra("ExtraEnableSelection", true);
        Activity activity = Robolectric.buildActivity(WishBluePickupLocationDetailsActivity.class, intent).setup().get();
        waitUntil(() -> text(activity, R.id.store_name).length() > 0);
        assertEquals("Corner Market", text(activity, R.id.store_name));
        assertEquals("500 Howard St, 94105", text(activity, R.id.street_address));
        assertEquals("Open today 8am - 8pm", text(activity, R.id.regular_hours_times));

        activity.findViewById(R.id.pickup_button).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        WishBluePickupLocation picked = shadowOf(activity).getResultIntent().getParcelableExtra("ExtraSelectedPickupLocationId");
        assertEquals("st1", picked.getStoreId());
    }
}
