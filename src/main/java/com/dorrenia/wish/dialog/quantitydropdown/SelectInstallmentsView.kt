/*
 * Fills the shared select-quantity sheet with installment choices. setup builds an adapter over
 * the entries with the preselected position and sets the title. When the V2 experiment is on, it
 * also shows a no-interest subtitle and a close button wired to the given listener. Taps coming
 * back from the adapter pass the position on only for eligible entries, and every tap, eligible or
 * not, logs an analytics event with the new and previous entries and the billing page that opened
 * the sheet.
 */
package com.dorrenia.wish.dialog.quantitydropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.recyclerview.adapter.InstallmentsDropdownAdapter

class SelectInstallmentsView : SelectQuantityView {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setup(
        dropdownEntries: List<InstallmentsDropdownEntry>,
        selectedPosition: Int,
        quantitySelectedListener: (Int) -> Unit,
        onCloseListener: View.OnClickListener,
        fromCreditCardView: Boolean
    ) {
        val adapter = InstallmentsDropdownAdapter(
            context,
            dropdownEntries,
            selectedPosition
        )
        binding.run {
            selectQuantityTitle.setText(R.string.select_installments)
            // When the experiment is off, subtitle and close button keep whatever visibility the
            // layout gives them, and onCloseListener is never attached.
            if (ExperimentDataCenter.getInstance().shouldShowInstallmentsV2()) {
                selectQuantityTitle.setText(R.string.select_installments)
                // Wraps the localized no-interest text in parentheses.
                selectQuantitySubtitle.setText("(" + ViewUtils.string(this@SelectInstallmentsView, R.string.no_interest) + ")")
                ViewUtils.show(selectQuantitySubtitle)
                selectQuantityCloseButton.setOnClickListener(onCloseListener)
                ViewUtils.show(selectQuantityCloseButton)
            }
            recyclerView.setLayoutManager(LinearLayoutManager(context))
            recyclerView.setAdapter(adapter)
            adapter.setItemSelectedListener(object : InstallmentsDropdownAdapter.OnItemSelectedListener {
                override fun onItemSelected(
                    position: Int,
                    item: InstallmentsDropdownEntry,
                    prevItem: InstallmentsDropdownEntry
                ) {
                    // Values are stringified, so an entry with 3 installments that isn't eligible
                    // logs "3" and "false".
                    val payload: MutableMap<String, String> = HashMap()
                    payload["numInstallments"] = item.numInstallments.toString()
                    // An ineligible pick never reaches the caller, so the chosen installment plan
                    // stays unchanged; the click is still logged below.
                    if (item.eligible) {
                        quantitySelectedListener(position)
                    }
                    payload["eligible"] = item.eligible.toString()
                    payload["prevNumInstallments"] = prevItem.numInstallments.toString()
                    payload["prevEligible"] = prevItem.eligible.toString()
                    // The flag passed through from the dropdown decides which billing page label
                    // is logged.
                    if (fromCreditCardView) {
                        payload["source"] = "credit card billing page"
                    } else {
                        payload["source"] = "cart billing page"
                    }
                    WishAnalyticsLogger.WishAnalyticsEvent.CLICK_INSTALLMENTS_DROPDOWN_ITEM.log(payload)
                }
            })
        }
    }
}
