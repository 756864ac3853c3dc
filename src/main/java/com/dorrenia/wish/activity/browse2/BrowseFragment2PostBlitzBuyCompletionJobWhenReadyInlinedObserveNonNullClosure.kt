/*
 * Observer that, for each non-null epoch-millisecond timestamp, schedules the fragment's blitz-buy
 * completion runnable on its handler to fire at that time. The runnable is created once and then
 * reused. Any pending post of it is removed first, so only the latest timestamp stays scheduled.
 */
package com.dorrenia.wish.activity.browse2

import androidx.lifecycle.Observer

class BrowseFragment2PostBlitzBuyCompletionJobWhenReadyInlinedObserveNonNullClosure<T : Any?>(private val fragment: BrowseFragment2<*>) :
    Observer<T> {
    override fun onChanged(o: T) {
        if (o == null) {
            return
        }
        val timestampMs = (o as Number).toLong()
        if (fragment.onBlitzBuyCompletion != null) {
            fragment.handler.removeCallbacks(fragment.onBlitzBuyCompletion)
        } else {
            fragment.onBlitzBuyCompletion = Runnable {
                fragment.viewModel.dispatchBlitzBuyComplete()
            }
        }
        // Schedule the completion job for the moment the blitz buy ends
        val delayMs = timestampMs - System.currentTimeMillis()
        fragment.handler.postDelayed(fragment.onBlitzBuyCompletion, delayMs)
    }
}
