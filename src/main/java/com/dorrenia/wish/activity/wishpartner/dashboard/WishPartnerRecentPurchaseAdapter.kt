/*
 * Shows recent purchases in a RecyclerView, followed by an optional loading footer row. setItems
 * swaps in a new list and lets DiffUtil dispatch the changes, while setShowLoadingFooter adds or
 * drops the trailing row. Both depend on getItemCount, which is the item count plus one while the
 * footer is on. Purchase rows get the image prefetcher when created and pass share taps to onShare
 * with the product id.
 */
package com.dorrenia.wish.activity.wishpartner.dashboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.dorrenia.cute.R
import com.dorrenia.wish.api.model.WishPartnerRecentPurchaseItem
import com.dorrenia.wish.databinding.WishPartnerRecentPurchaseItemViewBinding
import com.dorrenia.wish.extensions.dimen
import com.dorrenia.wish.extensions.inflater
import com.dorrenia.wish.extensions.updateLayoutParams
import com.dorrenia.wish.http.ImageHttpPrefetcher

class WishPartnerRecentPurchaseAdapter(
        private val imageHttpPrefetcher: ImageHttpPrefetcher
) : RecyclerView.Adapter<WishPartnerRecentPurchaseItemViewHolder>() {
    /**
     * Current list; it is replaced only in setItems, after the diff against it has been computed.
     */
    private var items = listOf<WishPartnerRecentPurchaseItem>()
    /**
     * Starts true, so an adapter with no items still shows one loading row.
     */
    private var showLoadingFooter = true

    /**
     * Receives the productId of the tapped row; does nothing until it is assigned.
     */
    var onShare: (String) -> Unit = {}

    fun setItems(newList: List<WishPartnerRecentPurchaseItem>) {
        val diffCallback = object : DiffUtil.Callback() {
            override fun getOldListSize() = items.size

            override fun getNewListSize() = newList.size

            // Identity, not equality: a row counts as the same only if it is the very same object,
            // so a freshly built equal item is treated as a removal plus an insertion.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    (items[oldItemPosition] === newList[newItemPosition])

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    (items[oldItemPosition] == newList[newItemPosition])
        }
        // The diff is computed while items still holds the old list; assigning first would compare
        // the new list with itself and dispatch nothing.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items = newList
        diffResult.dispatchUpdatesTo(this)
    }

    fun setShowLoadingFooter(showLoadingFooter: Boolean) {
        // Skips notifying when the flag is unchanged, so repeated calls never add or remove the
        // footer twice.
        if (this.showLoadingFooter != showLoadingFooter) {
            this.showLoadingFooter = showLoadingFooter
            if (showLoadingFooter) {
                notifyItemInserted(itemCount)
            } else {
                // At this point itemCount already excludes the footer and equals items.size, which
                // was the footer's position.
                notifyItemRemoved(itemCount)
            }
        }
    }

    /**
     * Any position past the last item is the footer; with 3 items, position 3 is the loading row.
     */
    override fun getItemViewType(position: Int) = when {
        position > (items.lastIndex) -> VIEW_TYPE_LOADING
        else -> VIEW_TYPE_DEFAULT
    }

    override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
    ) = when (viewType) {
        VIEW_TYPE_DEFAULT -> WishPartnerRecentPurchaseItemViewHolder.Default(WishPartnerRecentPurchaseItemViewBinding.inflate(LayoutInflater.from(parent.context))
                .apply {
                    // The prefetcher is attached once per created holder, not on each bind.
                    productImage.setImagePrefetcher(imageHttpPrefetcher)
                })
        else -> WishPartnerRecentPurchaseItemViewHolder.Loading(
                parent.inflater()
                        .inflate(R.layout.horizontal_scroll_loading_item, parent, false)
                        .apply {
                            // The footer's width comes from the recent product image height
                            // dimension.
                            updateLayoutParams {
                                width = dimen(R.dimen.partner_recent_product_image_height)
                            }
                        }
        )
    }

    override fun getItemCount(): Int =
            items.size + if (showLoadingFooter) {
                1
            } else {
                0
            }

    override fun onBindViewHolder(holder: WishPartnerRecentPurchaseItemViewHolder, position: Int) {
        // Footer holders need no binding; only Default holders read items[position].
        when (holder) {
            is WishPartnerRecentPurchaseItemViewHolder.Default -> {
                items[position]
                .let { item ->
                    holder.binding.decorator.text = item.decorator
                    holder.binding.shareButton.text = item.shareText
                    // The listener is reset on every bind, so a recycled holder shares the item it
                    // shows now.
                    holder.binding.shareButton.setOnClickListener {
                        onShare(item.productId)
                    }
                    holder.binding.productImage.setImageUrl(item.imageUrl)
                }
            }
            is WishPartnerRecentPurchaseItemViewHolder.Loading -> {

            }
        }
    }

    companion object {
        private const val VIEW_TYPE_DEFAULT = 0
        private const val VIEW_TYPE_LOADING = 1
    }
}
