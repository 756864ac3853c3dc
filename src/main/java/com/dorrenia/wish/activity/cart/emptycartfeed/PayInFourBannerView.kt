/*
 * Shows a banner stating the minimum amount for paying in four. Its Learn More link logs a click
 * and asks the feed fragment for the details, and handleLearnMoreLoaded then opens a bottom sheet
 * with those details. setup must run before handleLearnMoreLoaded, since the sheet reuses the
 * amount that setup stores.
 */
package com.dorrenia.wish.activity.cart.emptycartfeed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo
import com.dorrenia.wish.databinding.KlarnaPayInFourBannerBinding
import com.dorrenia.wish.dialog.bottomsheet.PayInFourLearnMoreBottomSheet
import com.dorrenia.wish.extensions.ViewUtils

class PayInFourBannerView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributes, defStyleAttr) {
    /**
     * Inflating with attach set to true adds the banner layout as children of this view during
     * construction.
     */
    private val binding = KlarnaPayInFourBannerBinding.inflate(LayoutInflater.from(getContext()), this, true)
    /**
     * Read in handleLearnMoreLoaded; reading it before setup has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var minAmountForPayInFour: String

    fun setup(feedFragment: EmptyCartFeedFragment, minAmountForPayInFour: String) {
        this.minAmountForPayInFour = minAmountForPayInFour
        binding.payInFourConditions.text = ViewUtils.string(
            this,
            R.string.klarna_pay_in_four_condition,
            minAmountForPayInFour
        )
        binding.payInFourLearnMore.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PAY_IN_FOUR_BANNER_LEARN_MORE.log()
            feedFragment.getPayInFourLearnMoreDialog()
        }
    }

    fun handleLearnMoreLoaded(info: KlarnaPayInFourLearnMoreInfo) {
        PayInFourLearnMoreBottomSheet.create(context).apply {
            setConditions(minAmountForPayInFour)
            this.info = info
            show()
        }
    }
}
