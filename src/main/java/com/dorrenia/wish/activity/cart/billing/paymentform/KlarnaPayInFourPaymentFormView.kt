package com.dorrenia.wish.activity.cart.billing.paymentform

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.activity.cart.billing.CartBaseBillingOptionSelectorView
import com.dorrenia.wish.api.model.KlarnaPayInFourLearnMoreInfo
import com.dorrenia.wish.databinding.CartFragmentPaymentFormPayInFourBinding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.string

class KlarnaPayInFourPaymentFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : PaymentFormView(context, attrs, defStyleAttr) {
    private val binding = CartFragmentPaymentFormPayInFourBinding.inflate(inflater(), this, true)
    var cartFragment: CartFragment? = null

    override fun initializeUi() {
        binding.klarnaTitleText.text = string(R.string.pay_in_four_description)
        binding.currentCartTotalText.text = string(R.string.current_cart_total)
        binding.useThisPaymentButton.text = string(R.string.use_this_payment_method)
    }

    override fun prepareToShow(shownContext: PaymentFormShownContext?) {
        val cart = uiConnector?.cartContext?.cart ?: return
        binding.currentCartTotalValue.text = cart.total.toFormattedString()
        binding.paymentSchedule.setup(cart.payInFourSchedule)
        binding.klarnaConditions.text =
            string(R.string.pay_in_four_conditions, cart.minCartAmountForPayInFourFormatted)
        binding.useThisPaymentButton.isEnabled = cart.payInFourSchedule.isNotEmpty()
        cartFragment?.withServiceFragment { _: CartActivity, serviceFragment: CartServiceFragment -> serviceFragment.getPayInFourLearnMoreDialog(false) }
    }

    /** Shows how pay in 4 works, from its learn-more info. */
    fun handleLearnMoreLoaded(info: KlarnaPayInFourLearnMoreInfo) {
        binding.bodyInfo.removeAllViews()
        binding.bodyInfo.setBodyText(info.body)
    }

    override fun hasCustomNextButton() = true

    override fun setCustomNextButtonListener(listener: View.OnClickListener?) {
        binding.useThisPaymentButton.setOnClickListener { view ->
            listener?.onClick(view)
            uiConnector?.showItemsView()
        }
    }

    override fun getPaymentModeName(): String =
        CartBaseBillingOptionSelectorView.CartBillingSection.KLARNA_PAY_IN_FOUR.name
}
