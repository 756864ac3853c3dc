package com.dorrenia.wish.account

import android.widget.ExpandableListView
import com.dorrenia.cute.R
import com.dorrenia.wish.BackendRule
import com.dorrenia.wish.BackendRule.waitUntil
import com.dorrenia.wish.activity.developer.DeveloperSettingsSessionTimeActivity
import com.dorrenia.wish.activity.rewards.RewardsActivity
import com.dorrenia.wish.activity.settings.changeidnumber.ChangeIdNumberActivity
import com.dorrenia.wish.analytics.sessionlogger.SessionTimeLogger
import com.dorrenia.wish.ui.view.FormTextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The change-ID screen saves the ID number (CPF) only when valid: 11 digits, dots and dash allowed.
 * The developer settings' session-time logger lists the screens seen.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun onlyAValidCpfIsSaved() {
        backend.logIn("ada-session")
        val ada = backend.server().store.getJSONArray("users").getJSONObject(0)
        val activity = Robolectric.buildActivity(ChangeIdNumberActivity::class.java).setup().get()
        val screen = activity.window.decorView
        waitUntil { AccountScreens.texts(screen).contains("Your CPF") }
        val field = activity.findViewById<FormTextInputLayout>(R.id.change_id_number_text_input)
        val save = { idNumber: String, reply: String ->
            field.setText(idNumber)
            activity.findViewById<android.view.View>(R.id.settings_form_save_button).performClick()
            waitUntil { AccountScreens.texts(screen).contains(reply) }
        }
        save("123.456", "Please enter a valid CPF.")
        assertEquals(false, ada.has("identity_number"))
        save("123.456.789-09", activity.getString(R.string.profile_updated_exclamation))
        assertEquals("12345678909", ada.getString("identity_number"))
    }

    @Test
    fun theSessionTimeLoggerListsAScreenSeenWithItsDuration() {
        backend.logIn("ada-session")
        SessionTimeLogger.runningScreenTimeInfoMap.clear()
        SessionTimeLogger.trackedScreenTimeInfoList.clear()
        Robolectric.buildActivity(RewardsActivity::class.java).setup().pause()
        val logger = Robolectric.buildActivity(DeveloperSettingsSessionTimeActivity::class.java).setup().get()
        val rows = logger.findViewById<ExpandableListView>(R.id.sessions_listview)
        rows.measure(1080, 1920)
        rows.layout(0, 0, 1080, 1920)
        val texts = AccountScreens.texts(rows)
        assertEquals(true, texts[texts.indexOf("REWARDS") - 1].startsWith("Duration: ")) // the row: duration, name
    }
}
