/*
 * Supplies a fixed list of free gift products to a StaggeredGridView, showing one
 * FreeGiftStoreUATileView per product. getView reuses the recycled view when it is already a tile
 * view and creates one otherwise, then passes the tile its position, product, image prefetcher and
 * click listener. Each item is as tall as its width plus the forty-eight padding, and items are
 * spaced by the eight padding.
 */
package com.dorrenia.wish.activity.freegiftstoreua

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.grid.StaggeredGridView

class FreeGiftStoreUAAdapter(
        private val context: Context,
        private val onClickListener: OnClickListener,
        private val freeGifts: List<WishProduct>,
        private val imageHttpPrefetcher: ImageHttpPrefetcher
) : StaggeredGridView.Adapter() {
    interface OnClickListener {
        fun onImageClicked(product: WishProduct)
        fun onClaimButtonClicked(product: WishProduct)
    }

    private val heightPadding = context.resources.getDimensionPixelSize(R.dimen.fourty_eight_padding)
    private val itemMargin = context.resources.getDimensionPixelSize(R.dimen.eight_padding)

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        val result = view as? FreeGiftStoreUATileView ?: FreeGiftStoreUATileView(context)
        // An out-of-range index yields null from getItem, so the tile is returned without setup.
        getItem(i)?.let { product ->
            result.setup(
                    position = i,
                    product = product,
                    imageHttpPrefetcher = imageHttpPrefetcher,
                    onClickListener = onClickListener
            )
        }
        return result
    }

    override fun getCount(): Int = freeGifts.size

    override fun getItem(i: Int): WishProduct? = freeGifts.getOrNull(i)

    /**
     * Height grows with width, e.g. an item 300 px wide with a 48 px padding is 348 px tall.
     */
    override fun getItemHeight(i: Int, itemWidth: Int): Int = itemWidth + heightPadding

    override fun getItemMargin(): Int = itemMargin
}
