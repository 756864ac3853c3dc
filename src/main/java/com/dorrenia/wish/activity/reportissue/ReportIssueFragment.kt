/*
 * Drives the report form: a dropdown of issue types, an optional free-text type field and a
 * description field, validated on the report button. Setup reads the lists from the activity,
 * fills the dropdown and preselects the entry tied to the intent's issue id. The binding is stored
 * only after those lists are found, so without lists the click handler does nothing. A valid click
 * resolves the chosen text to issueId and hands all values to ReportIssueServiceFragment.
 */
package com.dorrenia.wish.activity.reportissue

import android.view.View
import android.widget.ArrayAdapter
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.api.model.ReportIssuesMainModel
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.ReportIssueFragmentBinding
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogChoice
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

class ReportIssueFragment :
    BindingUiFragment<ReportIssueActivity, ReportIssueFragmentBinding>(),
    View.OnClickListener {
    private var binding: ReportIssueFragmentBinding? = null

    /**
     * Stays 0 until a click resolves a dropdown label; a label with no match leaves the previous
     * value.
     */
    var issueId = 0

    /**
     * Index 0 is an empty placeholder and later entries are form issue texts in server order, so
     * dropdown position equals list index.
     */
    val issueList = ArrayList<String>()

    override fun getLayoutResourceId(): Int {
        return R.layout.report_issue_fragment
    }

    /**
     * Only stores the binding after the null check, leaving binding null on failure.
     */
    override fun initialize(binding: ReportIssueFragmentBinding) {
        if (baseActivity!!.getReportIssueLists() == null) {
            handleLoadingFailure()
            return
        }

        this.binding = binding

        setSelectedIssueString()

        binding.reportIssueFragmentSelectIssueDropdown.setOnFieldChangedListener { s ->
            // The last entry reveals the free-text issue field
            if (s == issueList[issueList.size - 1]) {
                binding.reportIssueFragmentTypeIssue.visibility = View.VISIBLE
                binding.reportIssueFragmentTypeIssue.setText("")
            } else {
                // Copying the selected label into the hidden type field makes it the issueType
                // value sent on submit.
                binding.reportIssueFragmentTypeIssue.visibility = View.GONE
                binding.reportIssueFragmentTypeIssue.setText(s.toString())
            }
        }

        binding.reportIssueFragmentReportButton.setOnClickListener(this)
    }

    /**
     * Builds the dropdown only inside a match: each redirect item whose id equals the intent's id
     * triggers a build with that item's text. No match leaves issueList empty and no adapter set.
     */
    private fun setSelectedIssueString() {
        val lists = baseActivity!!.getReportIssueLists()
        val issuesList = lists?.issuesRedirectList ?: emptyList<ReportIssuesMainModel>()
        for (item in issuesList) {
            if (item.id == baseActivity!!.getSelectedIssueId().toInt()) {
                addIssuesToDropdownList(item.text)
            }
        }
    }

    /**
     * With form issues "Shipping" and "Other" and selectText "Shipping", issueList becomes ["",
     * "Shipping", "Other"] and spinnerIndex is set to 1.
     */
    private fun addIssuesToDropdownList(selectText: String?) {
        issueList.add("")
        val lists = baseActivity!!.getReportIssueLists()
        val issuesList = lists?.reportIssueFormIssues ?: emptyList<ReportIssuesMainModel>()
        for (item in issuesList) {
            issueList.add(item.text)
        }
        val spinnerArrayAdapter = ArrayAdapter(baseActivity!!, R.layout.spinner_item, issueList)
        if (binding != null) {
            binding!!.reportIssueFragmentSelectIssueDropdown.spinner?.adapter =
                spinnerArrayAdapter

            if (issueList.contains(selectText)) {
                binding!!.reportIssueFragmentSelectIssueDropdown.spinnerIndex =
                    issueList.indexOf(selectText)
            }
        }
    }

    /**
     * The empty placeholder returns at once. Otherwise the whole list is scanned, so the last form
     * issue with equal text sets issueId.
     */
    private fun getIssueIdfromString(issueString: String) {
        if (issueString.isEmpty()) {
            return
        }

        val lists = baseActivity!!.getReportIssueLists()
        val issues = lists?.reportIssueFormIssues ?: emptyList<ReportIssuesMainModel>()
        for (issue in issues) {
            if (issue.text == issueString) {
                issueId = issue.id
            }
        }
    }

    /**
     * Each failing field is marked before returning, so the user sees all errors at once rather
     * than one per click.
     */
    override fun onClick(view: View) {
        var hasError = false

        if (binding != null) {
            // A missing spinner counts as position 0, the placeholder, and is reported as an
            // unselected issue.
            if ((binding!!.reportIssueFragmentSelectIssueDropdown.spinner?.selectedItemPosition ?: 0) == 0) {
                hasError = true
                binding!!.reportIssueFragmentSelectIssueDropdown.setErrored(
                    getString(R.string.select_issue_error),
                    true
                )
            } else {
                getIssueIdfromString(
                    issueList[binding!!.reportIssueFragmentSelectIssueDropdown.spinner!!.selectedItemPosition].toString()
                )
                binding!!.reportIssueFragmentSelectIssueDropdown.setErrored("")
            }
            if (binding!!.reportIssueFragmentDescribeIssue.text.isNullOrEmpty()) {
                hasError = true
                binding!!.reportIssueFragmentDescribeIssue.setErrored(
                    getString(R.string.provide_more_details_error),
                    true
                )
            }
            // The free-text field is required only while visible, which happens when the last
            // dropdown entry is chosen.
            if (binding!!.reportIssueFragmentTypeIssue.text.isNullOrEmpty() && binding!!.reportIssueFragmentTypeIssue.isShown) {
                hasError = true
                binding!!.reportIssueFragmentTypeIssue.setErrored(
                    getString(R.string.provide_more_details_error),
                    true
                )
            }

            if (hasError) {
                return
            }

            withServiceFragment(object :
                BaseFragment.ServiceTask<ReportIssueActivity, ReportIssueServiceFragment> {
                override fun performTask(
                    activity: ReportIssueActivity,
                    serviceFragment: ReportIssueServiceFragment
                ) {
                    // Both texts are checked for null again because the task runs in a later
                    // callback, after validation.
                    if (binding!!.reportIssueFragmentTypeIssue.text != null && binding!!.reportIssueFragmentDescribeIssue.text != null) {
                        serviceFragment.onIssueReported(
                            issueId,
                            binding!!.reportIssueFragmentTypeIssue.text,
                            binding!!.reportIssueFragmentDescribeIssue.text,
                            baseActivity!!.getReportIssueSource()
                        )
                    }
                }
            })
        }
    }

    /**
     * Shows a generic error with a single OK choice when no issue lists are available.
     */
    private fun handleLoadingFailure() {
        val choices = ArrayList<MultiButtonDialogChoice>()
        choices.add(MultiButtonDialogChoice.createOkChoice())
        baseActivity!!.startDialog(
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

    override fun restoreImages() {
    }

    override fun releaseImages() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
