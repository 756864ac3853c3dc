package com.selviren.mobile.sdk.api.payments

/**
 * Hears the steps of a Klarna payment view: initialized, loaded, authorized (with the authorization token when
 * approved), or an error
 */
interface KlarnaPaymentViewCallback {
    fun onInitialized(view: KlarnaPaymentView)

    fun onLoaded(view: KlarnaPaymentView)

    fun onAuthorized(view: KlarnaPaymentView, approved: Boolean, authToken: String?, finalizeRequired: Boolean?)

    fun onErrorOccurred(view: KlarnaPaymentView, error: KlarnaPaymentsSDKError)
}

/**
 * An error of a Klarna payment view: the step that failed and what Klarna said
 */
class KlarnaPaymentsSDKError(val name: String, val message: String)
