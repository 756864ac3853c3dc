package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.login.LoginActivity;
import com.dorrenia.wish.activity.login.signin.SignInActivity;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import signin.SignInProviders;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @After
    public void signOutOfGoogle() {
        SignInProviders.signOut("google");
    }

    @Test
    public void splashShowsTheAndroidPayOfferAndOpensEmailSignIn() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Get $5 off your first order with Android Pay"));

        activity.findViewById(R.id.login_fragment_sign_in_button).performClick();
        assertEquals(SignInActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void googleReloginSignsInOnlyWithTheAccountGoogleReturns() throws Exception {
        PreferenceUtil.setString("LoggedInUserImage", new JSONObject().put("url", "https://img.example/ada.jpg").toString());
        PreferenceUtil.setString("LoggedInUserName", "Ada");
        PreferenceUtil.setString("LoginMode", "GOOGLE");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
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
