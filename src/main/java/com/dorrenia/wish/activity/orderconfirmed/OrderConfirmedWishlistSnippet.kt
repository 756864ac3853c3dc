package com.dorrenia.wish.activity.orderconfirmed

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.BaseActivity
import com.dorrenia.wish.api.model.OrderConfirmedWishlistItem
import com.dorrenia.wish.databinding.OrderConfirmedWishlistItemBinding
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class OrderConfirmedWishlistSnippet(
    private val imageHttpPrefetcher: ImageHttpPrefetcher,
    private val item: OrderConfirmedWishlistItem
) : BindingSnippet<OrderConfirmedWishlistItemBinding>() {

    override fun getLayoutResId() = R.layout.order_confirmed_wishlist_item

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedWishlistItemBinding>) {
        val root = viewHolder.binding.root as android.view.ViewGroup
        if (root.childCount > 0) {
            return
        }
        val activity = viewHolder.itemView.context as BaseActivity
        val view = OrderConfirmedView.Builder(activity).setTitle(item.titleText).setZeroPadding(true).build()
        val adapter = ProductHorizontalAdapter(activity, item.products, ProductHorizontalAdapter.DataMode.ALSO_BOUGHT,
            null, null, null, null, true)
        adapter.setImagePrefetcher(imageHttpPrefetcher)
        view.setAdapter(adapter)
        adapter.attachItemClickListener(view.listView)
        root.addView(view)
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedWishlistItemBinding>) {
    }

    companion object {
        @JvmStatic
        fun createItem(imageHttpPrefetcher: ImageHttpPrefetcher, item: OrderConfirmedWishlistItem) =
            if (item.products.isNotEmpty()) OrderConfirmedWishlistSnippet(imageHttpPrefetcher, item) else null
    }
}
