/*
 * Shows a fixed success layout in a Material bottom sheet, and lets the caller attach one click
 * listener to its continue button.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.view.LayoutInflater
import android.view.View
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.databinding.ReportIssueSuccessBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReportIssueSuccessBottomSheetDialog(baseActivity: BaseActivity): BottomSheetDialog(baseActivity) {
    private val binding = ReportIssueSuccessBottomSheetBinding.inflate(LayoutInflater.from(baseActivity))

    init {
        setContentView(binding.root)
    }

    companion object {
        fun create(activity: BaseActivity) = ReportIssueSuccessBottomSheetDialog(activity)
    }

    /**
     * This returns the dialog through apply, so create(activity).setClickCallback(cb).show() works
     * as one chain.
     */
    fun setClickCallback(callback: View.OnClickListener) = apply {
        binding.reportIssueSuccessContinueButton.setOnClickListener(callback)
    }
}
