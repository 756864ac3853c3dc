/*
 * Turns a mixed feed of products and product rows into tile views for a header/footer recycler
 * list. itemViewType picks a view id from each item's kind, newViewHolder builds the matching
 * holder for that id, and bindItem routes the item and holder to one bind helper. Clicks and
 * attachments leave through the onItemClicked and onItemVisible callbacks. imagePrefetcher is read
 * when a product tile is created, while tabSelector and feedExtraInfo are read on each bind, so
 * set them before those steps.
 */
package com.dorrenia.wish.activity.browse2

import android.view.ViewGroup

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.feed.ProductFeedTileView
import com.dorrenia.wish.activity.feed.ProductRowView
import com.dorrenia.wish.activity.feed.collections.CollectionFeedTileView
import com.dorrenia.wish.activity.feed.newbranded.BrandFeedTileView
import com.dorrenia.wish.activity.feed.referraltile.ReferralFeedTileView
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.api.model.WishProductRow
import com.dorrenia.wish.extensions.FeedExtensions
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.image.ImageRestorable
import com.dorrenia.wish.ui.recyclerview.adapter.HeaderFooterAdapter
import com.dorrenia.wish.ui.view.Destroyable
import com.dorrenia.wish.ui.view.Recyclable

class ProductFeedAdapter : HeaderFooterAdapter<ProductFeedTileData, FeedHolder>() {
    /**
     * Receives the bound position, the item and the product image's last fetched URL, which is
     * null for non-product holders; defaults to a no-op.
     */
    var onItemClicked: (Int, ProductFeedTileData, String?) -> Unit = { _, _, _ -> }
    var onItemVisible: (Int, ProductFeedTileData) -> Unit = { _, _ -> }
    var imagePrefetcher: ImageHttpPrefetcher? = null
    var tabSelector: TabSelector? = null
    /**
     * Merged into each product row's extras on bind, winning over generated keys.
     */
    var feedExtraInfo: Map<String, String> = mapOf()
    var feedIdForLogging: String? = null

    override fun newViewHolder(parent: ViewGroup, viewType: Int): FeedHolder {
        val context = parent.context
        return when (viewType) {
            R.id.product_row_tile -> FeedHolder.ProductRow(ProductRowView(context))
            R.id.brand_tile -> FeedHolder.Brand(BrandFeedTileView(context))
            R.id.collection_tile -> FeedHolder.Collection(CollectionFeedTileView(context))
            R.id.referral_tile -> FeedHolder.Referral(ReferralFeedTileView(context))
            else -> FeedHolder.Product(
                ProductFeedTileView(context).apply {
                    shouldSuperscriptPrice = true
                    // Assigned once at creation, so reassigning the adapter's prefetcher later
                    // does not reach tiles already built.
                    imagePrefetcher = this@ProductFeedAdapter.imagePrefetcher
                }
            )
        }
    }

    override fun bindItem(holder: FeedHolder, item: ProductFeedTileData, position: Int) {
        if (item is WishProduct) {
            // Reset on every bind so a reused view reports its current position and item; row
            // items get no click listener here.
            holder.view.setOnClickListener {
                onItemClicked(position, item, holder.getLastFetchedUrl())
            }

            // A WishProduct paired with a holder that has no product binder is left unbound.
            when (holder) {
                is FeedHolder.Brand -> bindBrandView(item, holder)
                is FeedHolder.Referral -> bindReferralView(item, holder)
                is FeedHolder.Collection -> bindCollectionView(item, holder)
                is FeedHolder.Product -> bindProductView(position, item, holder)
                else -> {}
            }
        } else if (item is WishProductRow && holder is FeedHolder.ProductRow) {
            bindProductRowView(position, item, holder)
        }
    }

    /**
     * Each step runs only if the view implements that interface, in the order release, recycle,
     * destroy.
     */
    override fun recycleView(holder: FeedHolder) {
        (holder.view as? ImageRestorable)?.releaseImages()
        (holder.view as? Recyclable)?.recycle()
        (holder.view as? Destroyable)?.destroy()
    }

    override fun onItemAttached(index: Int, item: ProductFeedTileData) {
        onItemVisible(index, item)
    }

    /**
     * getOrNull makes an out-of-range index fall back to product_tile; brand is checked before
     * referral and collection, so a product with several flags gets the first match.
     */
    override fun itemViewType(index: Int) = when (val item = items.getOrNull(index)) {
        is WishProduct -> when {
            item.isBrandTile() -> R.id.brand_tile
            item.isReferralTile() -> R.id.referral_tile
            item.isCollectionTile() -> R.id.collection_tile
            else -> R.id.product_tile
        }
        is WishProductRow -> R.id.product_row_tile
        else -> R.id.product_tile
    }

    /**
     * A row fills the whole width, e.g. 2 spans when columnCount is 2, while every other tile
     * takes 1.
     */
    override fun spanCountForItemAt(index: Int) = when (items.getOrNull(index)) {
        is WishProductRow -> FeedExtensions.columnCount
        else -> 1
    }

    private fun bindBrandView(product: WishProduct, brand: FeedHolder.Brand) {
        brand.view.brand = product.authorizedBrand
    }

    private fun bindReferralView(
        product: WishProduct,
        referral: FeedHolder.Referral
    ) {
        // Both the flag and a non-null spec are required; otherwise the view keeps whatever it
        // already shows.
        if (!product.isReferralTile) return
        val referralTileSpec = product.referralTileSpec ?: return
        referral.view.setup(referralTileSpec)
    }

    private fun bindCollectionView(
        product: WishProduct,
        collection: FeedHolder.Collection
    ) {
        if (!product.isCollectionTile) return
        val collectionTileSpec = product.collectionTileSpec ?: return
        collection.view.collectionTileSpec = collectionTileSpec
    }

    private fun bindProductView(
        index: Int,
        product: WishProduct,
        productHolder: FeedHolder.Product
    ) {
        productHolder.view.product = product
        productHolder.view.setPosition(index)
    }

    private fun bindProductRowView(
        index: Int,
        row: WishProductRow,
        rowHolder: FeedHolder.ProductRow
    ) {
        rowHolder.view.productRow = row
        rowHolder.view.setButtonClickListener(tabSelector)
        // With Map plus, feedExtraInfo values replace generated values on duplicate keys.
        rowHolder.view.extraInfo =
                FeedExtensions.generateFeedTileRowExtras(index, row) + feedExtraInfo
    }

    private fun FeedHolder.getLastFetchedUrl() = when (this) {
        is FeedHolder.Product -> view.productImage.lastFetchedUrl
        else -> null
    }

    fun handleDestroy() {

    }

}
