/*
 * Shows a mystery-box bottom sheet for returning users, with five texts taken from a
 * ReturningMysteryBoxPopupSpec and three buttons: close, ignore and claim. The usual order is
 * create, then setSpec and setClickListeners (both chainable), then show.
 */
package com.dorrenia.wish.dialog.freegift

import android.view.LayoutInflater
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.ReturningMysteryBoxPopupSpec
import com.dorrenia.wish.databinding.ReturningUserMysteryBoxBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReturningMysteryBoxBottomSheet(baseActivity: BaseActivity) :
    BottomSheetDialog(baseActivity) {

    private val binding: ReturningUserMysteryBoxBottomSheetBinding =
        ReturningUserMysteryBoxBottomSheetBinding.inflate(
            LayoutInflater.from(baseActivity)
        )

    init {
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun create(baseActivity: BaseActivity) = ReturningMysteryBoxBottomSheet(baseActivity)
    }

    fun setSpec(spec: ReturningMysteryBoxPopupSpec) = apply {
        binding.title.text = spec.title
        binding.subtitle.text = spec.subtitle
        binding.body.text = spec.body
        binding.claimButton.text = spec.claimButtonText
        binding.ignoreButton.text = spec.ignoreButtonText
    }

    /**
     * Only the close button uses cancel(), so only it triggers an OnCancelListener. Ignore and
     * claim both dismiss. Each button calls its listener method before closing, and a null
     * listener still leaves all three buttons closing the sheet.
     */
    fun setClickListeners(clickListener: ReturningMysteryBoxClickListener?) = apply {
        binding.xButton.setOnClickListener {
            clickListener?.onCloseClick()
            cancel()
        }
        binding.ignoreButton.setOnClickListener {
            clickListener?.onDeclineClick()
            dismiss()
        }
        binding.claimButton.setOnClickListener {
            clickListener?.onCtaClick()
            dismiss()
        }
    }
}
