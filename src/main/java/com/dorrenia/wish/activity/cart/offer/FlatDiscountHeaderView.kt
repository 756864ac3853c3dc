/*
 * Builds the cart's promotion banners for a flat discount tied to one payment method. The host
 * gets a subclass from the factory by name, passes its CartFragment to setup, then calls update
 * with a FlatDiscountSpec. Subclasses fill the shared layout and set the claim button's state.
 * Claims are sent through the fragment's service fragment, which receives the spec stored by the
 * last update.
 */
package com.dorrenia.wish.activity.cart.offer

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartActivity
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.api.model.FlatDiscountSpec
import com.dorrenia.wish.databinding.CartFragmentCartItemsFlatDiscountViewBinding

abstract class FlatDiscountHeaderView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout's children become children of this view. It
     * is protected so subclasses can fill the title, description and claim button.
     */
    protected var binding = CartFragmentCartItemsFlatDiscountViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until setup runs. Subclass update and click handlers dereference it with !!, so
     * setup must come first.
     */
    protected var cartFragment: CartFragment? = null
    /**
     * Set by a subclass's update. Service tasks read it only when they run and do nothing while it
     * is null.
     */
    protected var flatDiscountSpec: FlatDiscountSpec? = null

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundResource(R.color.light_divider)
    }

    fun setup(fragment: CartFragment) {
        this.cartFragment = fragment
    }

    /**
     * Passing true disables the button and shows the "claimed" text. Passing false enables it and
     * shows "claim".
     */
    fun updateFlatDiscountClaimButton(claimed: Boolean) {
        binding.flatDiscountClaimButton.isClickable = !claimed
        binding.flatDiscountClaimButton.isEnabled = !claimed
        val buttonTextId: Int = if (claimed) R.string.claimed else R.string.claim
        binding.flatDiscountClaimButton.setText(buttonTextId)
    }

    /**
     * Does nothing if setup has not run. The spec is read inside the task, so the value current
     * when the task performs is used.
     */
    protected fun applyPromoForFlatDiscount() {
        cartFragment?.withServiceFragment(object: BaseFragment.ServiceTask<CartActivity, CartServiceFragment> {
            override fun performTask(baseActivity: CartActivity, serviceFragment: CartServiceFragment) {
                val curFlatDiscountSpec = flatDiscountSpec ?: return
                serviceFragment.applyPromoForFlatDiscount(curFlatDiscountSpec)
            }
        })
    }

    companion object {
        private var GOOGLE_PAY = "GOOGLE_PAY"
        private var PAYPAL = "PAYPAL"

        @JvmStatic
        fun getFlatDiscountHeaderView(name: String, context: Context): FlatDiscountHeaderView? {
            return when (name) {
                GOOGLE_PAY -> GooglePayFlatDiscountHeaderView(context)
                PAYPAL -> PayPalFlatDiscountHeaderView(context)
                else -> null
            }
        }
    }

    /**
     * Implementations store the spec, fill the text, set the button state and its listener.
     */
    abstract fun update(curFlatDiscountSpec: FlatDiscountSpec)
}
