/*
 * Saves Venmo as the cart's payment method by running Braintree's Venmo account authorization and
 * then registering the resulting nonce with a backend service. save first marks Venmo as preferred
 * in the shared cart context. It then obtains a Braintree fragment, installs a nonce, error and
 * cancel listener on it and starts authorization. Whichever listener fires first clears all
 * listeners, logs an analytics event with the same tracking parameters and, except on cancel,
 * reports to the save listener. On a nonce, device data is collected before the service call, and
 * the returned billing info replaces the cart's billing data.
 */
package com.dorrenia.wish.payments.vault

import android.os.Bundle
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.Venmo
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.AddOrUpdateVenmoPaymentService
import com.dorrenia.wish.api.service.standalone.AddOrUpdateVenmoPaymentService.FailureCallback
import com.dorrenia.wish.api.service.standalone.AddOrUpdateVenmoPaymentService.SuccessCallback
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback
import com.dorrenia.wish.payments.braintree.BraintreeManager

class VenmoPaymentVaultProcessor(
    serviceFragment: CartPaymentVaultProcessorServiceFragment<*>
) : CartPaymentVaultProcessor(serviceFragment) {
    override fun prepareTab(prepareListener: PrepareListener) {
        prepareListener.onTabPrepared(this)
    }

    /**
     * The previous and preferred modes are set before authorization begins, so they already read
     * Venmo while it runs. The cancel, error and failure paths shown here do not restore them.
     */
    override fun save(saveListener: SaveListener, parameters: Bundle) {
        mServiceFragment.cartContext.previousPaymentMode =
            mServiceFragment.cartContext.effectivePaymentMode
        mServiceFragment.cartContext.updatePreferredPaymentMode("PaymentModeVenmo")
        mServiceFragment.showLoadingSpinner()

        // One map is shared by every analytics event logged for this save, so each event carries
        // the cart type as a string and the flow type "save".
        val trackingParams = HashMap<String, String>()
        trackingParams["cart_type"] = mServiceFragment.cartContext.cartType.toString()
        trackingParams["flow_type"] = "save"

        mServiceFragment.withBraintreeFragment(object : BraintreeFragmentCallback {
            override fun onBraintreeFragmentLoaded(braintreeFragment: BraintreeFragment) {
                // Clearing first makes this listener act once: a second nonce from the same
                // fragment would reach no listener from this save.
                nonceCreatedListener = PaymentMethodNonceCreatedListener { nonce ->
                    BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_SUCCESS.log(trackingParams)

                    // The spinner is shown again because the backend call is still to come. It is
                    // hidden only in that service's success or failure callback.
                    mServiceFragment.showLoadingSpinner()
                    DataCollector.collectDeviceData(
                        braintreeFragment,
                        object : BraintreeResponseListener<String?> {
                            override fun onResponse(response: String?) {
                                val serviceProvider = ServiceProvider()
                                val addOrUpdateVenmoPaymentService =
                                    serviceProvider.get(
                                        AddOrUpdateVenmoPaymentService::class.java
                                    )
                                // The device data string from Braintree is passed as received,
                                // even when null, along with the nonce and the cart type's value.
                                addOrUpdateVenmoPaymentService.requestService(
                                    nonce,
                                    response,
                                    mServiceFragment.cartContext.cartType.value,
                                    object : SuccessCallback {
                                        override fun onSuccess(
                                            updatedBillingInfo: WishUserBillingInfo
                                        ) {
                                            mServiceFragment.hideLoadingSpinner()
                                            // Preferred mode is set to Venmo a second time, after
                                            // the backend accepts the nonce. The returned billing
                                            // info then replaces the cart's billing data while
                                            // cart and shipping info are kept.
                                            mServiceFragment.cartContext.updatePreferredPaymentMode(
                                                "PaymentModeVenmo"
                                            )
                                            mServiceFragment.cartContext.updateData(
                                                mServiceFragment.cartContext.cart,
                                                mServiceFragment.cartContext.shippingInfo,
                                                updatedBillingInfo
                                            )
                                            saveListener.onSaveComplete(this@VenmoPaymentVaultProcessor)
                                        }
                                    },
                                    object : FailureCallback {
                                        override fun onFailure(errorMessage: String?, errorCode: Int) {
                                            mServiceFragment.hideLoadingSpinner()
                                            // A null error message falls back to the generic Venmo
                                            // error string; the error code is not used.
                                            saveListener.onSaveFailed(
                                                this@VenmoPaymentVaultProcessor,
                                                errorMessage ?: WishApplication.getInstance()
                                                    .getString(R.string.venmo_payment_error),
                                            )
                                        }
                                    }
                                )
                            }
                        }
                    )
                }

                // The exception is ignored, and the save listener gets the generic Venmo error
                // string.
                braintreeErrorListener = BraintreeErrorListener { e: Exception? ->
                    BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_ERROR.log(
                        trackingParams
                    )
                    mServiceFragment.hideLoadingSpinner()
                    saveListener.onSaveFailed(
                        this@VenmoPaymentVaultProcessor,
                        WishApplication.getInstance().getString(R.string.venmo_payment_error)
                    )
                }

                // A cancel hides the spinner and logs, but calls neither onSaveComplete nor
                // onSaveFailed, so the caller gets no result for this save.
                braintreeCancelListener = BraintreeCancelListener { code: Int ->
                    BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_CANCEL.log(
                        trackingParams
                    )
                    mServiceFragment.hideLoadingSpinner()
                }

                // Clearing before adding removes listeners left on the fragment by an earlier
                // call, so only this save's three listeners answer the authorization.
                BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
                BraintreeManager.getInstance().addBraintreeListener(
                    braintreeFragment,
                    braintreeErrorListener
                )
                BraintreeManager.getInstance().addBraintreeListener(
                    braintreeFragment,
                    nonceCreatedListener
                )
                BraintreeManager.getInstance().addBraintreeListener(
                    braintreeFragment,
                    braintreeCancelListener
                )

                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_BILLING_NEXT_VENMO.log(
                    trackingParams
                )
                // Authorization starts only after all three listeners are registered, so its first
                // result is caught; the second argument is passed as false.
                Venmo.authorizeAccount(braintreeFragment, false)
            }

            // Loading the fragment failed before any listener was installed, so this path reports
            // the failure itself, using the generic string when no message is given.
            override fun onBraintreeFragmentLoadFailed(errorMessage: String?) {
                mServiceFragment.hideLoadingSpinner()
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_ERROR.log(
                    trackingParams
                )
                saveListener.onSaveFailed(
                    this@VenmoPaymentVaultProcessor,
                    errorMessage ?: WishApplication.getInstance()
                        .getString(R.string.venmo_payment_error),
                )
            }
        })
    }

    /**
     * Assigned in onBraintreeFragmentLoaded before registration; each save overwrites them, so
     * they hold only the latest save's listeners.
     */
    private lateinit var nonceCreatedListener: PaymentMethodNonceCreatedListener
    private lateinit var braintreeErrorListener: BraintreeErrorListener
    private lateinit var braintreeCancelListener: BraintreeCancelListener
}
