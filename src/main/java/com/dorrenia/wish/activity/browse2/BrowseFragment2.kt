/*
 * Shows a tabbed product browse screen: a ViewPager of category feeds under a tab strip, driven by
 * a BrowseViewModel shared at activity scope. initialize wires the pager and its page listener,
 * then observes viewState, and each emitted state goes through render. render handles errors,
 * rebuilds the app-bar header banners, stores blitz buy data in the view model, fills the tabs and
 * moves to the initial tab. Every page selection then runs handlePageSelected, which saves the
 * position, restyles the action bar, syncs the filter drawer, logs analytics, clears badges and
 * toggles headers. Placeholder mode skips all of this setup.
 */
package com.dorrenia.wish.activity.browse2

import android.graphics.Typeface
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BindingUiFragment
import com.dorrenia.wish.activity.DrawerActivity
import com.dorrenia.wish.activity.actionbar.ActionBarItem
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.browse.BrowseActivity
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.activity.feed.filter.FilterFragment
import com.dorrenia.wish.activity.subscription.SubscriptionActionLockDialogSpec
import com.dorrenia.wish.analytics.WishAnalyticsLogger.WishAnalyticsEvent.*
import com.dorrenia.wish.api.datacenter.StatusDataCenter
import com.dorrenia.wish.api.model.FlatRateShippingSpec
import com.dorrenia.wish.api.model.WishDealDashInfo
import com.dorrenia.wish.api.model.WishFilter
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.databinding.BrowseFragment2Binding
import com.dorrenia.wish.dialog.multibutton.BlitzBuyTimesUpDialog
import com.dorrenia.wish.extensions.hide
import com.dorrenia.wish.extensions.hideAll
import com.dorrenia.wish.extensions.show
import com.dorrenia.wish.extensions.visibleIf
import com.dorrenia.wish.ui.image.ContainerRestorable
import com.dorrenia.wish.ui.pinnedbanner.PinnedFeedBannerView
import com.dorrenia.wish.util.NetworkUtil
import com.dorrenia.wish.util.PreferenceUtil
import com.google.android.material.appbar.AppBarLayout

class BrowseFragment2<A : BaseActivity> : BindingUiFragment<A, BrowseFragment2Binding>(), FilterableFeed, TabSelector {
    /**
     * Holds the current tabs; its tabs list is the reference that every position-based lookup in
     * this fragment indexes into.
     */
    private val adapter = BrowsePagerAdapter()
    /**
     * Scoped to the activity, so restorePosition and the blitz buy fields outlive this fragment's
     * view; first access requires the fragment to be attached.
     */
    internal val viewModel: BrowseViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(BrowseViewModel::class.java)
    }

    var onBlitzBuyCompletion: Runnable? = null

    /**
     * Restores images in the pager's child pages.
     */
    override fun restoreImages() {
        ContainerRestorable.restoreChildren(binding.pager)
    }

    /**
     * Releases images held by the pager's child pages.
     */
    override fun releaseImages() {
        ContainerRestorable.releaseChildren(binding.pager)
    }

    override fun initialize(binding: BrowseFragment2Binding) {
        IMPRESSION_BROWSE.log()

        // in placeholder mode, hide the spinner and tabs and skip the pager setup
        if (isPlaceholderMode) {
            hideAll(binding.loadingSpinner, binding.tabStrip)
            return
        }

        binding.pager.adapter = adapter

        binding.pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                handlePageSelected(position)
            }
        })

        // Clearing this owner's observers first means a repeated initialize on the same view
        // cannot register a second render observer.
        viewModel.viewState.also {
            it.removeObservers(viewLifecycleOwner)
            it.observe(viewLifecycleOwner, Observer { state -> render(state) })
        }

        // render is not called directly; it runs when this load emits a new viewState.
        viewModel.loadCategoriesIfNecessary()
        listenForFeedLoaded()
        listenForBlitzBuyComplete()
        devNotifyIfNecessary()
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.browse_fragment_2
    }

    override fun handleResume() {
        super.handleResume()
        startFreeGiftDialogIfNecessary()
        baseActivity?.reinitializeCaches()
    }

    /**
     * When the activity is the task root, back expands the app bar and the adapter decides whether
     * the press is consumed; otherwise the default handling applies.
     */
    override fun onBackPressed(): Boolean {
        CLICK_BACK_ON_BROWSE.log()
        val baseActivity = baseActivity
        if (baseActivity != null && baseActivity.isTaskRoot) {
            CLICK_BACK_ON_BROWSE_REFRESH_ATTEMPT.log()
            binding.appBar.setExpanded(true, true)
            return adapter.onBackPressed()
        }
        CLICK_BACK_ON_BROWSE_LEAVE_APP.log()
        return super.onBackPressed()
    }

    /**
     * Headers and blitz buy data are updated before the tab check, so they are applied even when
     * no tabs arrive.
     */
    private fun render(state: BrowseViewState?) {
        state ?: return

        if (state.errored) {
            hideAll(binding.tabStrip, binding.loadingSpinner)
            baseActivity?.showErrorDialog(state.errorMessage)

            showErrorView()
            return
        }

        addAllFeedHeaders(state.info)
        updateBlitzBuyInfoIfNecessary(state.info.dealDashInfo)
        updateSubscriptionActionDialogIfNecessary(state.info.subscriptionDialogSpec)

        // The errored branch has already returned, so this always hides any error view left from
        // an earlier failed state.
        binding.errorView.root.visibleIf(state.errored)
        binding.loadingSpinner.visibleIf(state.loading)

        val tabs = state.info.mainCategories
        // With null or empty categories the strip is hidden and neither filters nor tab navigation
        // are updated.
        if (tabs.isNullOrEmpty()) {
            binding.tabStrip.hide()
            return
        }

        adapter.tabs = tabs
        binding.tabStrip.apply {
            // Badge flags line up with tab positions, e.g. tabs [A, B with redDotBadge, C] give
            // [false, true, false].
            tabs
                    .map { it.redDotBadge }
                    .toBooleanArray()
                    .let { setTabBadged(it) }
            inferTabTypes(adapter, adapter.count)
            setViewPager(binding.pager, CLICK_MOBILE_MAIN_TAB_STRIP)
            show()
        }

        updateFilters(tabs)
        navigateToInitialTab(tabs)
    }

    /**
     * Copy and icon depend on connectivity at the moment of the error; the retry button reloads
     * categories, which leads to a new render.
     */
    private fun showErrorView() {
        binding.errorView.apply {
            val networkAvailable = NetworkUtil.isNetworkAvailable()
            errorText.setText(if (networkAvailable) R.string.refresh_page_and_try_again else R.string.check_your_connection_and_try_again)
            errorHeader.setText(if (networkAvailable) R.string.something_went_wrong else R.string.no_internet_connection)
            errorIcon.setImageResource(if (networkAvailable) R.drawable.error_icon else R.drawable.no_internet_connectivity)
            errorActionButton.setOnClickListener {
                viewModel.loadCategoriesIfNecessary()
            }
            root.show()
        }
    }

    private fun handlePageSelected(position: Int) {
        // Saved so that navigateToInitialTab can return to this page on a later render.
        viewModel.restorePosition = position

        binding.appBar.setExpanded(true, true)
        updateActionBar(position)
        updateFilterPosition(position)
        trackTabSelections(position)
        removeTabBadge(position)

        if (adapter.allowExternalHeaders(position)) {
            showHeaders()
        } else {
            hideHeaders()
        }
    }

    /**
     * Priority is the activity's requested tab id, then the saved position, then the current page.
     * Assigning currentItem to a different page fires onPageSelected, so the else branch runs
     * handlePageSelected itself only when no page change will happen. Example: tab ids [x, y, z],
     * requested "y", current page 0 gives index 1 and the listener handles page 1. An unknown id
     * gives -1 and falls through to restorePosition.
     */
    private fun navigateToInitialTab(tabs: List<WishFilter>) {
        val pager = binding.pager
        val requestedTabId = requestedTabId
        val position = requestedTabId?.let { tabId -> tabs.indexOfFirst { it.filterId == tabId } } ?: -1
        when {
            position >= 0 && position != pager.currentItem -> pager.currentItem = position
            viewModel.restorePosition >= 0 && viewModel.restorePosition != pager.currentItem -> pager.currentItem = viewModel.restorePosition
            else -> handlePageSelected(pager.currentItem)
        }
    }

    private fun trackTabSelections(position: Int) {
        // A position outside the tab list logs nothing.
        val tabId = adapter.tabs.getOrNull(position)?.filterId ?: return

        when (tabId) {
            "tabbed_feed_latest" -> CLICK_MOBILE_LATEST_TAB.log()
            "pickup__tab" -> CLICK_MOBILE_BLUE_PICKUP_TAB.log()
            "blitz_buy__tab", "deal_dash__tab" -> {
                CLICK_DEAL_DASH_TAB.log()
                // Selecting either deal tab also refreshes the shared status data.
                StatusDataCenter.getInstance().refresh()
            }
            "express__tab" -> CLICK_MOBILE_WISH_EXPRESS_TAB.log()
            "brand__tab" -> CLICK_BRANDED_PRODUCT_TAB.log()
            "recently_viewed__tab" -> CLICK_RECENTLY_VIEWED_TAB.log()
            // Checked after the fixed ids, so a promo id equal to one of those ids logs the
            // earlier event instead.
            viewModel.promoTabId -> CLICK_MOBILE_PROMOTION_TAB.log()
            else -> CLICK_MOBILE_NATIVE_CATEGORY.log()
        }
    }

    /**
     * False when the activity is not a BrowseActivity.
     */
    private val isPlaceholderMode: Boolean
        get() = ((baseActivity as? BrowseActivity)?.placeholderMode) ?: false

    private val requestedTabId: String?
        get() = (baseActivity as? BrowseActivity)?.categoryId

    /**
     * Clearing first keeps repeated renders from stacking duplicate banners.
     */
    private fun addAllFeedHeaders(info: GetFilteredFeedService.FeedExtraInfo) {
        clearHeaders()
        info.flatRateShippingSpec?.let { addFlatRateShippingHeader(it) }
    }

    // headers are the app bar children after the first one
    private fun withHeaders(action: (View) -> Unit) {
        // The children are first collected into a list and only then acted on, so removeView
        // during clearHeaders does not shift the indices still being visited.
        binding.appBar.apply {
            (1 until childCount)
                    .map { getChildAt(it) }
                    .forEach(action)
        }
    }

    private fun clearHeaders() {
        withHeaders { binding.appBar.removeView(it) }
    }

    private fun showHeaders() {
        withHeaders(BrowseFragment2ShowHeadersClosure)
    }

    private fun hideHeaders() {
        withHeaders(BrowseFragment2HideHeadersClosure)
    }

    /**
     * A scrollFlags value of 0 keeps the banner from scrolling off with the app bar; the banner's
     * collapsedView is added as the next app bar child.
     */
    private fun addFlatRateShippingHeader(spec: FlatRateShippingSpec) {
        IMPRESSION_FLAT_RATE_SHIPPING_FEED_BANNER.log()

        PinnedFeedBannerView(requireContext()).apply {
            setup(spec.title, CLICK_FLAT_RATE_SHIPPING_BANNER_CLOSE)
            AppBarLayout.LayoutParams(AppBarLayout.LayoutParams.MATCH_PARENT, AppBarLayout.LayoutParams.WRAP_CONTENT)
                    .also { it.scrollFlags = 0 }
                    .also { binding.appBar.addView(collapsedView, it) }
        }
    }

    private fun updateActionBar(position: Int) {
        updateActionBarTheme(position)
        updateActionBarItems(position)
    }

    /**
     * A tab id of "brand__tab" gets the branded theme and every other tab gets the default; the
     * displayBrowse2 preference then overrides either choice with the Auctions theme. The tab
     * strip is restyled on each call because font colors depend on the selected position.
     */
    private fun updateActionBarTheme(position: Int): ActionBarManager? {
        val actionBarManager = baseActivity?.actionBarManager
        actionBarManager?.also {
            val theme = when (adapter.tabs.getOrNull(position)?.filterId) {
                "brand__tab" -> WishActionBarTheme.createBranded()
                else -> WishActionBarTheme.createDefault()
            }
            it.theme = theme

            if (PreferenceUtil.getBoolean("displayBrowse2")) {
                it.theme = WishActionBarTheme.Auctions()
            }

            binding.tabStrip.apply {
                setTextStyles(Typeface.BOLD, Typeface.NORMAL)
                it.stylizeTabStrip(this)
                it.refreshTabStripFontColors(this, position)
            }

        }
        return actionBarManager
    }

    /**
     * Right-side items are rebuilt from scratch on each page change. The filter item is added only
     * when the tab has child filter groups, so a missing tab gets none.
     */
    private fun updateActionBarItems(position: Int): ActionBarManager? {
        val actionBarManager = baseActivity?.actionBarManager
        actionBarManager?.also {
            it.startHomepageSearchBar()
            it.clearRightActionBarItems()
            it.addDefaultActionBarItems()

            if (!adapter.tabs.getOrNull(position)?.childFilterGroups.isNullOrEmpty()) {
                it.addActionBarItem(ActionBarItem.createFilterActionBarItem(it))
            }
        }
        return actionBarManager
    }

    /**
     * The blitz buy tab keeps its badge until its info reports it was played today; missing info
     * counts as not played. notifyDataSetChanged runs only when setTabBadged reports a change.
     */
    private fun removeTabBadge(position: Int) {
        if (position == blitzBuyPosition) {
            if (viewModel.blitzBuyInfo?.hasPlayedToday() != true) {
                return
            }
        }
        if (binding.tabStrip.setTabBadged(position, false)) {
            binding.tabStrip.notifyDataSetChanged()
        }
    }

    /**
     * Returns -1 when neither deal tab id is present.
     */
    private val blitzBuyPosition: Int
        get() {
            val blitzBuyTabIds = setOf("blitz_buy__tab", "deal_dash__tab")
            return adapter.tabs
                    .indexOfFirst { blitzBuyTabIds.contains(it.filterId) }
        }

    /**
     * Only the first non-null info is kept, and later states do not replace it. A false
     * hasPlayedToday resets the animation flag, while null info leaves the flag unchanged.
     */
    private fun updateBlitzBuyInfoIfNecessary(info: WishDealDashInfo?) {
        if (viewModel.blitzBuyInfo == null) {
            viewModel.blitzBuyInfo = info
        }

        if (info?.hasPlayedToday() == false) {
            PreferenceUtil.setBoolean("hasSeenBBAnimation", false)
        }
    }

    /**
     * As with blitz buy info, only the first non-null spec is stored in the view model.
     */
    private fun updateSubscriptionActionDialogIfNecessary(spec: SubscriptionActionLockDialogSpec?) {
        if (viewModel.blitzBuyLockedDialogSpec == null) {
            viewModel.blitzBuyLockedDialogSpec = spec
        }
    }

    /**
     * Only a true value forwards the event to the activity's service fragment.
     */
    private fun listenForFeedLoaded() {
        viewModel.feedLoaded.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                baseActivity?.serviceFragment?.handleFeedLoaded()
            }
        })
    }

    private fun listenForBlitzBuyComplete() {
        postBlitzBuyCompletionJobWhenReady()

        // After the dialog is shown, the view model is told about it through
        // dispatchBlitzBuyTimesUpDialogShown.
        viewModel.showBlitzBuyTimesUpDialog.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                showBlitzBuyTimesUpDialog()
                viewModel.dispatchBlitzBuyTimesUpDialogShown()
            }
        })
    }

    private fun postBlitzBuyCompletionJobWhenReady() {
        // Observes the completion time through a closure that is given this fragment.
        viewModel.blitzBuyCompletionTime.observe(viewLifecycleOwner, BrowseFragment2PostBlitzBuyCompletionJobWhenReadyInlinedObserveNonNullClosure(this))
    }

    private fun showBlitzBuyTimesUpDialog() {
        baseActivity?.let { BlitzBuyTimesUpDialog.show(it) }
        // Passing blitzBuyPosition still goes through the played-today rule, so the badge is
        // cleared only when the info says it was played.
        removeTabBadge(blitzBuyPosition)
        if (binding.pager.currentItem == blitzBuyPosition) {
            binding.appBar.setExpanded(true, true)
        }
    }

    /**
     * Runs only when the activity is a BrowseActivity and its service fragment is a
     * BaseProductFeedServiceFragment, and then only if the activity allows the free gift dialog.
     */
    private fun startFreeGiftDialogIfNecessary() {
        (baseActivity as? BrowseActivity)?.also {
            (baseActivity?.serviceFragment as? BaseProductFeedServiceFragment)?.also { fragment ->
                if (!it.canShowFreeGiftDialog()) {
                    return
                }

                fragment.startFreeGiftDialogIfNecessary(it.shippingInfo, it.signupCart, it.giftConfirmedProduct)
            }
        }
    }

    private fun withFilterFragment(action: (FilterFragment) -> Unit) {
        // The filter fragment is looked up under the "FragmentTagRightDrawer" tag and the action
        // runs on it through a closure.
        withUiFragment(BrowseFragment2WithFilterFragmentClosure<A, FilterFragment>(action), "FragmentTagRightDrawer")
    }

    private fun updateFilters(filters: List<WishFilter>) {
        withFilterFragment(BrowseFragment2UpdateFiltersClosure(filters))
    }

    private fun updateFilterPosition(position: Int) {
        withFilterFragment(BrowseFragment2UpdateFilterPositionClosure(position))
    }

    override fun hasTab(filterId: String): Boolean {
        return adapter.hasTab(filterId)
    }

    override fun handleFilterApply(feedPosition: Int, selectedFilters: List<WishFilter>) {
        // The position is mapped to a tab id; an out-of-range position is ignored.
        val tab = adapter.tabs.getOrNull(feedPosition)?.filterId ?: return

        viewModel.updateFiltersApplied(tab, selectedFilters)
    }

    override fun handleActionBarItemSelected(itemId: Int): Boolean {
        // For item id 2000 the filter click is logged, with a second event on the brand tab, the
        // filter fragment is prepared and the right drawer is opened; the event is reported as
        // consumed.
        if (itemId == 2000) {
            CLICK_MOBILE_FEED_FILTER_NAV.log()
            val selectedTabId = adapter.tabs
                    .getOrNull(binding.pager.currentItem)
                    ?.filterId
            if (selectedTabId == "brand__tab") {
                CLICK_BRANDED_PRODUCT_FILTER.log()
            }

            withFilterFragment(BrowseFragment2HandleActionBarItemSelectedClosure)
            (baseActivity as DrawerActivity).openRightDrawer()
            return true
        }
        return super.handleActionBarItemSelected(itemId)
    }

    private fun devNotifyIfNecessary() {
        // Under the displayBrowse2 preference a long toast announces that this screen is in use.
        if (PreferenceUtil.getBoolean("displayBrowse2")) {
            Toast.makeText(context, "Using Browse 2", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Delegates to the adapter, which returns whether the selection succeeded.
     */
    override fun setSelectedTab(filterId: String): Boolean {
        return adapter.setSelectedTab(filterId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
