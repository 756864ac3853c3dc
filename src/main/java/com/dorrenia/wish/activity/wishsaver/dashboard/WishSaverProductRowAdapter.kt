/*
 * Supplies a HorizontalListView with fixed-size SimpleProductTileView cells, one per product in
 * the given list. Item sizes and spacing come from dimension resources, with a lead margin before
 * the first item and no trailing margin after the last. getView reuses a recycled tile when one is
 * passed in and only resets its product.
 */
package com.dorrenia.wish.activity.wishsaver.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.listview.HorizontalListView

class WishSaverProductRowAdapter(
    private val context: Context,
    private val products: List<WishProduct>,
    private val imagePrefetcher: ImageHttpPrefetcher?
) : HorizontalListView.Adapter() {
    override fun getItemWidth(position: Int): Int =
        context.resources.getDimensionPixelSize(R.dimen.product_details_express_shipping_item_width)

    override fun getItemHeight(position: Int): Int =
        context.resources.getDimensionPixelSize(R.dimen.product_details_express_shipping_item_height)

    /**
     * getOrNull returns null for a position outside the list instead of throwing, so a stale
     * position yields a tile with no product.
     */
    override fun getItem(position: Int): WishProduct? = products.getOrNull(position)
    override fun getCount(): Int = products.size
    override fun getItemMargin(): Int = context.resources.getDimensionPixelOffset(R.dimen.twelve_padding)
    override fun getLeadMargin(): Int = context.resources.getDimensionPixelOffset(R.dimen.sixteen_padding)
    override fun includeTrailingMargin(): Boolean = false

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Any convertView is cast to SimpleProductTileView, and the image prefetcher is set only
        // on newly created tiles, since reused tiles already carry it.
        val tileView = (convertView as SimpleProductTileView?) ?: SimpleProductTileView(parent.context).apply {
            this.imagePrefetcher = this@WishSaverProductRowAdapter.imagePrefetcher
        }
        tileView.product = getItem(position)
        return tileView
    }
}
