/*
 * Shows the cart's promo-code row: a non-editable input that opens the apply-promo dialog, an
 * apply button, and a message line. Every action goes through the cart fragment's service
 * fragment. setup must run first, because it stores the fragment and only then attaches the
 * listeners in init. updatePromoCodeMessage can be called later to show or clear the result text.
 */
package com.dorrenia.wish.activity.cart.items

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.databinding.CartFragmentCartItemsPromoCodeBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextOrHide

class CartItemsPromoCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = CartFragmentCartItemsPromoCodeBinding.inflate(
        inflater(),
        this,
        true
    )

    /**
     * Stays unset until setup runs; until then no listeners are attached, so no click path can
     * reach it early.
     */
    private lateinit var cartFragment: CartFragment

    fun setup(fragment: CartFragment) {
        this.cartFragment = fragment

        init()
    }

    private fun init() = with(binding) {
        promoCodeInput.apply {
            // Turning off focus keeps the keyboard from opening, so a tap only fires the click
            // listener that launches the dialog.
            setFocusable(false)

            // The gift-card hint replaces the layout's default only when the experiment allows
            // gift cards, and the check runs once per setup call.
            if (ExperimentDataCenter.getInstance().canUseGiftCards()) {
                setHint(R.string.enter_promo_code_gift_card)
            }

            setOnClickListener {
                withCartServiceFragment { fragment -> fragment.showApplyPromoDialog() }
            }
            setLongClickable(false)
        }

        with(promoCodeApplyButton) {
            // Returning false leaves the event unconsumed, so the click listener below still
            // fires. Only the text colour swaps: white while pressed, primary again on release or
            // cancel.
            setOnTouchListener { _, motionEvent ->
                when (motionEvent.action) {
                    MotionEvent.ACTION_DOWN ->
                        setTextColor(color(R.color.white))
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL ->
                        setTextColor(color(R.color.main_primary))
                }

                false
            }
        }
        promoCodeApplyButton.setOnClickListener {
            // A null text becomes "", and the isNotEmpty check then skips any service call for
            // empty input.
            val text = promoCodeInput.text?.toString() ?: ""
            if (text.isNotEmpty()) {
                withCartServiceFragment {
                    it.applyPromoCodeService(text)
                }
            }
        }
    }

    fun updatePromoCodeMessage(promo: String?) {
        // A null promo is passed straight to setTextOrHide.
        binding.promoCodeMessage.setTextOrHide(promo)
    }

    /**
     * An adapter that drops the activity argument of withServiceFragment, so callbacks in this
     * class only see the CartServiceFragment.
     */
    private fun withCartServiceFragment(
        callback: (CartServiceFragment) -> Unit
    ) = cartFragment.withServiceFragment { _: BaseActivity, serviceFragment: CartServiceFragment ->
        callback(serviceFragment)
    }
}
