package com.dorrenia.wish.account

import com.dorrenia.wish.BackendRule
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.ChangeIdNumberService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The ID number (CPF) the change-ID screen saves: 11 digits, dots and dash allowed. */
@RunWith(RobolectricTestRunner::class)
class SettingsRulesTest {
    @get:Rule
    val backend = BackendRule()
    private val services = ServiceProvider()

    private fun change(idNumber: String) = Reply.of<Unit> { ok, fail ->
        services.get(ChangeIdNumberService::class.java).requestService(idNumber,
            ApiService.DefaultSuccessCallback { ok(Unit) }, ApiService.DefaultFailureCallback { fail(it) })
    }

    @Test
    fun onlyAValidCpfIsSaved() {
        AccountScreens.logInAsAda(backend.server())
        val ada = backend.server().store.getJSONArray("users").getJSONObject(0)
        assertEquals("Please enter a valid CPF.", change("123.456").error)
        assertEquals(false, ada.has("identity_number"))
        change("123.456.789-09")
        assertEquals("12345678909", ada.getString("identity_number"))
    }
}
