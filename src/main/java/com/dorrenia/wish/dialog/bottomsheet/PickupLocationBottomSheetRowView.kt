/*
 * A list row showing one pickup location with a radio button. Setting location fills the store
 * name, the address with distance, the hours and the inventory. It also makes the info button log
 * a click and pass the storeId to callback. Setting checked to true pushes this row's location
 * into the adapter's selectedLocation; setting it to false leaves that selection unchanged.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.databinding.PickupLocationBottomSheetRowViewBinding
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.setTextOrHide
import com.dorrenia.wish.util.BlueUtil

class PickupLocationBottomSheetRowView(
    context: Context, attributeSet: AttributeSet? = null, defStyle: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyle) {

    var adapter: PickupLocationBottomSheetAdapter? = null
    var callback: ((String) -> Unit)? = null

    /**
     * Inflated into this view with attach set to true, so the layout's views become its children.
     */
    val binding = PickupLocationBottomSheetRowViewBinding.inflate(inflater(), this, true)

    /**
     * A null value leaves the previous texts and the info listener as they were.
     */
    var location: WishBluePickupLocation? = null
        set(value) {
            field = value
            value?.let {
                binding.storeName.text = it.storeName
                binding.addressDistance.text = BlueUtil.appendStoreDistance(it.address.streetAddressLineOne, it)
                binding.hours.text = it.storeHoursSummary
                binding.inventory.setTextOrHide(it.inventory)
                binding.info.apply {
                    setOnClickListener { _ ->
                        WishAnalyticsEvent.CLICK_DETAILS_PICKUP_NOW_SHEET_STORE_INFO.log()
                        // `it` is the location bound when the listener was set. Rebinding replaces
                        // the listener, so clicks report the current store.
                        callback?.invoke(it.storeId)
                    }
                }
            }
        }

    var checked: Boolean = false
        set(value) {
            field = value
            binding.radio.isChecked = value
            if (checked) {
                // When getView restores the check state, this reassigns the same location, which
                // triggers the adapter's setter again.
                adapter?.selectedLocation = location
            }
        }

}
