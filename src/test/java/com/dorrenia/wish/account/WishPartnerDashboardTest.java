package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.wishpartner.dashboard.WishPartnerDashboardActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WishPartnerDashboardTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void dashboardListsRecentPurchasesAndSharesOne() throws Exception {
        backend.logIn("ada-session");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishPartnerDashboardActivity.class);
        WishPartnerDashboardActivity activity = Robolectric.buildActivity(WishPartnerDashboardActivity.class, intent)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Earn $1.00 per order"));
        assertEquals(true, AccountScreens.texts(screen).contains("Share your recent purchases"));

        activity.findViewById(R.id.share_button).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("p1", backend.server().getRequests("partner/get-info").get(0).get("product_id"));
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith("with my code ADA10"));
    }
}
