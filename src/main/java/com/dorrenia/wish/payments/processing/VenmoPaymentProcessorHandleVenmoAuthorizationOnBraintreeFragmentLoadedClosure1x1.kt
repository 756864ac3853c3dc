/*
 * Finishes Venmo authorization once Braintree creates a payment method nonce. It collects device
 * data, saves the nonce as the user's Venmo payment method, puts the returned billing info into
 * the cart context and reruns the processor's checkout. Everything it needs, including the
 * processor and both listeners, is read from the closure it was built with.
 */
package com.dorrenia.wish.payments.processing

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PaymentMethodNonce
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishUserBillingInfo
import com.dorrenia.wish.api.service.standalone.AddOrUpdateVenmoPaymentService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.braintree.BraintreeManager

internal class VenmoPaymentProcessorHandleVenmoAuthorizationOnBraintreeFragmentLoadedClosure1x1(private val closure: VenmoPaymentProcessorHandleVenmoAuthorizationClosure, private val braintreeFragment: BraintreeFragment)
    : PaymentMethodNonceCreatedListener {
    override fun onPaymentMethodNonceCreated(nonce: PaymentMethodNonce) {
        BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_SUCCESS.log(closure.extraInfo)
        // The spinner stays up until the save request below answers, and both of its callbacks
        // hide it.
        closure.processor.mServiceFragment.showLoadingSpinner()
        // Collect device data
        DataCollector.collectDeviceData(braintreeFragment, NonceResponseListener(nonce))
    }

    private inner class NonceResponseListener(private val nonce: PaymentMethodNonce) : BraintreeResponseListener<String> {
        override fun onResponse(deviceData: String?) {
            // Sends the nonce, the device data (which may be null) and the cart type value.
            closure.processor.serviceProvider.get(AddOrUpdateVenmoPaymentService::class.java).requestService(nonce, deviceData,
                    closure.processor.mServiceFragment.cartContext.cartType.value,
                    object : AddOrUpdateVenmoPaymentService.SuccessCallback {
                        override fun onSuccess(info: WishUserBillingInfo?) {
                            closure.processor.mServiceFragment.hideLoadingSpinner()
                            // Venmo becomes the preferred payment mode. updateData keeps the
                            // current cart and shipping info but swaps in the returned billing
                            // info, so the checkout call that follows checks for a Venmo token
                            // again.
                            closure.processor.mServiceFragment.cartContext.updatePreferredPaymentMode("PaymentModeVenmo")
                            closure.processor.mServiceFragment.cartContext.updateData(closure.processor.mServiceFragment.cartContext.cart, closure.processor.mServiceFragment.cartContext.shippingInfo, info)
                            closure.processor.checkout(closure.successListener, closure.failureListener)
                        }
                    }, object : AddOrUpdateVenmoPaymentService.FailureCallback {
                override fun onFailure(message: String?, errorCode: Int) {
                    closure.processor.mServiceFragment.hideLoadingSpinner()
                    val errorMessage = message
                            ?: WishApplication.getInstance().getString(R.string.venmo_payment_error)
                    val paymentContext = CartPaymentProcessor.PaymentContext().apply {
                        this.errorMessage = errorMessage
                        this.errorCode = errorCode
                    }
                    // Reports failure with the closure's paymentProcessor rather than processor.
                    // It uses the generic Venmo error string when the service sends no message.
                    closure.failureListener.onFailure(closure.paymentProcessor, paymentContext)
                }
            })
        }
    }
}
