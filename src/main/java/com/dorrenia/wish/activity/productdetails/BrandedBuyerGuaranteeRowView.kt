/*
 * Shows one buyer-guarantee section as a tappable row with a title, a subtitle and an optional
 * icon. The caller passes a section and a callback to `setup`; tapping the row logs an analytics
 * event tagged with the section type, then passes the section's page info to the callback.
 */
package com.dorrenia.wish.activity.productdetails

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteePageInfo
import com.dorrenia.wish.api.model.BrandedBuyerGuaranteeSection
import com.dorrenia.wish.databinding.BrandedBuyerGuaranteeRowBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater

class BrandedBuyerGuaranteeRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated once in the constructor and attached to this view, so `setup` only
     * fills in existing children.
     */
    private val binding = BrandedBuyerGuaranteeRowBinding.inflate(inflater(), this, true)

    /**
     * The padding is not applied by the constructor; it is applied only when a caller opts in by
     * calling this.
     */
    fun setDefaultAttributes() {
        val padding = dimen(R.dimen.sixteen_padding)
        setPadding(padding, padding, padding, padding)
    }

    fun setup(
        section: BrandedBuyerGuaranteeSection,
        onClicked: (BrandedBuyerGuaranteePageInfo) -> Unit,
    ) {
        with(binding) {
            title.text = section.title
            subtitle.text = section.subtitle
            // When `iconUrl` is null the icon view is left untouched, so it keeps whatever image
            // it already had.
            section.iconUrl?.let { icon.setImageUrl(it) }
            // The listener goes on the whole row, not on a child view, so any tap on the row
            // counts.
            setOnClickListener {
                // The click is logged before `onClicked` runs, so the event is recorded even if
                // the callback opens a new screen.
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BUYER_GUARANTEE_LEARN_MORE_FULL_VIEW.log(
                    mapOf("section_type" to section.type.value.toString()),
                )
                onClicked(section.pageInfo)
            }
        }
    }
}
