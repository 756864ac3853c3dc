/*
 * Shows a promotional bottom sheet whose texts come from an OfflineCashPromoBottomSheetSpec. The
 * create factory builds the dialog, fills every text view and the close button through setup, then
 * expands the sheet when its behavior can be found. The bare constructor only sets the layout and
 * leaves the texts unfilled.
 */
package com.dorrenia.wish.activity.feed

import android.content.Context
import android.view.LayoutInflater
import com.dorrenia.wish.api.model.OfflineCashPromoBottomSheetSpec
import com.dorrenia.wish.databinding.OfflineCashPromoBottomSheetBinding
import com.dorrenia.wish.dialog.bottomsheet.BottomSheetUtil
import com.dorrenia.wish.extensions.setTextSpec
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class OfflineCashPromoBottomSheet(context: Context) : BottomSheetDialog(context) {

    /**
     * Inflated with no parent and not attached here; init hands the root to the dialog as its
     * content view.
     */
    private val binding =
        OfflineCashPromoBottomSheetBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        setContentView(binding.root)
    }

    /**
     * Private, so create is the only way the texts get filled; the close button simply dismisses
     * the dialog.
     */
    private fun setup(spec: OfflineCashPromoBottomSheetSpec) {
        binding.bottomSheetTitle.setTextSpec(spec.title)

        binding.firstBulletTitle.setTextSpec(spec.bullet1Title)
        binding.firstBulletBody.setTextSpec(spec.bullet1Body)

        binding.secondBulletTitle.setTextSpec(spec.bullet2Title)
        binding.secondBulletBody1.setTextSpec(spec.bullet2Body1)
        binding.secondBulletBody2.setTextSpec(spec.bullet2Body2)

        binding.note.setTextSpec(spec.bullet3)

        binding.footerText.setTextSpec(spec.footer)

        binding.closeButton.setOnClickListener { dismiss() }
    }

    companion object {

        @JvmStatic
        fun create(
            context: Context,
            spec: OfflineCashPromoBottomSheetSpec
        ): OfflineCashPromoBottomSheet {
            return OfflineCashPromoBottomSheet(context).apply {
                setup(spec)
                // If no behavior is returned, the sheet keeps its default state instead of opening
                // fully expanded.
                BottomSheetUtil.getBehavior(this)?.run {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }
}
