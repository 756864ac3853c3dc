package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.login.onboarding.OnboardingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void slidesStepThroughToTheEnd() {
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Welcome"));
        View button = activity.findViewById(R.id.page_button);

        button.performClick();
        waitUntil(() -> AccountScreens.texts(screen).contains("Get started"));
        button.performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
