package com.dorrenia.wish.dialog.addtocart

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.ui.text.ThemedTextView

/** The add-to-cart option rows (layout add_to_cart_dialog_fragment_row). */
class AddToCartAdapter {
    class ViewHolder(val root: View) : RecyclerView.ViewHolder(root) {
        val option: ThemedTextView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_option)
        val optionSubTitle: ThemedTextView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_option_subtitle)
        val rightSideInfoSection: ThemedTextView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_right_side_info)
        val fastShippingIcon: ImageView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_fast_shipping_icon)
        val pickupIcon: ImageView = root.findViewById(R.id.add_to_cart_dialog_fragment_row_pickup_icon)
    }
}
