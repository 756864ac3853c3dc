/*
 * Builds a product-details section offering a one-time purchase or a repeat-purchase subscription,
 * filled from the product's wishSaverSpec. bindLayout inflates the binding. setup then fills the
 * top, middle and bottom sections, wires the click and check listeners, and finally calls the base
 * setup. The purchase-mode buttons and the frequency picker report the shopper's choice back to
 * the fragment held in mFragment. createView constructs the view and runs setup in one call.
 */
package com.dorrenia.wish.activity.productdetails.featureviews

import android.content.Context
import android.content.Intent
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.productdetails.ProductDetailsFragment
import com.dorrenia.wish.activity.productdetails.ProductDetailsServiceFragment
import com.dorrenia.wish.activity.wishsaver.dashboard.WishSaverActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.DeliveryFrequency
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.databinding.WishSaverOverviewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.extensions.visibleIf
import com.dorrenia.wish.util.StringUtil

class WishSaverOverview constructor(context: Context, attrs: AttributeSet? = null) :
    DetailSectionView(context, attrs) {

    /**
     * Stays null until bindLayout runs, so every helper goes through binding?.run and does nothing
     * before inflation.
     */
    var binding: WishSaverOverviewBinding? = null

    override fun bindLayout() {
        // Passing this with attach set to true adds the inflated layout as a child of this view.
        binding = WishSaverOverviewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun setup(fragment: ProductDetailsFragment, product: WishProduct) {
        // Assigned first because the listeners and helpers below reach the fragment through
        // mFragment.
        mFragment = fragment
        binding?.run {
            // Because run is inline, this return leaves setup itself. A product without a spec
            // logs no impression, wires no listeners and skips super.setup.
            val wishSaverSpec = product.wishSaverSpec ?: return
            WishAnalyticsLogger.trackEvent(
                WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_WISH_SAVER_PRODUCT_DETAILS,
            )

            // Top section
            titleText.text = wishSaverSpec.title
            actionTextLink.text = wishSaverSpec.actionText
            actionTextLink.setOnClickListener {
                // The tap goes through the fragment's service fragment, which opens the details
                // bottom sheet.
                mFragment.withServiceFragment(object :
                    BaseFragment.ServiceTask<BaseActivity, ProductDetailsServiceFragment> {
                    override fun performTask(
                        activity: BaseActivity,
                        serviceFragment: ProductDetailsServiceFragment,
                    ) {
                        serviceFragment.showWishSaverDetailsBottomSheet()
                    }
                })
            }
            wishSaverHeader.text = string(R.string.wish_saver_stylized)
            mainText.text = wishSaverSpec.description
            subscriptionButton.text = wishSaverSpec.repeatPurchase
            recurringDeliveries.text = wishSaverSpec.recurringDelivery
            oneTimePurchasePrice.text = product.commerceValue.toFormattedString()
            oneTimePurchaseButton.text = wishSaverSpec.oneTimePurchase
            // One-time purchase starts checked. Its listener is attached only further down, so
            // this does not call handleWishSaverOnCheckChanged.
            oneTimePurchaseButton.isChecked = true

            // Middle section
            firstDeliveryText.text = wishSaverSpec.firstDelivery
            discountFirstDelivery.text = wishSaverSpec.firstDeliveryDiscount
            // When the product has no wishSaverPrice, the safe call leaves this text null.
            firstDeliveryPrice.text = product.wishSaverPrice?.toFormattedString()
            recurringDeliveries.text = wishSaverSpec.recurringDelivery
            discountRecurringDeliveries.text = wishSaverSpec.recurringDeliveryDiscount
            recurringDeliveriesPrice.text = wishSaverSpec.repeatPurchaseDiscountedPrice
                ?.toFormattedString()

            // Bottom section
            context?.let { context ->
                val intent = Intent(context, WishSaverActivity::class.java)
                // Passes a single intent for WishSaverActivity to StringUtil.linkSubstrings along
                // with the manageSubscription text.
                manageSubscriptionText.text = StringUtil.linkSubstrings(
                    wishSaverSpec.manageSubscription,
                    context,
                    listOf(intent),
                )
                // Without LinkMovementMethod, clickable spans in a TextView do not respond to
                // taps.
                manageSubscriptionText.movementMethod = LinkMovementMethod.getInstance()
            } ?: run {
                // Without a context no intent can be built, so the plain source string is shown.
                manageSubscriptionText.text = wishSaverSpec.manageSubscription.sourceString
            }
            repeatPurchaseText.text = wishSaverSpec.repeatPurchaseDisabledText
            // The !! throws a NullPointerException if no frequency in the spec is marked
            // isDefault.
            selectFrequency(wishSaverSpec.deliveryFrequencyBottomSheetSpec.frequencies
                .find { it.isDefault }!!)
            wishSaverSubscribedUIUpdate(wishSaverSpec.isWishSaverSubscribed)
            // End Bottom section

            // Start and end drawables of the frequency selector, with explicit bounds
            val drawableStart = drawable(R.drawable.commerce_loan_calendar_icon)?.apply {
                // setCompoundDrawablesRelative draws with each drawable's current bounds, so the
                // bounds must be set first. Here the calendar icon is 18 by 18 padding units and
                // the chevron is 8 by 12.
                setBounds(0, 0, dimen(R.dimen.eighteen_padding), dimen(R.dimen.eighteen_padding))
            }
            val drawableEnd = drawable(R.drawable.chevron_right)?.apply {
                setBounds(0, 0, dimen(R.dimen.eight_padding), dimen(R.dimen.twelve_padding))
            }
            deliveryFrequency.setCompoundDrawablesRelative(
                drawableStart,
                null,
                drawableEnd,
                null,
            )

            deliveryFrequency.setOnClickListener {
                // A null selection from the sheet is ignored, which keeps the current frequency.
                WishSaverDeliveryFrequencyBottomSheet.create(
                    context,
                    wishSaverSpec.deliveryFrequencyBottomSheetSpec,
                    object : WishSaverDeliveryFrequencyBottomSheet.FrequencySelectedListener {
                        override fun onFrequencySelected(selectedFrequency: DeliveryFrequency?) {
                            selectedFrequency?.let { selectFrequency(it) }
                        }
                    },
                ).show()
            }

            // Only the change to checked is handled. The other button's resulting change to
            // unchecked falls through here, so the two listeners do not trigger each other in a
            // loop.
            oneTimePurchaseButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    handleWishSaverOnCheckChanged(false)
                }
            }

            subscriptionButton.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    handleWishSaverOnCheckChanged(true)
                }
            }
            super.setup(fragment, product)
        }
    }

    /**
     * Keeps the two buttons mutually exclusive. For example, checking subscription gives one-time
     * false, subscription true, a visible frequency selector and setWishSaverSelected(true).
     */
    private fun handleWishSaverOnCheckChanged(isSubscribed: Boolean) {
        binding?.run {
            oneTimePurchaseButton.isChecked = !isSubscribed
            subscriptionButton.isChecked = isSubscribed
            deliveryFrequency.visibleIf(isSubscribed)
        }

        mFragment?.setWishSaverSelected(isSubscribed)
    }

    /**
     * For an existing subscriber, the frequency container is hidden, the manage and
     * disabled-repeat texts are shown, and the subscription button cannot be checked.
     */
    private fun wishSaverSubscribedUIUpdate(isSubscribed: Boolean) {
        binding?.run {
            deliveryFrequencyContainer.visibleIf(!isSubscribed)
            manageSubscriptionText.visibleIf(isSubscribed)
            repeatPurchaseText.visibleIf(isSubscribed)
            subscriptionButton.isEnabled = !isSubscribed
        }
    }

    /**
     * Updates the selector label and sends the same frequency to the fragment as the subscription
     * interval.
     */
    private fun selectFrequency(frequency: DeliveryFrequency) {
        binding?.run {
            deliveryFrequency?.text = frequency.frequencyText
        }

        mFragment?.setSelectedWishSaverSubscriptionInterval(frequency)
    }

    companion object {
        @JvmStatic
        fun createView(
            context: Context,
            fragment: ProductDetailsFragment,
            product: WishProduct,
        ): View {
            // Uses null attributes, so setup must supply all of the content.
            return WishSaverOverview(context).apply {
                setup(fragment, product)
            }
        }
    }
}
