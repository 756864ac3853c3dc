/*
 * Places an order paid with Venmo for the cart held by the service fragment's cart context. If
 * billing info already has a Venmo payment method token, checkout waits for the Braintree
 * fragment, collects device data and sends it to the complete-Venmo-payment service. If there is
 * no token, checkout first runs an authorization flow that saves a nonce and then calls checkout
 * again. Results reach the caller only through the success or failure listener, each given a
 * PaymentContext.
 */
package com.dorrenia.wish.payments.processing

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.service.CompleteVenmoPaymentService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.CartContext
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback

class VenmoPaymentProcessor(serviceFragment: CartPaymentProcessorServiceFragment<*>) : CartPaymentProcessor(serviceFragment) {
    internal var braintreeCancelListener: BraintreeCancelListener? = null
    internal var braintreeErrorListener: BraintreeErrorListener? = null
    internal var nonceCreatedListener: PaymentMethodNonceCreatedListener? = null
    /**
     * Service lookups go through this provider, including those made by the authorization listener
     * through its processor reference; as an internal var it can be replaced within the module.
     */
    internal var serviceProvider = ServiceProvider()

    override fun checkout(successListener: SuccessListener, failureListener: FailureListener) {
        // The token is null when billing info, the Venmo info or the token itself is missing, so
        // any of these sends the flow to authorization.
        val venmoPaymentMethodToken = mServiceFragment.cartContext.userBillingInfo?.braintreeVenmoInfo?.paymentMethodToken
        if (venmoPaymentMethodToken == null) {
            handleVenmoAuthorization(successListener, failureListener)
        } else {
            // The same map is passed to every order event of this attempt, so the click, success
            // and failure logs carry the same cart type.
            val extraInfo = hashMapOf("cart_type" to mServiceFragment.cartContext.cartType.toString())
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_ORDER.log(extraInfo)
            mServiceFragment.showLoadingSpinner()
            mServiceFragment.withBraintreeFragment(object : BraintreeFragmentCallback {
                override fun onBraintreeFragmentLoaded(braintreeFragment: BraintreeFragment) {
                    // Collect device data
                    DataCollector.collectDeviceData(braintreeFragment, BraintreeResponseListener<String> { deviceData ->
                            val cartId = if (mServiceFragment.cartContext.cartType === CartContext.CartType.COMMERCE_EXPRESS_CHECKOUT)
                                mServiceFragment.cartContext.cart?.cartId
                            else
                                null
                            // The cart id is sent only for commerce express checkout carts and is
                            // null for every other cart type; device data is passed along as the
                            // collector returned it.
                            serviceProvider.get(CompleteVenmoPaymentService::class.java).requestService(deviceData = deviceData,
                                    currency = mServiceFragment.cartContext.currencyCode,
                                    checkoutOfferId = mServiceFragment.cartContext.checkoutOfferId,
                                    cartType = mServiceFragment.cartContext.cartType.value,
                                    cartId = cartId,
                                    successCallback = object : CompleteVenmoPaymentService.SuccessCallback {
                                        // Marks the payment handled before logging, then wraps the
                                        // server's transaction id in a fresh PaymentContext for
                                        // the success listener.
                                        override fun onSuccess(wishTransactionId: String) {
                                            handleSuccessfulPayment()
                                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_ORDER_SUCCESS.log(extraInfo)
                                            val paymentContext = PaymentContext().apply {
                                                transactionId = wishTransactionId
                                            }
                                            successListener.onSuccess(this@VenmoPaymentProcessor, paymentContext)}
                                    },
                                    failureCallback = object : CompleteVenmoPaymentService.FailureCallback {
                                        override fun onFailure(message: String?, canUpdateBraintreeToken: Boolean, errorSpec: CheckoutErrorSpec?, errorCode: Int) {
                                            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_ORDER_FAILURE.log(extraInfo)
                                            // When the server allows a token update, the stored
                                            // token is revoked and checkout restarts from the top,
                                            // so the token check chooses the path again. No
                                            // failure is reported in this case, and each such
                                            // response starts another attempt.
                                            if (canUpdateBraintreeToken) {
                                                mServiceFragment.cartContext.userBillingInfo?.braintreeVenmoInfo?.revokePaymentMethodToken()
                                                checkout(successListener, failureListener)
                                            }
                                            else {
                                                // Falls back to the generic Venmo error string when
                                                // the server sends no message; the error code and
                                                // error spec are copied into the context too.
                                                val errorMessage = message ?: WishApplication.getInstance().getString(R.string.venmo_payment_error)
                                                val paymentContext = PaymentContext().apply {
                                                    this.errorMessage = errorMessage
                                                    this.errorCode = errorCode
                                                    populateFromErrorSpec(errorSpec)
                                                }
                                                failureListener.onFailure(this@VenmoPaymentProcessor, paymentContext)
                                            }
                                        }
                                    })
                    })
                }

                // No payment request was sent, so the spinner is hidden here and the load error,
                // or the generic string, goes to the failure listener.
                override fun onBraintreeFragmentLoadFailed(errorMessage: String?) {
                    mServiceFragment.hideLoadingSpinner()
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_ORDER_FAILURE.log(extraInfo)
                    val errorMessageOut = errorMessage ?: WishApplication.getInstance().getString(R.string.venmo_payment_error)
                    val paymentContext = PaymentContext().apply {
                        this.errorMessage = errorMessageOut
                    }
                    failureListener.onFailure(this@VenmoPaymentProcessor, paymentContext)
                }
            })
        }
    }

    private fun handleVenmoAuthorization(successListener: SuccessListener,
                                         failureListener: FailureListener) {
        mServiceFragment.showLoadingSpinner()
        val extraInfo = hashMapOf(
                "cart_type" to mServiceFragment.cartContext.cartType.toString(),
                "flow_type" to "checkout"
        )
        // The closure gets this processor in two argument positions, plus the analytics info and
        // both listeners. The authorization listener reads them back from the closure to save the
        // nonce and rerun checkout.
        mServiceFragment.withBraintreeFragment(VenmoPaymentProcessorHandleVenmoAuthorizationClosure(this, extraInfo, successListener, failureListener, this))
    }
}
