/*
 * Renders one bank account as a recycler row showing the account name and last four digits, with
 * optional selection and delete controls. The owner sets the four flags before binding, and
 * onBindViewHolder reads them to choose the background, check mark, delete button and bottom
 * divider. Taps go to the callback with this snippet itself, so the receiver can read achInfo from
 * the item.
 */
package com.dorrenia.wish.activity.cart.billing.paymentform.achbanktransfer

import android.view.View
import androidx.core.content.ContextCompat

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishBraintreeAchInfo
import com.dorrenia.wish.databinding.AchManagePaymentsCellBinding
import com.dorrenia.wish.extensions.ViewUtils
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.Snippet
import com.dorrenia.wish.ui.recyclerview.adapter.ViewHolderCreator

class AchPaymentFormManagePaymentCellSnippet(val achInfo: WishBraintreeAchInfo, private val callback: AchManagePaymentCellItemModelCallback) : Snippet<BindingHolder<AchManagePaymentsCellBinding>> {

    /**
     * isSelected only takes effect when selectable is true.
     */
    var isSelected = false
    var selectable = false
    /**
     * Binding a selected row also sets this to true, and nothing in this class sets it back to
     * false.
     */
    var hideBottomBorder = false
    var showDeleteButton = false

    override fun getLayoutResId(): Int {
        return R.layout.ach_manage_payments_cell
    }

    override fun getViewHolderCreator(): ViewHolderCreator<BindingHolder<AchManagePaymentsCellBinding>> {
        return ViewHolderCreator { view: View -> BindingHolder<AchManagePaymentsCellBinding>(view) }
    }

    override fun onBindViewHolder(viewHolder: BindingHolder<AchManagePaymentsCellBinding>) {
        val context = viewHolder.itemView.context
        val binding = viewHolder.binding
        binding.bankName.text = achInfo.accountName
        binding.lastFourDigits.text = context.getString(R.string.card_ending_in, achInfo.last4Digits)
        // Non-selectable rows get no click listener, leave the check mark's visibility as it was,
        // and always get a white background.
        if (selectable) {
            ViewUtils.visibleIf(binding.selectedCheck, isSelected)
            val clickListener = createSelectClickListener()
            binding.root.setOnClickListener(clickListener)
            if (isSelected) {
                // A selected row draws its own border, so the divider below it is hidden. This is
                // set before the divider check at the end of the method.
                hideBottomBorder = true
                binding.root.setBackgroundResource(R.drawable.ach_selected_payment_method_border)
            } else {
                binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            }
        } else {
            binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        ViewUtils.visibleIf(binding.managePaymentDelete, showDeleteButton)
        // The listener is attached only while the button shows. For example, with showDeleteButton
        // false, managePaymentDelete is hidden and no new listener is set on the reused view.
        if (showDeleteButton) {
            binding.managePaymentDelete.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    setOnDeleteClicked()
                }
            })
        }
        ViewUtils.visibleIf(binding.botDivider, !hideBottomBorder)
    }

    private fun setOnDeleteClicked() {
        callback.onDeleteClicked(this)
    }

    override fun onViewRecycled(viewHolder: BindingHolder<AchManagePaymentsCellBinding>) {}
    private fun createSelectClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View?) {
                callback.onSelected(this@AchPaymentFormManagePaymentCellSnippet)
            }
        }
    }

    /**
     * onSelected fires when a selectable row is tapped, and onDeleteClicked fires from the row's
     * delete button.
     */
    interface AchManagePaymentCellItemModelCallback {
        abstract fun onDeleteClicked(item: AchPaymentFormManagePaymentCellSnippet)
        abstract fun onSelected(item: AchPaymentFormManagePaymentCellSnippet)
    }

}
