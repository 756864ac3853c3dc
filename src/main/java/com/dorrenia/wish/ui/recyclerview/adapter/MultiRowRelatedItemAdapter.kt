/*
 * Shows a list of WishProduct as FasterShippingRowItemView rows, each bound with the adapter's
 * dataMode. setData replaces the whole list and redraws every row. Click and visibility callbacks
 * receive the row view and its adapter position. Row images are restored on bind and released on
 * recycle through ImageRestorable. The prefetcher and click handler are read only when a row is
 * created, so they have to be set before rows exist, while the visibility callback is read each
 * time a row attaches.
 */
package com.dorrenia.wish.ui.recyclerview.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.dorrenia.wish.activity.feed.ProductFeedFragment
import com.dorrenia.wish.activity.productdetails.relateditemsrow.FasterShippingRowItemView
import com.dorrenia.wish.api.model.WishProduct
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.image.ImageRestorable

class MultiRowRelatedItemAdapter(private val dataMode: ProductFeedFragment.DataMode) :
    RecyclerView.Adapter<MultiRowRelatedItemAdapter.MultiRowViewHolder>() {
    private var data: List<WishProduct> = emptyList()
    private var onItemClick: ((View, Int) -> Unit)? = null
    private var onItemVisible: ((View, Int) -> Unit)? = null
    private var imageHttpPrefetcher: ImageHttpPrefetcher? = null

    fun setImageHttpPrefetcher(imageHttpPrefetcher: ImageHttpPrefetcher?) {
        this.imageHttpPrefetcher = imageHttpPrefetcher
    }

    fun setData(products: List<WishProduct>) {
        data = products
        // The whole list is redrawn because no per-item change information is available.
        notifyDataSetChanged()
    }

    fun setOnItemClick(onItemClick: ((View, Int) -> Unit)?) {
        this.onItemClick = onItemClick
    }

    fun setOnItemVisible(onItemVisible: ((View, Int) -> Unit)?) {
        this.onItemVisible = onItemVisible
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiRowViewHolder {
        val rowItem = FasterShippingRowItemView(parent.context)
        rowItem.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Only rows created after setImageHttpPrefetcher get the prefetcher.
        if (imageHttpPrefetcher != null) {
            rowItem.setImagePrefetcher(imageHttpPrefetcher!!)
        }
        // The click handler is stored in each holder, so replacing it later reaches only holders
        // created afterwards.
        return MultiRowViewHolder(rowItem, onItemClick)
    }

    override fun onBindViewHolder(holder: MultiRowViewHolder, position: Int) {
        holder.onBind(getItemAtIndex(position))
    }

    /**
     * This runs every time a row attaches, so a row that scrolls out and back in is reported
     * again.
     */
    override fun onViewAttachedToWindow(holder: MultiRowViewHolder) {
        if (onItemVisible != null) {
            onItemVisible!!.invoke(holder.itemView, holder.adapterPosition)
        }
    }

    override fun onViewRecycled(holder: MultiRowViewHolder) {
        super.onViewRecycled(holder)
        // Frees the row's images while it waits for reuse, and onBind restores them.
        holder.onRelease()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns null for an out-of-range index, for example -1 or itemCount, and that null is then
     * passed on to setProduct.
     */
    fun getItemAtIndex(index: Int): WishProduct? {
        return if (isValidPosition(index)) {
            data[index]
        } else null
    }

    protected fun isValidPosition(index: Int): Boolean {
        return index >= 0 && index < itemCount
    }

    inner class MultiRowViewHolder(
        itemView: View,
        private val itemClickListener: ((View, Int) -> Unit)?
    ) : RecyclerView.ViewHolder(itemView), View.OnClickListener, ImageRestorable {
        init {
            itemView.setOnClickListener(this)
        }

        override fun releaseImages() {
            // The `as?` cast gives null for any other view type, which turns the call into a
            // no-op.
            val view = itemView as? FasterShippingRowItemView
            view?.releaseImages()
        }

        override fun restoreImages() {
            val view = itemView as? FasterShippingRowItemView
            view?.restoreImages()
        }

        override fun onClick(view: View) {
            if (itemClickListener != null) {
                itemClickListener.invoke(itemView, adapterPosition)
            }
        }

        fun onBind(product: WishProduct?) {
            val view = itemView as? FasterShippingRowItemView
            view?.setProduct(product, dataMode)
            // Runs after setProduct so the restored images belong to the newly bound product.
            restoreImages()
        }

        fun onRelease() {
            releaseImages()
        }
    }
}
