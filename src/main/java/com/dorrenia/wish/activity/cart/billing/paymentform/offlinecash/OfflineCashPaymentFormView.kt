/*
 * Offline cash payment form that loads a payment description and a list of nearby pickup stores,
 * then lets the user pick one store. prepareToShow asks the cart's service fragment to show a
 * spinner and start both requests. The location result goes into the adapter, while the
 * description result arrives through handleOfflineCashDescriptionLoadingSuccess or
 * handleOfflineCashDescriptionLoadingFailure. Two flags record that each request has finished,
 * whether or not it succeeded, and the loading dialog is hidden only once both are set. The chosen
 * store reaches the checkout parameters as storeId under "paramStoreId".
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.offlinecash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.AttributeSet
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.activity.cart.billing.paymentform.PaymentFormView
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.activity.cart.shipping.WishBluePickupLocationMapActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.SubstringsBoldedString
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.FindNearbyWishBluePickupLocationsService
import com.dorrenia.wish.databinding.CartFragmentPaymentFormOfflineCashBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.util.StringUtil

class OfflineCashPaymentFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaymentFormView(context, attrs, defStyleAttr) {
    /**
     * Invoked with the map-selection intent when the map link is tapped; while it is null, a tap
     * only logs the event.
     */
    var mapCallback: ((intent: Intent) -> Unit)? = null
    var cartFragment: CartFragment? = null
    private val binding = CartFragmentPaymentFormOfflineCashBinding.inflate(
        ViewUtils.inflater(this),
        this,
        true
    )
    /**
     * Rows are added to chooseBody, and this adapter holds the selection that storeId reads.
     */
    private val adapter = CartPaymentFormCashPickupLocationAdapter(context, binding.chooseBody)
    private var descriptionLoaded = false
    private var locationsLoaded = false

    /**
     * Setting this changes only the adapter's stored id; no row's radio is checked or unchecked.
     */
    var storeId: String?
        get() = adapter.selectedLocationId
        set(value) {
            adapter.selectedLocationId = value
        }

    override fun initializeUi() {
        binding.chooseMapLink.setOnClickListener {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PAYMENT_FORM_OFFLINE_CASH_VIEW_MAP.log()
            mapCallback?.invoke(
                WishBluePickupLocationMapActivity.createSelectLocationIntentForCashPayment(context)
            )
        }
    }

    override fun prepareToShow(context: PaymentFormView.PaymentFormShownContext?) {
        // With no cartFragment set, nothing is requested and the loading flags stay unchanged.
        cartFragment?.withServiceFragment(object : BaseFragment.ServiceTask<CartActivity, CartServiceFragment> {
            override fun performTask(activity: CartActivity, serviceFragment: CartServiceFragment) {
                serviceFragment.showLoadingSpinner()
                serviceFragment.getCashPaymentDescription()
                serviceFragment.findNearbyWishBluePickupLocations(
                    null,
                    null,
                    false,
                    true,
                    true,
                    10,
                    object : FindNearbyWishBluePickupLocationsService.SuccessCallback {
                        override fun onSuccess(
                            pickupLocations: List<WishBluePickupLocation>,
                            text: String?
                        ) {
                            // Filling the adapter resets the selection to whichever location
                            // arrives marked selected, or to null if none does.
                            ViewUtils.show(binding.chooseGroup)
                            binding.chooseStoresNearYou.text = text
                            adapter.setPickupLocations(pickupLocations)
                            setLocationsLoaded(true)
                        }
                    },
                    object : ApiService.DefaultFailureCallback {
                        override fun onFailure(message: String?) {
                            // A failed lookup still counts as finished, so the loading dialog can
                            // close once the description is in.
                            ViewUtils.hide(binding.chooseGroup)
                            setLocationsLoaded(true)
                        }
                    }
                )
            }
        })
    }

    override fun requiresNextButton(): Boolean = true

    override fun populateAndValidateParameters(parameters: Bundle): Boolean {
        // A null storeId adds nothing, so the result then depends on whether the bundle already
        // holds the key; a storeId of "s1" puts the key and returns true.
        storeId?.let { parameters.putString("paramStoreId", it) }
        val isValid = parameters.containsKey("paramStoreId")
        if (!isValid) {
            uiConnector?.showErrorMessage(ViewUtils.string(this, R.string.no_store_selected_error))
        }
        return isValid
    }

    override fun getPaymentModeName(): String {
        return CartBaseBillingOptionSelectorView.CartBillingSection.OFFLINE_CASH.name
    }

    /**
     * Refreshing repeats the whole load; on success the rows are rebuilt and an earlier pick is
     * lost unless a location comes back marked selected.
     */
    override fun refreshUi() {
        prepareToShow(null)
    }

    override fun getFloatingNextButtonTopPadding(): Int {
        return ViewUtils.dimen(this, R.dimen.twenty_four_padding)
    }

    private fun setDescriptionLoaded(descriptionLoaded: Boolean) {
        this.descriptionLoaded = descriptionLoaded
        checkLoadingComplete()
    }

    fun setLocationsLoaded(locationsLoaded: Boolean) {
        this.locationsLoaded = locationsLoaded
        checkLoadingComplete()
    }

    private fun checkLoadingComplete() {
        // Both flags must be true; this class only ever sets them to true, so the two requests may
        // finish in either order.
        if (descriptionLoaded && locationsLoaded) {
            uiConnector?.hideLoadingDialog()
        }
    }

    fun handleOfflineCashDescriptionLoadingSuccess(cashPaymentDescription: SubstringsBoldedString) {
        ViewUtils.show(binding.descriptionGroup)
        binding.descriptionBody.text = StringUtil.boldSubstrings(cashPaymentDescription)
        setDescriptionLoaded(true)
    }

    /**
     * Failure hides the description section but still marks it loaded, so the dialog is not left
     * open.
     */
    fun handleOfflineCashDescriptionLoadingFailure() {
        ViewUtils.hide(binding.descriptionGroup)
        setDescriptionLoaded(true)
    }
}
