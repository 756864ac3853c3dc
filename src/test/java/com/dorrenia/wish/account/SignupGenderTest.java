package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.signup.redesign.SignupFlowActivity;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The sign-up page "Tell us more": gender and age range, saved to the profile. */
@RunWith(RobolectricTestRunner.class)
public class SignupGenderTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    @Test
    public void pickGenderAndAgeRangeThenFinish() throws Exception {
        backend.logIn("ada-session");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignupFlowActivity.class);
        SignupFlowActivity activity = Robolectric.buildActivity(SignupFlowActivity.class, intent).setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Tell us more"));

        activity.findViewById(R.id.finish).performClick(); // no age range yet: nothing is sent
        activity.findViewById(R.id.men).performClick();
        activity.findViewById(R.id.picker_text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        options.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        options.layout(0, 0, 1000, 2000);
        options.findViewHolderForAdapterPosition(1).itemView.performClick(); // "25-34"
        assertEquals("25-34", ((TextView) activity.findViewById(R.id.picker_text)).getText().toString());
        activity.findViewById(R.id.finish).performClick();
        waitUntil(activity::isFinishing);

        assertEquals(1, backend.server().getRequests("profile/update-gender-age").size());
        JSONObject saved = backend.server().getStore().getJSONObject("profile_genders").getJSONObject("user-1");
        assertEquals("male", saved.getString("gender"));
        assertEquals(2, saved.getInt("age_range"));
    }
}
