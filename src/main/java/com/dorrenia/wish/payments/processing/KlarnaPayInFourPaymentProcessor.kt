/*
 * Runs a Klarna pay-in-four payment through a form that the cart fragment shows. checkout stores
 * both listeners and asks a CartServiceFragment for a token and the form, passing this processor
 * so results come back through handleKlarnaFormComplete or handleKlarnaFormError. A non-null auth
 * token creates the order, and the returned transaction id goes to onSuccess. A null error means a
 * cancel, and any other error a failure. checkout has to run before either handler, because the
 * listeners are lateinit.
 */
package com.dorrenia.wish.payments.processing

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.service.standalone.CreateKlarnaPayInFourOrderService
import com.dorrenia.wish.application.WishApplication
import java.util.HashMap

class KlarnaPayInFourPaymentProcessor(serviceFragment: CartPaymentProcessorServiceFragment<*>) :
    CartPaymentProcessor(serviceFragment) {
    /**
     * Reading either listener before checkout has set it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var successListener: SuccessListener
    private lateinit var failureListener: FailureListener
    override fun checkout(
        successListener: SuccessListener,
        failureListener: FailureListener
    ) {
        this.successListener = successListener
        this.failureListener = failureListener
        // Any other fragment type cannot show the form, so it fails at once with the general
        // payment error.
        if (mServiceFragment is CartServiceFragment) {
            (mServiceFragment as CartServiceFragment).getTokenAndShowForm(this)
        } else {
            handleKlarnaFormError(WishApplication.getInstance().getString(R.string.general_payment_error))
        }
    }

    /**
     * A null token is treated as an error with the general message, not as a cancel.
     */
    fun handleKlarnaFormComplete(authToken: String?) {
        if (authToken != null) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_SUCCESSFUL_PAY_IN_FOUR_PAYMENT.log()
            val orderService =
                CreateKlarnaPayInFourOrderService()
            // The spinner is hidden only on the success path.
            mServiceFragment.showLoadingSpinner()
            if (!orderService.isPending) {
                orderService.requestService(
                    { transactionId ->
                        mServiceFragment.hideLoadingSpinner()
                        val context = PaymentContext()
                        context.transactionId = transactionId
                        successListener.onSuccess(this@KlarnaPayInFourPaymentProcessor, context)
                    }, { errorMessage, errorCode, spec ->
                        handleKlarnaFormError(
                            errorMessage,
                            errorCode,
                            spec
                        )
                    },
                    authToken
                )
            }
        } else {
            handleKlarnaFormError(WishApplication.getInstance().getString(R.string.general_payment_error))
        }
    }

    fun handleKlarnaFormError(
        error: String?,
        errorCode: Int = 0,
        spec: CheckoutErrorSpec? = null
    ) {
        // A null error means the user left the form without paying
        if (error == null) {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_EXIT_PAY_IN_FOUR_FORM.log()
            failureListener.onCancel(this@KlarnaPayInFourPaymentProcessor)
        } else {
            // The raw error goes only into the analytics tags; the user always sees the fixed
            // pay_in_four_error message.
            val tags = HashMap<String, String>()
            tags["errorMessage"] = error
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_UNSUCCESSFUL_PAY_IN_FOUR_PAYMENT.log(tags)
            val context = PaymentContext()
            context.errorMessage = WishApplication.getInstance().getString(R.string.pay_in_four_error)
            context.errorCode = errorCode
            context.populateFromErrorSpec(spec)
            failureListener.onFailure(this@KlarnaPayInFourPaymentProcessor, context)
        }
    }
}
