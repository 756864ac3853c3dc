/*
 * Adapter that shows pickup locations as PickupLocationBottomSheetRowView rows with single-choice
 * selection. Clicking a row runs unSelectCallback to uncheck the previously checked row, then
 * checks itself. The row's checked setter writes its location into selectedLocation, which fires
 * showBuyButtonCallback. Replacing pickupLocations clears the selection and refreshes the list.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.dorrenia.wish.api.model.WishBluePickupLocation

class PickupLocationBottomSheetAdapter(
    private val context: Context,
    private val locationDetailsCallback: ((String) -> Unit)?,
    private val showBuyButtonCallback: () -> Unit,
) : BaseAdapter() {

    var pickupLocations: List<WishBluePickupLocation>? = null
        set(value) {
            field = value
            selectedLocation = null
            notifyDataSetChanged()
        }

    /**
     * The callback fires on every non-null assignment, including when getView rebinds an already
     * selected row.
     */
    var selectedLocation: WishBluePickupLocation? = null
        set(value) {
            field = value
            if (field != null) {
                showBuyButtonCallback()
            }
        }

    /**
     * This holds a row view, not a location, so it unchecks whichever view last displayed the
     * selection.
     */
    private var unSelectCallback: (() -> Unit)? = null

    override fun getCount(): Int = pickupLocations?.size ?: 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // The click listener, callback and adapter link are set only when a row is created;
        // recycled rows keep them.
        val rowView = convertView as? PickupLocationBottomSheetRowView
                    ?: PickupLocationBottomSheetRowView(context).apply {
                        setOnClickListener { view ->
                            (view as? PickupLocationBottomSheetRowView)?.let {
                                unSelectCallback?.invoke()
                                unSelectCallback = { it.checked = false }
                                it.checked = true
                            }
                        }
                        callback = locationDetailsCallback
                        adapter = this@PickupLocationBottomSheetAdapter
                    }

        val location = getItem(position)
        rowView.location = location
        val isSelected = location != null && location == selectedLocation
        rowView.checked = isSelected
        if (isSelected) {
            // Points the callback at the recycled view that now shows the selection.
            unSelectCallback = { rowView.checked = false }
        }

        return rowView
    }

    override fun getItem(position: Int): WishBluePickupLocation? = pickupLocations?.getOrNull(position)

    override fun getItemId(position: Int): Long = position.toLong()
}
