package com.dorrenia.wish.activity.menu

import android.content.Intent
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.api.model.ReportIssueListsResponseModel
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetReportIssueListsService

/**
 * The left drawer of the drawer screens: an entry for each screen with a menu key, opening it; the
 * entry of the screen showing is marked. Screens the app doesn't hold get no entry.
 */
class MenuFragment : UiFragment<DrawerActivity>() {
    private val serviceProvider = ServiceProvider()

    private class Entry(val key: String, val titleResId: Int, val screen: String, val extras: Intent.() -> Unit = {})

    override fun getLayoutResourceId(): Int = R.layout.menu_fragment

    override fun initialize() {
        val activity = baseActivity ?: return
        val container = requireView().findViewById<LinearLayout>(R.id.menu_fragment_entries)
        for (entry in ENTRIES) {
            val intent = Intent().setClassName(activity, "com.dorrenia.wish.activity." + entry.screen).apply(entry.extras)
            if (intent.resolveActivity(activity.packageManager) == null) {
                continue
            }
            val current = entry.key == activity.menuKey
            val padding = resources.getDimensionPixelSize(R.dimen.sixteen_padding)
            container.addView(TextView(activity).apply {
                setText(entry.titleResId)
                setPadding(padding, padding, padding, padding)
                isSelected = current
                setTypeface(null, if (current) Typeface.BOLD else Typeface.NORMAL)
                setOnClickListener {
                    activity.closeDrawers()
                    if (!current) {
                        activity.startActivity(intent)
                    }
                }
            })
        }
        loadReportIssueLists()
    }

    /** The issues a user can report, for the report issue screen the menu opens. */
    private fun loadReportIssueLists() {
        serviceProvider.get(GetReportIssueListsService::class.java).requestService(
            object : GetReportIssueListsService.SuccessCallback {
                override fun onSuccess(reportIssueListsModel: ReportIssueListsResponseModel?) {
                    reportIssueListsModel?.let { reportIssueLists = it }
                }
            }, null)
    }

    override fun onDestroy() {
        serviceProvider.cancelAllRequests()
        super.onDestroy()
    }

    override fun releaseImages() = Unit

    override fun restoreImages() = Unit

    companion object {
        const val MENU_KEY_CART = "cart"
        const val MENU_KEY_SEND_GIFT_CARDS = "send_gift_cards"
        const val MENU_KEY_WISH_SAVER = "wish_saver"
        const val MENU_KEY_SUBSCRIPTION = "subscription"
        const val MENU_KEY_REPORT_ISSUE = "report_issue"
        const val MENU_KEY_REFERRAL_PROGRAM = "referral_program"

        private val ENTRIES = listOf(
            Entry(MENU_KEY_CART, R.string.cart, "cart.CartActivity"),
            Entry(MENU_KEY_SEND_GIFT_CARDS, R.string.send_gift_cards, "giftcard.SendGiftCardActivity"),
            Entry(MENU_KEY_WISH_SAVER, R.string.wish_saver_stylized, "wishsaver.dashboard.WishSaverActivity"),
            Entry(MENU_KEY_SUBSCRIPTION, R.string.subscription, "subscription.dashboard.SubscriptionDashboardActivity"),
            Entry(MENU_KEY_REPORT_ISSUE, R.string.report_issue, "reportissue.ReportIssueActivity") {
                putExtra("ExtraIssueSource", "SIDE_NAV")
            },
            Entry(MENU_KEY_REFERRAL_PROGRAM, R.string.referral_program, "engagementreward.earningscenter.EarningsCenterActivity")
        )

        private var reportIssueLists: ReportIssueListsResponseModel? = null

        @JvmStatic
        fun getReportIssueListsModel(): ReportIssueListsResponseModel? = reportIssueLists
    }
}
