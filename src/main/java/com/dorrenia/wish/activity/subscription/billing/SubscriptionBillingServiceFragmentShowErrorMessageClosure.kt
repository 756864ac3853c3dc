/*
 * Shows an error dialog on the billing activity when run. A null or empty message falls back to
 * the general error string. The dialog starts together with a follow-up task that is built from
 * this closure.
 */
package com.dorrenia.wish.activity.subscription.billing

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.dialog.multibutton.MultiButtonDialogFragment

internal class SubscriptionBillingServiceFragmentShowErrorMessageClosure(
    internal val fragment: SubscriptionBillingServiceFragment,
    private val errorMessage: String?,
) : BaseFragment.ActivityTask<SubscriptionBillingActivity> {
    override fun performTask(baseActivity: SubscriptionBillingActivity) {
        val dialogContent = if (errorMessage.isNullOrEmpty()) {
            fragment.getString(R.string.general_error)
        } else {
            errorMessage
        }
        val dialog = MultiButtonDialogFragment.createMultiButtonErrorDialog(dialogContent)
        // The closure passes itself along so the follow-up task can reach its fields.
        baseActivity.startDialog(dialog, SubscriptionBillingServiceFragmentShowErrorMessageClosure1x1(this))
    }
}
