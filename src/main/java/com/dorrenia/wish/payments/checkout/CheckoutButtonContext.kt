package com.dorrenia.wish.payments.checkout

abstract class CheckoutButtonContext {
    abstract val checkoutButtonText: String
    abstract val cartAbandonModalActionText: String
    open val checkoutButtonMode: CheckoutButtonMode
        get() = CheckoutButtonMode.BUTTON

    open fun allowExpressCheckout(): Boolean = false
}
