package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.wishpartner.dashboard.WishPartnerDashboardActivity;

import org.json.JSONArray;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WishPartnerDashboardTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void dashboardListsRecentPurchasesAndSharesOne() throws Exception {
        backend.logIn("ada-session");
        JSONArray bought = new JSONArray();
        for (int i = 1; i <= 12; i++) {
            bought.put("p" + i);
        }
        backend.server().getStore().getJSONObject("wish_partner").getJSONObject("purchases").put("user-1", bought);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishPartnerDashboardActivity.class);
        WishPartnerDashboardActivity activity = Robolectric.buildActivity(WishPartnerDashboardActivity.class, intent)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Earn $1.00 per order"));
        assertEquals(true, AccountScreens.texts(screen).contains("Share your recent purchases"));
        RecyclerView recent = recycler(screen);
        waitUntil(() -> recent.getAdapter().getItemCount() >= 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // a frame lays the list out
        recent.scrollBy(-100_000, 0); // back to the first purchase, then along to the last
        recent.scrollBy(100_000, 0);
        waitUntil(() -> backend.server().getRequests("partner/get-recent-purchases").size() == 2);
        assertEquals("10", backend.server().getRequests("partner/get-recent-purchases").get(1).get("offset"));
        recent.scrollBy(-100_000, 0);

        activity.findViewById(R.id.share_button).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("p1", backend.server().getRequests("partner/get-info").get(0).get("product_id"));
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith("with my code ADA10"));
    }

    @Test
    public void anEarnItemThisVersionDoesNotKnowIsLeftOut() throws Exception {
        backend.logIn("ada-session");
        backend.server().getStore().getJSONObject("wish_partner").getJSONObject("earn_page").getJSONArray("items").put(7);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishPartnerDashboardActivity.class);
        View screen = Robolectric.buildActivity(WishPartnerDashboardActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Share your recent purchases"));
        assertEquals(true, AccountScreens.texts(screen).contains("Earn with Wish Partner"));
    }

    private static RecyclerView recycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = recycler(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
