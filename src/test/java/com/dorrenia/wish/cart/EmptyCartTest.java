package com.dorrenia.wish.cart;

import static com.dorrenia.wish.ViewTexts.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.cart.CartActivity;
import com.dorrenia.wish.activity.recentwishlistproducts.RecentWishlistProductsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The empty cart: its message, the user's recent products, the latest products, and the way back to shopping. */
@RunWith(RobolectricTestRunner.class)
public class EmptyCartTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void anEmptyCartShowsRecentProductsAndTheLatestAndContinueShoppingGoesHome() throws Exception {
        backend.logIn("s-empty");
        CartActivity activity = Robolectric.buildActivity(CartActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)).setup().get();
        View feed = activity.findViewById(R.id.cart_fragment_empty_feed);
        BackendRule.waitUntil(() -> texts(layOut(activity, feed)).containsAll(List.of("Recently viewed", "Recent wishlist items"))
                && texts(feed).contains("$4.00"));
        // the message, the banner, the rows of the user's products, then the latest products (the beanie: $4.00)
        assertTrue(texts(feed).toString(), texts(feed).containsAll(List.of("Your cart is empty", "Continue shopping",
                "Installments available on orders over $50", "$15.00", "$17.00", "$19.00", "$11.00", "$5.00")));
        assertEquals(View.GONE, activity.findViewById(R.id.cart_fragment_content).getVisibility());

        find(feed, "View All").get(0).performClick();
        Intent viewAll = shadowOf(activity).getNextStartedActivity();
        assertEquals(RecentWishlistProductsActivity.class.getName(), viewAll.getComponent().getClassName());
        RecentWishlistProductsActivity wishlist = Robolectric.buildActivity(RecentWishlistProductsActivity.class, viewAll)
                .setup().get();
        View grid = wishlist.findViewById(R.id.product_feed_fragment_recycler);
        BackendRule.waitUntil(() -> texts(layOut(wishlist, grid)).containsAll(List.of("$19.00", "$11.00", "$5.00")));
        find(feed, "Continue shopping").get(0).performClick();
        assertEquals(BrowseActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The feed's grid makes its rows once laid out. */
    private static View layOut(Activity activity, View feed) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return feed;
    }

    private static List<View> find(View view, String text) {
        List<View> found = new ArrayList<>();
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) view).getChildAt(i), text));
            }
        }
        return found;
    }
}
