/*
 * An abstract paged product grid that ties an activity-scoped FeedViewModel, keyed by feed id, to
 * a ProductFeedAdapter. init must run first: it sets feedId, restores saved state and observes
 * feedState, whose emissions go to render. render drops duplicate products, appends them, slots
 * product rows into place and then tops up the grid through loadMoreIfNecessary. More pages are
 * requested on scroll, on a footer tap, on resume and on reload. Headers live in the adapter,
 * except the collapsed half of a collapsable header, which sits in headerContainer and is
 * interpolated as the recycler scrolls.
 */
package com.dorrenia.wish.activity.browse2

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModelProviders

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.CollapsableFeedHeaderView
import com.dorrenia.wish.activity.feed.newbranded.AuthorizedBrandProductsActivity
import com.dorrenia.wish.activity.productdetails.ProductDetailsActivity
import com.dorrenia.wish.activity.engagementreward.earningscenter.EarningsCenterActivity
import com.dorrenia.wish.analytics.FeedTileLogger
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.databinding.ProductFeed2Binding
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.extensions.defaultSetup
import com.dorrenia.wish.extensions.filterFeedProducts
import com.dorrenia.wish.extensions.generateFeedExtras
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.observeWhileAttached
import com.dorrenia.wish.extensions.requireBaseActivity
import com.dorrenia.wish.extensions.rowNumToIndex
import com.dorrenia.wish.extensions.string
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager
import com.dorrenia.wish.ui.image.ContainerRestorable
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.loading.LoadingFooterView
import com.dorrenia.wish.ui.loading.LoadingPageView

import kotlin.math.min

abstract class ProductFeedView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : BackPressedReceiver,
        LoadingPageView(context, attrs, defStyleAttr), LoadingPageView.LoadingPageManager, ImageRestorable {

    private var collapsableHeader: CollapsableFeedHeaderView? = null
    /**
     * Must be set by init before viewModel is first read, since the lazy getter uses it as the
     * key; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var feedId: String
    protected val binding: FeedViewBinding by lazy { createBinding() }
    /**
     * Scoped to the activity and keyed by feedId, so views with the same id in one activity share
     * a model that outlives the view; restoreDataIfNecessary depends on this.
     */
    internal open val viewModel: FeedViewModel by lazy {
        ViewModelProviders.of(requireBaseActivity())
                .get(feedId, FeedViewModel::class.java)
    }
    protected val adapter = ProductFeedAdapter()
    private val imagePrefetcher = ImageHttpPrefetcher()

    /**
     * Ids of product tiles already appended, passed to filterFeedProducts so later pages skip
     * them; emptied whenever the adapter is empty.
     */
    private val productIds = LinkedHashSet<String>()
    /**
     * Cleared in handleReload so a reloaded feed treats every item as unseen again.
     */
    internal val seenProductKeys = LinkedHashSet<String>()
    internal val seenRowKeys = LinkedHashSet<String>()
    /**
     * Starts true; it gates pull-to-refresh and decides whether back is consumed.
     */
    private var scrolledToTop = true

    /**
     * A collapsable header registers its collapsed view in headerContainer, then re-enters with
     * its expanded view under the default KEEP policy, not the policy passed in.
     */
    fun addHeader(header: View, resolutionPolicy: ExistingHeaderPolicy = ExistingHeaderPolicy.KEEP) {
        if (header is CollapsableFeedHeaderView) {
            setupCollapsedHeader(header)
            addHeader(header.expandedView)
            return
        }
        when (resolutionPolicy) {
            ExistingHeaderPolicy.REPLACE -> {
                // Matches by exact runtime class, so a subclass of an existing header's class
                // counts as a different header.
                val existingHeader = adapter.headerViews.indexOfFirst { it::class.java == header::class.java }
                if (existingHeader == -1) {
                    adapter.headerViews.add(header)
                } else {
                    adapter.headerViews[existingHeader] = header
                }
            }
            ExistingHeaderPolicy.KEEP -> {
                val existingHeader = adapter.headerViews.find { it::class.java == header::class.java }
                if (existingHeader == null) {
                    adapter.headerViews.add(header)
                }
            }
            ExistingHeaderPolicy.APPEND -> adapter.headerViews.add(header)
        }
        // Only adapter position 0 is refreshed after any policy, including KEEP when nothing
        // changed.
        adapter.notifyItemChanged(0)
    }

    open fun clearHeaders() {
        adapter.headerViews.clear()
        removeCollapsedHeader()
        adapter.notifyItemChanged(0)
    }

    fun init(feedId: String) {
        this.feedId = feedId
        adapter.feedIdForLogging = feedId
        viewModel.setup(feedId)
        // Runs before the observer is registered, so onRestore sees restore data before the first
        // render.
        restoreDataIfNecessary()
        viewModel.feedState
                .observeWhileAttached(this) { state ->
                    state?.let { render(it) }
                }

        noItemsMessage = string(R.string.no_products_found)
        // Makes LoadingPageView call back into handleReload, hasItems and canPullToRefresh here.
        loadingPageManager = this
    }

    final override fun initializeLoadingContentView(view: View) {
        setupRecycler()
        setupAdapter()

        onInitialized()
    }

    fun handleResume() {
        // A loaded, unexpired feed is only topped up; otherwise the whole feed is rebuilt.
        if (isLoadingComplete && !viewModel.feedExpired) {
            loadMoreIfNecessary()
        } else {
            reload()
        }
    }

    fun handleDestroy() {
        viewModel.clear()
        adapter.handleDestroy()
        imagePrefetcher.cancelPrefetching()
    }

    protected open fun render(state: FeedViewState) {
        if (state.isErrored) {
            markLoadingErrored()
            return
        }

        if (adapter.count == 0) {
            productIds.clear() // a reload or new filters start the grid over: nothing shown is a duplicate
        }
        val filteredFeedProducts = state.let {
            // An empty adapter with earlier pages in the state, such as a reused model, rebuilds
            // the grid from both lists: 20 previous plus 10 current gives 30 candidates before
            // filtering.
            if (adapter.count == 0 && it.prevProducts.isNotEmpty()) {
                it.prevProducts + it.currentProducts
            } else {
                state.currentProducts
            }
        }.filterFeedProducts(productIds)

        filteredFeedProducts.forEach { product ->
            if (product.isProductTile) {
                productIds.add(product.productId)
                imagePrefetcher.queueImage(product.image)
            }
        }
        adapter.appendValues(filteredFeedProducts)

        val toRemoveProductRows = mutableListOf<WishProductRow>()
        state.productRows
            ?.forEach { row ->
                val rowIndex = rowNumToIndex(row.rowNum)
                if (adapter.insertValueIfPossible(row, rowIndex)) {
                    toRemoveProductRows.add(row)
                }
            }
        // Mutates the state object itself, so a later render of the same state won't insert placed
        // rows twice, while rows that did not fit are retried.
        state.productRows = state.productRows?.minus(toRemoveProductRows)


        // Flags are set before loadMoreIfNecessary, which reads isLoadingComplete and noMoreItems.
        markLoadingComplete()
        if (state.noMoreItems) {
            markNoMoreItems()
        }

        loadMoreIfNecessary()
    }

    protected open fun createBinding(): FeedViewBinding {
        val productFeedBinding = ProductFeed2Binding.inflate(inflater(), null, false)
        return ProductFeedViewCreateBindingClosure(productFeedBinding)
    }

    protected open fun onInitialized() {}

    @CallSuper
    internal open fun handleRecyclerScroll(offset: Int) {
        // Offset 0 means the list is at the top.
        setScrolledToTop(offset == 0)

        collapsableHeader?.apply {
            val expandedView = this.expandedView
            // The collapse ratio is scrolled distance over the expanded height, capped at 1:
            // offset -150 with height 300 gives 0.5, offset -600 gives 1.
            val ratio = min(-offset.toFloat() / expandedView.height, 1f)
            interpolate(ratio)
        }
    }

    protected open fun loadNextPage() {
        // Headers are dropped while the first page is still loading.
        if (!isLoadingComplete) {
            clearHeaders()
        }
        if (isLoadingErrored) {
            // Clears a prior error so a retry leaves the error state.
            clearError()
        }

        viewModel.loadNextPage()
    }

    protected open fun onRestore(restoreData: FeedRestoreData) {}

    protected open fun onProductsFinishedLoading() {}

    private var reloadOnScrollTop = false


    // region Scrolling Logic


    override fun onBackPressed(): Boolean {
        // Away from the top, back is consumed: the list scrolls up and a reload is armed for
        // arrival at the top.
        if (!scrolledToTop) {
            logScrollToTop()
            reloadOnScrollTop = true
            binding.recycler.smoothScrollToPosition(0)
            return true
        }
        return false
    }

    private fun setScrolledToTop(scrolledToTop: Boolean) {
        // Acts only on a change; reaching the top with a reload armed disarms it and reloads
        // instead of just refreshing view state.
        if (this.scrolledToTop != scrolledToTop) {
            this.scrolledToTop = scrolledToTop
            if (scrolledToTop && reloadOnScrollTop) {
                reloadOnScrollTop = false
                reload()
            } else {
                refreshViewState()
            }
        }
    }

    protected open fun logScrollToTop() {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_BACK_TO_TOP_TABBED_FEED.log()
    }

    // endregion

    // region Collapsed Header Logic

    private fun removeCollapsedHeader() {
        if (collapsableHeader != null) {
            binding.headerContainer.removeView(collapsableHeader?.collapsedView)
            collapsableHeader = null
        }
    }

    private fun setupCollapsedHeader(collapsableHeader: CollapsableFeedHeaderView) {
        // Only one collapsed header exists at a time; the old one leaves the container first.
        removeCollapsedHeader()
        this.collapsableHeader = collapsableHeader

        // Pinned to the top of headerContainer at full width.
        binding.headerContainer.addView(
                collapsableHeader.collapsedView,
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT).apply { gravity = Gravity.TOP }
        )
    }

    // endregion

    // region Setup Logic

    private fun setupRecycler() {
        binding.recycler.apply {
            // The load callback from defaultSetup goes through handleScrollLoad, whose guards stop
            // duplicate page requests.
            defaultSetup(this, this@ProductFeedView.adapter) { handleScrollLoad() }
            addOnScrollListener(ProductFeedViewSetupRecyclerInlinedWithLambda2(this, this@ProductFeedView))
        }
    }

    private fun setupAdapter() {
        adapter.imagePrefetcher = imagePrefetcher

        val footerView = LoadingFooterView(context)
        // The footer shows only while loading and takes no space when hidden; a tap requests the
        // next page.
        footerView.visibilityMode = LoadingFooterView.VisibilityMode.LOADING
        footerView.reserveSpaceWhenHidden = false
        footerView.callback = object : LoadingFooterView.LoadingFooterViewCallback {
            override fun onTapToLoad() {
                loadNextPage()
            }
        }
        adapter.footerViews.add(footerView)
        loadingFooter = footerView

        adapter.onItemClicked = { index, item, tileRequestId ->
            if (item is WishProduct) {
                when {
                    item.isProductTile -> handleDefaultClick(index, item, tileRequestId)
                    item.isBrandTile -> handleBrandTileClick(index, item)
                    item.isReferralTile -> handleReferralTileClick()
                    item.isCollectionTile -> handleCollectionTileClick(index, item)
                    else -> WishCrashLogger.logNonFatal(Exception("Unknown product type clicked. Position: $index, Name: ${item.name}"))
                }
            }
        }
        adapter.onItemVisible = ProductFeedViewSetupAdapterInlinedWithLambda3(adapter, this)
        adapter.feedExtraInfo = generateFeedExtras(adapter.feedIdForLogging)
    }

    private fun restoreDataIfNecessary() {
        if (viewModel.shouldRestoreData) {
            val restoreData = viewModel.restoreData
            onRestore(restoreData)
            // Posted so scrolling happens after layout; the one-pixel smooth scroll then makes the
            // recycler dispatch a scroll event.
            post {
                binding.recycler.scrollToPosition(restoreData.lastPosition)
                binding.recycler.smoothScrollBy(0, 1)
            }
        }
    }

    // endregion

    // region Loading Page View

    final override fun getLoadingContentLayoutResourceId(): Int = 0

    final override fun getLoadingContentDataBindingView(): View {
        return binding.root
    }

    private fun handleScrollLoad() {
        // Pages on scroll only after a complete, error-free load with more items available and no
        // request in flight.
        if (isLoadingComplete && !isLoadingErrored && !noMoreItems && !viewModel.isLoadingProducts()) {
            loadNextPage()
        }
    }

    final override fun canUseDataBinding(): Boolean = true

    private fun loadMoreIfNecessary() {
        // Keeps fetching while the grid is short: 6 items loads another page, 12 calls
        // onProductsFinishedLoading, as does any other failed guard.
        if (isLoadingComplete && adapter.count < 10 && !noMoreItems && !viewModel.isLoadingProducts()) {
            loadNextPage()
        } else {
            onProductsFinishedLoading()
        }
    }

    // endregion

    // region Loading Page Manager

    override fun handleReload() {
        // Clearing the adapter makes its count 0, so the next render also empties productIds
        // before the first page is appended.
        clearHeaders()
        seenProductKeys.clear()
        viewModel.clear()
        adapter.clear()
        loadNextPage()
    }

    override fun hasItems(): Boolean {
        return adapter.count > 0
    }

    override fun canPullToRefresh(): Boolean {
        // Pull-to-refresh is offered only when the list is at the top.
        return scrolledToTop
    }

    // endregion

    // region Image Restorable

    override fun releaseImages() {
        // Pauses prefetching and releases recycler child images; restoreImages undoes both.
        imagePrefetcher.pausePrefetching()
        ContainerRestorable.releaseChildren(binding.recycler)
    }

    override fun restoreImages() {
        imagePrefetcher.resumePrefetching()
        ContainerRestorable.restoreChildren(binding.recycler)
    }

    // endregion

    // region Click Handling

    @CallSuper
    protected open fun createProductDetailIntent(product: WishProduct, tileRequestId: String?): Intent {
        return Intent(context, ProductDetailsActivity::class.java).apply {
            putExtra("ArgExtraSource", Source.DEFAULT)
            ProductDetailsActivity.addInitialProduct(this, product, tileRequestId)
        }
    }

    private fun handleDefaultClick(index: Int, product: WishProduct, tileRequestId: String?) {
        // Queues a click event with tile position, video status ordinal and feed id before opening
        // details.
        FeedTileLogger.getInstance().addToQueue(product.loggingFields, FeedTileLogger.Action.CLICKED, index, product.videoStatus.ordinal, feedId)
        context.startActivity(createProductDetailIntent(product, tileRequestId))
    }

    private fun handleBrandTileClick(index: Int, product: WishProduct) {
        // A null collectionId is logged as an empty string; customLoggingFields are added after
        // and can overwrite these keys.
        val loggingParams = mutableMapOf(
                "brand_name" to product.name,
                "position" to index.toString(),
                "collection_id" to (product.collectionId ?: ""),
                "feed_type" to feedId
        )
        loggingParams.putAll(product.customLoggingFields)
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BRAND_FEED_TILE.log(loggingParams)
        context.startActivity(AuthorizedBrandProductsActivity.createIntent(context, product.name, true, false, product.collectionId))
    }

    private fun handleCollectionTileClick(index: Int, product: WishProduct) {
        // With a null spec the fields are null and template_type is the string "null"; the event
        // is still logged.
        val loggingParams = mutableMapOf(
                "feed_tag" to product.collectionTileSpec?.feedTag,
                "deeplink" to product.collectionTileSpec?.deeplink,
                "template_type" to product.collectionTileSpec?.templateType.toString(),
                "position" to index.toString(),
                "feed_type" to feedId
        )
        loggingParams.putAll(product.customLoggingFields)
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_COLLECTION_FEED_TILE.log(loggingParams)
        // Navigation happens only when the spec exists; otherwise a non-fatal error is logged.
        product.collectionTileSpec?.let {
            DeepLinkManager.processDeepLink(requireBaseActivity(), DeepLink(it.deeplink), true, null, false)
        } ?: WishCrashLogger.logNonFatal(Exception("Trying to load Collection tile deeplink but spec is null!"))

    }

    private fun handleReferralTileClick() {
        WishAnalyticsLogger.WishAnalyticsEvent.CLICK_REFERRAL_FEED_TILE.log()
        context.startActivity(Intent(context, EarningsCenterActivity::class.java))
    }

    // endregion

    enum class ExistingHeaderPolicy {
        /**
         * Overwrites the first header of the same class, or appends if none.
         */
        REPLACE,
        /**
         * Ignores the new header when one of the same class exists.
         */
        KEEP,
        /**
         * Always appends, allowing several headers of one class.
         */
        APPEND
    }
}
