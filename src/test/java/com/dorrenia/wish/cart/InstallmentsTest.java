package com.dorrenia.wish.cart;

import static com.dorrenia.wish.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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

import java.util.List;

/** Paying a Brazilian cart by card in installments: the number chosen in the cart reaches the payment. */
@RunWith(RobolectricTestRunner.class)
public class InstallmentsTest {
    @Rule
    public final BackendRule backend = new BackendRule();
    private JSONObject store;
    private CartActivity activity;

    @Before
    public void logInABrazilianUser() throws Exception {
        store = backend.server().getStore();
        backend.logIn("s-installments");
        store.getJSONArray("users").getJSONObject(0).put("country_code", "BR");
    }

    @Test
    public void theChosenNumberOfInstallmentsShowsInTheFooterAndIsPaid() throws Exception {
        openCart(new JSONArray().put(line("p1", "p1-v1", 1)).put(line("p2", "p2-v1", 2))); // $52.00: 1x or 2x
        assertTrue(texts(installments()).contains("Pay in up to 2 interest-free installments. Learn More"));
        assertEquals(View.GONE, footer().getChildAt(0).getVisibility());
        assertTrue(texts(activity.findViewById(R.id.cart_fragment_installments_banner))
                .contains("Pay only $26.00 a month with installments"));

        installments().findViewById(R.id.quantity_dropdown_constraint_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView entries = recyclerView(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        entries.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        entries.layout(0, 0, 1080, 1920);
        entries.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(footer()).containsAll(List.of("2x $26.00", "No interest")));

        clickLearnMore(installments().findViewById(R.id.pay_as_low));
        BackendRule.waitUntil(() -> texts(sheet()).contains("Pay in installments"));
        assertTrue(texts(sheet()).containsAll(List.of("2x", "$50.00", "6x", "$150.00")));
        ViewGroup paragraphs = (ViewGroup) sheet();
        assertTrue(paragraphs.getChildAt(1).getTop() > paragraphs.getChildAt(0).getTop()); // stacked, not side by side

        store.getJSONArray("approved_cards").put("card-1");
        activity.findViewById(R.id.cart_fragment_checkout_button).performClick();
        BackendRule.waitUntil(() -> store.optJSONArray("orders").length() == 1);
        assertEquals(2, store.getJSONArray("orders").getJSONObject(0).getInt("installments"));
    }

    @Test
    public void belowTheMinimumAmountInstallmentsCanNotBeChosen() throws Exception {
        openCart(new JSONArray().put(line("p2", "p2-v1", 1))); // $21.00
        assertTrue(texts(installments()).contains("Installments are available on orders over $50"));

        installments().findViewById(R.id.quantity_dropdown_constraint_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Installments are available on orders over $50", message.getText().toString());
    }

    private void openCart(JSONArray lines) throws Exception {
        store.getJSONObject("carts").put("user-1", lines);
        activity = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        BackendRule.waitUntil(() -> installments().getVisibility() == View.VISIBLE);
    }

    private static JSONObject line(String productId, String variationId, int quantity) throws Exception {
        return new JSONObject().put("product_id", productId).put("variation_id", variationId).put("quantity", quantity);
    }

    private ViewGroup installments() {
        return activity.findViewById(R.id.cart_fragment_installments);
    }

    private ViewGroup footer() {
        return activity.findViewById(R.id.cart_fragment_footer);
    }

    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : dialog.findViewById(R.id.body_paragraphs_container);
    }

    private static void clickLearnMore(TextView text) {
        Spanned spanned = (Spanned) text.getText();
        spanned.getSpans(0, spanned.length(), ClickableSpan.class)[0].onClick(text);
    }

    private static RecyclerView recyclerView(View view) {
        for (int i = 0; view instanceof ViewGroup && !(view instanceof RecyclerView) && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recyclerView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof RecyclerView ? (RecyclerView) view : null;
    }
}
