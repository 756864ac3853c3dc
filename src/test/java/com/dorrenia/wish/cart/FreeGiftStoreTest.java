package com.dorrenia.wish.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.freegiftstoreua.FreeGiftStoreUAActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;


/** The free gift store for new users: a claimed gift, its variation picked, goes in the cart at no cost. */
@RunWith(RobolectricTestRunner.class)
public class FreeGiftStoreTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void aClaimedFreeGiftGoesInTheCartAtNoCost() throws Exception {
        JSONObject store = backend.server().getStore();
        backend.logIn("s-gift");

        FreeGiftStoreUAActivity activity = Robolectric.buildActivity(FreeGiftStoreUAActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FreeGiftStoreUAActivity.class)).setup().get();
        View root = activity.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        BackendRule.waitUntil(() -> find(root, v -> v instanceof TextView && "Claim".equals(((TextView) v).getText().toString())).size() == 2);
        find(root, v -> v instanceof TextView && "Claim".equals(((TextView) v).getText().toString())).get(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // the variation sheet: the user picks the first scent
        RecyclerView variations = (RecyclerView) find(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof RecyclerView).get(0);
        variations.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        variations.layout(0, 0, 1080, 2000);
        variations.getChildAt(0).performClick();

        BackendRule.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        JSONObject line = store.getJSONObject("carts").getJSONArray("user-1").getJSONObject(0);
        assertEquals("p12-v1", line.getString("variation_id"));
        assertTrue(line.getBoolean("free_gift"));
    }

    private static List<View> find(View view, Predicate<View> predicate) {
        List<View> found = new ArrayList<>();
        if (predicate.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), predicate));
            }
        }
        return found;
    }
}
