/*
 * Shows a cart header banner for paying with offline cash. With no store chosen it shows a bold
 * tutorial line; with a store chosen it shows that store's name and distance. Assigning
 * selectedStore drives the whole display and records which Mode is showing, and bannerClicked logs
 * the matching analytics event. The tutorial showings are limited by a counter in preferences, and
 * the banner hides when offline cash checkout is unavailable.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.databinding.CartItemsHeaderCashPaymentBannerViewBinding
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.util.BlueUtil
import com.dorrenia.wish.util.PreferenceUtil

class CartItemsHeaderOfflineCashPaymentBannerView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CartItemsHeaderCashPaymentBannerViewBinding.inflate(inflater(), this, true)
    private var state: Mode? = null
    private var tutorialShown: Boolean = false
    var selectedStore: WishBluePickupLocation? = null
        set(value) {
            // show() comes first because the tutorial check below may hide the view again. Any
            // later assignment makes the view visible again before that check runs.
            show()
            binding.title.apply{
                if (value == null) {
                    if (!hideTutorialBannerIfNecessary()) {
                        changeTypefaceToBold()
                        setCompoundDrawablesWithIntrinsicBounds(drawable(R.drawable.offline_cash_icon), null, null, null)
                        text = string(R.string.pay_with_cash)
                        state = Mode.TUTORIAL
                    }
                } else {
                    changeTypefaceToNormal()
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                    text = BlueUtil.appendStoreDistance(value.storeName, value)
                    state = Mode.STORE_SELECTION
                }
            }
            // The backing field is stored only after the UI has been updated.
            field = value
        }

    /**
     * Runs the setter once, so a fresh view starts in tutorial mode or hidden. binding and
     * tutorialShown are declared above, so they are already initialized when this runs.
     */
    init {
        selectedStore = null
    }

    fun bannerClicked() {
        // Setting the count to 3 and clearing tutorialShown means the next null assignment hides
        // the tutorial.
        PreferenceUtil.setInt("cartCashBannerSeenCount", 3)
        tutorialShown = false
        state?.let {
            when (it) {
                Mode.TUTORIAL -> WishAnalyticsEvent.CLICK_OFFLINE_CASH_CART_TUTORIAL_BANNER.log()
                Mode.STORE_SELECTION -> WishAnalyticsEvent.CLICK_OFFLINE_CASH_CART_STORE_SELECTION_BANNER.log()
            }
        }
    }

    /**
     * Returns true when it hid the view. The counter rises once per instance: a new view reads 0,
     * shows the banner and stores 1. Later calls on the same view keep it shown without counting
     * again. A new view that reads 3 hides the banner.
     */
    private fun hideTutorialBannerIfNecessary(): Boolean {
        if (!ExperimentDataCenter.getInstance().canCheckoutWithOfflineCash()) {
            hide()
            return true
        }

        val seenCount: Int = PreferenceUtil.getInt("cartCashBannerSeenCount", 0)
        if (seenCount >= 3 && !tutorialShown) {
            hide()
            return true
        }

        if (!tutorialShown) {
            PreferenceUtil.setInt("cartCashBannerSeenCount", seenCount + 1)
            tutorialShown = true
            WishAnalyticsEvent.IMPRESSION_OFFLINE_CASH_CART_TUTORIAL_BANNER.log()
        }

        return false
    }

    enum class Mode { TUTORIAL, STORE_SELECTION }
}
