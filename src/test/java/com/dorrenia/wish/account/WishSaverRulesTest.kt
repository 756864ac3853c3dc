package com.dorrenia.wish.account

import com.dorrenia.wish.BackendRule
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.WishSaverCancelSubscriptionService
import com.dorrenia.wish.api.service.standalone.GetWishSaverSubscriptionService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancelling a Wish Saver subscription without a reason (WishSaverTest cancels with one through the screens). */
@RunWith(RobolectricTestRunner::class)
class WishSaverRulesTest {
    @get:Rule
    val backend = BackendRule()
    private val services = ServiceProvider()

    private fun cancel(fromConfirmation: Boolean, reason: String?) = Reply.of<Int?> { ok, fail ->
        services.get(WishSaverCancelSubscriptionService::class.java)
            .requestService("ws-1", fromConfirmation, reason, ok, fail)
    }

    private fun state() = Reply.of<WishSaverSubscription> { ok, fail ->
        services.get(GetWishSaverSubscriptionService::class.java).requestService("ws-1", ok, fail)
    }.value!!.stateId

    @Test
    fun cancellingNeedsAReason() {
        backend.logIn("ada-session")
        assertEquals("Please select a reason.", cancel(false, null).error)
        assertEquals(WishSaverSubscription.State.ACTIVE, state())
    }
}
