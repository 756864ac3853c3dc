package com.dorrenia.wish.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity;
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandsFeedActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The A-Z brands list the brand tab's header opens ("view all"), and a brand's products. */
@RunWith(RobolectricTestRunner.class)
public class BrandsTest {
    @Rule
    public BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    private static <T> T find(Activity activity, Class<T> type) {
        List<android.view.View> views = new ArrayList<>();
        views.add(activity.getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            if (type.isInstance(views.get(i))) {
                return type.cast(views.get(i));
            }
            if (views.get(i) instanceof android.view.ViewGroup) {
                android.view.ViewGroup group = (android.view.ViewGroup) views.get(i);
                for (int j = 0; j < group.getChildCount(); j++) {
                    views.add(group.getChildAt(j));
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static List<String> rows(RecyclerView recycler) {
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            rows.add(((TextView) recycler.getChildAt(i)).getText().toString());
        }
        return rows;
    }

    @Test
    public void theListGroupsBrandsByLetterFiltersBySearchAndOpensABrand() {
        Activity activity = Robolectric.buildActivity(AuthorizedBrandsFeedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizedBrandsFeedActivity.class)).setup().get();
        RecyclerView recycler = find(activity, RecyclerView.class);
        BackendRule.waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 7);
        assertEquals(List.of("A", "Arbor", "Atelier", "L", "Lumen", "S", "Stride"), rows(recycler));

        find(activity, EditText.class).setText("lu");
        BackendRule.waitUntil(() -> recycler.getAdapter().getItemCount() == 2);
        assertEquals(List.of("L", "Lumen"), rows(recycler));

        recycler.getChildAt(1).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizedBrandProductsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Lumen", started.getStringExtra("ExtraBrandName"));
    }

    @Test
    public void aBrandsFeedShowsItsProductsUnderItsHeader() {
        Intent intent = AuthorizedBrandProductsActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), "Lumen");
        Activity activity = Robolectric.buildActivity(AuthorizedBrandProductsActivity.class, intent).setup().get();
        BackendRule.waitUntil(() -> !backend.server().getRequests("brand/get-authorized-products").isEmpty());
        RecyclerView recycler = find(activity, RecyclerView.class);
        BackendRule.waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 4);
        assertEquals("Lumen", backend.server().getRequests("brand/get-authorized-products").get(0).get("brand_name"));
    }
}
