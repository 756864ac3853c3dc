package com.dorrenia.wish.account

import com.dorrenia.wish.BackendRule
import com.dorrenia.wish.api.model.WishSaverCancellationBottomSheetSpec
import com.dorrenia.wish.api.model.WishSaverCancellationBottomSheetSpec.ActionType
import com.dorrenia.wish.api.model.WishSaverSubscription
import com.dorrenia.wish.api.service.GetWishSaverCancellationBottomSheetService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.WishSaverCancelSubscriptionService
import com.dorrenia.wish.api.service.WishSaverResubscribeService
import com.dorrenia.wish.api.service.standalone.GetWishSaverSubscriptionService
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancelling a Wish Saver subscription, step by step as the cancellation sheet runs it, then resubscribing. */
@RunWith(RobolectricTestRunner::class)
class WishSaverRulesTest {
    @get:Rule
    val backend = BackendRule()
    private val services = ServiceProvider()

    private fun sheet(dialogType: Int?) = Reply.of<WishSaverCancellationBottomSheetSpec> { ok, fail ->
        services.get(GetWishSaverCancellationBottomSheetService::class.java).requestService("ws-1", dialogType, ok, fail)
    }

    private fun cancel(fromConfirmation: Boolean, reason: String?) = Reply.of<Int?> { ok, fail ->
        services.get(WishSaverCancelSubscriptionService::class.java)
            .requestService("ws-1", fromConfirmation, reason, ok, fail)
    }

    private fun state() = Reply.of<WishSaverSubscription> { ok, fail ->
        services.get(GetWishSaverSubscriptionService::class.java).requestService("ws-1", ok, fail)
    }.value!!.stateId

    @Test
    fun cancelConfirmsThenAsksWhyThenCancels() {
        backend.logIn("ada-session")
        val confirmation = sheet(null).value!!
        assertEquals(ActionType.CONFIRMATION, confirmation.actionType)
        assertEquals("Arrives Dec 20", confirmation.subscription!!.nextDelivery!!.sourceString)
        val reasonStep = cancel(true, null).value
        assertEquals(2, reasonStep)
        assertEquals(3, sheet(reasonStep).value!!.cancellationReasons.size)

        assertEquals("Please select a reason.", cancel(false, null).error)
        assertEquals(WishSaverSubscription.State.ACTIVE, state())
        assertEquals(null, cancel(false, "too_often").value)
        assertEquals(WishSaverSubscription.State.CANCELLED, state())

        Reply.of<Unit> { ok, fail ->
            services.get(WishSaverResubscribeService::class.java).requestService("ws-1", { ok(Unit) }, fail)
        }
        assertEquals(WishSaverSubscription.State.ACTIVE, state())
    }
}
