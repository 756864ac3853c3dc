/*
 * A card that shows one sizing suggestion's title and subtitle and, when tapped, logs an analytics
 * event and opens an info bottom sheet for that suggestion. Its look and size are fixed in init,
 * and setup must run before a tap does anything. The guarantee section and size callback are not
 * used here; they are passed unchanged to the bottom sheet.
 */
package com.dorrenia.wish.activity.productdetails.sizingsuggestions

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteeSection
import com.dorrenia.wish.databinding.SizingSuggestionResultItemViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.inflater

class SizingSuggestionResultItemView
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = SizingSuggestionResultItemViewBinding.inflate(inflater(), this, true)

    init {
        // Full width and content height by default; the pager adapter overrides the width on each
        // bind.
        layoutParams =
            LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        background = drawable(R.drawable.listview_card_border)

        val padding = dimen(R.dimen.sixteen_padding)
        setPadding(padding, padding, padding, padding)
    }

    fun setup(
        item: SizingSuggestionItemSpec,
        confidenceSection: BrandedBuyerGuaranteeSection?,
        selectSize: (size: String) -> Unit,
    ) {
        with(binding) {
            title.text = item.title
            subtitle.text = item.subtitle
            // The listener is on the whole card, so a tap anywhere opens the sheet. Calling setup
            // again replaces the listener, so a recycled card opens the sheet for its current
            // item.
            this@SizingSuggestionResultItemView.setOnClickListener {
                WishAnalyticsEvent.CLICK_SIZING_SUGGESTIONS_RESULT.log()
                showInfo(item, confidenceSection, selectSize)
            }
        }
    }

    private fun showInfo(
        spec: SizingSuggestionItemSpec,
        section: BrandedBuyerGuaranteeSection?,
        function: (String) -> Unit,
    ) {
        // A new sheet is built on every tap, so repeated taps each create one.
        SizingSuggestionInfoBottomSheet.create(context, spec, section, function).show()
    }
}
