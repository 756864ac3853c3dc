package com.dorrenia.wish.account

import android.app.ProgressDialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.BackendRule
import com.dorrenia.wish.BackendRule.waitUntil
import com.dorrenia.wish.Home
import com.dorrenia.wish.activity.subscription.SubscriptionSplashSpec
import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingActivity
import com.dorrenia.wish.activity.subscription.dashboard.SubscriptionDashboardActivity
import com.dorrenia.wish.activity.subscription.splash.SubscriptionSplashActivity
import com.dorrenia.wish.extensions.JsonParser
import com.google.android.material.appbar.CollapsingToolbarLayout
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
import org.robolectric.shadows.ShadowDialog

/** Wish+ where a user starts it: the splash and its billing sheet, and the member's dashboard from the menu. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {
    @get:Rule
    val backend = BackendRule()

    private fun membership() = backend.server().store.getJSONObject("wish_plus_subscriptions")

    private fun texts(view: View) = AccountScreens.texts(view)

    @Test
    fun splashThenBillingPaysOnlyWithAnApprovedCard() {
        val splash = splash()
        splash.findViewById<View>(R.id.confirm_button).performClick()
        val checkout = shadowOf(splash).nextStartedActivityForResult.intent
        val declined = Robolectric.buildActivity(SubscriptionBillingActivity::class.java, checkout).setup().get()
        waitUntil { texts(declined.window.decorView).contains("Your card was declined") }
        assertEquals(1, membership().getJSONObject("user-1").getInt("state"))

        backend.server().store.getJSONArray("approved_cards").put("card-1") // the test's own card pays
        val billing = Robolectric.buildActivity(SubscriptionBillingActivity::class.java, checkout).setup().get()
        waitUntil { shadowOf(billing).resultCode == 1001 }
        assertEquals(6, membership().getJSONObject("user-1").getInt("state"))
    }

    @Test
    fun billingAddsANewCardThatSubscribes() {
        val splash = splash()
        val cardInfo = splash.findViewById<TextView>(R.id.default_card_info)
        (cardInfo.text as Spanned).getSpans(0, cardInfo.text.length, ClickableSpan::class.java)[0].onClick(cardInfo) // "Change"
        val billing = Robolectric.buildActivity(SubscriptionBillingActivity::class.java,
            shadowOf(splash).nextStartedActivityForResult.intent).setup().get()
        waitUntil { texts(billing.window.decorView).contains("VISA ending 4242") }

        saveNewCard(billing)
        waitUntil { shadowOf(billing).resultCode == 1001 }
        assertEquals("cc-1111", membership().getJSONObject("user-1").getJSONObject("card").getString("id"))
    }

    @Test
    fun aMemberWhosePaymentFailedUpdatesTheMembershipCardFromTheDashboard() {
        backend.logIn("ada-session")
        val oldCard = backend.server().store.getJSONObject("billing_infos").getJSONObject("user-1")
            .getJSONArray("credit_cards").getJSONObject(0)
        membership().put("user-1", JSONObject().put("state", 5).put("cash_balance", 0).put("card", JSONObject(oldCard.toString())))
        val dashboard = dashboardFromTheMenu()
        waitUntil { texts(dashboard.window.decorView).contains("Your payment failed") }

        AccountScreens.click(dashboard.window.decorView, "Update card")
        val billing = Robolectric.buildActivity(SubscriptionBillingActivity::class.java,
            shadowOf(dashboard).nextStartedActivityForResult.intent).setup().get()
        waitUntil { texts(billing.window.decorView).contains("VISA ending 4242") }
        saveNewCard(billing)
        waitUntil { shadowOf(billing).resultCode == 1001 }
        assertEquals("cc-1111", membership().getJSONObject("user-1").getJSONObject("card").getString("id"))
        val cards = backend.server().store.getJSONObject("billing_infos").getJSONObject("user-1").getJSONArray("credit_cards")
        assertEquals(1, cards.length()) // the user's own default card stays
        assertTrue(oldCard.getBoolean("is_default"))
    }

    /** Types a new card on the billing screen and saves it; the card is approved to pay. */
    private fun saveNewCard(billing: SubscriptionBillingActivity) {
        billing.findViewById<View>(R.id.change_credit_card_button).performClick()
        billing.findViewById<EditText>(R.id.credit_card_form_number).setText("4111 1111 1111 1111")
        billing.findViewById<EditText>(R.id.credit_card_form_expiry).setText("12/30")
        billing.findViewById<EditText>(R.id.credit_card_form_cvv).setText("123")
        backend.server().store.getJSONArray("approved_cards").put("cc-1111") // the test's own new card pays
        billing.findViewById<View>(R.id.action_button).performClick()
    }

    /** A finger's tap at the middle of the view, as the window dispatches it. */
    private fun tap(root: View, view: View) {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The home screen's menu, Wish+. */
    private fun dashboardFromTheMenu(): SubscriptionDashboardActivity {
        val home = Home.launch()
        AccountScreens.click(Home.openMenu(home), "Wish+")
        return Robolectric.buildActivity(SubscriptionDashboardActivity::class.java,
            shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Signs Ada in and opens the Wish+ splash, once it shows her card. */
    private fun splash(): SubscriptionSplashActivity {
        backend.logIn("ada-session")
        val spec: SubscriptionSplashSpec =
            JsonParser.parse(backend.server().store.getJSONObject("wish_plus").getJSONObject("splash_spec"))
        val intent = SubscriptionSplashActivity.createIntent(RuntimeEnvironment.getApplication(), spec)
        val splash = Robolectric.buildActivity(SubscriptionSplashActivity::class.java, intent).setup().get()
        waitUntil { texts(splash.window.decorView).any { it.contains("VISA ending 4242") } }
        return splash
    }

    @Test
    fun memberDashboardFromTheMenuCancelsWithAReason() {
        backend.logIn("ada-session")
        membership().put("user-1", JSONObject().put("state", 6).put("cash_balance", 2.5))
        val dashboard = dashboardFromTheMenu()
        val screen = dashboard.window.decorView
        waitUntil { texts(screen).contains("Your benefits") }
        assertTrue(texts(screen).containsAll(listOf("Renews in", "Wish Cash $2.50", "Manage")))
        val header = dashboard.findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar)
        val rows = dashboard.findViewById<ViewGroup>(R.id.content_container)
        waitUntil { rows.getChildAt(1).height > 0 }
        assertEquals("Wish+", header.title.toString())
        assertTrue(header.isShown && header.height > 0) // the header over the rows
        assertTrue(rows.getChildAt(1).top >= rows.getChildAt(0).bottom) // one row under another

        AccountScreens.click(screen, "Manage")
        val manage = ShadowDialog.getLatestDialog().window!!.decorView
        shadowOf(Looper.getMainLooper()).idle()
        val option = AccountScreens.find(manage, "Cancel membership")!!
        val title = manage.findViewById<View>(R.id.title)
        assertTrue(AccountScreens.top(option) >= AccountScreens.top(title) + title.height) // the sheet's title, then its options
        tap(manage, option) // the close button took the whole sheet, and a tap on an option closed it
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.picker_text).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        reasons.layout(0, 0, 1000, 2000)
        reasons.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "Too expensive"
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        // the app has the reply when its loading dialog is gone (else the reply reaches the next test)
        waitUntil { membership().getJSONObject("user-1").getInt("state") == 3
                && ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
        assertEquals("Too expensive", backend.server().getRequests("subscription/cancel")[0]["reason"])
    }
}
