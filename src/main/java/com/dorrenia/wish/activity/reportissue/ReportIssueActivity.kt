/*
 * Hosts the report-issue screen in the drawer shell. It supplies the form fragment and the sending
 * service fragment, plus the title, menu key, background, bottom tab and action-bar theme. The
 * form reads its issue lists from a static holder on MenuFragment. The preselected issue id and
 * the report source come from intent extras under the companion keys.
 */
package com.dorrenia.wish.activity.reportissue

import androidx.core.content.ContextCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.activity.UiFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.menu.MenuFragment
import com.dorrenia.wish.api.model.ReportIssueListsResponseModel
import com.dorrenia.wish.application.WishApplication

class ReportIssueActivity : DrawerActivity() {
    override fun createMainContentFragment(): UiFragment<*> {
        return ReportIssueFragment()
    }

    override fun createServiceFragment(): ServiceFragment<*> {
        return ReportIssueServiceFragment()
    }

    override fun getActionBarTitle(): String {
        return getString(R.string.report_issue)
    }

    override fun getMenuKey(): String? {
        return MenuFragment.MENU_KEY_REPORT_ISSUE
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(WishApplication.getInstance(), R.color.gray7)
    }

    override fun getBottomNavigationTabIndex(): Int {
        return 4
    }

    override fun initializeActionBarManager(actionBarManager: ActionBarManager) {
        super.initializeActionBarManager(actionBarManager)
        actionBarManager.setFadeToTheme(WishActionBarTheme.createDefault())
    }

    /**
     * Null when MenuFragment holds no lists; the form then shows an error dialog instead of
     * building its dropdown.
     */
    fun getReportIssueLists(): ReportIssueListsResponseModel? {
        return MenuFragment.getReportIssueListsModel()
    }

    /**
     * The form parses this with toInt, so callers must put a decimal integer string under
     * EXTRA_ISSUE_STRING.
     */
    fun getSelectedIssueId(): String {
        return intent.getStringExtra(EXTRA_ISSUE_STRING)
    }

    /**
     * The extra is stringified: ReportIssueSource.CS becomes "CS", and a missing extra becomes the
     * text "null" through Kotlin's nullable toString.
     */
    fun getReportIssueSource(): String {
        return intent.getSerializableExtra(EXTRA_ISSUE_SOURCE).toString()
    }


    enum class ReportIssueSource {
        SIDE_NAV,
        CS
    }

    companion object {
        const val EXTRA_ISSUE_STRING = "ExtraIssueString"
        const val EXTRA_ISSUE_SOURCE = "ExtraIssueSource"
    }
}
