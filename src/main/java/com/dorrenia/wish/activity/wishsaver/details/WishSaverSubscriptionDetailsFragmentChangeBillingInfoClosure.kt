/*
 * Opens the payment-management screen with the primary-option flag set. When that screen returns
 * OK, the current subscription's billing info is updated through the service fragment, and the
 * details fragment then reloads.
 */
package com.dorrenia.wish.activity.wishsaver.details

import android.app.Activity
import android.content.Intent
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.managepayments.ManagePaymentsActivity

class WishSaverSubscriptionDetailsFragmentChangeBillingInfoClosure(private val fragment: WishSaverSubscriptionDetailsFragment) : BaseFragment.ActivityTask<WishSaverSubscriptionDetailsActivity> {
    override fun performTask(activity: WishSaverSubscriptionDetailsActivity) {
        val intent = Intent()
        intent.setClass(activity, ManagePaymentsActivity::class.java)
        intent.putExtra("ExtraSelectPrimaryOption", true)
        // The callback added here is the one matched to this launch. The result code is checked
        // only inside withServiceFragment, so a cancelled result leaves billing unchanged.
        activity.startActivityForResult(intent, activity.addResultCodeCallback { _, _, resultCode, _ ->
            fragment.withServiceFragment { _: WishSaverSubscriptionDetailsActivity, serviceFragment: WishSaverSubscriptionDetailsServiceFragment ->
                if (resultCode == Activity.RESULT_OK) {
                    // reload is passed as the update's trailing callback rather than called
                    // directly, so it runs only when the update invokes it.
                    serviceFragment.updateSubscriptionBillingInfo(fragment.currentSubscription.id) {
                        fragment.reload()
                    }
                }
            }
        })
    }

}
