/*
 * Shows a product feed for a single brand. loadProducts checks for a brand name and a service
 * fragment of the right type before calling loadAuthorizedBrandProducts, and marks the loading
 * view errored otherwise. initializeLoadingContentView copies the activity's collection ID into
 * _collectionId, which loadProducts passes on, so it must run before loads for the collection to
 * be included. When the feed was opened from a brand tile, that method also adds a "shop all"
 * footer with analytics and a deep link. The activity's isBrandStory flag sets the action bar
 * theme, home button, search item, pull-to-refresh, data mode and back-press logging.
 */
package com.dorrenia.wish.activity.feed.newbranded

import android.view.LayoutInflater
import android.view.View
import com.dorrenia.wish.activity.actionbar.ActionBarItem
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.actionbar.WishActionBarTheme
import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.activity.feed.ProductFeedFragment
import com.dorrenia.wish.activity.feed.outlet.BrandedFeedBrandHeaderView
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.api.service.standalone.ProductSearchService
import com.dorrenia.wish.application.WishApplication
import com.dorrenia.wish.databinding.BrandFeedFooterViewBinding
import com.dorrenia.wish.link.DeepLink
import com.dorrenia.wish.link.DeepLinkManager

class AuthorizedBrandProductsFragment : ProductFeedFragment<AuthorizedBrandProductsActivity>() {
    /**
     * Null until initializeLoadingContentView copies it from the activity. Any load made before
     * then sends a null collection.
     */
    private var _collectionId: String? = null

    /**
     * Uses the brand name as the request ID, which is null if the intent had no brand name.
     */
    override fun getMainRequestId(): String? {
        return baseActivity.brandName
    }

    /**
     * On either guard failure, a non-fatal is logged, the loading view is marked errored and
     * nothing is requested.
     */
    override fun loadProducts(offset: Int, brandName: String?, limit: Int) {
        val serviceFragment = baseActivity?.serviceFragment

        if (brandName == null) {
            WishCrashLogger.logNonFatal(
                Exception("Brand name for Authorized Brand Products feed is null")
            )
            val loadingPageView = loadingPageView
            loadingPageView?.markLoadingErrored()
            return
        }

        // `!is` is also true for a null service fragment, so a missing activity or service
        // fragment takes this branch too.
        if (serviceFragment !is BaseProductFeedServiceFragment) {
            WishCrashLogger.logNonFatal(
                Exception("Service fragment is not the expected type!")
            )
            val loadingPageView = loadingPageView
            loadingPageView?.markLoadingErrored()
            return
        }

        // The type check above smart-casts serviceFragment, allowing this call without a cast.
        serviceFragment.loadAuthorizedBrandProducts(
            offset,
            brandName,
            _collectionId,
            limit,
            30
        )
    }

    override fun initializeLoadingContentView(view: View) {
        super.initializeLoadingContentView(view)
        // Cached here so later loadProducts calls read the collection from the fragment rather
        // than the activity.
        _collectionId = baseActivity.collectionId
        val context = context
        // The impression log and the footer are added only when there is a context, the brand name
        // is non-empty and the feed was opened as a brand tile.
        if (context != null && baseActivity.brandName!!.isNotEmpty() && baseActivity.isBrandTile) {
            // Shared by the impression event and the footer click event. A null collection is
            // logged as an empty string, for example "collection_id" to "".
            val logDetails = mapOf(
                "brand_name" to baseActivity.brandName,
                "collection_id" to (_collectionId ?: "")
            )
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_BRAND_FEED_TILE_FEED.log(logDetails)
            val footerViewBinding = BrandFeedFooterViewBinding.inflate(
                LayoutInflater.from(context),
                null, false
            )
            footerViewBinding.button.setOnClickListener {
                WishAnalyticsLogger.WishAnalyticsEvent.CLICK_BRAND_FEED_SHOP_ALL_BUTTON.log(logDetails)
                // Builds a link of the form "<protocol>://?category_id=brand__tab" from the app's
                // deep link protocol and sends it through DeepLinkManager.
                DeepLinkManager.processDeepLink(
                    baseActivity, DeepLink(
                        String.format(
                            "%s://?category_id=%s",
                            WishApplication.getDeepLinkProtocol(),
                            "brand__tab"
                        )
                    ), true, null, true
                )
            }
            addFloatingFooter(footerViewBinding.root)
        }
    }

    override fun updateHeaderViews(
        primaryQuery: String?,
        filteredFeedExtraInfo: GetFilteredFeedService.FeedExtraInfo?,
        productSearchExtraInfo: ProductSearchService.FeedExtraInfo?
    ) {
        // Only the filtered-feed info's branded header spec is used; primaryQuery and the product
        // search info are ignored.
        if (filteredFeedExtraInfo != null && filteredFeedExtraInfo.brandedHeaderSpec != null) {
            val headerView = BrandedFeedBrandHeaderView(requireContext())
            headerView.setup(filteredFeedExtraInfo.brandedHeaderSpec)
            // The header is inserted at position 0. If mAdapter is null the header is skipped, but
            // the impression below is still logged.
            mAdapter?.addCustomHeader(headerView, 0)
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_AUTHORIZED_BRAND_HEADER.log()
        }
    }

    /**
     * Brand stories get an X icon and no search item. Other brand feeds get a back arrow plus a
     * search item after the default items.
     */
    override fun setupBaseActionBar() {
        val actionBarManager = baseActivity.actionBarManager
        if (actionBarManager != null) {
            actionBarManager.setTheme(WishActionBarTheme.createBranded(baseActivity.isBrandStory))
            actionBarManager.setHomeButtonMode(
                if (!baseActivity.isBrandStory) ActionBarManager.HomeButtonMode.BACK_ARROW else ActionBarManager.HomeButtonMode.X_ICON
            )
            actionBarManager.clearRightActionBarItems()
            actionBarManager.addDefaultActionBarItems()
            if (!baseActivity.isBrandStory) {
                actionBarManager.addActionBarItem(ActionBarItem.createSearchActionBarItem(actionBarManager))
            }
        }
    }

    /**
     * Pull-to-refresh is turned off inside brand stories.
     */
    override fun canFeedViewPullToRefresh(): Boolean {
        return !baseActivity.isBrandStory
    }

    /**
     * Both branches return false. The brand-story branch only adds a close-click analytics event.
     */
    override fun onBackPressed(): Boolean {
        return if (baseActivity.isBrandStory) {
            val logDetails = mapOf(
                "brand_name" to baseActivity.brandName
            )
            WishAnalyticsLogger.WishAnalyticsEvent.CLICK_WISH_STORY_CLOSE_BRAND_FEED.log(logDetails)
            false
        } else {
            false
        }
    }

    /**
     * Selects BrandedWishStory for stories and BrandedCategory for every other brand feed.
     */
    override fun getDataMode(): ProductFeedFragment.DataMode {
        return if (baseActivity.isBrandStory) ProductFeedFragment.DataMode.BrandedWishStory else ProductFeedFragment.DataMode.BrandedCategory
    }

    override fun canShowFeedCategories(): Boolean {
        return false
    }

    override fun isFeedFilterable(): Boolean {
        return false
    }
}
