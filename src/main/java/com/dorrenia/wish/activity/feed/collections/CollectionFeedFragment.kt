/*
 * Loads collection products page by page for CollectionFeedActivity, using the activity's tag id
 * as the request id. loadProducts checks the id and then the service fragment's type. Either
 * failure logs a non-fatal and marks the loading view errored; otherwise the service fragment is
 * asked for products with the activity's query parameters. Feed categories and filtering are
 * turned off, and tiles use the collection data mode.
 */
package com.dorrenia.wish.activity.feed.collections

import com.dorrenia.wish.activity.feed.BaseProductFeedServiceFragment
import com.dorrenia.wish.activity.feed.ProductFeedFragment
import com.dorrenia.wish.analytics.crashlogger.WishCrashLogger

class CollectionFeedFragment : ProductFeedFragment<CollectionFeedActivity>() {

    /**
     * Requires an attached activity; the null assertion throws otherwise.
     */
    override fun getMainRequestId(): String? {
        return baseActivity!!.tagId
    }

    /**
     * The id is checked first, so a null tag id is reported even when the service fragment is also
     * the wrong type; start and maxNumOfItems pass through unchanged.
     */
    override fun loadProducts(start: Int, requestId: String?, maxNumOfItems: Int) {
        val serviceFragment = baseActivity?.serviceFragment
        if (requestId == null) {
            WishCrashLogger.logNonFatal(Exception("Feed Tag Id for Collection feed is null"))
            loadingPageView?.markLoadingErrored()
        } else if (serviceFragment !is BaseProductFeedServiceFragment) {
            WishCrashLogger.logNonFatal(Exception("Service fragment is not the expected type!"))
            loadingPageView?.markLoadingErrored()
        } else {
            serviceFragment.loadCollectionProducts(
                start,
                requestId,
                maxNumOfItems,
                baseActivity!!.extraQueryParams,
                30
            )
        }
    }

    override fun canShowFeedCategories(): Boolean {
        return false
    }

    override fun isFeedFilterable(): Boolean {
        return false
    }

    override fun getDataMode(): ProductFeedFragment.DataMode {
        return ProductFeedFragment.DataMode.CollectionTile
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
