package com.dorrenia.wish.application.prompt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dorrenia.cute.R;
import com.dorrenia.wish.activity.BaseActivityTest;
import com.dorrenia.wish.dialog.prompt.PromptDialogFragment;
import com.dorrenia.wish.util.PreferenceUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RateAppAutoPromptTest {

    /** Brings the app to the foreground with a screen; returns the title of the prompt it shows, if any. */
    private String foreground() {
        ActivityController<BaseActivityTest.TestActivity> controller =
                Robolectric.buildActivity(BaseActivityTest.TestActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        String title = null;
        for (Fragment fragment : controller.get().getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PromptDialogFragment) {
                title = ((TextView) fragment.requireView().findViewById(R.id.prompt_dialog_fragment_title))
                        .getText().toString();
            }
        }
        controller.pause().stop().destroy();
        return title;
    }

    @Test
    public void theRatePromptShowsOnceFiveLoggedInForegroundsAfterLogin() {
        PreferenceUtil.setString("LoggedInUser", "user-1");
        long foregroundsAtLogin = PreferenceUtil.getLong("AppForegroundCount", 0L);
        AutoPromptManager.getInstance().setupForNewUser();
        assertEquals(foregroundsAtLogin + 5, PreferenceUtil.getLong("RatePromptForegroundCount", -1L));

        String title = null;
        while (title == null && PreferenceUtil.getLong("AppForegroundCount", 0L) < foregroundsAtLogin + 10) {
            long before = PreferenceUtil.getLong("AppForegroundCount", 0L);
            title = foreground();
            assertTrue("not before the fifth foreground",
                    title == null || PreferenceUtil.getLong("AppForegroundCount", 0L) >= foregroundsAtLogin + 5);
            assertTrue(PreferenceUtil.getLong("AppForegroundCount", 0L) > before);
        }
        assertEquals("Rate Cute", title);
        assertNull("shown only once", foreground());
    }

    @Test
    public void noPromptBeforeItIsInstalled() {
        PreferenceUtil.setString("LoggedInUser", "user-1");
        for (int i = 0; i < 7; i++) {
            assertNull(foreground());
        }
    }
}
