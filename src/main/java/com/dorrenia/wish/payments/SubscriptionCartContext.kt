/*
 * Supplies the CartContext for subscription checkout. It answers cart questions from the
 * SubscriptionCart that updateData stores, and falls back to fixed defaults until a cart is
 * stored.
 */
package com.dorrenia.wish.payments

import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.api.model.SubscriptionCart
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue

class SubscriptionCartContext : CartContext() {
    private var cart: SubscriptionCart? = null

    fun updateData(info: SubscriptionBillingInfo) {
        cart = info.cartInfo
        // Uses the subscription-specific billing info and falls back to the general billingInfo
        // only when that is null.
        super.updateData(null, null, info.subscriptionBillingInfo ?: info.billingInfo, false)
    }

    override fun getCartType(): CartType {
        return CartType.COMMERCE_SUBSCRIPTION
    }

    override fun getCurrencyCode(): String {
        // With no cart stored, the currency defaults to USD.
        return cart?.currencyCode ?: "USD"
    }

    override fun getPaymentProcessor(): WishCart.PaymentProcessor {
        return cart?.creditCardProcessor ?: WishCart.PaymentProcessor.Unknown
    }

    override fun getRequiresFullBillingAddress(): Boolean {
        return cart?.requiresFullBillingAddress == true
    }

    override fun getTotal(): WishLocalizedCurrencyValue? {
        return cart?.total
    }

    override fun getSupportedPaymentModes(): List<WishCart.PaymentMode>? {
        return cart?.supportedPaymentModes
    }

    override fun currencySupportsInstallments(): Boolean {
        // not currently supported by subscriptions
        return false
    }

    /**
     * isAdyen is ignored, and subscriptions always report the card payment mode.
     */
    override fun getEffectivePaymentMode(isAdyen: Boolean): String {
        return "PaymentModeCC"
    }
}
