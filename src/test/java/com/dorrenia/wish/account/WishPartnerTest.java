package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.wishpartner.info.WishPartnerInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WishPartnerTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void partnerInfoShowsTheCouponCodeAndSharesIt() throws Exception {
        backend.logIn("ada-session");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WishPartnerInfoActivity.class)
                .putExtra("ExtraProductId", "p1");
        WishPartnerInfoActivity activity = Robolectric.buildActivity(WishPartnerInfoActivity.class, intent)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("ADA10"));

        activity.findViewById(R.id.wish_partner_info_share).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("p1", backend.server().getRequests("partner/get-info").get(0).get("product_id"));
        assertEquals(true, share.getStringExtra(Intent.EXTRA_TEXT).endsWith("with my code ADA10"));
    }
}
