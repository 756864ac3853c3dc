/*
 * Builds a closeable cart banner about installment plans. `setup` picks the banner's headline,
 * icon and condition text from `CartContext`, the caller's flags and the installments-V2
 * experiment, then passes the final condition text to `setupLearnMoreCartItemsView`. Later steps
 * override earlier ones: the default headline and condition are replaced inside the V2 branch when
 * an eligible or ineligible entry exists. Tapping close hides the view and records true under the
 * `HideInstallmentsBanner` preference key.
 */
package com.dorrenia.wish.activity.cart.billing

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.cart.CartFragment
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.databinding.BrazilInstallmentsBannerCloseableBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.payments.CartContext
import com.dorrenia.wish.util.PreferenceUtil

class InstallmentsBannerCloseableView : ConstraintLayout {
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)
    private val binding = BrazilInstallmentsBannerCloseableBinding.inflate(LayoutInflater.from(context), this, true)
    fun setup(
        cartFragment: CartFragment,
        cartContext: CartContext,
        fullCartBanner: Boolean,
        allInstallmentsUnlocked: Boolean
    ) {
        // Hides only this view instance; the preference is written alongside so the choice is
        // recorded beyond the current screen.
        binding.closeButton.setOnClickListener {
            visibility = GONE
            PreferenceUtil.setBoolean("HideInstallmentsBanner", true)
        }

        val dropdownEntries = cartContext.installmentsDropdownEntries
        if (fullCartBanner) {
            // Uses the last dropdown entry. For an empty list the index is -1, `getOrNull` returns
            // null, and no headline is set on this path.
            dropdownEntries.getOrNull(dropdownEntries.size - 1)?.let { entry ->
                binding.fullCartInstallmentsBanner.setTopLineText(
                    ViewUtils.string(
                        this,
                        R.string.installments_pay_only,
                        entry.formattedValue
                    )
                )
            }
        } else {
            binding.fullCartInstallmentsBanner.setTopLineText(ViewUtils.string(this, R.string.pay_with_installments))
        }


        // Default condition text, kept unless the V2 branch finds a next-ineligible or
        // max-eligible entry.
        var conditionString = ViewUtils.string(
            this,
            R.string.installments_condition,
            cartContext.minCartAmountForInstallmentsFormatted
        )

        // Inside V2 the icon is first chosen from `allInstallmentsUnlocked`. A next-ineligible
        // entry then takes precedence over a max-eligible one. When both are null, the headline
        // and condition from above are left as they were.
        if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
            if (allInstallmentsUnlocked) {
                binding.fullCartInstallmentsBanner.setIcon(R.drawable.installments_banner_unlock)
            } else {
                binding.fullCartInstallmentsBanner.setIcon(R.drawable.cc_circle_icon)
            }
            val nextIneligibleInstallmentEntry = cartContext.nextIneligibleInstallmentEntry
            val maxEligibleInstallmentEntry = cartContext.maxEligibleInstallmentEntry
            if (nextIneligibleInstallmentEntry != null) {
                binding.fullCartInstallmentsBanner.setTopLineText(ViewUtils.string(this, R.string.you_are_so_close))
                // Joins the add-more-to-unlock message and the plan condition with a single space.
                conditionString = ViewUtils.string(
                    this,
                    R.string.installments_add_more_to_unlock,
                    nextIneligibleInstallmentEntry.formattedUnlockValue,
                    nextIneligibleInstallmentEntry.numInstallments
                ) + " " + ViewUtils.string(this, R.string.installment_plan_condition, cartContext.minCartAmountForInstallmentsFormatted)
            } else if (maxEligibleInstallmentEntry != null) {
                binding.fullCartInstallmentsBanner.setTopLineText(ViewUtils.string(this, R.string.you_qualify_for_installments))
                conditionString = ViewUtils.string(
                    this,
                    R.string.installments_congrats, maxEligibleInstallmentEntry.formattedValue
                ) + " " + ViewUtils.string(this, R.string.installment_plan_condition, cartContext.minCartAmountForInstallmentsFormatted)
                // When everything is unlocked, this replaces the unlock icon set above with the
                // badge icon, but only in the max-eligible case.
                if (allInstallmentsUnlocked) {
                    binding.fullCartInstallmentsBanner.setIcon(R.drawable.badge_circle_icon)
                }
            }
            // Headline and condition colors are changed only in V2; outside it they keep the
            // banner's defaults.
            binding.fullCartInstallmentsBanner.apply {
                setTopLineColor(R.color.gray1)
                setConditionColor(R.color.gray1)
            }
        }

        // Runs last so that it receives whichever condition text the branches above settled on.
        binding.fullCartInstallmentsBanner.setupLearnMoreCartItemsView(
            cartFragment,
            conditionString,
            false
        )
    }
}
