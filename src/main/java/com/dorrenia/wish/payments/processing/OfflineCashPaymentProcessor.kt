/*
 * Runs checkout for an offline cash payment by asking the offline cash payment service to create a
 * payment for the cart's type and the billing info's chosen store. On success, a success event is
 * logged and the returned transaction id reaches the success listener in a PaymentContext. Every
 * failure, whether the service reports it or billing data is missing, goes through onFailure,
 * which logs a failure event and hands an error PaymentContext to the failure listener.
 */
package com.dorrenia.wish.payments.processing

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.CreateOfflineCashPaymentService
import com.dorrenia.wish.application.WishApplication

class OfflineCashPaymentProcessor(serviceFragment: CartPaymentProcessorServiceFragment<*>) :
    CartPaymentProcessor(serviceFragment) {
    private val serviceProvider: ServiceProvider
    override fun checkout(successListener: SuccessListener, failureListener: FailureListener) {
        mServiceFragment.showLoadingSpinner()
        val cartType = mServiceFragment.cartContext.cartType
        // The same map is logged with the success event and with the failure event.
        val extraInfo: Map<String, String> = mapOf("cart_type" to cartType.toString())
        val userBillingInfo =
            mServiceFragment.cartContext.userBillingInfo
        if (userBillingInfo != null) {
            val storeId =
                userBillingInfo.offlineCashPaymentStoreId
            // Both billing info and its store id must be non-null; otherwise control falls through
            // to the failure call below.
            if (storeId != null) {
                val service =
                    serviceProvider[CreateOfflineCashPaymentService::class.java]
                service.requestService(cartType.value, storeId, { transactionId: String ->
                    WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_OFFLINE_CASH_PAYMENT_SUCCESS.log(
                        extraInfo
                    )
                    val paymentContext = PaymentContext()
                    paymentContext.transactionId = transactionId
                    successListener.onSuccess(this@OfflineCashPaymentProcessor, paymentContext)
                }) { errorMessage: String?, errorCode: Int, errorSpec: CheckoutErrorSpec? ->
                    onFailure(
                        errorMessage,
                        errorCode,
                        errorSpec,
                        extraInfo,
                        failureListener
                    )
                }
                // Returning here keeps the fallback failure call from also firing while the
                // request's own callbacks are pending.
                return
            }
        }
        // With a null message and code 0, onFailure substitutes the generic payment error text.
        onFailure(null, 0, null, extraInfo, failureListener)
    }

    fun onFailure(
        errorMessage: String?,
        errorCode: Int,
        errorSpec: CheckoutErrorSpec?,
        extraInfo: Map<String, String>,
        failureListener: FailureListener
    ) {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_OFFLINE_CASH_PAYMENT_FAILURE.log(extraInfo)
        val paymentContext = PaymentContext()
        // Fall back to the generic payment error when the service gave no message
        paymentContext.errorMessage = errorMessage
            ?: WishApplication.getInstance().applicationContext.getString(
                R.string.general_payment_error
            )
        paymentContext.errorCode = errorCode
        paymentContext.populateFromErrorSpec(errorSpec)
        failureListener.onFailure(this, paymentContext)
    }

    /**
     * Runs at construction, so serviceProvider is set before checkout can use it.
     */
    init {
        serviceProvider = ServiceProvider()
    }
}
