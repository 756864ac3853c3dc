/*
 * Shows an order-placed dialog for offline cash payments, with its title, body and button text
 * taken from a parcelable stored in the fragment's arguments. newInstance puts the content into
 * the argument bundle, and getContentView reads it back when the view is built. The fragment must
 * therefore be created through newInstance for the texts and click handling to appear. The main
 * button and the close button both only dismiss the dialog.
 */
package com.dorrenia.wish.payments.checkout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.OfflineCashPaymentDialogContent
import com.dorrenia.wish.databinding.OfflineCashOrderPlacedDialogBinding
import com.dorrenia.wish.dialog.BaseDialogFragment

class OfflineCashOrderConfirmationDialog<OrderConfirmedActivity : BaseActivity> :
    BaseDialogFragment<OrderConfirmedActivity>() {
    /**
     * This override only calls the base class and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated without attaching it to the container, and the root is returned
        // to the base fragment.
        val binding = OfflineCashOrderPlacedDialogBinding.inflate(
            LayoutInflater.from(context), container, false
        )
        val bundle = arguments
        // If the arguments are null, or they hold no content under the key, the layout is returned
        // with its default texts and with no click listeners, so neither button dismisses the
        // dialog.
        if (bundle != null) {
            val offlineCashPaymentDialogContent =
                bundle.getParcelable<OfflineCashPaymentDialogContent>(EXTRA_DIALOG_CONTENT)
            if (offlineCashPaymentDialogContent != null) {
                binding.cashPaymentDialogBody.text = offlineCashPaymentDialogContent.body
                binding.cashPaymentDialogTitle.text = offlineCashPaymentDialogContent.title
                binding.cashPaymentDialogButton.text = offlineCashPaymentDialogContent.button
                binding.cashPaymentDialogButton.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        dismiss()
                    }
                })
                binding.cashPaymentDialogCloseButton.setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(v: View) {
                        dismiss()
                    }
                })
            }
        }
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(dialogContent: OfflineCashPaymentDialogContent): OfflineCashOrderConfirmationDialog<com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedActivity> {
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_DIALOG_CONTENT, dialogContent)
            val df = OfflineCashOrderConfirmationDialog<com.dorrenia.wish.activity.orderconfirmed.OrderConfirmedActivity>()
            df.arguments = bundle
            return df
        }

        /**
         * newInstance writes the content under this key and getContentView reads it back, so both
         * sides must use the same value.
         */
        private const val EXTRA_DIALOG_CONTENT = "dialog_content"
    }
}
