package com.dorrenia.wish.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.menu.MenuFragment;
import com.dorrenia.wish.activity.reportissue.ReportIssueActivity;
import com.dorrenia.wish.activity.reportissue.ReportIssueFragment;
import com.dorrenia.wish.activity.rewards.RewardsActivity;
import com.dorrenia.wish.databinding.ReportIssueFragmentBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ReportIssueTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the form from the menu's "Report an Issue", the issue "A problem with the app" picked in its sheet. */
    private ReportIssueFragmentBinding openForm() {
        FragmentActivity screen = Robolectric.buildActivity(RewardsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RewardsActivity.class)).setup().get();
        BackendRule.waitUntil(() -> !backend.server().getRequests("mobile/get-report-issue-lists").isEmpty());
        BackendRule.waitUntil(() -> MenuFragment.getReportIssueListsModel() != null);
        find(screen.getWindow().getDecorView(), "Report an Issue").performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        intent.putExtra(ReportIssueActivity.EXTRA_ISSUE_STRING, "2");
        FragmentActivity form = Robolectric.buildActivity(ReportIssueActivity.class, intent).setup().get();
        return ((ReportIssueFragment) form.getSupportFragmentManager()
                .findFragmentByTag(BaseActivity.FRAGMENT_TAG_MAIN_CONTENT)).getBinding();
    }

    @Test
    public void aPickedAndDescribedIssueIsReported() {
        ReportIssueFragmentBinding form = openForm();
        form.reportIssueFragmentSelectIssueDropdown.getSpinner().setSelection(1);
        form.reportIssueFragmentDescribeIssue.setText("It closes when I open my cart.");
        form.reportIssueFragmentReportButton.performClick();

        BackendRule.waitUntil(() -> !backend.server().getRequests("mobile/report-issue").isEmpty());
        BackendServer.Request request = backend.server().getRequests("mobile/report-issue").get(0);
        assertEquals("11", request.get("issue_id"));
        assertEquals("It closes when I open my cart.", request.get("issue_description"));
        assertEquals("SIDE_NAV", request.get("issue_source"));

        // the form and the success sheet show their texts
        View root = form.getRoot();
        assertTrue(find(root, "What is the issue?") != null && find(root, "Submit") != null);
        assertEquals("Tell us more about it", form.reportIssueFragmentDescribeIssue.getHint());
        BackendRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Continue") != null);
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Thanks for your feedback!") != null);
    }

    @Test
    public void anIssueMustBePickedAndDescribed() {
        ReportIssueFragmentBinding form = openForm();
        form.reportIssueFragmentReportButton.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(backend.server().getRequests("mobile/report-issue").isEmpty());
    }
}
