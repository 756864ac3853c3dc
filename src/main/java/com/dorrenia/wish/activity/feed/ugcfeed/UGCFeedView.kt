/*
 * A loading-page view that shows a paged grid of user-generated rating tiles and fetches every
 * page through a host callback. init stores the callback and makes this view its own loading page
 * manager. setup picks a layout version from experiment flags and builds the grid, and setNewPage
 * appends each later page. Infinite scroll and the footer's tap both go through getNewPage, which
 * requests nextProductOffset only when no load is running and more items remain. Tile clicks are
 * logged, their position is stored and they are forwarded, so refreshRating can later rebind that
 * tile.
 */
package com.dorrenia.wish.activity.feed.ugcfeed

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.UGCFeedResponseModel
import com.dorrenia.wish.api.model.WishRating
import com.dorrenia.wish.databinding.UgcFeedViewBinding
import com.dorrenia.wish.extensions.addInfiniteScroll
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.getColumnCount
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.ui.loading.LoadingFooterView
import com.dorrenia.wish.ui.loading.LoadingPageView
import com.dorrenia.wish.ui.recyclerview.itemdecoration.SpacingItemDecoration

/** This feed screen is responsible for showing a UGC feed. */
class UGCFeedView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoadingPageView(context, attrs, defStyleAttr), UgcProductClickListener, LoadingPageView.LoadingPageManager {


    /** A callback interface for actions performed by the enclosing fragment. */
    interface UGCFeedCallback {
        /** Returns whether a UGC feed page is currently being fetched. */
        val isLoadingUGCPage: Boolean

        /** Loads the next UGC feed page with an offset to start from. */
        fun loadNextUgcPage(nextProductOffset: Int)

        /**
         * Receives the rating of a clicked tile; isVideo separates video tiles from image tiles,
         * matching the analytics event that onUgcTileClicked logs first.
         */
        fun ugcRatingClicked(rating: WishRating, isVideo: Boolean)
    }

    /**
     * Assigned only in init; handleReload, getNewPage and onUgcTileClicked all read it, so
     * reaching them before init throws UninitializedPropertyAccessException.
     */
    private lateinit var clickedCallback: UGCFeedCallback
    /**
     * Inflated without attaching to this view; the loading page gets it through
     * getLoadingContentDataBindingView, which is why canUseDataBinding is true and the layout
     * resource id is 0.
     */
    private val binding: UgcFeedViewBinding = UgcFeedViewBinding.inflate(inflater(), this, false)

    //  The version number dictates the number of columns to be shown in the UGC view. Possible
    //  values are [0, 1, 2, 3]. Map to the following experiments:
    //  0: none
    //  1: one small tile
    //  2: one large tile
    //  3: two small tiles or two large tiles on PDP
    private var version = 0
    /**
     * One adapter for the view's lifetime, so rows appended by setNewPage and the header added by
     * updateSpacerHeight persist across calls to makePage.
     */
    private val ugcAdapter = UGCFeedAdapter()
    /**
     * Guards the one-time work in makePage, so the spacer header and the item decoration are not
     * added again when setup runs more than once.
     */
    private var isInitialLoad = true

    /**
     * Updated from each response's nextOffset and sent with the next loadNextUgcPage call;
     * readable outside, written only here.
     */
    var nextProductOffset = 0
        private set
    /**
     * Tile position reported by the last click, converted by the adapter in refreshRating.
     */
    private var lastClickedPosition = 0

    /**
     * Call to register a callback (the enclosing fragment) and configure this view to fetch loading
     * page data from it.
     */
    fun init(callback: UGCFeedCallback) {
        clickedCallback = callback
        // The loading page now asks this view for reload handling, the content view and whether it
        // has items.
        setLoadingPageManager(this)
    }

    override fun handleReload() {
        // Loading state is reset before the host is asked for the first page at offset 0.
        prepareForReload()
        clickedCallback.loadNextUgcPage(0)
    }

    override fun getLoadingContentDataBindingView() = binding.root

    override fun getLoadingContentLayoutResourceId() = 0

    override fun initializeLoadingContentView(view: View) {}

    override fun canPullToRefresh() = true

    override fun canUseDataBinding() = true

    override fun hasItems() = ugcAdapter.itemCount > 0

    /** Setup logic to show page data. */
    fun setup(response: UGCFeedResponseModel, spacerHeight: Int) {
        nextProductOffset = response.nextOffset
        // The flags are checked in order, so the first match wins; with both showUGCOneSmallTile
        // and showUGCOneLargeTile on, version becomes 1.
        version = when {
            ExperimentDataCenter.getInstance().showUGCOneSmallTile() -> 1
            ExperimentDataCenter.getInstance().showUGCTwoSmallTiles() ||
                ExperimentDataCenter.getInstance().showUGCTwoLargeTilesPDP() -> 3
            ExperimentDataCenter.getInstance().showUGCOneLargeTile() -> 2
            else -> {
                // With no experiment on, nothing is built and loading is never marked complete,
                // although nextProductOffset has already been updated.
                return
            }
        }
        makePage(response, spacerHeight)
        // Marked only after the page is built; getNewPage requires isLoadingComplete before it
        // requests anything.
        markLoadingComplete()
    }

    private fun makePage(response: UGCFeedResponseModel, spacerHeight: Int) {
        val smallPadding = dimen(R.dimen.four_padding)
        val layoutPadding = dimen(R.dimen.eight_padding)
        // Versions 1 and 2 use a single column; version 3 uses getColumnCount columns.
        val layoutManager: GridLayoutManager = when (version) {
            1, 2 -> GridLayoutManager(context, 1)
            else -> GridLayoutManager(context, getColumnCount())
        }
        val spacingItemDecoration =
            if (version == 1 || version == 2) {
                // Single-column versions mix the eight padding and the four padding; the
                // multi-column grid uses only the four padding.
                SpacingItemDecoration(layoutPadding, smallPadding, layoutPadding, smallPadding)
            } else {
                SpacingItemDecoration(smallPadding)
            }

        // footer
        val adapter = ugcAdapter
        val footerView =
            LoadingFooterView(context)
        // The footer shows the loading state, takes no space when hidden, and its tap-to-load
        // retries through getNewPage.
        footerView.setVisibilityMode(LoadingFooterView.VisibilityMode.LOADING)
        footerView.setReserveSpaceWhenHidden(false)
        footerView.setCallback(object : LoadingFooterView.LoadingFooterViewCallback {
            override fun onTapToLoad() {
                getNewPage()
            }
        })
        adapter.footerViews.add(footerView)
        setLoadingFooter(footerView)
        adapter.setup(response, this, version)
        // Gives the layout manager to the adapter for its span size lookup, after the adapter
        // already has the response and version.
        adapter.setSpanSizeLookup(layoutManager)
        val binding = binding
        if (isInitialLoad) {
            if (spacerHeight > 0) {
                updateSpacerHeight(spacerHeight)
            }
            binding.recyclerView.addItemDecoration(spacingItemDecoration)
            isInitialLoad = false
        }
        binding.recyclerView.adapter = ugcAdapter
        binding.recyclerView.layoutManager = layoutManager
        // Infinite scroll is configured with THRESHOLD and calls getNewPage, which itself drops
        // requests that should not run.
        binding.recyclerView.addInfiniteScroll(THRESHOLD) { getNewPage() }
    }

    override fun onUgcTileClicked(rating: WishRating, isVideo: Boolean, lastClickedPosition: Int) {
        when {
            isVideo -> WishAnalyticsLogger.WishAnalyticsEvent.CLICK_UGC_TILE_VIDEO.log()
            else -> WishAnalyticsLogger.WishAnalyticsEvent.CLICK_UGC_TILE_IMAGE.log()
        }
        // Stored before forwarding so that the host can later call refreshRating to rebind this
        // tile.
        this.lastClickedPosition = lastClickedPosition
        clickedCallback.ugcRatingClicked(rating, isVideo)
    }

    private fun getNewPage() {
        // Evaluated before clearError: a request goes out only when loading is complete, the feed
        // has not ended and the host is not already fetching, so scroll and footer taps can't
        // start duplicate loads.
        val canLoadNewPage = isLoadingComplete && !noMoreItems && !clickedCallback.isLoadingUGCPage
        if (isLoadingErrored) {
            clearError()
        }
        if (canLoadNewPage) {
            clickedCallback.loadNextUgcPage(nextProductOffset)
        }
    }

    /** Called with subsequent page data to append it to the feed. */
    fun setNewPage(response: UGCFeedResponseModel) {
        markLoadingComplete()
        nextProductOffset = response.nextOffset
        if (response.feedEnded) {
            // Once the feed has ended, getNewPage stops requesting, yet this final page's results
            // are still appended below.
            markNoMoreItems()
        }
        ugcAdapter.appendValues(response.results)
    }

    private fun updateSpacerHeight(spacerHeight: Int) {
        val headerView = View(context)
        // An empty view as tall as spacerHeight becomes the list header; the pull-to-refresh
        // offset sits below it, e.g. a spacer of 100 plus a screen padding of 16 gives 116.
        headerView.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, spacerHeight)
        ugcAdapter.headerViews.add(headerView)
        refresherOffset = spacerHeight + dimen(R.dimen.screen_padding)
    }

    /** Rebinds the tile that was clicked last. */
    fun refreshRating() {
        // The stored tile position is translated by the adapter before notifying, so only that
        // single item is rebound.
        ugcAdapter.notifyItemChanged(ugcAdapter.getAdapterPosition(lastClickedPosition))
    }

    companion object {
        /**
         * Passed to addInfiniteScroll when the grid is built.
         */
        private const val THRESHOLD = 16
    }
}
