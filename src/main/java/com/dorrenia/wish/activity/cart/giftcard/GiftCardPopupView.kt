/*
 * Builds the gift card popup content. The constructor fills both email labels and shows or hides
 * the forward text box once, and the two setters attach caller-supplied click actions to the
 * buttons.
 */
package com.dorrenia.wish.activity.cart.giftcard

import android.content.Context
import android.view.View
import android.widget.LinearLayout

import com.dorrenia.wish.databinding.GiftCardPopupViewBinding
import com.dorrenia.wish.extensions.ViewUtils

class GiftCardPopupView(
    context: Context,
    senderEmail: String?,
    recipientEmail: String?,
    showForwardTextBox: Boolean
) : LinearLayout(context) {
    private val binding = GiftCardPopupViewBinding.inflate(ViewUtils.inflater(this), this, true)

    init {
        binding.giftCardPopupViewSenderEmail.text = senderEmail
        binding.giftCardPopupViewRecipientEmail.text = recipientEmail
        // GONE, unlike INVISIBLE, also removes the box's space from the layout.
        binding.giftCardPopupViewForwardTextBox.visibility =
            if (showForwardTextBox) View.VISIBLE else View.GONE
    }

    /**
     * Each call replaces any earlier listener on the button.
     */
    fun setOnContinueShoppingButtonClick(onClick: () -> Unit) {
        binding.giftCardPopupViewContinueShoppingButton.setOnClickListener { onClick() }
    }

    fun setOnOrderDetailsButtonClick(onClick: () -> Unit) {
        binding.giftCardPopupViewOrderDetailsButton.setOnClickListener { onClick() }
    }
}
