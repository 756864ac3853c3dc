/*
 * Dialog callback that treats any button selection as a cancel, sending both to
 * handleErrorDialogCancel on the closure's fragment.
 */
package com.dorrenia.wish.activity.subscription.billing

import android.os.Bundle

import com.dorrenia.wish.dialog.BaseDialogFragment

internal class SubscriptionBillingServiceFragmentShowErrorMessageClosure1x1(
    private val closure: SubscriptionBillingServiceFragmentShowErrorMessageClosure
) : BaseDialogFragment.BaseDialogCallback {
    override fun onSelection(dialogFragment: BaseDialogFragment<*>, index: Int, results: Bundle) {
        onCancel(dialogFragment)
    }

    override fun onCancel(dialogFragment: BaseDialogFragment<*>) {
        closure.fragment.handleErrorDialogCancel()
    }
}
