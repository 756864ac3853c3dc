/*
 * Shows a SelectInstallmentsView in a bottom sheet and logs analytics events for it. These are an
 * impression when the sheet is created and a dismiss event when the user backs out. The
 * isCreditCard flag sets the "source" value on both events and is passed on to the view. Picking
 * an entry sends its quantity to the caller and closes the sheet.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.InstallmentsDropdownEntry
import com.dorrenia.wish.dialog.quantitydropdown.SelectInstallmentsView
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectInstallmentsBottomSheet private constructor(context: Context): BottomSheetDialog(context) {
    private val view = SelectInstallmentsView(context)

    companion object {
        fun create(
            context: Context,
            dropdownEntries: List<InstallmentsDropdownEntry>,
            selectedQuantity: Int,
            quantitySelectedListener: (Int) -> Unit,
            isCreditCard: Boolean
        ): SelectInstallmentsBottomSheet {
            return SelectInstallmentsBottomSheet(context).apply {
                // The same map is captured by all three log calls, so every event for this sheet
                // has the same source.
                val extraInfo = hashMapOf<String, String>()
                if (isCreditCard) {
                    extraInfo["source"] =  "credit card billing page"
                } else {
                    extraInfo["source"] =  "cart billing page"
                }
                // The cancel listener only runs on cancel(), such as a back press or outside
                // touch. A plain dismiss() does not trigger it.
                setOnCancelListener {
                    WishAnalyticsEvent.IMPRESSION_INSTALLMENTS_DROPDOWN_DISMISS.log(extraInfo)
                }
                view.setup(dropdownEntries, selectedQuantity, {
                    quantitySelectedListener(it)
                    dismiss()
                }, {
                    dismiss()
                    WishAnalyticsEvent.IMPRESSION_INSTALLMENTS_DROPDOWN_DISMISS.log(extraInfo)
                }, isCreditCard)
                // This is logged when create runs, not when the sheet is shown.
                WishAnalyticsEvent.IMPRESSION_INSTALLMENTS_DROPDOWN.log(extraInfo)
            }
        }
    }

    init {
        setContentView(view)
        BottomSheetUtil.setDefaultPeekHeight(context, this)
    }
}
