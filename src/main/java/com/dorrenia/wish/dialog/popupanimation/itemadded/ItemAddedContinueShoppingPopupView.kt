/*
 * Draws the popup's content as a white, vertically stacked, centred layout with equal padding on
 * every side, filled from a view-binding layout that holds a title, a body, a product image and a
 * continue-shopping button. The init block inflates the binding and sets the look. setup must be
 * called afterwards to fill in the text and image and to wire the button. When tapped, the button
 * logs a click event and tells the owning fragment to close.
 */
package com.dorrenia.wish.dialog.popupanimation.itemadded

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishCartItem
import com.dorrenia.wish.databinding.ItemAddedContinueShoppingDialogPopupBinding
import com.dorrenia.wish.extensions.color
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater

class ItemAddedContinueShoppingPopupView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : LinearLayout(context, attrs, defStyle) {
    private val binding: ItemAddedContinueShoppingDialogPopupBinding

    init {
        // With attachToRoot set to true, the inflated views become children of this LinearLayout,
        // and binding keeps references to them for setup.
        binding = ItemAddedContinueShoppingDialogPopupBinding.inflate(inflater(), this, true)

        val padding = dimen(R.dimen.item_added_continue_shopping_dialog_popup_padding)

        orientation = VERTICAL
        setBackgroundColor(color(R.color.white))
        // MATCH_PARENT on both axes makes the view fill whatever parent it is added to.
        layoutParams = LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        gravity = Gravity.CENTER
        setPadding(padding, padding, padding, padding)
    }

    /**
     * The parameters carry underscores because, inside binding.apply, the plain names title and
     * body resolve to the binding's views.
     */
    fun setup(cartItem: WishCartItem, _title: String, _body: String,
              fragment: ItemAddedContinueShoppingDialogFragment<*>) {
        binding.apply {
            title.text = _title
            body.text = _body
            productImage.setImage(cartItem.image)
            // A view keeps only one click listener, so each call to setup replaces the previous
            // one.
            continueShoppingButton.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_MOBILE_FREE_GIFT_STORE_UA_FEED_MODAL_CONTINUE_SHOPPING.log()
                fragment.continueButtonClicked()
            }
        }
    }
}
