/*
 * Hosts a SelectQuantityView in a bottom sheet. The chosen quantity is passed to the caller's
 * lambda and then the sheet dismisses itself. A cancel logs a cart-quantity cancel event.
 */
package com.dorrenia.wish.dialog.bottomsheet

import android.content.Context
import androidx.annotation.IntRange
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent
import com.dorrenia.wish.api.model.QuantitySelectorSpec
import com.dorrenia.wish.dialog.quantitydropdown.SelectQuantityView
import com.google.android.material.bottomsheet.BottomSheetDialog

class SelectQuantityBottomSheet private constructor(context: Context) : BottomSheetDialog(context) {
    private val view = SelectQuantityView(context)

    companion object {
        fun create(
                context: Context,
                @IntRange(from = 0) selectedQuantity: Int,
                quantitySelectorSpecs: ArrayList<QuantitySelectorSpec>?,
                quantitySelectedListener: (Int) -> Unit): SelectQuantityBottomSheet {
            return SelectQuantityBottomSheet(context).apply {
                // Selection uses dismiss(), not cancel(), so picking a quantity never logs the
                // cancel event.
                view.setup(selectedQuantity, quantitySelectorSpecs) {
                    quantitySelectedListener(it)
                    dismiss()
                }
            }
        }
    }

    init {
        setContentView(view)
        BottomSheetUtil.setDefaultPeekHeight(context, this)
    }

    /**
     * Any cancel path runs through this override, whether a back press, an outside touch or a
     * direct cancel() call, so each one logs the event once before closing.
     */
    override fun cancel() {
        WishAnalyticsEvent.CLICK_MOBILE_CART_QUANTITY_CANCEL_DROPDOWN.log()
        super.cancel()
    }
}
