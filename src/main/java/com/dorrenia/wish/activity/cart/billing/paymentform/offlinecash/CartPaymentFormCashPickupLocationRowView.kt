/*
 * Shows one pickup location as a row with a radio button, the store name with its distance, and
 * the first address line. Assigning location fills the texts and sets checked from the location's
 * selected flag. Checked mirrors itself onto the radio and, when turned on, reports the storeId to
 * the owning adapter.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.offlinecash

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrenia.wish.api.model.WishBluePickupLocation
import com.dorrenia.wish.databinding.CartFragmentPaymentFormCashPickupLocationRowBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.text.WishFontSpan
import com.dorrenia.wish.util.BlueUtil
import com.dorrenia.wish.util.Truss

/**
 * Defines a single store location to select when using offline cash payment mode.
 */
class CartPaymentFormCashPickupLocationRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding = CartFragmentPaymentFormCashPickupLocationRowBinding.inflate(
        ViewUtils.inflater(this),
        this,
        true
    )

    var callback: ((String) -> Unit)? = null
    var checked = false
        set(value) {
            // Acts only on a real change, so assigning the same value twice does nothing; turning
            // the row off never touches the adapter's selectedLocationId.
            if (field != value) {
                field = value
                binding.radio.isChecked = field
                if (field) {
                    adapter?.selectedLocationId = location?.storeId
                }
            }
        }
    var location: WishBluePickupLocation? = null
        set(value) {
            field = value
            // A null location is stored, but the previous texts and checked state stay in place.
            if (value != null) {
                val truss = Truss().apply {
                    pushSpan(WishFontSpan(1))
                    append(value.storeName)
                    popSpan()
                }
                binding.storeName.text = BlueUtil.appendStoreDistance(truss, value)
                binding.addressDistance.text = value.address.streetAddressLineOne
                // A missing selected flag counts as unchecked; with the adapter already assigned,
                // true here makes this storeId the selection.
                checked = value.selected ?: false
            }
        }
    var adapter: CartPaymentFormCashPickupLocationAdapter? = null
}
