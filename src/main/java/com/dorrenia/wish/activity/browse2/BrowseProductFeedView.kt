package com.dorrenia.wish.activity.browse2

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.WishFilter
import com.dorrenia.wish.extensions.AndroidArchExtensionsObserveWhileAttachedClosure
import com.dorrenia.wish.extensions.ViewUtils

/**
 * A feed view for one browse tab that adds headers for its tab and shares state with the other
 * tabs through an activity-scoped BrowseViewModel. init must run first, because tab and
 * tabSelector are lateinit and the other methods read them. The pager adapter drives its
 * lifecycle: onPageSelected resumes it and onPageRemoved destroys it. Once initialized, it watches
 * the shared filter and reloads only when a change targets this tab and carries different filters.
 */
open class BrowseProductFeedView constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : ProductFeedView(context, attrs, defStyleAttr), PageSelectedListener {
    lateinit var tab: WishFilter
        private set
    lateinit var tabSelector: TabSelector
        private set
    /**
     * Scoped to the hosting activity, so every feed view in that activity gets the same instance.
     * The lookup is lazy and waits until first use.
     */
    protected val sharedViewModel by lazy {
        ViewModelProviders.of(ViewUtils.requireBaseActivity(this)).get(BrowseViewModel::class.java)
    }

    /** The views of a browse feed, as its subclasses name them. */
    interface FeedViewBinding : com.dorrenia.wish.activity.browse2.FeedViewBinding

    /**
     * tab and tabSelector are assigned before super.init, so anything that call triggers in this
     * class finds them set. feedIdForLogging defaults to the tab's filterId.
     */
    fun init(tab: WishFilter, tabSelector: TabSelector, feedIdForLogging: String = tab.filterId) {
        this.tab = tab
        this.tabSelector = tabSelector
        adapter.tabSelector = tabSelector
        super.init(feedIdForLogging)
    }

    override fun render(state: FeedViewState) {
        super.render(state)

        addTabHeaders(tab)
        // Extra headers are added only when the state carries extraInfo. The promo id is
        // overwritten only by a non-null value, so an earlier value is kept.
        state.extraInfo?.let { addExtraHeaders(it) }
        state.extraInfo?.let { extraInfo ->
            val promoTabId = extraInfo.promotionSpec?.filterId
            if (promoTabId != null) {
                sharedViewModel.promoTabId = promoTabId
            }
        }

        // A null or empty product list does not dispatch the loaded event.
        if (state.currentProducts?.isNotEmpty() == true) {
            sharedViewModel.dispatchFeedLoaded()
        }
    }

    private fun observeFilterChanges() {
        val liveData = sharedViewModel.filter
        val observer = Observer<AppliedFeedFilterInfo> {
            // A change for another tab, or one with filters equal to the current ones, is ignored,
            // so no needless reload happens.
            if (it != null && it.tabId == tab.filterId && viewModel.filters != it.filters) {
                prepareForReload()
                adapter.clear()
                viewModel.filters = it.filters
            }
        }
        // observeForever has no lifecycle owner. The attach-state listener below receives the same
        // LiveData and observer.
        liveData.observeForever(observer)

        addOnAttachStateChangeListener(AndroidArchExtensionsObserveWhileAttachedClosure(liveData, observer))
    }

    /**
     * The latest tab first uses the initial feed state held by the shared view model, if any.
     */
    override fun loadNextPage() = if (tab.filterId == "tabbed_feed_latest") {
        // If the shared view model supplies an initial state, it seeds this feed instead of
        // loading the next page.
        val initialState = sharedViewModel.popInitialFeedState()
        if (initialState != null) {
            viewModel.setInitialState(initialState)
        } else {
            super.loadNextPage()
        }
    } else {
        super.loadNextPage()
    }

    override fun onRestore(restoreData: FeedRestoreData) {
        super.onRestore(restoreData)
        // Rebuilds the headers from the restored data, the same way render does.
        addTabHeaders(tab)
        addExtraHeaders(restoreData.extraInfo)
    }

    override fun onPageSelected() = handleResume()
    override fun onPageRemoved() = handleDestroy()

    override fun onInitialized() {
        super.onInitialized()
        // Filter observation starts only after the superclass has finished initializing.
        observeFilterChanges()
    }

    override fun logScrollToTop() {
        // The latest tab logs its own back-to-top event.
        if (tab.filterId == "tabbed_feed_latest") {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_BACK_TO_TOP_BROWSE.log()
        } else {
            super.logScrollToTop()
        }
    }

}
