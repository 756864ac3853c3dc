/*
 * A bar view that shows a buddy-buy offer. Construction inflates its layout and sets fixed
 * padding. setup then paints a themed background, fills the title and timer from the offer spec,
 * and logs an impression. onBuyClicked only logs the buy-button click event.
 */
package com.dorrenia.wish.activity.buddybuy.productdetails

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.Tracker
import com.dorrenia.wish.api.model.BackgroundSpecs
import com.dorrenia.wish.api.model.BuddyBuyOfferSpec
import com.dorrenia.wish.databinding.BuddyBuyBarBinding
import com.dorrenia.wish.extensions.TextUtil
import com.dorrenia.wish.extensions.ViewUtils

class BuddyBuyBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attach set to true, so the layout's children join this view at construction.
     * setup reads the title and timer through this binding.
     */
    private val binding = BuddyBuyBarBinding.inflate(ViewUtils.inflater(this), this, true)

    init {
        // Padding is set once here: sixteen_padding on the sides and eight_padding on top and
        // bottom. setup never changes it.
        ViewUtils.setHorizontalPadding(this,
                ViewUtils.getDimensionPixelSize(this, R.dimen.sixteen_padding)
        )
        ViewUtils.setVerticalPadding(this,
                ViewUtils.getDimensionPixelSize(this, R.dimen.eight_padding)
        )
    }

    fun onBuyClicked() {
        Tracker.Event.CLICK_BUDDY_BUY_TIMER_BUY_BUTTON.log()
    }

    fun setup(buddyBuyOfferSpec: BuddyBuyOfferSpec) {
        // Set the themed background color
        background = BackgroundSpecs.createDrawable(
                buddyBuyOfferSpec.backgroundColorSpec,
                ViewUtils.getColor(this, R.color.buddy_buy_blue)
        )

        // Now populate the text
        TextUtil.applyTextSpec(binding.title, buddyBuyOfferSpec.titleSpec)
        ViewUtils.setupTimer(binding.buddyBuyTimer, buddyBuyOfferSpec.timerSpec)

        // Every setup call logs another impression, so binding the bar again counts again.
        Tracker.Event.IMPRESSION_BUDDY_BUY_TIMER_BUY_BAR.log()
    }
}
