/*
 * Runs Venmo account authorization once a Braintree fragment is ready. On load it hides the
 * spinner and stores nonce, error and cancel listeners on the processor. It then registers them
 * with the fragment through BraintreeManager and starts Venmo authorization. If the fragment fails
 * to load, or Braintree reports an error, it logs the Venmo auth error event and hands
 * failureListener a PaymentContext carrying a message, together with paymentProcessor.
 */
package com.dorrenia.wish.payments.processing

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.Venmo
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.braintree.BraintreeFragmentCallback
import com.dorrenia.wish.payments.braintree.BraintreeManager

/**
 * processor supplies the service fragment and holds the listener fields, while paymentProcessor is
 * the value reported to failureListener; both are kept as given.
 */
class VenmoPaymentProcessorHandleVenmoAuthorizationClosure internal constructor(
        val processor: VenmoPaymentProcessor,
        val extraInfo: HashMap<String, String>,
        val successListener: CartPaymentProcessor.SuccessListener,
        val failureListener: CartPaymentProcessor.FailureListener,
        val paymentProcessor: VenmoPaymentProcessor
) : BraintreeFragmentCallback {
    override fun onBraintreeFragmentLoaded(braintreeFragment: BraintreeFragment) {
        processor.mServiceFragment.hideLoadingSpinner()
        processor.nonceCreatedListener =
                VenmoPaymentProcessorHandleVenmoAuthorizationOnBraintreeFragmentLoadedClosure1x1(this, braintreeFragment)
        processor.braintreeErrorListener = object : BraintreeErrorListener {
            override fun onError(error: Exception?) {
                // Clearing the fragment's listeners here stops later Braintree events from
                // reaching this attempt's handlers after it has failed.
                BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_ERROR.log(extraInfo)
                val failureMessage = WishApplication.getInstance().getString(R.string.venmo_payment_error)
                val paymentContext = CartPaymentProcessor.PaymentContext().apply { errorMessage = failureMessage }
                failureListener.onFailure(paymentProcessor, paymentContext)
            }
        }
        processor.braintreeCancelListener = object : BraintreeCancelListener {
            override fun onCancel(requestCode: Int) {
                // A cancel only logs; no failure callback runs, and the spinner was already hidden
                // when the fragment loaded.
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_CANCEL.log(extraInfo)
            }
        }
        // Clearing first keeps listeners from an earlier attempt on the same fragment from being
        // registered alongside the new ones.
        BraintreeManager.getInstance().clearBraintreeListeners(braintreeFragment)
        BraintreeManager.getInstance().addBraintreeListener(braintreeFragment, processor.braintreeErrorListener)
        BraintreeManager.getInstance().addBraintreeListener(braintreeFragment, processor.nonceCreatedListener)
        BraintreeManager.getInstance().addBraintreeListener(braintreeFragment, processor.braintreeCancelListener)
        // Authorization starts only after the listeners are registered, so its error, cancel and
        // nonce results have somewhere to go.
        Venmo.authorizeAccount(braintreeFragment, false)
    }

    override fun onBraintreeFragmentLoadFailed(errorMessage: String?) {
        processor.mServiceFragment.hideLoadingSpinner()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_VENMO_AUTH_ERROR.log(extraInfo)
        val failureMessage =
                errorMessage ?: WishApplication.getInstance().getString(R.string.venmo_payment_error)
        val paymentContext = CartPaymentProcessor.PaymentContext().apply { this.errorMessage = failureMessage }
        failureListener.onFailure(paymentProcessor, paymentContext)
    }
}
