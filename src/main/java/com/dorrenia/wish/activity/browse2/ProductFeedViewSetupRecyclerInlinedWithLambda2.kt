/*
 * Reports the feed's vertical scroll offset to ProductFeedView on every scroll and again when
 * scrolling stops, and at rest saves the first fully visible item as the view model's restore
 * position.
 */
package com.dorrenia.wish.activity.browse2

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ProductFeedViewSetupRecyclerInlinedWithLambda2 internal constructor(
    private val recycler: RecyclerView,
    private val feedView: ProductFeedView
) : RecyclerView.OnScrollListener() {
    /**
     * Seeded from the recycler's offset at construction, then kept as a running sum of deltas;
     * e.g. start 0, scrolls of 30 and 45 give 75.
     */
    private var currY = recycler.computeVerticalScrollOffset()

    override fun onScrolled(recyclerView: RecyclerView, dX: Int, dY: Int) {
        super.onScrolled(recyclerView, dX, dY)
        currY += dY
        feedView.handleRecyclerScroll(currY)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // At rest the summed value is replaced by the recycler's own offset, so any gap
            // between the two is not carried forward.
            currY = recycler.computeVerticalScrollOffset()
            feedView.handleRecyclerScroll(currY)

            val lm = (recycler.layoutManager as? LinearLayoutManager) ?: return
            val firstVisible = lm.findFirstCompletelyVisibleItemPosition()
            // -1 means no item is fully visible, e.g. one item taller than the viewport, and the
            // old restore position is kept.
            if (firstVisible > -1) {
                feedView.viewModel.updateRestorePosition(firstVisible)
            }
        }
    }
}
