package com.dorrenia.wish.account

import android.os.Looper
import android.view.View
import com.dorrenia.wish.BackendRule
import com.dorrenia.wish.ViewTexts
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSuccessSpec
import com.dorrenia.wish.activity.subscription.SubscriptionDashboardSpec
import com.dorrenia.wish.activity.subscription.SubscriptionState
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.activity.subscription.faq.SubscriptionFaqActivity
import com.dorrenia.wish.activity.subscription.terms.SubscriptionTermsActivity
import com.dorrenia.wish.api.service.CancelSubscriptionService
import com.dorrenia.wish.api.service.GetSubscriptionDashboardService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.UpdateSubscriptionCartService
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The Wish+ rules the subscription screens rest on, through the app's own services. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionRulesTest {
    @get:Rule
    val backend = BackendRule()
    private val services = ServiceProvider()

    private fun membership() = backend.server().store.getJSONObject("wish_plus_subscriptions")

    private fun dashboard() = Reply.of<SubscriptionDashboardSpec> { ok, fail ->
        services.get(GetSubscriptionDashboardService::class.java).requestService(ok, fail)
    }

    @Test
    fun perksStayLockedUntilTheMembershipIsPaid() {
        backend.logIn("ada-session")
        val billing = Reply.of<SubscriptionBillingInfo> { ok, fail ->
            services.get(UpdateSubscriptionCartService::class.java).requestService(ok, fail)
        }
        assertEquals(SubscriptionState.PENDING_ACTIVATION, billing.value!!.subscriptionState)
        assertEquals("Join Wish+ to use this.", dashboard().error)

        membership().getJSONObject("user-1").put("state", SubscriptionState.ACTIVE.value) // the test pays
        assertEquals("Your benefits", dashboard().value!!.benefitsSpec!!.titleSpec.text)
    }

    @Test
    fun cancellingNeedsOneOfTheOfferedReasons() {
        backend.logIn("ada-session")
        membership().put("user-1", JSONObject().put("state", SubscriptionState.ACTIVE.value).put("cash_balance", 0))
        val cancel = { reason: String ->
            Reply.of<SubscriptionCancelSuccessSpec> { ok, fail ->
                services.get(CancelSubscriptionService::class.java).requestService(reason, ok, fail)
            }
        }
        assertEquals("Please select a reason.", cancel("Because").error)
        assertEquals(SubscriptionState.ACTIVE.value, membership().getJSONObject("user-1").getInt("state"))
    }
}

/** The Wish+ FAQ and terms screens, started with the items of the member's dashboard as the dashboard starts them. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionFaqTermsTest {
    @get:Rule
    val backend = BackendRule()

    private fun dashboard(): SubscriptionDashboardSpec {
        backend.logIn("ada-session")
        backend.server().store.getJSONObject("wish_plus_subscriptions")
            .put("user-1", JSONObject().put("state", SubscriptionState.ACTIVE.value).put("cash_balance", 0))
        return Reply.of<SubscriptionDashboardSpec> { ok, fail ->
            ServiceProvider().get(GetSubscriptionDashboardService::class.java).requestService(ok, fail)
        }.value!!
    }

    @Test
    fun faqShowsTheQuestionsAndAnswers() {
        val intent = SubscriptionFaqActivity.createIntent(RuntimeEnvironment.getApplication(), dashboard().faqItems)
        val activity = Robolectric.buildActivity(SubscriptionFaqActivity::class.java, intent).setup().get()
        val texts = AccountScreens.texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("What is Wish+?", "Open Wish+ in the menu and choose Manage.")))
        assertStacked(activity.window.decorView, "What is Wish+?", "How do I cancel?")
    }

    @Test
    fun termsShowTheSectionsAndTheirText() {
        val intent = SubscriptionTermsActivity.createIntent(RuntimeEnvironment.getApplication(), dashboard().termItems)
        val activity = Robolectric.buildActivity(SubscriptionTermsActivity::class.java, intent).setup().get()
        val texts = AccountScreens.texts(activity.window.decorView)
        assertTrue(texts.containsAll(listOf("Membership", "Cancelling")))
        assertStacked(activity.window.decorView, "Billing", "Cancelling")
    }

    /** The later row is on screen under the earlier one (side by side, all but the first were 0 px wide). */
    private fun assertStacked(screen: View, first: String, later: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val row = AccountScreens.find(screen, later)!!
        assertTrue(ViewTexts.onScreen(row) && row.top >= AccountScreens.find(screen, first)!!.bottom)
    }
}
