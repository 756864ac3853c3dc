/*
 * Places an ACH bank-transfer order. It logs a click event, shows a loading spinner, obtains a
 * Braintree fragment, collects device data through that fragment, and then calls
 * InitiateAchPaymentService. Each step starts inside the callback of the step before it, so the
 * service request only begins once device data has arrived. The service callbacks turn the result
 * into a PaymentContext and pass it to the caller's success or failure listener. One params map
 * tags the click, success and failure events.
 */
package com.dorrenia.wish.payments.processing

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.braintreepayments.api.interfaces.BraintreeResponseListener
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.service.InitiateAchPaymentService
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.CartContext
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback

class AchBankTransferPaymentProcessor(
    serviceFragment: CartPaymentProcessorServiceFragment<*>
) : CartPaymentProcessor(serviceFragment) {
    /**
     * Each processor instance has its own provider, which it uses to look up the ACH service.
     */
    private val serviceProvider = ServiceProvider()

    override fun checkout(
        successListener: SuccessListener,
        failureListener: FailureListener
    ) {
        // This map is built once per checkout and reused for the click, success and failure
        // events. Its single cart_type entry is the enum's toString, not the value sent to the
        // service.
        val params: HashMap<String, String> = HashMap()
        params["cart_type"] = mServiceFragment.cartContext.cartType.toString()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_ACH_ORDER.log(params)

        // The spinner stays up while the fragment loads and device data is collected. The
        // load-failure path below hides it.
        mServiceFragment.showLoadingSpinner()
        mServiceFragment.withBraintreeFragment(object : BraintreeFragmentCallback {
            override fun onBraintreeFragmentLoaded(braintreeFragment: BraintreeFragment) {
                DataCollector.collectDeviceData(
                    braintreeFragment,
                    object : BraintreeResponseListener<String?> {
                        override fun onResponse(deviceData: String?) {
                            // A cart id is sent only for COMMERCE_EXPRESS_CHECKOUT carts whose
                            // cart is non-null. For any other cart type the service receives null.
                            var cartId: String? = null
                            if (mServiceFragment.cartContext.cartType === CartContext.CartType.COMMERCE_EXPRESS_CHECKOUT) {
                                val cart = mServiceFragment.cartContext.cart
                                if (cart != null) {
                                    cartId = cart.cartId
                                }
                            }
                            val service =
                                serviceProvider.get(
                                    InitiateAchPaymentService::class.java
                                )
                            // The service receives the device data (which may be null), the
                            // currency code, the checkout offer id, the cart type's value field
                            // and the optional cart id, in that order.
                            service.requestService(
                                deviceData,
                                mServiceFragment.cartContext.currencyCode,
                                mServiceFragment.cartContext.checkoutOfferId,
                                mServiceFragment.cartContext.cartType.value,
                                cartId,
                                object : InitiateAchPaymentService.SuccessCallback {
                                    override fun onSuccess(transactionId: String) {
                                        // The base class's success handling runs before the
                                        // success event is logged and before the listener receives
                                        // the transaction id.
                                        handleSuccessfulPayment()
                                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_ACH_ORDER_SUCCESS.log(
                                            params
                                        )
                                        val context =
                                            PaymentContext()
                                        context.transactionId = transactionId
                                        successListener.onSuccess(
                                            this@AchBankTransferPaymentProcessor,
                                            context
                                        )
                                    }
                                },
                                object : InitiateAchPaymentService.FailureCallback {
                                    override fun onFailure(
                                        message: String?,
                                        errorCode: Int,
                                        errorSpec: CheckoutErrorSpec?
                                    ) {
                                        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_ACH_ORDER_FAILURE.log(
                                            params
                                        )

                                        // When the service gives no message, a generic ACH payment
                                        // error string is used instead.
                                        val errorMessage =
                                            message ?: WishApplication.getInstance()
                                                .getString(R.string.ach_payment_error)
                                        val context =
                                            PaymentContext()
                                        context.errorMessage = errorMessage
                                        // The error code and error spec are copied into the
                                        // context along with the message, so the failure listener
                                        // receives the service's details.
                                        context.errorCode = errorCode
                                        context.populateFromErrorSpec(errorSpec)
                                        failureListener.onFailure(
                                            this@AchBankTransferPaymentProcessor,
                                            context
                                        )
                                    }
                                })
                        }
                    })
            }

            // When the Braintree fragment fails to load, no device data is collected and the
            // service is never called. The failure context then carries only a message, with no
            // error code or error spec.
            override fun onBraintreeFragmentLoadFailed(error: String?) {
                mServiceFragment.hideLoadingSpinner()

                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_ACH_ORDER_FAILURE.log(
                    params
                )

                // The same generic ACH error string is the fallback here when the load error is
                // null.
                val errorMessage =
                    error
                        ?: WishApplication.getInstance().getString(R.string.ach_payment_error)
                val context = PaymentContext()
                context.errorMessage = errorMessage
                failureListener.onFailure(this@AchBankTransferPaymentProcessor, context)
            }
        })
    }
}
