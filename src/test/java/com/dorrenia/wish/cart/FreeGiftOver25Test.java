package com.dorrenia.wish.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.cart.freegiftover25.CartFreeGiftOver25Activity;
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * Free gift with orders over $25, opened with the extras its activity reads (nothing in the app
 * starts it yet): a claimed gift goes in the cart at no cost, only once the cart comes to $25.
 */
@RunWith(RobolectricTestRunner.class)
public class FreeGiftOver25Test {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aClaimedGiftLandsInTheCartAtNoCost() throws Exception {
        CartFreeGiftOver25Activity activity = openWithJeansInTheCart(2);
        claimFirstGift(activity);
        BackendRule.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject gift = backend.server().getStore().getJSONObject("carts").getJSONArray("user-1").getJSONObject(1);
        assertEquals("p6-v1", gift.getString("variation_id"));
        assertTrue(gift.getBoolean("free_gift"));
    }

    /** The screen as the cart would open it: the gift's threshold, and a purchase value over it. */
    private CartFreeGiftOver25Activity openWithJeansInTheCart(int quantity) throws Exception {
        backend.logIn("s-gift25");
        backend.server().getStore().getJSONObject("carts").put("user-1", new JSONArray().put(new JSONObject()
                .put("product_id", "p2").put("variation_id", "p2-v1").put("quantity", quantity)));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartFreeGiftOver25Activity.class)
                .putExtra(CartFreeGiftOver25Activity.EXTRA_THRESHOLD_VALUE, new WishLocalizedCurrencyValue(25, 25, "USD"))
                .putExtra(CartFreeGiftOver25Activity.EXTRA_CURRENT_PURCHASE_VALUE, new WishLocalizedCurrencyValue(38, 38, "USD"));
        CartFreeGiftOver25Activity activity = Robolectric.buildActivity(CartFreeGiftOver25Activity.class, intent).setup().get();
        View root = activity.getWindow().getDecorView();
        BackendRule.waitUntil(() -> find(root, "Claim").size() == 2);
        assertTrue(find(root, "Your order gets a free gift!").size() > 0);
        return activity;
    }

    private static void claimFirstGift(CartFreeGiftOver25Activity activity) {
        find(activity.getWindow().getDecorView(), "Claim").get(0).performClick();
        ShadowLooper.idleMainLooper();
        ((ViewGroup) ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(R.id.multi_button_dialog_fragment_button_container)).getChildAt(0).performClick();
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        for (View view : dialog == null ? List.<View>of() : find(dialog.getWindow().getDecorView(), null)) {
            texts.add(((TextView) view).getText().toString());
        }
        return texts;
    }

    /** The text views showing the text (all text views for null). */
    private static List<View> find(View view, String text) {
        List<View> found = new ArrayList<>();
        if (view instanceof TextView && (text == null || text.equals(((TextView) view).getText().toString()))) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }
}
