/*
 * This task builds the action-locked bottom sheet from the spec and source, then shows it.
 */
package com.dorrenia.wish.activity.subscription.billing

import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.activity.subscription.actionlocking.SubscriptionActionLockedBottomSheet

internal class SubscriptionBillingServiceFragmentShowSubscriptionActionLockDialogClosure(
    private val spec: SubscriptionActionLockDialogSpec,
    private val source: String,
) : BaseFragment.ActivityTask<SubscriptionBillingActivity> {
    override fun performTask(baseActivity: SubscriptionBillingActivity) {
        // The sheet is built only here because it needs the activity, which the task receives only
        // when it runs.
        SubscriptionActionLockedBottomSheet.create(baseActivity, spec, source).show()
    }
}
