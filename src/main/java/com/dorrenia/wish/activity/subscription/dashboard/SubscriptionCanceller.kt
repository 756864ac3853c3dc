/*
 * The cancel sheet calls this callback on submit, and the reason may be null.
 */
package com.dorrenia.wish.activity.subscription.dashboard

interface SubscriptionCanceller {
    fun cancelSubscription(reason: String?)
}
