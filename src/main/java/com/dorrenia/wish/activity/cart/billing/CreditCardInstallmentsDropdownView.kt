/*
 * Sets up an installments picker for the cart's billing section. The dropdown's entries and
 * current selection come from `CartContext`, and each pick the user makes is written back to that
 * same `CartContext` before the label is redrawn. Below the dropdown sits the caller's "as low as"
 * text, followed by a tappable learn-more link that opens a bottom sheet, with an optional logo to
 * its left. `setup` must run before anything reads the dropdown's installment count or text.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.annotation.DrawableRes

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry
import com.dorrenia.wish.databinding.CreditCardInstallmentsDropdownContainerBinding
import com.dorrenia.wish.dialog.bottomsheet.InstallmentsLearnMoreBottomSheet
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.payments.CartContext

class CreditCardInstallmentsDropdownView : LinearLayout {
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    private val binding = CreditCardInstallmentsDropdownContainerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Assigned only in `setup`, so reading it before `setup` has run would throw for an
     * uninitialized lateinit property.
     */
    private lateinit var dropdownEntries: List<InstallmentsDropdownEntry>
    fun getNumInstallments() = binding.installmentsDropdown.numInstallments
    fun getDisplayText() = binding.installmentsDropdown.getText()

    fun setup(cartContext: CartContext, asLowAsText: String, @DrawableRes logo: Int?) {
        dropdownEntries = cartContext.installmentsDropdownEntries
        // The callback stores the picked index in `cartContext` and then redraws the label from
        // `cartContext.selectedInstallment`, which means the label always shows what `CartContext`
        // resolves for that index.
        binding.installmentsDropdown.setupForInstallments(dropdownEntries, true) {
            cartContext.selectedInstallmentIndex = it
            updateInstallments(cartContext)
        }
        // When `cartContext` already holds a selection, the dropdown opens showing it; when it is
        // null, the dropdown keeps whatever `setupForInstallments` displayed.
        cartContext.selectedInstallment?.let {
            binding.installmentsDropdown.updateDropdown(
                it.entryText,
                it.numInstallments,
                cartContext.selectedInstallmentIndex)
        }
        val installmentsString = SpannableStringBuilder(asLowAsText)
        // The leading space separates the link from the caller's text and is deliberately left out
        // of the clickable range.
        val learnMoreString = " " + ViewUtils.string(this, R.string.learn_more)
        installmentsString.append(learnMoreString)
        // The span starts one character after where `learnMoreString` begins, which skips the
        // space. For example, with 10 characters of caller text and an 11-character
        // `learnMoreString`, the total length is 21 and the span covers 11 to 21.
        installmentsString.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                InstallmentsLearnMoreBottomSheet(context).showDialog()
            }
            // Draws the link in the `main_primary` color with no underline, overriding the span's
            // default link styling.
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = ViewUtils.color(this@CreditCardInstallmentsDropdownView, R.color.main_primary)
                textPaint.isUnderlineText = false
            }
        }, installmentsString.length - learnMoreString.length + 1, installmentsString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.installmentsPayAsLow.text = installmentsString
        // Without `LinkMovementMethod` the `TextView` would not route taps to the `ClickableSpan`,
        // and the link would do nothing.
        binding.installmentsPayAsLow.movementMethod = LinkMovementMethod.getInstance()

        if (logo != null) {
            binding.installmentsLogo.setImageDrawable(ViewUtils.drawable(this, logo))
            ViewUtils.show(binding.installmentsLogo)
            (binding.installmentsPayAsLow.layoutParams as? MarginLayoutParams)?.apply {
                leftMargin = ViewUtils.dimen(this@CreditCardInstallmentsDropdownView, R.dimen.four_padding)
            }
        } else {
            // The margin is reset to 0 here so that calling `setup` again without a logo removes
            // the spacing left by an earlier call that had one.
            ViewUtils.hide(binding.installmentsLogo)
            (binding.installmentsPayAsLow.layoutParams as? MarginLayoutParams)?.apply {
                leftMargin = 0
            }
        }
    }

    /**
     * Only updates the label; does nothing when `cartContext` resolves no selected installment.
     */
    private fun updateInstallments(cartContext: CartContext) {
        cartContext.selectedInstallment?.let { installment ->
            binding.installmentsDropdown.updateDropdown(
                installment.entryText,
                installment.numInstallments,
                cartContext.selectedInstallmentIndex)
        }
    }
}
