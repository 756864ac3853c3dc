/*
 * Shows a ReportIssueView in a bottom sheet. Choosing an issue dismisses the sheet and then
 * reports the issue to the caller's listener. The view's x button cancels the sheet instead.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import com.dorrenia.wish.dialog.reportissue.ReportIssueView

class ReportIssueBottomSheet(context: Context) : WishBottomSheetDialog(context) {
    val reportIssueView = ReportIssueView(context)

    companion object {
        @JvmStatic
        fun create(
            context: Context,
            listener: ReportIssueView.OnIssueSelectedListener,
            issueList: List<String>): ReportIssueBottomSheet {
            return ReportIssueBottomSheet(context).apply {
                reportIssueView.setup(object: ReportIssueView.OnIssueSelectedListener {
                    override fun onIssueSelected(issue: String) {
                        // Dismissing first means the sheet is already closing before the caller
                        // reacts to the chosen issue.
                        dismiss()
                        listener.onIssueSelected(issue)
                    }
                }, issueList)
            }
        }
    }

    init {
        // The content must be set before the peek height is applied and before the close button is
        // wired by init().
        setContentView(reportIssueView)
        BottomSheetUtil.setDefaultPeekHeight(context, this)
        init()
    }

    private fun init() {
        reportIssueView.binding.xButton.setOnClickListener {
            cancel()
        }
    }
}
