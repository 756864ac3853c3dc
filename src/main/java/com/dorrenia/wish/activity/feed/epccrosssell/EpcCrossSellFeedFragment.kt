/*
 * Shows the cross-sell product feed on top of ProductFeedFragment. loadProducts asks the service
 * fragment for a page using the host's transaction id. handleEpcCrossSellLoadingSuccess stores the
 * returned extra data bundle before handing the products to the base loading logic. The stored
 * bundle then drives the header view and is forwarded to product details. Tabs, categories and
 * filtering are turned off.
 */
package com.dorrenia.wish.activity.feed.epccrosssell

import android.content.Intent

import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.activity.BaseFragment
import com.dorrenia.wish.activity.actionbar.ActionBarManager
import com.dorrenia.wish.activity.feed.ProductFeedFragment
import com.dorrenia.wish.api.model.EpcCrossSellFeedExtraDataBundle
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.api.service.standalone.ProductSearchService
import com.dorrenia.wish.dialog.addtocart.Source
import com.dorrenia.wish.util.IntentUtil

class EpcCrossSellFeedFragment : ProductFeedFragment<EpcCrossSellFeedActivity>() {
    /**
     * lateinit: reading it before handleEpcCrossSellLoadingSuccess has run, for example in
     * updateHeaderViews, throws UninitializedPropertyAccessException.
     */
    private lateinit var epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle

    override fun getDataMode() = DataMode.EpcCrossSell

    override fun getSource() = Source.EPC_CROSS_SELL

    /**
     * Adds the cross-sell bundle and transaction id, which may be null, to the intent that opens
     * product details.
     */
    override fun addProductDetailsIntentExtras(intent: Intent) {
        super.addProductDetailsIntentExtras(intent)
        IntentUtil.putParcelableExtra(intent, "ArgExtraEpcOfferData", epcCrossSellFeedExtraDataBundle)
        intent.putExtra("ArgExtraTransactionId", baseActivity.transactionId)
    }

    override fun updateHeaderViews(
        feedTitle: String?,
        filteredFeedExtraInfo: GetFilteredFeedService.FeedExtraInfo?,
        feedExtraInfo: ProductSearchService.FeedExtraInfo?
    ) {
        // The ignored feed title and extra-info arguments give way to the stored bundle. context!!
        // throws if the fragment is detached.
        val epcCrossSellFeedHeaderView = EpcCrossSellCollapsableHeaderView(context!!)
        epcCrossSellFeedHeaderView.setup(epcCrossSellFeedExtraDataBundle)
        mAdapter?.addCustomHeader(epcCrossSellFeedHeaderView, 0)
    }

    override fun loadProducts(numProducts: Int, nextUrl: String?, offset: Int) {
        withServiceFragment(
            object : BaseFragment.ServiceTask<BaseActivity, EpcCrossSellFeedServiceFragment> {
                override fun performTask(
                    activity: BaseActivity,
                    serviceFragment: EpcCrossSellFeedServiceFragment
                ) {
                    // The offset comes from the base feed. The page size is the service fragment's
                    // fixed PAGE_SIZE.
                    serviceFragment.loadEpcCrossSellProducts(
                        offset,
                        EpcCrossSellFeedServiceFragment.PAGE_SIZE,
                        baseActivity.transactionId,
                    )
                }
            })
    }

    fun handleEpcCrossSellLoadingSuccess(
        products: ArrayList<WishProduct>,
        nextOffset: Int,
        feedEnded: Boolean,
        epcCrossSellFeedExtraDataBundle: EpcCrossSellFeedExtraDataBundle
    ) {
        // Assigned before handleLoadingSuccess so that anything it triggers can already read the
        // bundle.
        this.epcCrossSellFeedExtraDataBundle = epcCrossSellFeedExtraDataBundle
        handleLoadingSuccess(0, products, nextOffset, feedEnded)
    }

    override fun setupBaseActionBar() {
        // The cast fails if the fragment is hosted by another activity. A null action bar manager
        // is skipped.
        val actionBarManager = (baseActivity as EpcCrossSellFeedActivity).actionBarManager
        if (actionBarManager != null) {
            actionBarManager.homeButtonMode = ActionBarManager.HomeButtonMode.X_ICON
            actionBarManager.clearRightActionBarItems()
        }
    }

    /**
     * Left empty so the base fragment never shows or hides a tab area on this screen.
     */
    override fun showTabArea(animated: Boolean) {}
    override fun hideTabArea(animated: Boolean) {}

    override fun canShowFeedCategories(): Boolean {
        return false
    }

    override fun isFeedFilterable(): Boolean = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
