/*
 * Listens to a BlitzBuyFeedView spin animation and, one second after it ends, posts a runnable
 * that ends the spin on that view.
 */
package com.dorrenia.wish.activity.browse2

import android.view.animation.Animation

class BlitzBuyFeedViewHandleSpinInlinedApplyLambda1 internal constructor(
        internal val feedView: BlitzBuyFeedView
) : Animation.AnimationListener {

    override fun onAnimationEnd(animation: Animation) {
        // The listener itself is handed to the runnable so that the runnable can reach feedView.
        feedView.postDelayed(BlitzBuyFeedViewSpinEndRunnable(this), 1000)
    }

    override fun onAnimationRepeat(animation: Animation) {
    }

    override fun onAnimationStart(animation: Animation) {
    }
}
