package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.Home;
import com.dorrenia.wish.ViewTexts;
import com.dorrenia.wish.activity.browse.BrowseActivity;
import com.dorrenia.wish.activity.login.LoginActivity;
import com.dorrenia.wish.activity.login.onboarding.OnboardingActivity;
import com.dorrenia.wish.activity.login.signin.SignInActivity;
import com.dorrenia.wish.api.datacenter.AuthenticationDataCenter;
import com.dorrenia.wish.dialog.LoginActionTest;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import signin.SignInProviders;

/** A signed-out device: the launcher asks for a sign-in, after the new-user slides, then opens home. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void signOutOfGoogle() {
        SignInProviders.signOut("google");
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup();
    }

    /** The app's icon tapped: the home screen, which sends a signed-out user to the login screen. */
    private static ActivityController<LoginActivity> launch() {
        BrowseActivity home = Home.launch();
        assertTrue(home.isFinishing());
        return open(LoginActivity.class, home);
    }

    /** Signs Ada in with the email form the login screen opens, then comes back to the login screen. */
    private static void signInWithEmail(ActivityController<LoginActivity> login) {
        login.get().findViewById(R.id.login_fragment_sign_in_button).performClick();
        login.pause().stop();
        SignInActivity signIn = open(SignInActivity.class, login.get()).get();
        ((EditText) signIn.findViewById(R.id.sign_in_email)).setText("ada@example.com");
        ((EditText) signIn.findViewById(R.id.sign_in_password)).setText("secret1");
        signIn.findViewById(R.id.sign_in_button).performClick();
        waitUntil(signIn::isFinishing);
        login.restart().resume();
    }

    @Test
    public void theSlidesThenTheSignInLeadToTheScreenAskedForWithItsPopup() throws Exception {
        backend.server().getStore().getJSONObject("login_actions").put("user-1", new JSONObject().put("disney_promo_dialog",
                new JSONObject().put("dialog_text_top", "A gift from Disney").put("dialog_text_bottom", "See your cart")));
        ActivityController<LoginActivity> login = launch();
        OnboardingActivity slides = open(OnboardingActivity.class, login.get()).get();
        TextView button = slides.findViewById(R.id.page_button);
        waitUntil(() -> "Next".contentEquals(button.getText()));
        assertTrue(ViewTexts.onScreen(button));
        button.performClick();
        button.performClick();
        assertEquals("Get started", button.getText().toString());
        button.performClick();
        assertTrue(slides.isFinishing());
        waitUntil(() -> AccountScreens.texts(login.get().getWindow().getDecorView())
                .contains("Get $5 off your first order with Android Pay"));

        signInWithEmail(login);
        assertTrue(login.get().isFinishing());
        BrowseActivity home = open(BrowseActivity.class, login.get()).get();
        assertTrue(!home.isFinishing());
        assertEquals(Intent.ACTION_MAIN, home.getIntent().getAction());
        TextView popup = LoginActionTest.shownDialog(home).findViewById(R.id.disney_promo_dialog_title);
        assertEquals("A gift from Disney", popup.getText().toString());
    }

    @Test
    public void aUserWhoseSessionEndedIsOfferedToSignBackIn() throws Exception {
        ActivityController<LoginActivity> login = launch();
        shadowOf(login.get()).getNextStartedActivity(); // the slides, skipped
        signInWithEmail(login);
        shadowOf(login.get()).getNextStartedActivity(); // home
        // the session ends on the backend; the app asks who is signed in when it comes to the foreground
        backend.server().getStore().put("sessions", new JSONObject());
        AuthenticationDataCenter.getInstance().refresh();
        waitUntil(() -> PreferenceUtil.getString("LoggedInUser") == null);

        LoginActivity again = launch().get();
        shadowOf(again).getNextStartedActivity(); // the slides, not seen yet
        View screen = again.getWindow().getDecorView();
        assertTrue(AccountScreens.texts(screen).contains("Ada"));
        again.findViewById(R.id.login_fragment_relogin_button).performClick();
        Intent signIn = shadowOf(again).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), signIn.getComponent().getClassName());
        assertTrue(signIn.getBooleanExtra("ExtraEmailOnly", false));
    }

    @Test
    public void googleReloginSignsInOnlyWithTheAccountGoogleReturns() throws Exception {
        PreferenceUtil.setString("LoggedInUserImage", new JSONObject().put("url", "https://img.example/ada.jpg").toString());
        PreferenceUtil.setString("LoggedInUserName", "Ada");
        PreferenceUtil.setString("LoginMode", "GOOGLE");
        LoginActivity activity = launch().get();
        View screen = activity.getWindow().getDecorView();

        activity.findViewById(R.id.login_fragment_relogin_button).performClick();
        waitUntil(() -> AccountScreens.texts(screen).contains("Sign-in was cancelled."));
        assertEquals(0, backend.server().getStore().getJSONObject("sessions").length());

        SignInProviders.signIn("google", "g-ada");
        backend.server().getStore().getJSONObject("social_accounts").put("google:g-ada", "user-1");
        activity.findViewById(R.id.login_fragment_relogin_button).performClick();
        waitUntil(activity::isFinishing);
        assertEquals("user-1", PreferenceUtil.getString("LoggedInUser"));
    }
}
