/*
 * Shows a partner section with a title, subtitle and body, plus a horizontal product list backed
 * by OrderConfirmedWishPartnerListAdapter. On bind it builds one share callback and passes it for
 * both image clicks and share clicks. Given a product id, that callback asks the hosting
 * activity's service fragment to load the partner share info. createItem returns null when the
 * item has no products, so callers get no snippet for an empty section.
 */
package com.dorrenia.wish.activity.orderconfirmed

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.OrderConfirmedPartnerItem
import com.dorrenia.wish.databinding.OrderConfirmedWishPartnerItemBinding
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class OrderConfirmedWishPartnerSnippet(
    private val imageHttpPrefetcher: ImageHttpPrefetcher,
    private val item: OrderConfirmedPartnerItem
) : BindingSnippet<OrderConfirmedWishPartnerItemBinding>() {

    override fun onBindViewHolder(
        viewHolder: BindingHolder<OrderConfirmedWishPartnerItemBinding>
    ) {
        val binding = viewHolder.binding
        // Requires the row to live inside a BaseActivity; any other context makes this cast throw
        // ClassCastException.
        val activity = viewHolder.itemView.context as BaseActivity

        // Does nothing when the activity has no service fragment or when the productId is null.
        val onShare: (String?) -> Unit = { productId: String? ->
            activity.serviceFragment?.let { fragment ->
                productId?.let { fragment.loadWishPartnerShareInfo(it) }
            }
        }

        with(binding) {
            title.text = item.title
            subtitle.text = item.subtitle
            body.text = item.body
            // Every bind creates a new layout manager and adapter from item.products.
            container.layoutManager = LinearLayoutManager(
                activity, LinearLayoutManager.HORIZONTAL, false
            )
            container.adapter = OrderConfirmedWishPartnerListAdapter(
                imageHttpPrefetcher,
                item.products,
                onShare,
                onShare
            )
        }
    }

    /**
     * Nothing is released here, unlike the translation snippet, which frees its images.
     */
    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedWishPartnerItemBinding>) {

    }

    @LayoutRes
    override fun getLayoutResId(): Int {
        return R.layout.order_confirmed_wish_partner_item
    }

    companion object {
        @JvmStatic
        fun createItem(
            imageHttpPrefetcher: ImageHttpPrefetcher,
            item: OrderConfirmedPartnerItem
        ): OrderConfirmedWishPartnerSnippet? {
            // For example, an item whose products list is empty yields null instead of a snippet.
            return if (item.products.isNotEmpty()) OrderConfirmedWishPartnerSnippet(
                imageHttpPrefetcher,
                item
            ) else null
        }
    }
}
