/*
 * Runs a Stripe card checkout. It can first turn a CVV into a Stripe CVC update token, then asks
 * the server to start a payment with the cached billing token. If the server says action is
 * required, it runs Stripe's 3DS2 authentication on the current activity and then confirms the
 * intent with the server. Each callback path that completes ends in handleDefaultOnSuccess or
 * handleFailure, which hide the spinner, log analytics and hand a PaymentContext to the listener.
 * One mutable extraInfo map, created per checkout, travels through every step and is attached to
 * each analytics and error log.
 */
package com.dorrenia.wish.payments.processing

import android.content.Intent
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.analytics.CommerceLogger
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ConfigDataCenter
import com.dorrenia.wish.api.service.ServiceProvider
import com.dorrenia.wish.api.service.standalone.ConfirmStripePaymentIntentService
import com.dorrenia.wish.api.service.standalone.InitiateStripePaymentService
import com.dorrenia.wish.api.service.standalone.InitiateStripePaymentServiceResponse
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.CartContext
import com.dorrenia.wish.payments.stripe.StripeManager
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.TokenCallback
import com.stripe.android.model.Token

class StripeCreditCardPaymentProcessor(serviceFragment: CartPaymentProcessorServiceFragment<*>) :
    CartPaymentProcessor(serviceFragment) {

    private val serviceProvider = ServiceProvider()
    /**
     * Built on first use, then reused for setStripeAccount, authenticatePayment and
     * onPaymentResult. The account set before authentication is therefore still set on the
     * instance that parses the result.
     */
    private val stripe by lazy {
        Stripe(
            WishApplication.getInstance().applicationContext,
            ConfigDataCenter.getInstance().paymentProcessorData.stripeKey
        )
    }

    override fun checkout(
        successListener: SuccessListener,
        failureListener: FailureListener
    ) {
        // A plain checkout skips the CVC token step by passing a null CVV.
        checkoutWithCVV(successListener, failureListener, null)
    }

    override fun checkoutWithCVV(
        successListener: SuccessListener,
        failureListener: FailureListener,
        cvvToken: String?
    ) {
        // The spinner shown here is hidden by handleDefaultOnSuccess or handleFailure, at the end
        // of the asynchronous chain.
        mServiceFragment.showLoadingSpinner()
        val cartContext = mServiceFragment.cartContext
        val cartType = cartContext.cartType
        // Mutable because a Stripe SDK error adds error_message to it. That key then appears in
        // the logs made by handleFailure.
        val extraInfo = hashMapOf(
            "cart_type" to cartType.toString()
        )
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLACE_ORDER.log(extraInfo)
        if (cartType == CartContext.CartType.COMMERCE_SUBSCRIPTION) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_STRIPE_BILLING.log()
        }
        // With a CVV, a separate Stripe instance, not the lazy one, creates a CVC update token
        // asynchronously. Only the token id is passed on to the server request, never the raw CVV.
        if (cvvToken != null) {
            Stripe(
                WishApplication.getInstance().applicationContext,
                ConfigDataCenter.getInstance().paymentProcessorData.stripeKey
            ).createCvcUpdateToken(cvvToken, object : TokenCallback() {
                override fun onError(error: Exception) {
                    extraInfo["error_message"] = error.toString()
                    CommerceLogger.logError(
                        CommerceLogger.Action.NATIVE_STRIPE_CREATE_TOKEN,
                        CommerceLogger.Result.STRIPE_SDK_ERROR,
                        extraInfo
                    )
                    // SDK token errors report the fixed code 19 with no error spec. A null message
                    // from the exception is later replaced by the generic payment error string.
                    handleFailure(
                        error.message,
                        19,
                        null,
                        failureListener,
                        extraInfo
                    )
                }

                override fun onSuccess(token: Token) {
                    // Checkout continues only after the token exists, so the server request always
                    // carries the token id.
                    checkoutWithCVVToken(successListener, failureListener, token.id, extraInfo)
                }
            })
        } else {
            checkoutWithCVVToken(successListener, failureListener, null, extraInfo)
        }
    }

    private fun checkoutWithCVVToken(
        successListener: SuccessListener,
        failureListener: FailureListener,
        cvvToken: String?,
        extraInfo: MutableMap<String, String>
    ) {
        val cartContext = mServiceFragment.cartContext
        val billingInfo = StripeManager.getInstance().cachedBillingInfo
        // The cached Stripe token is cleared as soon as it is read, so a given token is sent at
        // most once. A later attempt without fresh billing info sends null. A null billingInfo or
        // token also yields null.
        val token =
            billingInfo?.stripeToken?.also { billingInfo.clearStripeToken() }
        val currencyCode = cartContext.currencyCode
        val checkoutOfferId = cartContext.checkoutOfferId
        val cartType = cartContext.cartType
        var cartId: String? = null
        // The cart id is sent only for express checkout; every other cart type sends null.
        if (cartType == CartContext.CartType.COMMERCE_EXPRESS_CHECKOUT) {
            cartId = cartContext.cart?.cartId
        }
        serviceProvider.get(InitiateStripePaymentService::class.java).requestService(
            token,
            currencyCode,
            checkoutOfferId,
            cartType.value,
            cartId,
            cvvToken,
            { response ->
                if (response.requiresAction) {
                    // The server signals that the card needs 3DS2 authentication before the
                    // payment can complete.
                    handle3DS2ActionRequired(
                        response,
                        successListener,
                        failureListener,
                        extraInfo
                    )
                } else {
                    // No extra step is needed, so the transaction id from initiation is final.
                    handleDefaultOnSuccess(
                        response.transactionId,
                        successListener,
                        extraInfo
                    )
                }
            },
            { errorMessage, errorCode, errorSpec ->
                handleFailure(
                    errorMessage,
                    errorCode,
                    errorSpec,
                    failureListener,
                    extraInfo
                )
            },
            cartContext.selectedInstallment?.numInstallments ?: 1,
            cartContext.checkoutParameters
        )
    }

    private fun handle3DS2ActionRequired(
        response: InitiateStripePaymentServiceResponse,
        successListener: SuccessListener,
        failureListener: FailureListener,
        extraInfo: MutableMap<String, String>
    ) {
        // 3DS2 needs an activity, both to launch Stripe's authentication and to receive its
        // result.
        mServiceFragment.withActivity { activity ->
            start3DS2Flow(
                activity,
                response,
                { transactionId ->
                    handleDefaultOnSuccess(
                        transactionId,
                        successListener,
                        extraInfo
                    )
                },
                { errorMessage ->
                    handleFailure(
                        errorMessage,
                        0,
                        null,
                        failureListener,
                        extraInfo
                    )
                }
            )
        }
    }

    private fun start3DS2Flow(
        activity: BaseActivity,
        response: InitiateStripePaymentServiceResponse,
        onSuccess: ((String) -> Unit),
        onFailure: ((String?) -> Unit)
    ) {
        val secret = response.paymentIntentClientSecret
        // A blank secret or account throws here instead of going through onFailure.
        if (secret.isNullOrBlank()) {
            throw NullPointerException("Attempt to start 3DS2 flow with null secret. Response: $response")
        }
        val stripeAccount = response.stripeAccount
        if (stripeAccount.isNullOrBlank()) {
            throw NullPointerException("Attempt to start 3DS2 flow with null stripe account. Response: $response")
        }
        // Registered before authenticatePayment starts, so the activity result delivered
        // afterwards reaches handle3DS2AuthenticationResult along with the initiation response
        // captured here.
        activity.addResultCallback(object : BaseActivity.ActivityResultCallback {
            override fun onActivityResult(
                activity: BaseActivity,
                requestCode: Int,
                resultCode: Int,
                data: Intent?
            ) {
                handle3DS2AuthenticationResult(requestCode, data, response, onSuccess, onFailure)
            }
        })
        // The response's Stripe account is set on the shared instance. The same account is then in
        // effect when onPaymentResult runs.
        stripe.setStripeAccount(response.stripeAccount)
        stripe.authenticatePayment(
            activity,
            secret,
            ConfigDataCenter.getInstance().paymentProcessorData.stripeKey
        )
    }

    private fun handle3DS2AuthenticationResult(
        requestCode: Int,
        data: Intent?,
        response: InitiateStripePaymentServiceResponse,
        onSuccess: ((String) -> Unit),
        onFailure: ((String?) -> Unit)
    ) {
        // Stripe turns the request code and intent data into a PaymentIntentResult. Both outcomes
        // still go to the server for confirmation.
        stripe.onPaymentResult(
            requestCode,
            data,
            ConfigDataCenter.getInstance().paymentProcessorData.stripeKey,
            object : ApiResultCallback<PaymentIntentResult> {
                override fun onSuccess(result: PaymentIntentResult) {
                    // The authenticated intent's id is sent with the transaction id from
                    // initiation.
                    confirmPayment(response.transactionId, result.intent.id, onSuccess, onFailure)
                }

                override fun onError(error: Exception) {
                    // On an SDK error the intent id is sent as null, and the server's confirmation
                    // response decides success or failure.
                    confirmPayment(response.transactionId, null, onSuccess, onFailure)
                }
            }
        )
    }

    private fun confirmPayment(
        transactionId: String?,
        confirmedIntentId: String?,
        onSuccess: ((String) -> Unit),
        onFailure: ((String?) -> Unit)
    ) {
        // On success the server returns a transaction id, which replaces the one from initiation
        // as the id reported to the listener.
        serviceProvider.get(ConfirmStripePaymentIntentService::class.java).requestService(
            transactionId,
            confirmedIntentId,
            { transactionIdFromResponse: String ->
                onSuccess(transactionIdFromResponse)
            },
            { errorMessage: String? ->
                onFailure(errorMessage)
            }
        )
    }

    /**
     * Final success step shared by the direct path and the 3DS2 path. It logs with the accumulated
     * extraInfo and reports the given transaction id.
     */
    internal fun handleDefaultOnSuccess(
        defaultTransactionId: String?,
        successListener: SuccessListener,
        extraInfo: MutableMap<String, String>
    ) {
        mServiceFragment.hideLoadingSpinner()
        handleSuccessfulPayment()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLACE_ORDER_SUCCESS.log(extraInfo)
        // The safe call means a null cart context only skips the subscription log.
        if (mServiceFragment.cartContext?.cartType == CartContext.CartType.COMMERCE_SUBSCRIPTION) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_STRIPE_BILLING_SUCCESS.log()
        }
        val paymentContext = PaymentContext()
        paymentContext.transactionId = defaultTransactionId
        successListener.onSuccess(this, paymentContext)
    }

    /**
     * Final failure step shared by the token, initiation and confirmation errors. The error code
     * and spec come from whichever step failed.
     */
    internal fun handleFailure(
        defaultErrorMessage: String?,
        defaultErrorCode: Int,
        errorSpec: CheckoutErrorSpec?,
        failureListener: FailureListener,
        extraInfo: MutableMap<String, String>
    ) {
        mServiceFragment.hideLoadingSpinner()
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_NATIVE_PLACE_ORDER_FAILURE.log(extraInfo)
        if (mServiceFragment.cartContext?.cartType == CartContext.CartType.COMMERCE_SUBSCRIPTION) {
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_SUBSCRIPTION_STRIPE_BILLING_FAILURE.log()
        }
        val paymentContext = PaymentContext()
        // A null message falls back to the localized general payment error.
        paymentContext.errorMessage = defaultErrorMessage
            ?: WishApplication.getInstance().getString(R.string.general_payment_error)
        paymentContext.errorCode = defaultErrorCode
        // Applied after the message and code are set. The spec may be null, as it is for SDK and
        // 3DS2 failures.
        paymentContext.populateFromErrorSpec(errorSpec)
        failureListener.onFailure(this, paymentContext)
    }
}
