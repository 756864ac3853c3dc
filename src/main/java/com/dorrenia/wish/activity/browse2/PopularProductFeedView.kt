/*
 * Browse product feed that adds a flash-sale spinner to its header. The spinner is revealed once
 * the user scrolls deep enough. It stays hidden if the spinner has already been seen or today's
 * game has been played.
 */
package com.dorrenia.wish.activity.browse2

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.wish.activity.feed.BlitzBuyFeedSpinnerView

class PopularProductFeedView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BrowseProductFeedView(context, attrs, defStyleAttr) {

    private val bbSpinner: BlitzBuyFeedSpinnerView = BlitzBuyFeedSpinnerView(context)

    override fun onInitialized() {
        super.onInitialized()
        // Copies tabSelector from the base class once setup has finished.
        bbSpinner.tabSelector = tabSelector
        binding.headerContainer.addView(bbSpinner, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun handleRecyclerScroll(dy: Int) {
        super.handleRecyclerScroll(dy)
        // If the layout manager is not a LinearLayoutManager, the position falls back to -1, so
        // the spinner is never revealed.
        val layoutManager = (binding.recycler.layoutManager as? LinearLayoutManager)
        // Reveal the spinner once the first visible item is at position 40 or later
        val thresholdCrossed = (layoutManager?.findFirstVisibleItemPosition() ?: -1) >= 40
        if (thresholdCrossed && !bbSpinner.seen && !blitzBuyExpired()) {
            bbSpinner.reveal()
        }
    }

    private fun blitzBuyExpired(): Boolean {
        // Missing blitzBuyInfo counts as expired, which keeps the spinner hidden.
        return sharedViewModel.blitzBuyInfo?.hasPlayedToday() ?: true
    }
}
