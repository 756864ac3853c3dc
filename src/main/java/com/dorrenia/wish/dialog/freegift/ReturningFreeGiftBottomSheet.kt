/*
 * Shows a free-gift bottom sheet for returning users, with title, subtitle and claim-button text
 * taken from a ReturningFreeGiftPopupSpec. The usual order is create, then setSpec and
 * setClickListener (each returns the dialog for chaining), then show.
 */
package com.dorrenia.wish.dialog.freegift

import android.view.LayoutInflater
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.ReturningFreeGiftPopupSpec
import com.dorrenia.wish.databinding.ReturningUserFreeGiftBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReturningFreeGiftBottomSheet(baseActivity: BaseActivity) :
    BottomSheetDialog(baseActivity) {

    private var binding: ReturningUserFreeGiftBottomSheetBinding =
        ReturningUserFreeGiftBottomSheetBinding.inflate(
            LayoutInflater.from(baseActivity)
        )

    init {
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun create(baseActivity: BaseActivity) = ReturningFreeGiftBottomSheet(baseActivity)
    }

    fun setSpec(spec: ReturningFreeGiftPopupSpec) = apply {
        binding.freeGiftTitle.text = spec.title
        binding.freeGiftSubtitle.text = spec.subtitle
        binding.freeGiftClaimBotton.text = spec.buttonText
    }

    /**
     * The listener runs before the dialog closes. Close goes through cancel(), so any
     * OnCancelListener also fires. The claim button only dismisses. With a null listener, both
     * buttons still close the sheet, and calling this again replaces both handlers.
     */
    fun setClickListener(clickListener: ReturningFreeGiftClickListener?) = apply {
        binding.xButton.setOnClickListener {
            clickListener?.onCloseClick()
            cancel()
        }
        binding.freeGiftClaimBotton.setOnClickListener {
            clickListener?.onCtaClick()
            dismiss()
        }
    }
}
