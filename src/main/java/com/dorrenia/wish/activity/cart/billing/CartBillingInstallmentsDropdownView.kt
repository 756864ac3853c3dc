/*
 * Shows the cart's installment-plan selector in one of two states: enabled, with a "pay as many"
 * line and a tappable learn-more link, or greyed out with the minimum cart amount needed. setup
 * must be called first. It reads entries, the current selection and thresholds from CartContext,
 * wires the dropdown's selection callback and picks the enabled or disabled path. Choosing an
 * entry writes its index back into CartContext, refreshes the dropdown and asks the footer to
 * update its installments container.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.items.CartItemsFooterView
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry
import com.dorrenia.wish.databinding.CartItemsHeaderInstallmentsContainerBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.drawable
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.payments.CartContext

class CartBillingInstallmentsDropdownView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = CartItemsHeaderInstallmentsContainerBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var dropdownEntries: List<InstallmentsDropdownEntry>
    /**
     * Read-only from outside. It reflects the last path setup took: false after
     * enableInstallments, true after disableInstallments.
     */
    var isDisabled: Boolean = false
        private set

    fun setup(
        cartContext: CartContext,
        cartFragment: CartFragment,
        totalCartAmount: Double,
        footer: CartItemsFooterView
    ) {
        // This field is lateinit and is only assigned here, so setup must run before
        // dropdownEntries is read.
        dropdownEntries = cartContext.installmentsDropdownEntries
        val minCartAmount = cartContext.minCartAmountForInstallmentsFormatted
        // The callback stores the picked index in cartContext before calling updateInstallments.
        // updateInstallments then reads selectedInstallment back from that same context, so this
        // order matters.
        binding.installmentsDropdown.setupForInstallments(dropdownEntries, false, { idx: Int ->
            cartContext.selectedInstallmentIndex = idx
            updateInstallments(cartContext, footer)
        })
        // Shows the preselected entry, if there is one, before the user makes any choice.
        cartContext.selectedInstallment?.let {
            binding.installmentsDropdown.updateDropdown(
                    it.entryText,
                    it.numInstallments,
                    cartContext.selectedInstallmentIndex)
        }
        val maxEntry = cartContext.maxInstallmentEntry


        // Enabling needs at least two entries and a non-null max entry. One entry, no entries or a
        // null max entry all take the greyed-out path; for example, a single entry shows the
        // minimum-amount message.
        when { (dropdownEntries.isNotEmpty()) && (dropdownEntries.size > 1) && (maxEntry != null) ->
            enableInstallments(string(R.string.installments_pay_as_many, maxEntry.numInstallments),
                    cartFragment, cartContext)
            else -> disableInstallments(minCartAmount, cartFragment)
        }
    }

    private fun enableInstallments(entryText: String, cartFragment: CartFragment, cartContext: CartContext) {
        var payAsLowText = entryText
        binding.payAsLow.show()
        binding.installmentsSubtext.hide()
        binding.installmentsDropdown.setTextColor(R.color.text_primary)
        binding.installmentsDropdown.enableDropdownIcon()
        // With the V2 experiment the default text is replaced. An entry not yet reached takes
        // priority, prompting how much more to add and how many installments it unlocks. Otherwise
        // the top eligible entry gives a no-interest line. If neither exists, the passed text is
        // kept.
        if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
            val nextIneligibleEntry = cartContext.nextIneligibleInstallmentEntry
            val maxEligibleEntry = cartContext.maxEligibleInstallmentEntry
            val unlockIconDrawable: Drawable? = when {
                (nextIneligibleEntry != null) -> {
                    payAsLowText = string(
                            R.string.installments_add_more_to_unlock,
                            nextIneligibleEntry.formattedUnlockValue,
                            nextIneligibleEntry.numInstallments)
                    drawable(R.drawable.unlock_yellow)
                }
                (maxEligibleEntry != null) -> {
                    payAsLowText = string(R.string.installments_no_interest, maxEligibleEntry.numInstallments)
                    drawable(R.drawable.badge_only_icon)
                }
                else -> null
            }
            // The icon and a left gap before the text are added only when one of the two cases
            // above produced an icon.
            unlockIconDrawable?.let {
                binding.installmentsLogo.setImageDrawable(it)
                binding.installmentsLogo.show()
                (binding.payAsLow.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = dimen(R.dimen.four_padding)
            }
        } else {
            // Without V2 the logo is hidden and the margin is reset to 0.
            binding.installmentsLogo.hide()
            (binding.payAsLow.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin = 0
        }

        val spannableStringBuilder = SpannableStringBuilder(payAsLowText)
        // The leading space separates the link from the main text.
        val learnMoreSpan = " " + string(R.string.learn_more)
        spannableStringBuilder.append(learnMoreSpan)
        // The span starts one character after learnMoreSpan begins, so it covers the learn-more
        // words but not the space. With an 8-character main text and a 10-character label, the
        // builder is 19 long and the span runs from 9 to 19.
        spannableStringBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                cartFragment.withServiceFragment(InstallmentsLearnMoreTask)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = color(R.color.main_primary)
                ds.isUnderlineText = false
            }
        }, spannableStringBuilder.length - learnMoreSpan.length + 1, spannableStringBuilder.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.payAsLow.text = spannableStringBuilder
        // LinkMovementMethod lets taps on the ClickableSpan reach onClick.
        binding.payAsLow.movementMethod = LinkMovementMethod.getInstance()
        isDisabled = false
    }

    private fun disableInstallments(minCartAmount: String, cartFragment: CartFragment) {
        // The message string differs by experiment, but both versions take the formatted minimum
        // cart amount.
        val resId =if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
            R.string.installment_plan_condition_grayed_out
        } else {
            R.string.installments_condition_grayed_out
        }
        binding.installmentsDropdown.setTextColor(R.color.gray3_disabled)
        binding.installmentsSubtext.text = string(resId, minCartAmount)
        binding.installmentsDropdown.disableClickListener()
        binding.installmentsSubtext.show()
        binding.payAsLow.hide()
        binding.installmentsDropdown.disableDropdownIcon()
        binding.installmentsDropdown.setupErrorMessage(cartFragment)
        isDisabled = true
    }

    /**
     * Called only from the dropdown callback. It redraws the chosen entry and then has the footer
     * refresh.
     */
    private fun updateInstallments(cartContext: CartContext, footer: CartItemsFooterView) {
        cartContext.selectedInstallment?.let {
            binding.installmentsDropdown.updateDropdown(
                    it.entryText,
                    it.numInstallments,
                    cartContext.selectedInstallmentIndex)
        }
        footer.updateInstallmentsContainer()
    }
}
