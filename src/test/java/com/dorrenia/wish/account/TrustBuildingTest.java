package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static com.dorrenia.wish.account.AccountScreens.find;
import static com.dorrenia.wish.account.AccountScreens.top;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.ViewTexts;
import com.dorrenia.wish.activity.trustbuilding.TrustBuildingLearnMoreActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TrustBuildingTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void signIn() throws Exception {
        backend.logIn("ada-session");
    }

    @Test
    public void learnMoreShowsTheSectionsAndFooter() {
        TrustBuildingLearnMoreActivity activity = Robolectric.buildActivity(TrustBuildingLearnMoreActivity.class)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).containsAll(List.of("Why shop with us", "Buyer guarantee",
                "Your card details are encrypted.", "Millions of happy customers worldwide.")));
        shadowOf(Looper.getMainLooper()).idle();
        View first = find(screen, "Buyer guarantee");
        View footer = find(screen, "Millions of happy customers worldwide.");
        assertTrue(ViewTexts.onScreen(footer) && top(footer) >= top(first) + first.getHeight()); // rows stack
    }
}
