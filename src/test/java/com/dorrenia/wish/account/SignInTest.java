package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.login.createaccount.CreateAccountActivity;
import com.dorrenia.wish.activity.login.signin.SignInActivity;
import com.dorrenia.wish.activity.signup.redesign.SignupFlowActivity;
import com.dorrenia.wish.util.PreferenceUtil;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private static void fill(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void signInWithEmailAndPassword() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, new Intent()).setup().get();
        fill(activity, R.id.sign_in_email, "ada@example.com");
        fill(activity, R.id.sign_in_password, "secret1");
        activity.findViewById(R.id.sign_in_button).performClick();

        waitUntil(activity::isFinishing);
        assertEquals("user-1", PreferenceUtil.getString("LoggedInUser"));
        JSONObject sessions = backend.server().getStore().getJSONObject("sessions");
        assertEquals("user-1", sessions.getString(backend.server().getRequests("user/login-email").get(0).session));
    }

    @Test
    public void wrongPasswordShowsTheErrorAndSignsNobodyIn() throws Exception {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class, new Intent()).setup().get();
        fill(activity, R.id.sign_in_email, "ada@example.com");
        fill(activity, R.id.sign_in_password, "wrong");
        activity.findViewById(R.id.sign_in_button).performClick();

        waitUntil(() -> AccountScreens.texts(activity.getWindow().getDecorView())
                .contains("Your email or password is incorrect."));
        assertTrue(!activity.isFinishing());
        assertEquals(0, backend.server().getStore().getJSONObject("sessions").length());
    }

    @Test
    public void createAccountSignsTheNewUserIn() throws Exception {
        CreateAccountActivity activity = Robolectric.buildActivity(CreateAccountActivity.class, new Intent())
                .setup().get();
        fill(activity, R.id.sign_in_first_name, "Grace");
        fill(activity, R.id.sign_in_last_name, "Hopper");
        fill(activity, R.id.sign_in_email, "grace@example.com");
        fill(activity, R.id.sign_in_password, "cobol59");
        activity.findViewById(R.id.sign_in_button).performClick();

        waitUntil(activity::isFinishing);
        JSONObject grace = backend.server().getStore().getJSONArray("users").getJSONObject(1);
        assertEquals("grace@example.com", grace.getString("email"));
        assertEquals(grace.getString("id"), PreferenceUtil.getString("LoggedInUser"));
        // a new user goes through the sign-up flow first
        assertEquals(SignupFlowActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
