/*
 * Shows a sweepstakes offer banner in the cart. It inflates its layout into itself and copies four
 * text values from a SweepstakesSpec when setup is called.
 */
package com.dorrenia.wish.activity.cart.offer

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.wish.api.model.SweepstakesSpec
import com.dorrenia.wish.databinding.CartFragmentCartItemsSweepstakesBannerViewBinding
import com.dorrenia.wish.extensions.inflater

class SweepstakesBannerView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CartFragmentCartItemsSweepstakesBannerViewBinding.inflate(inflater(), this, true)

    /**
     * These constructors let code and XML inflation create the view, defaulting attrs to null and
     * the style to 0.
     */
    constructor(context: Context): this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)

    /**
     * Each call overwrites all four text fields and keeps no other state. Calling it again with a
     * new spec fully replaces the shown values.
     */
    fun setup(sweepstakesSpec: SweepstakesSpec) {
        binding.title.text = sweepstakesSpec.title
        binding.subtitle.text = sweepstakesSpec.subtitle
        binding.amount.text = sweepstakesSpec.amount
        binding.wishCashBlueBoxPrizeType.text = sweepstakesSpec.prizeType
    }
}
