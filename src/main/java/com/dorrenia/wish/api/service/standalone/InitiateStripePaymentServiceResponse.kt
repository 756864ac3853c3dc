/*
 * Holds the result of starting a Stripe payment; requiresAction defaults to false when omitted.
 */
package com.dorrenia.wish.api.service.standalone

data class InitiateStripePaymentServiceResponse(
    val transactionId: String,
    val requiresAction: Boolean = false,
    val paymentIntentClientSecret: String?,
    val paymentMethodId: String?,
    val stripeAccount: String?
)
