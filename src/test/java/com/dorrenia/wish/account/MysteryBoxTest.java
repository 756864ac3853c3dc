package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static com.dorrenia.wish.account.AccountScreens.click;
import static com.dorrenia.wish.account.AccountScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.activity.signup.mysterybox.MysteryBoxActivity;
import com.dorrenia.wish.dialog.freegift.ReturningMysteryBoxBottomSheet;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mystery box a returning user is offered on signing in: pick a gift, ship it, pay its shipping by card. */
@RunWith(RobolectricTestRunner.class)
public class MysteryBoxTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void thePickedGiftIsOrderedOnlyOnceTheCardPaysItsShipping() throws Exception {
        JSONObject store = backend.server().getStore();
        Activity activity = openFromTheLoginAction();
        View root = activity.getWindow().getDecorView();

        click(root, "Claim Gift"); // the first gift, the phone stand
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class) != null);
        RecyclerView variations = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        variations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        variations.layout(0, 0, 1080, 2000);
        variations.getChildAt(0).performClick();
        waitUntil(() -> texts(root).contains("Where should we ship your gift?"));

        String[] address = {"Ada Lovelace", "1 Main St", "", "Springfield", "IL", "62701", "US", "2175550100"};
        ViewGroup form = (ViewGroup) find(root, EditText.class).getParent();
        for (int i = 0; i < address.length; i++) {
            ((EditText) form.getChildAt(i)).setText(address[i]);
        }
        click(root, "Next");
        waitUntil(() -> texts(root).contains("Pay $2.00 shipping"));
        ViewGroup ways = (ViewGroup) find(root, RadioButton.class).getParent(); // the ways to pay, one under another
        assertTrue(ways.getChildAt(ways.getChildCount() - 1).getTop() > ways.getChildAt(0).getTop());
        assertEquals("1 Main St", store.getJSONObject("shipping_infos").getJSONObject("user-1").getString("street_address1"));

        ViewGroup card = (ViewGroup) find(root, EditText.class).getParent();
        String[] entries = {"4242 4242 4242 4242", "12/30", "123"};
        for (int i = 0; i < entries.length; i++) {
            ((EditText) card.getChildAt(i)).setText(entries[i]);
        }
        click(root, "Pay $2.00 shipping");
        waitUntil(() -> texts(root).contains("Your card was declined"));
        assertEquals(0, store.getJSONArray("orders").length());

        store.getJSONArray("approved_cards").put("cc-4242"); // the card processor approves the card
        click(root, "Pay $2.00 shipping");
        waitUntil(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        JSONObject order = store.getJSONArray("orders").getJSONObject(0);
        assertEquals("cc-4242", order.getString("card_id"));
        assertEquals("p6", order.getJSONArray("items").getJSONObject(0).getString("product_id"));
        assertEquals(2.0, order.getJSONObject("total").getDouble("amount"), 0);
    }

    @Test
    public void leavingTheBoxAsksFirst() throws Exception {
        Activity activity = openFromTheLoginAction();
        activity.onBackPressed();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("Leave your free gift?"));
        View modal = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        click(modal, "Keep my gift");
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("Leave your free gift?"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Leave");
        assertTrue(activity.isFinishing());
    }

    /** Ada signs in; the login action offers her the mystery box, which she opens. */
    private Activity openFromTheLoginAction() throws Exception {
        JSONObject store = backend.server().getStore();
        JSONObject box = store.getJSONObject("mystery_box");
        JSONArray gifts = new JSONArray(); // the box's products, as the backend sends them
        JSONArray products = store.getJSONArray("products");
        for (int i = 0; i < products.length(); i++) {
            if (box.getJSONArray("product_ids").toString().contains('"' + products.getJSONObject(i).getString("id") + '"')) {
                gifts.put(products.getJSONObject(i));
            }
        }
        store.getJSONObject("login_actions").put("user-1", new JSONObject()
                .put("returning_mystery_box_popup", new JSONObject().put("subtitle", "A gift for you").put("claim_button_text", "Open it"))
                .put("mystery_box_info", new JSONObject(box.toString()).put("signup_gift_products", gifts)));
        backend.logIn("ada-session");
        PreferenceUtil.setString("LoggedInUser", "user-1");

        Activity home = Home.launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ReturningMysteryBoxBottomSheet);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Open it");
        Intent intent = shadowOf(home).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(MysteryBoxActivity.class, intent).setup().get();
        waitUntil(() -> texts(activity.getWindow().getDecorView()).contains("Pick your free gift"));
        return activity;
    }

    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
