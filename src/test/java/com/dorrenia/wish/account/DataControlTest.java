package com.dorrenia.wish.account;

import static com.dorrenia.wish.BackendRule.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.dorrenia.cute.R;
import com.dorrenia.wish.BackendRule;
import com.dorrenia.wish.activity.settings.datacontrol.DataControlSettingsActivity;
import com.facebook.internal.FacebookInitProvider;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Data control: turning a switch off is saved to the account at once. */
@RunWith(RobolectricTestRunner.class)
public class DataControlTest {
    @Rule
    public final BackendRule backend = new BackendRule();

    private JSONObject choices() {
        return backend.server().getStore().optJSONObject("data_control").optJSONObject("choices");
    }

    @Test
    public void turningOffGoogleAnalyticsIsSaved() throws Exception {
        // Android creates the app's content providers (Facebook's init among them) as the app starts;
        // Robolectric only on use.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "com.dorrenia.cute.FacebookInitProvider");
        backend.logIn("ada-session");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DataControlSettingsActivity.class);
        DataControlSettingsActivity activity = Robolectric.buildActivity(DataControlSettingsActivity.class, intent)
                .setup().get();
        View screen = activity.getWindow().getDecorView();
        waitUntil(() -> AccountScreens.texts(screen).contains("Google Analytics"));
        assertTrue(AccountScreens.texts(screen).contains("Changes apply to this device and your account."));

        ListView list = activity.findViewById(R.id.data_control_settings_fragment_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(1).findViewById(R.id.data_control_settings_fragment_row_switch).performClick();
        waitUntil(() -> backend.server().getRequests("settings/data-control/update").size() == 1);
        assertEquals("2", backend.server().getRequests("settings/data-control/update").get(0).get("option_id"));
        assertEquals("false", backend.server().getRequests("settings/data-control/update").get(0).get("is_enabled"));
        waitUntil(() -> choices().optJSONObject("user-1") != null);
        assertEquals(false, choices().getJSONObject("user-1").getBoolean("2"));
    }
}
