package com.dorrenia.wish.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.engagementreward.earningscenter.EarningsCenterActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;



/** The referral program (the referral tile, the menu's Invite Friends and its deep link open it). */
@RunWith(RobolectricTestRunner.class)
public class ReferralProgramTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void showsWhatFriendsWhoBoughtEarnedAndSharesTheInviteCode() throws Exception {
        backend.logIn("ada-session");

        Activity activity = Robolectric.buildActivity(EarningsCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EarningsCenterActivity.class)).setup().get();
        TextView total = activity.findViewById(R.id.earnings_center_total);
        BackendRule.waitUntil(() -> total.getText().length() > 0);
        // two of Ada's three friends bought: 2 x $5
        assertEquals("You earned $10.00", total.getText().toString());
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.earnings_center_referrals)).getChildCount());

        activity.findViewById(R.id.earnings_center_share_button).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("ADA5"));
    }

    @Test
    public void aFailedLoadShowsItsErrorAndNoLongerTheLoadingDialog() throws Exception {
        backend.logIn("ada-session");
        backend.server().getStore().remove("referral_program"); // the server fails to answer
        Robolectric.buildActivity(EarningsCenterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EarningsCenterActivity.class)).setup();
        BackendRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }
}
