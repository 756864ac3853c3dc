package com.dorrenia.wish.activity.cart.items

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.payments.CartContext

class CartItemsFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val installmentsContainer = CartItemsInstallmentsSummaryView(context).also { addView(it) }
    private var cartContext: CartContext? = null

    init {
        orientation = VERTICAL
    }

    fun setup(cartContext: CartContext) {
        this.cartContext = cartContext
        updateInstallmentsContainer()
    }

    fun updateInstallmentsContainer() {
        val installment = cartContext?.selectedInstallment
        if (installment == null || installment.numInstallments <= 1) {
            ViewUtils.hide(installmentsContainer)
            return
        }
        installmentsContainer.setup(installment.entryText, installment.formattedInterest)
        ViewUtils.show(installmentsContainer)
    }
}
