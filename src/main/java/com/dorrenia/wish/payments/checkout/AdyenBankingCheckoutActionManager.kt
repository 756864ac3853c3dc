/*
 * Routes checkout for Adyen banking: a cart that is not free and has no Adyen banking billing info
 * opens the Adyen banking billing section instead of placing the order. Every other cart goes
 * through the parent's place-order checkout.
 */
package com.dorrenia.wish.payments.checkout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.payments.CartContext

class AdyenBankingCheckoutActionManager(
    cartContext: CartContext
) : PlaceOrderCheckoutActionManager(cartContext) {
    /**
     * The checkout button and the cart-abandon modal action use the same string resource. It is
     * read from the application instance each time either property is accessed.
     */
    override fun getCheckoutButtonContext(): CheckoutButtonContext {
        return object : CheckoutButtonContext() {
            override val checkoutButtonText: String
                get() = WishApplication.getInstance().getString(R.string.checkout)
            override val cartAbandonModalActionText: String
                get() = WishApplication.getInstance().getString(R.string.checkout)
        }
    }

    override fun alwaysShowPaymentCredentials() = true

    override fun checkout(
        controller: CartCheckoutUiController?,
        postPayPayPalRequest: Boolean
    ) {
        // A free order passes straight to super.checkout, even when no Adyen banking billing info
        // is on file.
        if (!mCartContext.isFreeOrder && !mCartContext.hasAdyenBankingBillingInfo()) {
            controller?.showBillingView(
                true,
                CartBaseBillingOptionSelectorView.CartBillingSection.ADYEN_BANKING,
            )
        } else {
            super.checkout(controller, postPayPayPalRequest)
        }
    }
}
