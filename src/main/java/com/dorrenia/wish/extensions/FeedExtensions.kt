/*
 * Sets up feed grids and logs feed analytics. defaultSetup builds a grid sized by getColumnCount,
 * adds dividers and, when a loader is given, infinite scroll. The impression trackers log each
 * tile or row at most once per key, using a seen-key set the caller owns and that they add to
 * after logging. filterFeedProducts drops repeated product ids, and the plus operator merges two
 * FeedExtraInfo results. FeedExtensions and the JvmName functions forward to the top-level
 * functions.
 */
package com.dorrenia.wish.extensions

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.analytics.FeedTileLogger
import com.dorrenia.wish.analytics.WishAnalyticsLogger
import com.dorrenia.wish.api.datacenter.ExperimentDataCenter
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.api.service.standalone.GetFilteredFeedService
import com.dorrenia.wish.ui.recyclerview.adapter.HeaderFooterAdapter
import com.dorrenia.wish.ui.recyclerview.infinitescroll.InfiniteScrollListener
import com.dorrenia.wish.ui.recyclerview.itemdecoration.GridDividerDecoration
import com.dorrenia.wish.util.DisplayUtil
import com.dorrenia.wish.util.TabletUtil

fun RecyclerView.defaultSetup(
    adapter: HeaderFooterAdapter<*, *>,
    loadMore: (() -> Unit)?
) {
    addItemDecoration(
        GridDividerDecoration(
            ViewUtils.dimen(this, R.dimen.ten_padding)
        )
    )
    // The column count is read once here, so a later rotation does not change this manager's span
    // count.
    val layoutManager = GridLayoutManager(context, getColumnCount())
    adapter.setSpanSizeLookup(layoutManager)
    setLayoutManager(layoutManager)
    setAdapter(adapter)

    val infiniteScrollTriggerDistance = ExperimentDataCenter.getInstance().browse2ScrollLoadThreshold
    // No scroll listener is added when loadMore is null.
    loadMore?.let {
        addInfiniteScroll(infiniteScrollTriggerDistance, it)
    }
}

/**
 * Each call registers another listener, so calling it twice leaves two independent listeners. The
 * linear helper works for grids because GridLayoutManager extends LinearLayoutManager.
 */
fun RecyclerView.addInfiniteScroll(threshold: Int, loadMoreCallback: () -> Unit) {
    val infiniteScrollListener = InfiniteScrollListener(InfiniteScrollListener.LINEAR_LAYOUT_HELPER)
    infiniteScrollListener.setLoadMoreCallback { loadMoreCallback() }
    infiniteScrollListener.setThreshold(threshold)

    addOnScrollListener(infiniteScrollListener)
}

/**
 * Brand tiles key on name plus position ("Acme" at 3 gives "Acme3"), and referral and collection
 * tiles on a prefix plus position. Product tiles key on productId alone, so one product at two
 * positions logs once.
 */
fun trackFeedTileImpression(
    seenProductKeys: MutableSet<String>,
    position: Int,
    product: WishProduct,
    feedType: String?
) {
    // Brand is checked first here and in the logging below, so a tile flagged as several kinds
    // counts as a brand tile.
    val seenKey =
        when {
            product.isBrandTile -> {
                product.name + position
            }
            product.isReferralTile -> {
                "referral_tile_$position"
            }
            product.isCollectionTile -> {
                "collection_tile_${product.collectionTileSpec?.feedTag}_$position"
            }
            else -> {
                product.productId
            }
        }
    if (seenProductKeys.contains(seenKey)) {
        return
    }
    if (product.isBrandTile) {
        // Custom logging fields are added last, so they replace base entries that have the same
        // key.
        val extraInfo = mutableMapOf(
            "brand_name" to product.name,
            "position" to position.toString(),
            "collection_id" to (product.collectionId ?: ""),
            "feed_type" to (feedType ?: "")
        ).apply {
            putAll(product.customLoggingFields)
        }
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_BRAND_FEED_TILE.log(extraInfo)
    } else if (product.isReferralTile) {
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_REFERRAL_FEED_TILE.log()
    } else if (product.isCollectionTile) {
        // template_type becomes the text "null" when there is no spec, while feed_tag and deeplink
        // stay null.
        val extraInfo = mutableMapOf(
            "feed_tag" to product.collectionTileSpec?.feedTag,
            "deeplink" to product.collectionTileSpec?.deeplink,
            "template_type" to product.collectionTileSpec?.templateType.toString(),
            "positon" to position.toString(),
            "feed_type" to (feedType ?: "")
        ).apply {
            putAll(product.customLoggingFields)
        }
        WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_COLLECTION_FEED_TILE.log(extraInfo)
    } else {
        // Plain product tiles are queued on the tile logger rather than logged directly, with the
        // video status sent as its ordinal.
        FeedTileLogger.getInstance().addToQueue(
            product.loggingFields,
            FeedTileLogger.Action.IMPRESSION,
            position,
            product.videoStatus.ordinal,
            feedType
        )
    }
    // Recording the key only after logging, in the caller's set, is what keeps later calls from
    // logging it again.
    seenProductKeys.add(seenKey)
}

/**
 * Keys rows on type plus row number, e.g. row 2 of type pickup_now gives "pickup_now2". Pickup
 * rows log a banner impression, then every row logs the product-row event.
 */
fun trackFeedTileRowImpression(
    seenRowKeys: MutableSet<String>,
    rowNumber: Int,
    productRow: WishProductRow,
    feedType: String?
) {
    val seenKey = "${productRow.type}$rowNumber"
    if (seenRowKeys.contains(seenKey)) {
        return
    }

    when (productRow.type) {
        "pickup_now" -> {
            WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_PICKUP_FEED_BANNER.log()
        }
    }

    WishAnalyticsLogger.WishAnalyticsEvent.IMPRESSION_FEED_PRODUCT_ROW.log(
        generateFeedTileRowExtras(rowNumber, productRow) + generateFeedExtras(feedType)
    )

    seenRowKeys.add(seenKey)
}

fun generateFeedTileRowExtras(
    rowNumber: Int,
    productRow: WishProductRow
): Map<String, String> {
    // Ids are joined with the default ", " separator, e.g. "a, b"; a row without products sends an
    // empty string.
    val productIds = productRow.products?.joinToString { wishProduct -> wishProduct.productId } ?: ""
    return mapOf(
        "position" to rowNumber.toString(),
        "row_type" to productRow.type,
        "products" to productIds
    )
}

/**
 * A null feed type becomes "unknown" here, while tile impressions send an empty string.
 */
fun generateFeedExtras(feedType: String?): Map<String, String> =
    mapOf("feed_type" to (feedType ?: "unknown"))

/**
 * Keeps the order and drops product tiles whose id is in productIds or earlier in the list; with
 * productIds {x}, [x, y, y, banner] becomes [y, banner]. An empty input is returned as is.
 */
fun filterFeedProducts(products: List<WishProduct>, productIds: Set<String>): List<WishProduct> {
    if (products.isEmpty()) {
        return products
    }

    val filteredProductIds = mutableSetOf<String>()
    val filteredFeedProducts = mutableListOf<WishProduct>()
    feedProductsLoop@ for (product in products) {
        // Non-product tiles use an empty id and are never treated as duplicates
        val productId = if (product.isProductTile) product.productId else ""
        val isDuplicate = productId.isNotEmpty() &&
            (productIds.contains(productId) || filteredProductIds.contains(productId))
        if (!isDuplicate) {
            filteredFeedProducts.add(product)
            filteredProductIds.add(productId)
        }
    }
    return filteredFeedProducts
}

/**
 * Tablet landscape gives 4 columns, tablet portrait or phone landscape 3, phone portrait 2.
 */
fun getColumnCount(): Int {
    val isTablet = TabletUtil.isTablet()
    return when {
        isTablet && DisplayUtil.isLandscape() -> 4
        isTablet || DisplayUtil.isLandscape() -> 3
        else -> 2
    }.toInt()
}

/**
 * Index of a row's first item, e.g. row 3 with 2 columns is 6, using the current column count.
 */
fun rowNumToIndex(rowNumber: Int) = getColumnCount() * rowNumber

/**
 * The left operand's non-null fields win and the right one fills only its nulls; the result is a
 * new object.
 */
operator fun GetFilteredFeedService.FeedExtraInfo.plus(
    other: GetFilteredFeedService.FeedExtraInfo
): GetFilteredFeedService.FeedExtraInfo =
    GetFilteredFeedService.FeedExtraInfo().also {
        it.mainCategories = mainCategories ?: other.mainCategories
        it.dealDashInfo = dealDashInfo ?: other.dealDashInfo
        it.brandedFilter = brandedFilter ?: other.brandedFilter
        it.initialCategoryId = initialCategoryId ?: other.initialCategoryId
        it.flatRateShippingSpec = flatRateShippingSpec ?: other.flatRateShippingSpec
        it.brandedHeaderSpec = brandedHeaderSpec ?: other.brandedHeaderSpec
        it.promotionSpec = promotionSpec ?: other.promotionSpec
        it.homePageInfo = homePageInfo ?: other.homePageInfo
        it.rotatingPromotionFeedBanners = rotatingPromotionFeedBanners ?:
            other.rotatingPromotionFeedBanners
    }

object FeedExtensions {
    val columnCount: Int
        @JvmName("columnCount") get() = com.dorrenia.wish.extensions.getColumnCount()

    /**
     * The qualified name is needed because an unqualified call inside the object would resolve to
     * this member and recurse.
     */
    fun getColumnCount(): Int = com.dorrenia.wish.extensions.getColumnCount()

    fun generateFeedTileRowExtras(rowNumber: Int, productRow: WishProductRow): Map<String, String> =
        com.dorrenia.wish.extensions.generateFeedTileRowExtras(rowNumber, productRow)

    fun trackFeedTileImpression(seenProductKeys: MutableSet<String>, position: Int, product: WishProduct, feedType: String?) =
        com.dorrenia.wish.extensions.trackFeedTileImpression(seenProductKeys, position, product, feedType)

    fun trackFeedTileRowImpression(seenRowKeys: MutableSet<String>, rowNumber: Int, productRow: WishProductRow, feedType: String?) =
        com.dorrenia.wish.extensions.trackFeedTileRowImpression(seenRowKeys, rowNumber, productRow, feedType)
}

/** [defaultSetup] for callers that hand the list in. */
@JvmName("defaultSetupOf")
fun defaultSetup(recyclerView: RecyclerView, adapter: HeaderFooterAdapter<*, *>, loadMore: (() -> Unit)?) =
    recyclerView.defaultSetup(adapter, loadMore)

/** [filterFeedProducts] for callers that call it on the products. */
@JvmName("filterFeedProductsOf")
fun List<WishProduct>.filterFeedProducts(productIds: Set<String>): List<WishProduct> = filterFeedProducts(this, productIds)
