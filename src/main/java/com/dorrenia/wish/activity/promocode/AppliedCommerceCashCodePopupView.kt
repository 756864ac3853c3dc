/*
 * Inflates the popup layout into this LinearLayout and sets its message and subtitle once, during
 * construction. Setters let the owner attach click callbacks to the shop-now and view-balance
 * buttons afterwards.
 */
package com.dorrenia.wish.activity.promocode

import android.content.Context
import android.text.TextUtils
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.AppliedCommerceCashCodePopupViewBinding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.string

class AppliedCommerceCashCodePopupView(
    context: Context,
    message: String?,
    subtitle: String?
) : LinearLayout(context) {
    /**
     * With attachToRoot true, the inflated layout is added as a child of this view as soon as the
     * view is built.
     */
    private val binding: AppliedCommerceCashCodePopupViewBinding =
        AppliedCommerceCashCodePopupViewBinding.inflate(
            inflater(),
            this, /* attachToRoot = */
            true
        )

    /**
     * TextUtils.isEmpty is true for both null and "", so either one falls back to a string
     * resource. The subtitle default is formatted with WishApplication.getName().
     */
    init {
        if (!TextUtils.isEmpty(message)) {
            binding.appliedCommerceCashCodePopupMessage.text = message
        } else {
            binding.appliedCommerceCashCodePopupMessage.text = string(R.string.funds_applied)
        }
        if (!TextUtils.isEmpty(subtitle)) {
            binding.appliedCommerceCashCodePopupSubtitle.text = subtitle
        } else {
            binding.appliedCommerceCashCodePopupSubtitle.text =
                string(R.string.balance_available_in_cash, WishApplication.getName())
        }
    }

    /**
     * Each call replaces any earlier listener on the button. The callback then runs on every
     * click.
     */
    fun setOnShopNowButtonClick(onClick: () -> Unit) {
        binding.appliedCommerceCashCodePopupShopNowButton.setOnClickListener { onClick() }
    }

    fun setOnViewBalanceButtonClick(onClick: () -> Unit) {
        binding.appliedCommerceCashCodePopupViewBalanceButton.setOnClickListener { onClick() }
    }
}
