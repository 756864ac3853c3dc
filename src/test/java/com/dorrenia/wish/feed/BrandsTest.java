package com.dorrenia.wish.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity;
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandsFeedActivity;
import com.dorrenia.wish.activity.feed.newbranded.BrandFeedTileView;

import org.json.JSONArray;
import org.json.JSONObject;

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
    public void aListThatFailedToLoadTriesAgain() throws Exception {
        Object brands = backend.server().getStore().remove("brands");
        Activity activity = Robolectric.buildActivity(AuthorizedBrandsFeedActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthorizedBrandsFeedActivity.class)).setup().get();
        android.view.View message = activity.findViewById(R.id.error_message);
        BackendRule.waitUntil(message::isShown);
        backend.server().getStore().put("brands", brands);
        withText(activity.getWindow().getDecorView(), "Try Again").performClick();
        RecyclerView recycler = find(activity, RecyclerView.class);
        BackendRule.waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() == 7);
        assertFalse(message.isShown());
    }

    @Test
    public void theHomeFeedsBrandTileOpensTheBrand() throws Exception {
        JSONArray products = backend.server().getStore().getJSONArray("products");
        JSONObject brand = backend.server().getStore().getJSONArray("brands").getJSONObject(0);
        JSONArray withTile = new JSONArray().put(new JSONObject(products.getJSONObject(4).toString())
                .put("id", "brand-tile").put("tile_type", "brand").put("name", "Lumen").put("authorized_brand", brand));
        for (int i = 0; i < products.length(); i++) {
            withTile.put(products.get(i));
        }
        backend.server().getStore().put("products", withTile);
        Activity activity = Home.launch();
        BackendRule.waitUntil(() -> withText(activity.getWindow().getDecorView(), "Shop Lumen") != null);
        android.view.View tile = withText(activity.getWindow().getDecorView(), "Shop Lumen");
        while (!(tile instanceof BrandFeedTileView)) {
            tile = (android.view.View) tile.getParent();
        }
        tile.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AuthorizedBrandProductsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Lumen", started.getStringExtra("ExtraBrandName"));
        // the brand's feed has a button to all brands
        Activity brandFeed = Robolectric.buildActivity(AuthorizedBrandProductsActivity.class, started).setup().get();
        BackendRule.waitUntil(() -> withText(brandFeed.getWindow().getDecorView(), "Shop all brands") != null);
    }

    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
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
