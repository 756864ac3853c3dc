/*
 * Popular product feed variant that reveals a blitz buy spinner once the user scrolls deep enough
 * into the grid. The spinner is looked up in the layout this class supplies while the loading
 * content is set up, and scroll handling relies on that having run first.
 */
package com.dorrenia.wish.activity.feed

import android.annotation.SuppressLint
import android.view.View
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.DrawerActivity

@SuppressLint("ViewConstructor")
class PopularProductFeedViewBlitzBuy(
    feedType: Int,
    baseActivity: DrawerActivity,
    private val fragment: ProductFeedFragment<*>,
    tabId: String?
) : BaseProductFeedView(
    feedType,
    baseActivity,
    fragment,
    tabId
) {
    private lateinit var bbSpinner: BlitzBuyFeedSpinnerView

    override fun handleScrollChanged(x: Int, y: Int) {
        super.handleScrollChanged(x, y)
        // Runs on every scroll event. The spinner is revealed only when the first visible item is
        // at position 40 or later, the spinner is not yet seen, and the fragment reports no play
        // today.
        if (mGridView.firstItemPosition >= 40) {
            if (!bbSpinner.seen && !fragment.checkIfHasPlayedBlitzBuyToday()) {
                // The fragment is handed over as the tab selector just before the reveal.
                bbSpinner.tabSelector = fragment
                bbSpinner.reveal()
            }
        }
    }

    override fun initializeLoadingContentView(view: View) {
        super.initializeLoadingContentView(view)
        bbSpinner = view.findViewById(R.id.bb_spinner)
    }

    override fun getLoadingContentLayoutResourceId(): Int {
        return R.layout.popular_feed_with_blitz_buy
    }
}
