/*
 * Makes the shared dropdown row act as an installments picker. setupForInstallments widens the row
 * to its parent's width and makes a tap open a bottom sheet built from the entries, the stored
 * selected index, the callback and the credit-card flag. updateDropdown records the shown text,
 * installment count and index between taps. setupErrorMessage and disableClickListener replace
 * that tap handler, and the two icon methods only tint the arrow.
 */
package com.dorrenia.wish.dialog.quantitydropdown

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.activity.cart.CartServiceFragment
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry
import com.dorrenia.wish.dialog.bottomsheet.SelectInstallmentsBottomSheet

class InstallmentsDropdownView : QuantityDropdownView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    var numInstallments: Int = 1
    /**
     * Read inside the click lambda at tap time, not when setupForInstallments runs, so a later
     * updateDropdown changes which entry the next sheet opens on.
     */
    var selectedInstallmentIndex: Int = 0

    fun setupForInstallments(
        dropdownEntries: List<InstallmentsDropdownEntry>,
        fromCreditCardView: Boolean,
        quantitySelectedListener: (Int) -> Unit
    ) {
        // Assigning the edited params back, rather than only mutating width, makes the view
        // request a new layout with the full width.
        binding.quantityDropdownConstraintLayout.layoutParams =
            binding.quantityDropdownConstraintLayout.layoutParams?.also { layoutParams ->
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
        // Each call replaces any earlier handler, including the one from setupErrorMessage, and a
        // fresh sheet is created on every tap.
        binding.quantityDropdownConstraintLayout.setOnClickListener {
            val dialog = SelectInstallmentsBottomSheet.create(
                context,
                dropdownEntries,
                selectedInstallmentIndex,
                quantitySelectedListener,
                fromCreditCardView
            )
            dialog.show()
        }
    }

    fun updateDropdown(displayText: String, numInstallments: Int, selectedInstallmentIndex: Int) {
        binding.cartFragmentQuantityDropdownText.text = displayText
        this.numInstallments = numInstallments
        this.selectedInstallmentIndex = selectedInstallmentIndex
    }

    fun setTextColor(resId: Int) {
        if (binding.cartFragmentQuantityDropdownText != null) {
            binding.cartFragmentQuantityDropdownText
                .setTextColor(ContextCompat.getColor(context, resId))
        }
    }

    fun disableClickListener() {
        binding.quantityDropdownConstraintLayout.setOnClickListener(null)
    }

    fun setupErrorMessage(cartFragment: CartFragment) {
        // Swaps the picker for a popup: a tap now asks the cart's service fragment to show the
        // installments conditions instead of opening the sheet.
        binding.quantityDropdownConstraintLayout.setOnClickListener {
            cartFragment.withServiceFragment(
                BaseFragment.ServiceTask<BaseActivity, CartServiceFragment> { _, serviceFragment ->
                    serviceFragment.showInstallmentsConditionsPopup()
                }
            )
        }
    }

    fun disableDropdownIcon() {
        // Changes only the icon tint; taps still work unless disableClickListener is also called.
        binding.cartFragmentQuantityDropdownIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.gray5
            )
        )
    }

    fun enableDropdownIcon() {
        binding.cartFragmentQuantityDropdownIcon.setColorFilter(
            ContextCompat.getColor(
                context,
                R.color.text_primary
            )
        )
    }
}
