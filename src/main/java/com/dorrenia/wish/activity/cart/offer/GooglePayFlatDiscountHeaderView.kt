/*
 * Shows the flat discount banner for Google Pay. Each update refreshes the text, button state and
 * click listener, and logs an impression. A click applies the promo directly when the cart's
 * effective payment mode is already "PaymentModeGoogle". Otherwise it asks the service fragment to
 * load Google Pay payment data for the stored spec.
 */
package com.dorrenia.wish.activity.cart.offer

import android.content.Context
import android.util.AttributeSet

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.FlatDiscountSpec
import com.dorrenia.wish.extensions.string

class GooglePayFlatDiscountHeaderView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FlatDiscountHeaderView(context, attrs, defStyleAttr) {

    override fun update(curFlatDiscountSpec: FlatDiscountSpec) {
        flatDiscountSpec = curFlatDiscountSpec
        binding.title.text = string(R.string.google_pay_promo_x_off_title, curFlatDiscountSpec.discountAmountLocalized)
        binding.description.text = string(R.string.google_pay_promo_description, curFlatDiscountSpec.minimumPurchaseLocalized)

        // Outside Google Pay mode the button stays enabled even with a pending claim, so a click
        // can start the Google Pay flow. Only in Google Pay mode does hasAnyPendingClaim disable
        // it.
        if (cartFragment!!.cartContext!!.effectivePaymentMode != "PaymentModeGoogle") {
            updateFlatDiscountClaimButton(false)
        } else {
            updateFlatDiscountClaimButton(flatDiscountSpec!!.hasAnyPendingClaim)
        }

        binding.flatDiscountClaimButton.setOnClickListener { claimButtonOnClickListener() }

        // This runs on every update, so updating twice logs two impressions.
        WishAnalyticsEvent.IMPRESSION_FLAT_DISCOUNT_GOOGLE_PAY_PROMOTION_BANNER.log()
    }

    /**
     * The click is logged before the branch, so both outcomes are counted.
     */
    protected fun claimButtonOnClickListener() {
        WishAnalyticsEvent.CLICK_FLAT_DISCOUNT_GOOGLE_PAY_CLAIM.log()
        if (cartFragment!!.cartContext!!.effectivePaymentMode != null &&
                cartFragment!!.cartContext!!.effectivePaymentMode == "PaymentModeGoogle") {
            applyPromoForFlatDiscount()
        } else {
            loadGooglePayPaymentData()
        }
    }

    /**
     * Runs through the fragment's service task. It is skipped if no spec has been stored yet.
     */
    private fun loadGooglePayPaymentData() {
        cartFragment!!.withServiceFragment(object: BaseFragment.ServiceTask<CartActivity, CartServiceFragment> {
            override fun performTask(baseActivity: CartActivity, serviceFragment: CartServiceFragment) {
                val curFlatDiscountSpec = flatDiscountSpec ?: return
                serviceFragment.loadGooglePayPaymentData(curFlatDiscountSpec)
            }
        })
    }

}
