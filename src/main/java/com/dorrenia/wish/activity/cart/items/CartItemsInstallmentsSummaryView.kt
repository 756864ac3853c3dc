/*
 * A horizontal-or-vertical LinearLayout that inflates one binding and shows two preformatted
 * strings, an installment value and its interest, both set by setup.
 */
package com.dorrenia.wish.activity.cart.items

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dorrenia.wish.databinding.CartItemsInstallmentsSummaryViewBinding

class CartItemsInstallmentsSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = CartItemsInstallmentsSummaryViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Both strings are shown exactly as given, so callers must do any currency or percent
     * formatting first.
     */
    fun setup(value: String, interest: String) {
        with(binding) {
            installmentsValue.text = value
            interestValue.text = interest
        }
    }
}
