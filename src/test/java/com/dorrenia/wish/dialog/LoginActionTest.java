package com.dorrenia.wish.dialog;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent;
import com.dorrenia.wish.dialog.bottomsheet.AppealStatusUpdateBottomSheet;


import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;


/** The popups the backend has for a user who signs in, shown by the first screen the user opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginActionTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Before
    public void logIn() throws Exception {
        backend.logIn("ada-session");
    }

    public static Dialog shownDialog(FragmentActivity activity) {
        waitUntil(() -> dialogFragment(activity) != null && dialogFragment(activity).getDialog() != null);
        return dialogFragment(activity).getDialog();
    }

    static DialogFragment dialogFragment(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof DialogFragment) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void aShoppingPartyInvitationShowsAndItsDeclineReachesTheBackend() throws Exception {
        JSONObject store = backend.server().getStore();
        JSONObject party = new JSONObject().put("product_id", "p1").put("inviter_name", "Grace")
                .put("product_discount_amount", "$5").put("product_discount_percentage", "50%")
                .put("duration", 30).put("style", 2);
        store.getJSONObject("login_actions").put("user-1", new JSONObject().put("shopping_party_popup", party));
        store.getJSONObject("shopping_parties").put("user-1", new JSONObject(party.toString()));

        FragmentActivity activity = Home.launch();
        Dialog dialog = shownDialog(activity);
        assertEquals("It's a shopping party!", text(dialog, R.id.title));
        assertEquals("Get $5 off this item", text(dialog, R.id.body));
        assertEquals("Take 50% off", text(dialog, R.id.accept_button));
        assertEquals("No thanks", text(dialog, R.id.no_thanks));
        assertEquals("Learn More", text(dialog, R.id.info_button));

        dialog.findViewById(R.id.no_thanks).performClick();
        waitUntil(() -> dialogFragment(activity) == null);
        assertEquals("declined", store.getJSONObject("shopping_parties").getJSONObject("user-1").getString("status"));
    }

    @Test
    public void aShoppingPartyInvitationShowsAgainWhenTheScreenIsRecreated() throws Exception {
        backend.server().getStore().getJSONObject("login_actions").put("user-1", new JSONObject().put("shopping_party_popup",
                new JSONObject().put("product_id", "p1").put("product_discount_amount", "$5").put("duration", 30).put("style", 2)));
        ActivityController<BrowseActivity> home = Robolectric.buildActivity(BrowseActivity.class, Home.launcher()).setup();
        shownDialog(home.get());
        home.recreate();
        assertEquals("It's a shopping party!", text(shownDialog(home.get()), R.id.title));
    }

    @Test
    public void theShoppingPartyStyleWithoutASplashLeavesTheHomeScreenUncovered() throws Exception {
        backend.server().getStore().getJSONObject("login_actions").put("user-1", new JSONObject().put("shopping_party_popup",
                new JSONObject().put("product_id", "p1").put("duration", 30).put("style", 6)));
        FragmentActivity activity = Home.launch();
        String impression = String.valueOf(WishAnalyticsEvent.IMPRESSION_SHOPPING_PARTY_SPLASH.getValue());
        waitUntil(() -> { // the log batch goes out a few seconds after its first event
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            return backend.server().getRequests("mobile/log").stream().anyMatch(log -> impression.equals(log.get("event_id")));
        });
        assertNull(dialogFragment(activity));
    }

    @Test
    public void aPrivateDiscountInvitationShowsItsTextsAndItsAcceptOpensTheCart() throws Exception {
        JSONObject store = backend.server().getStore();
        JSONObject party = new JSONObject().put("product_id", "p1").put("inviter_name", "Grace")
                .put("product_discount_amount", "$5").put("product_discount_percentage", "50%")
                .put("duration", 30).put("style", 1);
        store.getJSONObject("login_actions").put("user-1", new JSONObject().put("shopping_party_popup", party));
        store.getJSONObject("shopping_parties").put("user-1", new JSONObject(party.toString()));

        FragmentActivity activity = Home.launch();
        Dialog dialog = shownDialog(activity);
        assertEquals("You're invited to a shopping party!", text(dialog, R.id.title_text));
        assertEquals("Grace invited you to save $5", text(dialog, R.id.invitation_text));
        assertEquals("No thanks", text(dialog, R.id.decline_button));
        assertEquals("Apply Discount", text(dialog, R.id.accept_button));

        dialog.findViewById(R.id.accept_button).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("accepted", store.getJSONObject("shopping_parties").getJSONObject("user-1").getString("status"));
    }

    @Test
    public void theDisneyPromoShowsOnceForTheSignedInUser() throws Exception {
        backend.server().getStore().getJSONObject("login_actions").put("user-1", new JSONObject().put("disney_promo_dialog",
                new JSONObject().put("dialog_text_top", "A gift from Disney").put("dialog_text_bottom", "See your cart")));

        FragmentActivity activity = Home.launch();
        Dialog dialog = shownDialog(activity);
        assertEquals("A gift from Disney", text(dialog, R.id.disney_promo_dialog_title));
        assertEquals("See your cart", text(dialog, R.id.disney_promo_dialog_message));
        dialog.findViewById(R.id.disney_dialog_ok_button).performClick();
        waitUntil(() -> dialogFragment(activity) == null);

        Home.launch();
        assertEquals(1, backend.server().getRequests("user/get-login-action").size());
        assertFalse(backend.server().getStore().getJSONObject("login_actions").has("user-1"));
    }

    @Test
    public void thePostalCodePopupSetsThePickupLocationOnceTheCodeIsValid() throws Exception {
        JSONObject store = backend.server().getStore();
        store.getJSONObject("login_actions").put("user-1", new JSONObject().put("request_postal_code_popup",
                new JSONObject().put("title", "Where do you pick up?")));

        FragmentActivity activity = Home.launch();
        ViewGroup view = shownDialog(activity).findViewById(R.id.request_postal_code_view);
        assertEquals("Where do you pick up?", ((TextView) view.getChildAt(0)).getText().toString());
        EditText field = (EditText) view.getChildAt(7);
        TextView error = (TextView) view.getChildAt(8);
        field.setText("#1");
        view.getChildAt(9).performClick();
        waitUntil(() -> error.getText().length() > 0);
        assertEquals("Please enter a valid postal code", error.getText().toString());

        field.setText("94107");
        view.getChildAt(9).performClick();
        waitUntil(() -> dialogFragment(activity) == null);
        assertEquals("94107", store.getJSONObject("pickup_locations").getString("user-1"));
    }

    @Test
    public void anAppealOutcomeThatClosesTheAccountLeadsBackToTheHomeFeed() throws Exception {
        backend.server().getStore().getJSONObject("login_actions").put("user-1", new JSONObject().put("appeal_status_update",
                new JSONObject().put("title", "Your appeal was reviewed").put("description", "Your account stays closed")
                        .put("button_text", "OK").put("force_to_browse_feed", true)));

        FragmentActivity activity = Home.launch();
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppealStatusUpdateBottomSheet);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Your appeal was reviewed", text(sheet, R.id.title));
        assertEquals("Your account stays closed", text(sheet, R.id.description));
        assertFalse(shadowOf(sheet).isCancelable());

        sheet.findViewById(R.id.button).performClick();
        assertEquals(BrowseActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
