/*
 * Single shared service task that reloads the subscription whose id the details activity holds.
 */
package com.dorrenia.wish.activity.wishsaver.details

import com.dorrenia.wish.activity.BaseFragment

object WishSaverSubscriptionDetailsFragmentReloadClosure : BaseFragment.ServiceTask<WishSaverSubscriptionDetailsActivity, WishSaverSubscriptionDetailsServiceFragment> {
    override fun performTask(activity: WishSaverSubscriptionDetailsActivity, serviceFragment: WishSaverSubscriptionDetailsServiceFragment) {
        // When the activity has no subscription id, nothing is loaded and no error is raised.
        activity.subscriptionId?.let { serviceFragment.loadSubscription(it) }
    }
}
