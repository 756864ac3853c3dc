/*
 * Builds one selectable row per pickup location inside the given LinearLayout and keeps the chosen
 * location's storeId. setPickupLocations rebuilds the rows through getView. Each row writes its
 * storeId into selectedLocationId when it becomes checked, and a click first unchecks every row
 * through clearSelection.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.offlinecash

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishBluePickupLocation

class CartPaymentFormCashPickupLocationAdapter(
    private val context: Context,
    private val layout: LinearLayout
) {
    var selectedLocationId: String? = null

    private var pickupLocations: List<WishBluePickupLocation>? = null

    fun setPickupLocations(pickupLocations: List<WishBluePickupLocation>?) {
        this.pickupLocations = pickupLocations
        // Cleared before the rebuild so an old id never outlives a new list; a null or empty list
        // leaves no rows and a null id.
        selectedLocationId = null
        layout.removeAllViews()
        for (i in 0 until (pickupLocations?.size ?: 0)) {
            layout.addView(getView(i))
            // If several locations arrive marked selected, the last one's storeId wins.
            if (pickupLocations?.getOrNull(i)?.selected == true) {
                selectedLocationId = pickupLocations.getOrNull(i)?.storeId
            }
        }
    }

    fun getView(index: Int): View {
        val itemView = CartPaymentFormCashPickupLocationRowView(context)
        itemView.setOnClickListener { v ->
            val row = v as? CartPaymentFormCashPickupLocationRowView
            if (row != null) {
                // Unchecking every row first means the clicked row always sees a false-to-true
                // change, even if it was already checked, so its setter writes its storeId back.
                clearSelection()
                row.checked = true
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_PAYMENT_FORM_OFFLINE_CASH_LOCATION_RADIO.log()
            }
        }
        // Must come before setting location, because location's setter may check the row, and that
        // check reports the storeId through this adapter.
        itemView.adapter = this
        itemView.location = pickupLocations?.getOrNull(index)
        return itemView
    }

    /**
     * Unchecking rows does not clear selectedLocationId; only a later check overwrites it.
     */
    private fun clearSelection() {
        val layoutCount = layout.childCount
        for (i in 0 until layoutCount) {
            (layout.getChildAt(i) as? CartPaymentFormCashPickupLocationRowView)?.checked = false
        }
    }
}
