package com.dorrenia.wish.payments

import com.dorrenia.wish.activity.subscription.billing.SubscriptionBillingInfo
import com.dorrenia.wish.api.model.SubscriptionCart
import com.dorrenia.wish.api.model.WishCart
import com.dorrenia.wish.api.model.WishLocalizedCurrencyValue

class SubscriptionCartContext : CartContext() {
    private var cart: SubscriptionCart? = null

    fun updateData(info: SubscriptionBillingInfo) {
        cart = info.getCartInfo()
        super.updateData(null, null, info.getSubscriptionBillingInfo() ?: info.getBillingInfo(), false)
    }

    override fun getCartType(): CartType {
        return CartType.COMMERCE_SUBSCRIPTION
    }

    override fun getCurrencyCode(): String {
        return cart?.getCurrencyCode() ?: "USD"
    }

    override fun getPaymentProcessor(): WishCart.PaymentProcessor {
        return cart?.getCreditCardProcessor() ?: WishCart.PaymentProcessor.Unknown
    }

    override fun getRequiresFullBillingAddress(): Boolean {
        return cart?.getRequiresFullBillingAddress() == true
    }

    override fun getTotal(): WishLocalizedCurrencyValue? {
        return cart?.getTotal()
    }

    override fun getSupportedPaymentModes(): List<WishCart.PaymentMode>? {
        return cart?.getSupportedPaymentModes()
    }

    override fun currencySupportsInstallments(): Boolean {
        // not currently supported by subscriptions
        return false
    }

    override fun getEffectivePaymentMode(isAdyen: Boolean): String {
        return "PaymentModeCC"
    }
}
