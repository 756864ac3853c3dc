package com.dorrenia.wish.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.BaseActivity;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.reportissue.ReportIssueActivity;
import com.dorrenia.wish.activity.reportissue.ReportIssueFragment;
import com.dorrenia.wish.databinding.ReportIssueFragmentBinding;
import com.dorrenia.wish.dialog.bottomsheet.ReportIssueBottomSheet;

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

    /** The issue picker shown over the screen: the issue tapped in it opens the form. */
    private static Intent pick(FragmentActivity screen, String issue) {
        BackendRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ReportIssueBottomSheet);
        RecyclerView issues = ((ReportIssueBottomSheet) ShadowDialog.getLatestDialog()).getReportIssueView()
                .getBinding().recyclerView;
        issues.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        issues.layout(0, 0, 1000, 2000);
        View item = find(issues, issue);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Opens the form from the home screen's menu, "Report an Issue", the issue "A problem with the app" picked. */
    private ReportIssueFragmentBinding openForm() throws Exception {
        backend.logIn("ada-session");
        FragmentActivity home = Home.launch();
        find(Home.openMenu(home), "Report an Issue").performClick();
        Intent intent = pick(home, "A problem with the app");
        FragmentActivity form = Robolectric.buildActivity(ReportIssueActivity.class, intent).setup().get();
        return ((ReportIssueFragment) form.getSupportFragmentManager()
                .findFragmentByTag(BaseActivity.FRAGMENT_TAG_MAIN_CONTENT)).getBinding();
    }

    @Test
    public void aPickedAndDescribedIssueIsReported() throws Exception {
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
    public void theReportIssueLinkOpensThePickerWhosePickOpensTheForm() throws Exception {
        backend.logIn("ada-session");
        FragmentActivity home = Robolectric.buildActivity(BrowseActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("cute://report-issue"))
                        .setClass(RuntimeEnvironment.getApplication(), BrowseActivity.class)).setup().get();
        BackendRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ReportIssueBottomSheet);
        View close = ((ReportIssueBottomSheet) ShadowDialog.getLatestDialog()).getReportIssueView().getBinding().xButton;
        assertTrue(close.getWidth() > 0 && close.hasOnClickListeners()); // the sheet's close button can be tapped
        Intent form = pick(home, "My order has not arrived");
        assertEquals(ReportIssueActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("1", form.getStringExtra(ReportIssueActivity.EXTRA_ISSUE_STRING));
    }

    @Test
    public void anIssueMustBePickedAndDescribed() throws Exception {
        ReportIssueFragmentBinding form = openForm();
        form.reportIssueFragmentReportButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(backend.server().getRequests("mobile/report-issue").isEmpty());
    }
}
