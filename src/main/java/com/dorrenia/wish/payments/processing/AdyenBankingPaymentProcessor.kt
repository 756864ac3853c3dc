/*
 * Runs a bank-redirect payment in three steps. checkout reads an issuer JSON saved in secure
 * preferences and sends it to the initiate service. onPaymentLoad turns a "RedirectShopper" result
 * into a RedirectAction, and handleAdyenRedirect opens that action's URL in a WebViewActivity for
 * a result. The "payload" parameter on the returned URI is then posted to the submit-details
 * service together with the action's paymentData and the payment method. Every outcome ends in the
 * complete, failure or cancel handler, which log analytics and call the matching listener;
 * failures also tag the step that failed with a FailureSource name.
 */
package com.dorrenia.wish.payments.processing

import android.app.Activity
import android.content.Intent
import com.adyen.checkout.base.model.payments.response.RedirectAction
import com.adyen.checkout.core.model.ModelObject
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CheckoutErrorSpec
import com.dorrenia.wish.activity.webview.WebViewActivity
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.service.ApiService
import com.dorrenia.wish.api.service.standalone.InitiateAdyenBankingPaymentService
import com.dorrenia.wish.api.service.standalone.SubmitAdyenBankingPaymentDetailsService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.util.PreferenceUtil
import org.json.JSONException
import org.json.JSONObject

class AdyenBankingPaymentProcessor(serviceFragment: CartPaymentProcessorServiceFragment<*>) :
    CartPaymentProcessor(serviceFragment) {
    /**
     * Both services belong to the processor instance and are reused by every checkout it runs.
     */
    private val initiateAdyenBankingPaymentService = InitiateAdyenBankingPaymentService()
    private val submitAdyenBankingPaymentDetailsService = SubmitAdyenBankingPaymentDetailsService()
    override fun checkout(
        successListener: SuccessListener,
        failureListener: FailureListener
    ) {
        // Null means no issuer was saved under this key, and checkout then fails at once without
        // any request.
        val savedIssuer = PreferenceUtil.getSecureJSONObject("AdyenBankingIssuer")
        if (savedIssuer != null) {
            // The spinner shown here is hidden only in handleAdyenBankingPaymentComplete.
            mServiceFragment.showLoadingSpinner()
            // On success the service hands back the chosen payment method and the initiate result,
            // and both go on to onPaymentLoad; on failure a null message falls back to the generic
            // bank error.
            initiateAdyenBankingPaymentService.requestService(savedIssuer, { paymentMethod, result ->
                onPaymentLoad(
                    successListener,
                    failureListener,
                    paymentMethod,
                    result
                )
            }, { errorMessage, errorCode, spec ->
                handleAdyenBankingPaymentFailure(
                    failureListener,
                    errorMessage
                        ?: WishApplication.getInstance().getString(R.string.bank_payment_error),
                    FailureSource.INITIATE_PAYMENT_API_FAILURE.name,
                    errorCode,
                    spec
                )
            })
            // This is logged as soon as the request is issued, not when its result arrives.
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADYEN_BANKING_PAYMENT_INITIATE.log()
        } else {
            // No request is made here, so errorCode stays 0 and spec stays null.
            handleAdyenBankingPaymentFailure(
                failureListener,
                WishApplication.getInstance().getString(R.string.bank_payment_error),
                FailureSource.SAVED_ISSUER_MISSING.name
            )
        }
    }

    fun onPaymentLoad(
        successListener: SuccessListener,
        failureListener: FailureListener,
        paymentMethod: JSONObject,
        result: JSONObject
    ) {
        // All three checks must pass: any other resultCode, or a "RedirectShopper" result with no
        // "action", is reported as a failure.
        if (result.has("resultCode")
            && result.getString("resultCode") == "RedirectShopper" && result.has("action")
        ) {
            // The deserializer is typed to return ModelObject, so the value is cast back to
            // RedirectAction before use.
            val action: ModelObject =
                RedirectAction.SERIALIZER.deserialize(result.getJSONObject("action"))
            handleAdyenRedirect(successListener, failureListener, action as RedirectAction, paymentMethod)
        } else {
            handleAdyenBankingPaymentFailure(
                failureListener,
                WishApplication.getInstance().getString(R.string.bank_payment_error),
                FailureSource.RESULTCODE_REDIRECT_SHOPPER_ACTION_MISSING.name
            )
        }
    }

    fun handleAdyenRedirect(
        successListener: SuccessListener,
        failureListener: FailureListener,
        action: RedirectAction,
        paymentMethod: JSONObject
    ) {
        mServiceFragment.showLoadingSpinner()
        // The intent is built against the activity that withActivity hands to this task.
        mServiceFragment.withActivity(BaseFragment.ActivityTask<BaseActivity> { activity ->
            val intent = Intent()
            intent.setClass(activity, WebViewActivity::class.java)
            intent.putExtra("ExtraUrl", action.url)
            intent.putExtra("ExtraHideActionBarItems", true)
            // The value returned by addResultCodeCallback is the request code, which ties this
            // callback to this launch. The callback removes itself first, so it runs once.
            activity.startActivityForResult(
                intent,
                activity.addResultCodeCallback(
                    BaseActivity.ActivityResultCallback { resultActivity, requestCode, resultCode, data ->
                        resultActivity.removeResultCodeCallback(requestCode)
                        // Only RESULT_OK and RESULT_CANCELED are acted on; any other result code
                        // calls no listener.
                        if (resultCode == Activity.RESULT_OK) {
                            val returnUri = data?.data
                            if (returnUri != null) {
                                // Collect the payload the bank redirect appends to the return URL
                                val detailsData = JSONObject()
                                // Every query name is scanned, but only "payload" is copied.
                                // getQueryParameter returns the first value for a name, so a
                                // repeated parameter still yields a single value.
                                for (returnedParameter in returnUri.queryParameterNames) {
                                    if ("payload" == returnedParameter) {
                                        // If put throws, a failure is reported and the callback
                                        // returns, so nothing is submitted.
                                        try {
                                            detailsData.put(
                                                "payload",
                                                returnUri.getQueryParameter(returnedParameter)
                                            )
                                        } catch (e: JSONException) {
                                            handleAdyenBankingPaymentFailure(
                                                failureListener,
                                                WishApplication.getInstance().getString(R.string.bank_payment_error),
                                                FailureSource.PAYLOAD_PARAMETER_JSONEXCEPTION.name
                                            )
                                            return@ActivityResultCallback
                                        }
                                    }
                                }
                                // For example, a return URI ending in "?payload=abc" gives
                                // {"payload":"abc"} and is submitted, while a URI without that
                                // parameter fails with PAYLOAD_PARAMETER_MISSING.
                                if (detailsData.has("payload")) {
                                    // The paymentData from the redirect action links these details
                                    // to the payment that was initiated; a success yields the
                                    // transaction id.
                                    submitAdyenBankingPaymentDetailsService.requestService(
                                        action.paymentData,
                                        detailsData,
                                        paymentMethod,
                                        SubmitAdyenBankingPaymentDetailsService.SuccessCallback { transactionId ->
                                            handleAdyenBankingPaymentComplete(
                                                successListener,
                                                transactionId
                                            )
                                        },
                                        ApiService.DefaultFailureCallback { errorMessage ->
                                            handleAdyenBankingPaymentFailure(
                                                failureListener,
                                                errorMessage
                                                    ?: WishApplication.getInstance().getString(R.string.bank_payment_error),
                                                FailureSource.SUBMIT_PAYMENT_DETAILS_API_FAILURE.name
                                            )
                                        },
                                        SubmitAdyenBankingPaymentDetailsService.CancelCallback {
                                            // A cancel reported by the service is handled the same
                                            // way as backing out of the WebView.
                                            handleAdyenBankingPaymentCancel(
                                                failureListener
                                            )
                                        })
                                } else {
                                    handleAdyenBankingPaymentFailure(
                                        failureListener,
                                        WishApplication.getInstance().getString(R.string.bank_payment_error),
                                        FailureSource.PAYLOAD_PARAMETER_MISSING.name
                                    )
                                }
                            } else {
                                // RESULT_OK arrived with no data URI, so there is nothing to read
                                // a payload from.
                                handleAdyenBankingPaymentFailure(
                                    failureListener,
                                    WishApplication.getInstance().getString(R.string.bank_payment_error),
                                    FailureSource.REDIRECT_DATA_MISSING.name
                                )
                            }
                        } else if (resultCode == Activity.RESULT_CANCELED) {
                            // The user left the WebView without finishing.
                            handleAdyenBankingPaymentCancel(failureListener)
                        }
                    })
            )
        })
    }

    /**
     * This is the only handler that hides the spinner and calls onSuccess; the PaymentContext
     * carries just the transaction id.
     */
    fun handleAdyenBankingPaymentComplete(
        successListener: SuccessListener,
        transactionId: String
    ) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADYEN_BANKING_PAYMENT_SUCCESS.log()
        mServiceFragment.hideLoadingSpinner()
        val context = PaymentContext()
        context.transactionId = transactionId
        successListener.onSuccess(this@AdyenBankingPaymentProcessor, context)
    }

    /**
     * The defaults let callers that have no API error details pass only a message and a failure
     * source. The source goes into the analytics tag, and the message, code and spec go into the
     * PaymentContext given to onFailure.
     */
    fun handleAdyenBankingPaymentFailure(
        failureListener: FailureListener,
        errorMessage: String?,
        failureSource: String,
        errorCode: Int = 0,
        spec: CheckoutErrorSpec? = null
    ) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADYEN_BANKING_PAYMENT_FAILURE.log(
            "failure_source",
            failureSource
        )
        val context = PaymentContext()
        context.errorMessage = errorMessage
        context.errorCode = errorCode
        context.populateFromErrorSpec(spec)
        failureListener.onFailure(this@AdyenBankingPaymentProcessor, context)
    }

    /**
     * Cancellation goes to onCancel rather than onFailure and carries no PaymentContext.
     */
    fun handleAdyenBankingPaymentCancel(failureListener: FailureListener) {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_ADYEN_BANKING_PAYMENT_CANCEL.log()
        failureListener.onCancel(this@AdyenBankingPaymentProcessor)
    }

    /**
     * Each name is logged as the "failure_source" value and identifies which step failed.
     */
    private enum class FailureSource {
        RESULTCODE_REDIRECT_SHOPPER_ACTION_MISSING, PAYLOAD_PARAMETER_JSONEXCEPTION, PAYLOAD_PARAMETER_MISSING, SUBMIT_PAYMENT_DETAILS_API_FAILURE, REDIRECT_DATA_MISSING, INITIATE_PAYMENT_API_FAILURE, SAVED_ISSUER_MISSING
    }
}
