package com.dorrenia.wish.activity.orderconfirmed

import com.dorrenia.cute.R
import com.dorrenia.wish.activity.productdetails.featureviews.AdsRowOverview
import com.dorrenia.wish.api.model.RowAdInfo
import com.dorrenia.wish.databinding.OrderConfirmedAdRowItemBinding
import com.dorrenia.wish.http.ImageHttpPrefetcher
import com.dorrenia.wish.ui.recyclerview.BindingHolder
import com.dorrenia.wish.ui.recyclerview.adapter.BindingSnippet

class OrderConfirmedAdRowTransformer(
    private val rowAdInfo: RowAdInfo,
    private val imageHttpPrefetcher: ImageHttpPrefetcher
) : BindingSnippet<OrderConfirmedAdRowItemBinding>() {

    override fun getLayoutResId() = R.layout.order_confirmed_ad_row_item

    override fun onBindViewHolder(viewHolder: BindingHolder<OrderConfirmedAdRowItemBinding>) {
        val container = viewHolder.binding.container
        if (container.childCount == 0) {
            AdsRowOverview.createView(rowAdInfo, imageHttpPrefetcher)?.let { container.addView(it) }
        }
    }

    override fun onViewRecycled(viewHolder: BindingHolder<OrderConfirmedAdRowItemBinding>) {
    }
}
