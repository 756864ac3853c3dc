/*
 * Sends a filled-in report and shows its outcome. onIssueReported passes the id, type text,
 * description and source to ReportIssueService with one success and one failure callback. Success
 * opens a confirmation bottom sheet that leads to the home screen. Failure ignores the server
 * message and shows a generic error dialog.
 */
package com.dorrenia.wish.activity.reportissue

import android.view.View
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.ServiceFragment
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.ReportIssueService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.dialog.bottomsheet.ReportIssueSuccessBottomSheetDialog
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

class ReportIssueServiceFragment : ServiceFragment<ReportIssueActivity>() {
    fun onIssueReported(
        issueId: Int,
        issueType: String,
        issueDescription: String,
        reportSource: String?
    ) {
        // The service is fetched from serviceProvider on each report rather than kept in a field.
        val reportIssueService =
            serviceProvider.get(ReportIssueService::class.java)
        reportIssueService.requestService(issueId, issueType, issueDescription, reportSource,
            object : ApiService.DefaultSuccessCallback {
                override fun onSuccess() {
                    showOnSuccessBottomSheet()
                }
            },
            object : ApiService.DefaultFailureCallback {
                // failureMessage is not shown; every failure leads to the same generic dialog.
                override fun onFailure(failureMessage: String?) {
                    handleLoadingFailure()
                }
            })
    }

    private fun showOnSuccessBottomSheet() {
        val bottomsheet = ReportIssueSuccessBottomSheetDialog.create(baseActivity)
        // The sheet is dismissed before starting the home activity, so it is not left showing over
        // the screen being left.
        bottomsheet.setClickCallback(View.OnClickListener {
            bottomsheet.dismiss()
            baseActivity.startHomeActivity()
        })
        bottomsheet.show()
    }

    /**
     * Builds the same single-OK error dialog as ReportIssueFragment's loading-failure handler.
     */
    private fun handleLoadingFailure() {
        val choices = ArrayList<MultiButtonDialogChoice>()
        choices.add(MultiButtonDialogChoice.createOkChoice())
        baseActivity.startDialog(
            MultiButtonDialogFragment.createMultiButtonDialog(
                WishApplication.getInstance().getString(R.string.try_again),
                WishApplication.getInstance().getString(R.string.general_error),
                0,
                0,
                false,
                true,
                choices,
                null,
                null,
                false
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
