package com.dorrenia.wish.payments.checkout

/** What the checkout button says and how it looks for a way to pay. */
abstract class CheckoutButtonContext {
    abstract val checkoutButtonText: String
    abstract val cartAbandonModalActionText: String
    open val checkoutButtonMode: CheckoutButtonMode
        get() = CheckoutButtonMode.BUTTON

    open fun allowExpressCheckout(): Boolean = false
}
