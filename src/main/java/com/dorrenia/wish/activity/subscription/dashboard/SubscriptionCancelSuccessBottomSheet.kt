/*
 * A bottom sheet that confirms a cancelled subscription. The create method builds it and runs
 * setup, which fills the header, content title, body and action button from the spec. The action
 * button only closes the sheet.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import android.content.Context
import android.view.LayoutInflater
import com.dorrenia.wish.activity.subscription.SubscriptionCancelSuccessSpec
import com.dorrenia.wish.databinding.SubscriptionActionSuccessViewBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.google.android.material.bottomsheet.BottomSheetDialog

class SubscriptionCancelSuccessBottomSheet private constructor(context: Context) : BottomSheetDialog(context) {
    private val binding = SubscriptionActionSuccessViewBinding.inflate(
        LayoutInflater.from(context),
        null,
        false,
    )

    init {
        binding.apply {
            setContentView(root)
            // This is wired in init, so the button closes the sheet even though its label and
            // style come later from setup.
            actionButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This is private and called only by create, so every sheet from the factory is filled before
     * it can be shown.
     */
    private fun setup(spec: SubscriptionCancelSuccessSpec) {
        binding.apply {
            title.apply {
                ViewUtils.setTextSpec(this, spec.headerTitleSpec)
            }

            contentTitle.apply {
                ViewUtils.setTextSpec(this, spec.contentTitleSpec)
            }

            contentBody.apply {
                ViewUtils.setTextSpec(this, spec.contentSubtitleSpec)
            }

            actionButton.apply {
                ViewUtils.setButtonSpec(this, spec.actionButtonSpec)
            }
        }
    }

    companion object {
        fun create(
            context: Context,
            spec: SubscriptionCancelSuccessSpec,
        ): SubscriptionCancelSuccessBottomSheet =
            SubscriptionCancelSuccessBottomSheet(context).apply {
                setup(spec)
            }
    }
}
