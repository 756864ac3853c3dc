/*
 * Bottom sheet dialog that lists subscription manage options as centered text rows and is built
 * only through create, which constructs it and then calls setup. Construction logs an impression,
 * sets the inflated layout as content and wires the close button to cancel. setup replaces the
 * container's rows with one per option spec, in list order. Tapping a row reports that spec's type
 * to the caller's callback and then dismisses the sheet.
 */
package com.dorrenia.wish.activity.subscription.dashboard

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.subscription.SubscriptionManageOptionSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.databinding.SubscriptionManageOptionsSheetBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.dimenAsFloat
import com.dorrenia.wish.ui.text.ThemedTextView
import com.google.android.material.bottomsheet.BottomSheetDialog

class SubscriptionManageOptionsBottomSheet private constructor(
    context: Context,
) : BottomSheetDialog(context) {
    /**
     * The layout is inflated without a parent because setContentView attaches it to the dialog.
     */
    private val binding =
        SubscriptionManageOptionsSheetBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUBSCRIPTION_MANAGE_OPTIONS.log()
        setContentView(binding.root)
        binding.closeButton.setOnClickListener { this@SubscriptionManageOptionsBottomSheet.cancel() }
    }

    private fun setup(
        title: String,
        specs: List<SubscriptionManageOptionSpec>,
        onClick: (Int) -> Unit
    ) {
        binding.title.text = title
        // Rows are cleared so that calling setup again does not stack old options under new ones.
        binding.contentContainer.removeAllViews()
        specs.forEach { spec ->
            binding.contentContainer.addView(createView(spec) { onClick(it) })
        }
    }

    private fun createView(
        spec: SubscriptionManageOptionSpec,
        onClick: (Int) -> Unit

    ): ThemedTextView {
        return ThemedTextView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            text = spec.title
            gravity = Gravity.CENTER
            textAlignment = View.TEXT_ALIGNMENT_CENTER
            // The size is applied as raw pixels, so the resolved dimension is used with no further
            // scaling.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                dimenAsFloat(R.dimen.text_size_fourteen)
            )
            val padding = dimen(R.dimen.sixteen_padding)
            setPadding(padding, padding, padding, padding)
            setTextColor(color(R.color.gray1))
            // The callback runs before dismiss, and dismiss does not go through the overridden
            // cancel, so picking an option never logs the dismiss event.
            setOnClickListener {
                onClick(spec.type)
                dismiss()
            }
        }
    }

    /**
     * The dismiss event is logged only after the dialog has been cancelled, for example from the
     * close button.
     */
    override fun cancel() {
        super.cancel()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_MANAGE_DISMISS.log()
    }

    /**
     * The constructor is private, so create is the only entry point; this makes sure setup has
     * filled the title and rows before the caller shows the sheet.
     */
    companion object {
        fun create(
            context: Context,
            title: String,
            specs: List<SubscriptionManageOptionSpec>,
            onClick: (Int) -> Unit

        ): SubscriptionManageOptionsBottomSheet {
            return SubscriptionManageOptionsBottomSheet(context).apply {
                setup(title, specs, onClick)
            }
        }
    }
}
