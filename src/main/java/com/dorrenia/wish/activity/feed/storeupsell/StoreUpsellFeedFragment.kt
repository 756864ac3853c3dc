/*
 * Product feed screen for store upsells, hosted by StoreUpsellFeedActivity. loadProducts asks the
 * service fragment for a page of products for the activity's store id.
 * handleStoreUpsellLoadingSuccess stores the returned extra data bundle and passes the products to
 * the base feed's success handling. That bundle then fills the header view and is attached to
 * product detail intents. Filtering, categories, the tab area and right-side action bar items are
 * all turned off.
 */
package com.dorrenia.wish.activity.feed.storeupsell

import android.content.Intent

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.feed.ProductFeedFragment
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.model.StoreUpsellFeedExtraDataBundle
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.api.service.standalone.ProductSearchService
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.util.IntentUtil

class StoreUpsellFeedFragment : ProductFeedFragment<StoreUpsellFeedActivity>() {

    /**
     * Set only in handleStoreUpsellLoadingSuccess. updateHeaderViews and
     * addProductDetailsIntentExtras read it, so either one throws
     * UninitializedPropertyAccessException if it runs before a successful load.
     */
    private lateinit var storeUpsellFeedExtraDataBundle: StoreUpsellFeedExtraDataBundle

    override fun getDataMode() = DataMode.StoreUpsell

    override fun getSource() = Source.STORE_UPSELL

    override fun addProductDetailsIntentExtras(intent: Intent) {
        super.addProductDetailsIntentExtras(intent)
        // The receiving screen must read these same literal key names.
        intent.putExtra("ArgExtraStoreUpsellId", baseActivity.storeId)
        intent.putExtra("ArgExtraTransactionId", baseActivity.transactionId)
        IntentUtil.putParcelableExtra(
            intent,
            "ArgExtraStoreUpsellData",
            storeUpsellFeedExtraDataBundle
        )
    }

    override fun updateHeaderViews(
        title: String?,
        extraInfo: GetFilteredFeedService.FeedExtraInfo?,
        searchInfo: ProductSearchService.FeedExtraInfo?
    ) {
        // Each call builds a new header from the stored bundle and inserts it at header position
        // 0.
        val headerView = StoreUpsellFeedCollapsableHeaderView(requireContext())
        headerView.setup(storeUpsellFeedExtraDataBundle)
        mAdapter?.addCustomHeader(headerView, 0)
    }

    /**
     * offset pages through the feed, and each request asks for 30 products.
     */
    override fun loadProducts(requestId: Int, query: String?, offset: Int) {
        val storeId = baseActivity.storeId
        if (storeId != null) {
            withServiceFragment(object : BaseFragment.ServiceTask<BaseActivity, StoreUpsellFeedServiceFragment> {
                override fun performTask(
                    activity: BaseActivity,
                    serviceFragment: StoreUpsellFeedServiceFragment
                ) {
                    serviceFragment.loadStoreUpsellProducts(
                        offset,
                        30,
                        baseActivity.transactionId,
                        storeId
                    )
                }
            }
            )
            // The impression event is logged on every request made, not once per screen.
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_MOBILE_STORE_UPSELL_FEED.log()
        } else {
            // Without a store id no request is sent, and the request is reported as failed.
            handleLoadingErrored(requestId)
        }
    }

    fun handleStoreUpsellLoadingSuccess(
        products: ArrayList<WishProduct>,
        requestId: Int,
        hasMore: Boolean,
        extraDataBundle: StoreUpsellFeedExtraDataBundle
    ) {
        this.storeUpsellFeedExtraDataBundle = extraDataBundle
        handleLoadingSuccess(0, products, requestId, hasMore)
    }

    override fun setupBaseActionBar() {
        val activity: StoreUpsellFeedActivity = baseActivity
        activity.actionBarManager?.apply {
            // The home button shows an X icon, and no other action bar items are kept.
            homeButtonMode = ActionBarManager.HomeButtonMode.X_ICON
            clearRightActionBarItems()
        }
    }

    override fun isFeedFilterable(): Boolean {
        return false
    }

    override fun canShowFeedCategories(): Boolean {
        return false
    }

    override fun showTabArea(animated: Boolean) {}
    override fun hideTabArea(animated: Boolean) {}
}
