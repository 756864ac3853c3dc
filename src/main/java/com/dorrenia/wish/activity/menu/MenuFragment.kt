package com.dorrenia.wish.activity.menu

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.widget.LinearLayout
import android.widget.TextView
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.engagementreward.earningscenter.EarningsCenterActivity
import com.dorrenia.wish.activity.giftcard.SendGiftCardActivity
import com.dorrenia.wish.activity.reportissue.ReportIssueActivity
import com.dorrenia.wish.activity.subscription.dashboard.SubscriptionDashboardActivity
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverActivity
import com.dorrenia.wish.api.model.ReportIssueListsResponseModel
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.GetReportIssueListsService
import com.dorrenia.wish.dialog.bottomsheet.ReportIssueBottomSheet
import com.dorrenia.wish.dialog.reportissue.ReportIssueView

class MenuFragment : UiFragment<DrawerActivity>() {
    private val serviceProvider = ServiceProvider()

    private class Entry(val key: String, val titleResId: Int, val open: (BaseActivity) -> Unit)

    override fun getLayoutResourceId(): Int = R.layout.menu_fragment

    override fun initialize() {
        val activity = baseActivity ?: return
        val container = requireView().findViewById<LinearLayout>(R.id.menu_fragment_entries)
        for (entry in ENTRIES) {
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
                        entry.open(activity)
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
            Entry(MENU_KEY_CART, R.string.cart, screen(CartActivity::class.java)),
            Entry(MENU_KEY_SEND_GIFT_CARDS, R.string.send_gift_cards, screen(SendGiftCardActivity::class.java)),
            Entry(MENU_KEY_WISH_SAVER, R.string.wish_saver_stylized, screen(WishSaverActivity::class.java)),
            Entry(MENU_KEY_SUBSCRIPTION, R.string.subscription, screen(SubscriptionDashboardActivity::class.java)),
            Entry(MENU_KEY_REPORT_ISSUE, R.string.report_issue) { showReportIssueBottomSheet(it) },
            Entry(MENU_KEY_REFERRAL_PROGRAM, R.string.referral_program, screen(EarningsCenterActivity::class.java))
        )

        private fun screen(screen: Class<out Activity>): (BaseActivity) -> Unit = { it.startActivity(Intent(it, screen)) }

        private var reportIssueLists: ReportIssueListsResponseModel? = null

        @JvmStatic
        fun getReportIssueListsModel(): ReportIssueListsResponseModel? = reportIssueLists

        /** The issue picker (loading the lists first if the menu hasn't yet); the picked issue opens its form. */
        @JvmStatic
        fun showReportIssueBottomSheet(activity: BaseActivity) {
            val lists = reportIssueLists
            if (lists == null) {
                activity.serviceFragment.serviceProvider.get(GetReportIssueListsService::class.java).requestService(
                    object : GetReportIssueListsService.SuccessCallback {
                        override fun onSuccess(reportIssueListsModel: ReportIssueListsResponseModel?) {
                            reportIssueListsModel?.let {
                                reportIssueLists = it
                                showReportIssueBottomSheet(activity)
                            }
                        }
                    }, ApiService.DefaultFailureCallback { activity.showErrorDialog(it) })
                return
            }
            val issues = lists.issuesRedirectList
            ReportIssueBottomSheet.create(activity, object : ReportIssueView.OnIssueSelectedListener {
                override fun onIssueSelected(issue: String) {
                    val picked = issues.first { it.text == issue }
                    activity.startActivity(Intent(activity, ReportIssueActivity::class.java)
                        .putExtra(ReportIssueActivity.EXTRA_ISSUE_STRING, picked.id.toString())
                        .putExtra(ReportIssueActivity.EXTRA_ISSUE_SOURCE, ReportIssueActivity.ReportIssueSource.SIDE_NAV))
                }
            }, issues.map { it.text }).show()
        }
    }
}
