/*
 * Zero-argument callback that reloads the details fragment each time it is invoked.
 */
package com.dorrenia.wish.activity.wishsaver.details

class WishSaverSubscriptionDetailsFragmentResubscribeToSubscriptionClosure1x1(private val fragment: WishSaverSubscriptionDetailsFragment) : (() -> Unit) {
    override fun invoke() {
        fragment.reload()
    }
}
