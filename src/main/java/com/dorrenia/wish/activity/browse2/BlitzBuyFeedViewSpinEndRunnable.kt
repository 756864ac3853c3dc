/*
 * After the post-spin delay, marks the feed view as no longer spinning and then asks it to show
 * the unlocked page if it is ready.
 */
package com.dorrenia.wish.activity.browse2

internal class BlitzBuyFeedViewSpinEndRunnable(
    private val animationListener: BlitzBuyFeedViewHandleSpinInlinedApplyLambda1
) : Runnable {
    override fun run() {
        animationListener.feedView.isSpinning = false
        animationListener.feedView.showUnlockedPageIfReady()
    }
}
